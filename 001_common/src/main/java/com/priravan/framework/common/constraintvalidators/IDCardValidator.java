/*
 * Backs the IDCard constraint: null passes, leaving presence to other constraints, and any other
 * string is delegated to ValidatorUtil's ID card check.
 */
package com.priravan.framework.common.constraintvalidators;

import com.priravan.framework.common.constraints.IDCard;
import com.priravan.framework.common.utils.ValidatorUtil;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class IDCardValidator implements ConstraintValidator<IDCard,String> {
	public void initialize(IDCard constraintAnnotation) {

	}

	@Override
	public boolean isValid(String value, ConstraintValidatorContext context) {
		if (value == null) {  
            return true;  
        } 
        return ValidatorUtil.validate(value).IDCard().isValid();  		
	}

}
