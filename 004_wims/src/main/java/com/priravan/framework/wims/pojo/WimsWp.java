/*
 * Holds an item record of eight String fields as a serializable bean; each accessor only reads or
 * writes its own field, and all start as null.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 物品
 */
public class WimsWp implements Serializable {
	private String id;
	private String wpmc;
	private String jldw;
	private String xh;
	private String bz;
	private String cjr;
	/**
	 * cjsj is a String rather than a Date, so no format or range is enforced here and any
	 * comparison on it would be textual, where "9" sorts after "10".
	 */
	private String cjsj;
	private String isdelete;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getWpmc() {
		return wpmc;
	}
	public void setWpmc(String wpmc) {
		this.wpmc = wpmc;
	}
	public String getJldw() {
		return jldw;
	}
	public void setJldw(String jldw) {
		this.jldw = jldw;
	}
	public String getXh() {
		return xh;
	}
	public void setXh(String xh) {
		this.xh = xh;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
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
