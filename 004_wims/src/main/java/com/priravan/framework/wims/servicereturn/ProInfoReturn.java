/*
 * BaseReturn with a ReturnProject array and a separate counts value.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ProInfoReturn extends BaseReturn {
	/**
	 * Not computed from projectArr, so it can differ from the array length and is 0 until
	 * setCounts runs.
	 */
	private int counts;
	private ReturnProject[] projectArr;
	public ReturnProject[] getProjectArr() {
		return projectArr;
	}
	public void setProjectArr(ReturnProject[] projectArr) {
		this.projectArr = projectArr;
	}
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
}
