/*
 * Service result wrapping an array of dictionary list entries in a value property, alongside
 * whatever BaseReturn carries.
 */
package com.priravan.framework.zdm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.zdm.pojo.SystemZdlist;

public class ZdlistArrayReturn extends BaseReturn {
	private SystemZdlist[] value;

	public SystemZdlist[] getValue() {
		return this.value;
	}

	public void setValue(SystemZdlist[] value) {
		this.value = value;
	}
}
