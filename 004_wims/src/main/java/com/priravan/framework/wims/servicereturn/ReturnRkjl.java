/*
 * BaseReturn for one record that follows the layout of ReturnCkjl with rk-prefixed fields in place
 * of the ck ones, but without the ckrbmid and ckrbm pair; every field is a String except the int
 * rksl.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ReturnRkjl extends BaseReturn {
	private String id;//编号
	private String wpid;//物品编号
	private String wpmc;//物品名称
	private String rkrid;//入库人员编号
	private String rkrmc;//入库人员名称
	/**
	 * An int, so it reads as 0 when never set and holds no fractions.
	 */
	private int rksl;//入库数量
	/**
	 * Kept as plain text, so no date parsing or format check happens here.
	 */
	private String rksj;//入库时间
	private String bz;//备注
	private String cjr;//操作人
	/**
	 * Also a String, so its value is returned exactly as it was set.
	 */
	private String cjsj;//操作时间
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
	public String getRkrmc() {
		return rkrmc;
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
	public String getWpmc() {
		return wpmc;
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
	public void setRkrmc(String rkrmc) {
		this.rkrmc = rkrmc;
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
	public void setWpmc(String wpmc) {
		this.wpmc = wpmc;
	}
}
