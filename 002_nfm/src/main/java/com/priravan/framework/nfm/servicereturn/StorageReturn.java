/*
 * Service return type that adds a single NfmStoragespace value to the fields inherited from
 * BaseReturn.
 */
package com.priravan.framework.nfm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.nfm.pojo.NfmStoragespace;

public class StorageReturn extends BaseReturn{
	private NfmStoragespace value;

	public NfmStoragespace getValue() {
		return value;
	}

	public void setValue(NfmStoragespace value) {
		this.value = value;
	}
	
}
