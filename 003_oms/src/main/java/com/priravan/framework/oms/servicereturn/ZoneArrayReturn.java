/*
 * Adds an OmsZone array to BaseReturn; the array is stored and returned by reference, and stays
 * null until set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsZone;

public class ZoneArrayReturn extends BaseReturn{
	private OmsZone[] objarray;

	public OmsZone[] getObjarray() {
		return objarray;
	}

	public void setObjarray(OmsZone[] objarray) {
		this.objarray = objarray;
	}

}
