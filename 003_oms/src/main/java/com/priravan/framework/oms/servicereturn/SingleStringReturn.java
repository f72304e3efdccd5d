/*
 * Adds one String to BaseReturn; it stays null until set, which differs from an empty string.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class SingleStringReturn extends BaseReturn {
	private String singlestring;

	public String getSinglestring() {
		return singlestring;
	}

	public void setSinglestring(String singlestring) {
		this.singlestring = singlestring;
	}
}
