/*
 * Service return type that adds an NfmFileinf array value to the fields inherited from BaseReturn.
 */
package com.priravan.framework.nfm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.nfm.pojo.NfmFileinf;

public class FileinfArrayReturn extends BaseReturn{
	private NfmFileinf[] value;

	public NfmFileinf[] getValue() {
		return value;
	}

	public void setValue(NfmFileinf[] value) {
		this.value = value;
	}
	
}
