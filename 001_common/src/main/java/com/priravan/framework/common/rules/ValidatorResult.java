/*
 * Checks one string value through chainable rule methods that can only keep or clear a single
 * valid flag.
 */
package com.priravan.framework.common.rules;

/**
 * 单值校验结果，规则方法可连续调用，isValid() 给出结果。
 */
public class ValidatorResult {
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CODES = "10X98765432";

	private final String value;
	private boolean valid = true;

	public ValidatorResult(String value) {
		this.value = value;
	}

	public ValidatorResult(Number value) {
		this.value = value == null ? null : value.toString();
	}

	/** 中国大陆居民身份证号：15 位数字，或 17 位数字加按加权和计算的校验码 */
	public ValidatorResult IDCard() {
		// Because && binds tighter than ||, only 18-character values are checksum-tested; 15
		// digits pass on format alone, a lowercase x is accepted, and a null value or earlier
		// failure stays invalid.
		valid = valid && value != null && (value.matches("\\d{15}") || value.matches("\\d{17}[\\dXx]") && checkCode() == Character.toUpperCase(value.charAt(17)));
		return this;
	}

	private char checkCode() {
		int sum = 0;
		for (int i = 0; i < 17; i++)
			sum += (value.charAt(i) - '0') * WEIGHTS[i];
		// Each of the first 17 digits is multiplied by its weight and the sum mod 11 picks the
		// code: seventeen 1s sum to 100, 100 mod 11 is 1, giving '0'.
		return CHECK_CODES.charAt(sum % 11);
	}

	public boolean isValid() {
		return valid;
	}
}
