/*
 * Mirrors the shape of WimsCkjl with eight private fields and plain accessors. The quantity rksl
 * is an int that reads 0 until set, while times such as rksj and cjsj are Strings with no enforced
 * format and may be null. Setters take any value, negative quantities included.
 */
package com.priravan.framework.wims.pojo;

public class WimsRkjl {
	private String id;
	private String wpid;
	private int rksl;
	private String rksj;
	private String rkrid;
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
	public String getId() {
		return id;
	}
	public String getRkrid() {
		return rkrid;
	}
	public String getRksj() {
		return rksj;
	}
	public int getRksl() {
		return rksl;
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
	public void setId(String id) {
		this.id = id;
	}
	public void setRkrid(String rkrid) {
		this.rkrid = rkrid;
	}
	public void setRksj(String rksj) {
		this.rksj = rksj;
	}
	public void setRksl(int rksl) {
		this.rksl = rksl;
	}
	public void setWpid(String wpid) {
		this.wpid = wpid;
	}

	
}
