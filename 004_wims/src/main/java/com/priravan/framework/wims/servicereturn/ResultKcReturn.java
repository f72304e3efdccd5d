/*
 * BaseReturn that carries one WimsKc object in kc, null until setKc is called.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsKc;

public class ResultKcReturn extends BaseReturn {
	private WimsKc kc;

	public WimsKc getKc() {
		return kc;
	}

	public void setKc(WimsKc kc) {
		this.kc = kc;
	}
	
}
