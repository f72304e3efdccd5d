/*
 * Static wrappers around one shared Bean Validation validator, built once from the default factory
 * when the class loads. Bean and collection checks return a set of constraint violations, never
 * null. String and number values are handed to ValidatorResult instead.
 */
package com.priravan.framework.common.utils;

import com.priravan.framework.common.rules.ValidatorResult;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * 该工具类为校验工具，传入校验对象获取校验结果 如果为实体类，校验结果返回Set<ConstraintViolation<T>>。
 * 从Set集合中获取校验信息列表。
 * 
 * 
 */
public class ValidatorUtil {

	private static Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * 传入任意数据类型对象进行校验
	 * 
	 * @param entity
	 *            实体类
	 * @return 错误信息set集合
	 */
	public static <T> Set<ConstraintViolation<T>> validate(T entity) {
		Set<ConstraintViolation<T>> set = validator.validate(entity);
		if (set == null) {
			set = Collections.emptySet();
		}
		return set;
	}

	/**
	 * 依次校验集合中的实体，返回第一个校验失败实体的错误信息
	 * 
	 * @param list
	 *            实体list集合
	 * @return 错误信息set集合
	 */
	public static <T> Set<ConstraintViolation<T>> validate(Collection<T> list) {
		// For a null or empty list, set stays null and becomes the empty set below. If every
		// entity passes, the empty result from the last entity is returned.
		Set<ConstraintViolation<T>> set = null;
		if (list != null && list.size() > 0) {
			for (T entity : list) {
				set = validator.validate(entity);
				if (set != null && !set.isEmpty()) {
					break;
				}
			}

		}
		if (set == null) {
			set = Collections.emptySet();
		}
		return set;
	}

	/**
	 * 传入String 进行验证返回验证结果。
	 * 
	 * @param value
	 *            验证字段字符串
	 * @return 验证结果
	 */
	public static ValidatorResult validate(String value) {
		return new ValidatorResult(value);
	}

	/**
	 * 传入Number,进行验证返回结果
	 * 
	 * @param value
	 *            验证字段Number
	 * @return 验证结果
	 */
	public static ValidatorResult validate(Number value) {
		return new ValidatorResult(value);
	}

}
