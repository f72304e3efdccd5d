/*
 * BaseReturn carrying one float in arrayobj and an int counts; an unset arrayobj reads as 0.0f,
 * which looks the same as a real zero.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ResultFloatReturn extends BaseReturn {
	private int counts;
	private float arrayobj;
	
	public float getArrayobj() {
		return arrayobj;
	}
	public void setArrayobj(float arrayobj) {
		this.arrayobj = arrayobj;
	}
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
}
