/*
 * Field or method constraint checked by IDCardValidator: a null value passes, and any other string
 * goes through ValidatorUtil's ID card check, failing with message.
 */
package com.priravan.framework.common.constraints;

import com.priravan.framework.common.constraintvalidators.IDCardValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IDCardValidator.class})
@Documented
public @interface IDCard {
	String message() default "不是合法的身份证号码";
	Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
