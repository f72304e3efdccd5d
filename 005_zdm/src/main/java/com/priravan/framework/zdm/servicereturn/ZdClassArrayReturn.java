/*
 * Service result wrapping an array of dictionary classes in a value property, alongside whatever
 * BaseReturn carries.
 */
package com.priravan.framework.zdm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.zdm.pojo.SystemZdClass;

public class ZdClassArrayReturn extends BaseReturn {
	private SystemZdClass[] value;

	public SystemZdClass[] getValue() {
		return this.value;
	}

	public void setValue(SystemZdClass[] value) {
		this.value = value;
	}
}
