/*
 * Holds one record whose kcsl count is an int, with creator, creation time and a deleted flag as
 * strings.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 库存
 */
public class WimsKc implements Serializable {
	private String id;
	private String wpid;
	/**
	 * A primitive int, so an unset count reads as 0.
	 */
	private int kcsl;
	private String cjr;
	/**
	 * cjsj is a String here, unlike the Date fields in WimsLogComp, so no date parsing happens in
	 * this class.
	 */
	private String cjsj;
	private String isdelete;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getWpid() {
		return wpid;
	}
	public void setWpid(String wpid) {
		this.wpid = wpid;
	}
	public int getKcsl() {
		return kcsl;
	}
	public void setKcsl(int kcsl) {
		this.kcsl = kcsl;
	}
	public String getCjr() {
		return cjr;
	}
	public void setCjr(String cjr) {
		this.cjr = cjr;
	}
	public String getCjsj() {
		return cjsj;
	}
	public void setCjsj(String cjsj) {
		this.cjsj = cjsj;
	}
	public String getIsdelete() {
		return isdelete;
	}
	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}
}
