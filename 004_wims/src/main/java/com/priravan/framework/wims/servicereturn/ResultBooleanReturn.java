/*
 * BaseReturn carrying a single boolean in arrayobj plus an int counts; the two default to false
 * and 0 until their setters run.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ResultBooleanReturn extends BaseReturn {
	private int counts;
	private boolean arrayobj;
	
	public boolean isArrayobj() {
		return arrayobj;
	}
	public void setArrayobj(boolean arrayobj) {
		this.arrayobj = arrayobj;
	}
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
}
