/*
 * Holds a file amount record: a string id, a nullable Long amount and a storageid string.
 */
package com.priravan.framework.nfm.pojo;

import java.io.Serializable;

public class NfmFileamount implements Serializable {
	private String id;
	/**
	 * Long rather than long, so an unset amount stays null instead of 0.
	 */
	private Long amount;
	private String storageid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public String getStorageid() {
		return storageid;
	}

	public void setStorageid(String storageid) {
		this.storageid = storageid;
	}
}
