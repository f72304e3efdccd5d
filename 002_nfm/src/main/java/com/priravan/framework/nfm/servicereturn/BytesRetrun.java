/*
 * Adds a byte array result to BaseReturn.
 */
package com.priravan.framework.nfm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class BytesRetrun extends BaseReturn {
	private byte[] value;

	/**
	 * Returns the stored array itself, so changes made by a caller show through.
	 */
	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] value) {
		this.value = value;
	}
}
