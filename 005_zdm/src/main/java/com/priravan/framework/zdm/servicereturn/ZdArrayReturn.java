/*
 * Response that returns an array of SystemZd beans together with an lbname string, on top of
 * BaseReturn's fields.
 */
package com.priravan.framework.zdm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.zdm.pojo.SystemZd;

public class ZdArrayReturn extends BaseReturn {
	/**
	 * Kept by reference and null until set; an empty array and null stay distinct.
	 */
	private SystemZd[] value;
	private String lbname;

	public SystemZd[] getValue() {
		return this.value;
	}

	public void setValue(SystemZd[] value) {
		this.value = value;
	}

	public String getLbname() {
		return this.lbname;
	}

	public void setLbname(String lbname) {
		this.lbname = lbname;
	}
}
