/*
 * Adds a single OmsZone to BaseReturn; the field is null until the setter is called.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsZone;

public class ZoneReturn extends BaseReturn {
	private OmsZone obj;

	public OmsZone getObj() {
		return obj;
	}

	public void setObj(OmsZone obj) {
		this.obj = obj;
	}

}
