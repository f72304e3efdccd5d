/*
 * Service return type that adds an NfmFilemanagerWj array value to the fields inherited from
 * BaseReturn, unchecked.
 */
package com.priravan.framework.nfm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.nfm.pojo.NfmFilemanagerWj;

public class WjFileManagerArrayReturn extends BaseReturn{
	private NfmFilemanagerWj[] value;

	public NfmFilemanagerWj[] getValue() {
		return value;
	}

	public void setValue(NfmFilemanagerWj[] value) {
		this.value = value;
	}
	
}
