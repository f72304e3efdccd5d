/*
 * Holds a float txjy for one person, with personid and personname, as a serializable bean with
 * plain accessors.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 调休结余
 */
public class WimsTxjy implements Serializable {
	private String id;
	private String personid;
	private String personname;
	/**
	 * txjy is a primitive float that reads 0.0f until set and rounds: adding 0.1f ten times in
	 * float gives 1.0000001, not 1.
	 */
	private float txjy;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPersonid() {
		return personid;
	}
	public void setPersonid(String personid) {
		this.personid = personid;
	}
	public String getPersonname() {
		return personname;
	}
	public void setPersonname(String personname) {
		this.personname = personname;
	}
	public float getTxjy() {
		return txjy;
	}
	public void setTxjy(float txjy) {
		this.txjy = txjy;
	}
}
