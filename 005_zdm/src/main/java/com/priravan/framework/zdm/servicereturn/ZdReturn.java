/*
 * Service result wrapping one dictionary in a value property, alongside whatever BaseReturn
 * carries.
 */
package com.priravan.framework.zdm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.zdm.pojo.SystemZd;

public class ZdReturn extends BaseReturn {
	private SystemZd value;

	public SystemZd getValue() {
		return this.value;
	}

	public void setValue(SystemZd value) {
		this.value = value;
	}
}
