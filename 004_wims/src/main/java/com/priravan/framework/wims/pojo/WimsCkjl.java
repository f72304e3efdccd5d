/*
 * Holds one record as a plain mutable bean: nine private fields, each read and written through a
 * getter and setter that only return or assign. Every field but cksl is a String, so the times
 * cksj and cjsj carry no enforced format and may be null, while cksl, being an int, reads as 0
 * until set and can never be null.
 */
package com.priravan.framework.wims.pojo;

public class WimsCkjl {
	private String id;
	private String wpid;
	private int cksl;
	private String cksj;
	private String ckrid;
	private String ckrbmid;
	private String bz;
	private String cjr;
	private String cjsj;
	public String getBz() {
		return bz;
	}
	public String getCjr() {
		return cjr;
	}
	public String getCjsj() {
		return cjsj;
	}
	public String getCkrbmid() {
		return ckrbmid;
	}
	public String getCkrid() {
		return ckrid;
	}
	public String getCksj() {
		return cksj;
	}
	public int getCksl() {
		return cksl;
	}
	public String getId() {
		return id;
	}
	public String getWpid() {
		return wpid;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public void setCjr(String cjr) {
		this.cjr = cjr;
	}
	public void setCjsj(String cjsj) {
		this.cjsj = cjsj;
	}
	public void setCkrbmid(String ckrbmid) {
		this.ckrbmid = ckrbmid;
	}
	public void setCkrid(String ckrid) {
		this.ckrid = ckrid;
	}
	public void setCksj(String cksj) {
		this.cksj = cksj;
	}
	public void setCksl(int cksl) {
		this.cksl = cksl;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setWpid(String wpid) {
		this.wpid = wpid;
	}

}
