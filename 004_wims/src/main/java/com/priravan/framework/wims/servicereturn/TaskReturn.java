/*
 * BaseReturn carrying an array of WimsTaskmgr objects in value, null until setValue is called.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsTaskmgr;

public class TaskReturn extends BaseReturn {
	private WimsTaskmgr[] value;

	public WimsTaskmgr[] getValue() {
		return value;
	}

	public void setValue(WimsTaskmgr[] value) {
		this.value = value;
	}
	
}
