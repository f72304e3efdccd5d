/*
 * Plain holder, extending no base class, that carries a txjy amount with personname, personid and
 * ispass, each set and read only through its own getter and setter.
 */
package com.priravan.framework.wims.servicein;

public class jbqjtxjyServicesIn {
	/**
	 * A float, so it reads as 0.0f until setTxjy is called.
	 */
	private float txjy;//调休剩余
	private String personname;
	private String ispass;//是否通过
	private String personid;//人员编号
	public float getTxjy() {
		return txjy;
	}
	public void setTxjy(float txjy) {
		this.txjy = txjy;
	}
	public String getPersonname() {
		return personname;
	}
	public void setPersonname(String personname) {
		this.personname = personname;
	}
	public String getIspass() {
		return ispass;
	}
	public void setIspass(String ispass) {
		this.ispass = ispass;
	}
	public String getPersonid() {
		return personid;
	}
	public void setPersonid(String personid) {
		this.personid = personid;
	}
	
}
