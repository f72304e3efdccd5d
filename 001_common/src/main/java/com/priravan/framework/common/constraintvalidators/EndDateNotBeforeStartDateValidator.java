/*
 * Compares two properties of a bean, read through their JavaBean getters using the names that
 * initialize takes from the annotation. Date values compare directly. String values are parsed
 * with the date-time format first, then date-only if that fails. A null bean or a null property
 * counts as valid, while mismatched types or unparsable strings leave the result false.
 */
package com.priravan.framework.common.constraintvalidators;

import com.priravan.framework.common.constraints.EndDateNotBeforeStartDate;

import java.beans.PropertyDescriptor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class EndDateNotBeforeStartDateValidator implements ConstraintValidator<EndDateNotBeforeStartDate,Object>{

	SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); 
	private String start;
	private String end;
	public void initialize(EndDateNotBeforeStartDate constraintAnnotation) {
		start=constraintAnnotation.start();
		end=constraintAnnotation.end();
	}
	
	//校验器实例由多个线程共用，dateTimeFormat、dateFormat 非线程安全，故同步
	@Override
	public synchronized boolean isValid(Object entity, ConstraintValidatorContext context) {  
	    
		boolean result = false;
		if (entity == null) {
			result = true;
		} else {
			Class<? extends Object> clazz = entity.getClass();
			Object startDate=null;
			Object endDate=null;
			try {
				// If a property or its getter cannot be found, the exception is printed and the
				// value stays null, which lets the bean pass below.
				startDate = new PropertyDescriptor(start, clazz).getReadMethod().invoke(entity);
				endDate = new PropertyDescriptor(end, clazz).getReadMethod().invoke(entity);
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			if(startDate!=null&&endDate!=null){
				if(startDate instanceof Date && endDate instanceof Date){
					// Equal dates pass, since compareTo returns 0.
					result=((Date) endDate).compareTo((Date)startDate)>=0;
				}else if(startDate instanceof String && endDate instanceof String){
				    try{  //先按照yyyy-MM-dd HH:mm:ss格式验证，不能验证再按照yyyy-MM-dd验证
	                    // If either string lacks the time part this parse throws, and both are
	                    // reparsed date-only, so a mixed pair compares by day alone.
	                    result = dateTimeFormat.parse(endDate.toString()).compareTo(dateTimeFormat.parse(startDate.toString()))>=0;
	                }catch(ParseException e ){
	                    try {
                            result = dateFormat.parse(endDate.toString()).compareTo(dateFormat.parse(startDate.toString())) >= 0;
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }
				}
			}else{
				result=true;
			}
		}
		return result;
	}
	 
}
