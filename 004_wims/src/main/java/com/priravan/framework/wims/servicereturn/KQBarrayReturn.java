/*
 * BaseReturn that carries an array of WimsKQB records in kqb, null until setKqb is called.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsKQB;

public class KQBarrayReturn extends BaseReturn {

	private WimsKQB[] kqb;

	public WimsKQB[] getKqb() {
		return kqb;
	}

	public void setKqb(WimsKQB[] kqb) {
		this.kqb = kqb;
	}
	
}
