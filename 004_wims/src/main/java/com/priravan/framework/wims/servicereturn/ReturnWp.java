/*
 * Plain record, extending no base class, with a name, a unit, an int kcsl and several String
 * fields; its cjr field sits at the bottom of the class, after the accessors.
 */
package com.priravan.framework.wims.servicereturn;

public class ReturnWp {
	private String id;//编号
	private String xh;//序号
	private String wpmc;//物品名称
	private String jldw;//计量单位
	/**
	 * An int, so an unset value reads as 0 and fractions are not held.
	 */
	private int kcsl;//库存数量
	private String cjsj;//操作时间
	/**
	 * A String rather than a boolean, so which values count as deleted is decided by the code that
	 * sets it.
	 */
	private String isdelete;
	private String bz;
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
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
	public String getIsdelete() {
		return isdelete;
	}
	public String getJldw() {
		return jldw;
	}
	public int getKcsl() {
		return kcsl;
	}
	public String getWpmc() {
		return wpmc;
	}
	public String getXh() {
		return xh;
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
	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}
	public void setJldw(String jldw) {
		this.jldw = jldw;
	}
	public void setKcsl(int kcsl) {
		this.kcsl = kcsl;
	}
	public void setWpmc(String wpmc) {
		this.wpmc = wpmc;
	}
	public void setXh(String xh) {
		this.xh = xh;
	}
	/**
	 * Declared after the methods that use it; Java resolves fields regardless of where they
	 * appear, so getCjr and setCjr work as usual.
	 */
	private String cjr;//操作人
}
