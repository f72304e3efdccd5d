/*
 * Class-level Bean Validation constraint whose validator reads the bean properties named by start
 * and end and fails when end falls before start. They default to the property names startTime and
 * endTime.
 */
package com.priravan.framework.common.constraints;

import com.priravan.framework.common.constraintvalidators.EndDateNotBeforeStartDateValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target({ ElementType.TYPE,ElementType.ANNOTATION_TYPE }) 
@Retention(RetentionPolicy.RUNTIME) 
@Constraint(validatedBy = EndDateNotBeforeStartDateValidator.class) 
@Documented
public @interface EndDateNotBeforeStartDate {

	String message() default "结束日期不能小于开始日期";
	String start() default "startTime";
	String end() default "endTime";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
