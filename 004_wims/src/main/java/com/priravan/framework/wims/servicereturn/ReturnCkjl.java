/*
 * BaseReturn describing one record with item, person and time fields, where every value is a
 * String except the int cksl; the getters are grouped before the setters and each only reads or
 * writes its own field.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ReturnCkjl extends BaseReturn {
	private String id;//编号
	private String wpid;//物品编号
	private String wpmc;//物品名称
	private String ckrid;//出库人员编号
	private String ckrmc;//出库人员名称
	/**
	 * An int, so it reads as 0 when never set and cannot carry a fraction.
	 */
	private int cksl;//出库数量
	/**
	 * Held as a String, so no date format is checked here; whatever text the caller sets is
	 * returned unchanged, as with cjsj.
	 */
	private String cksj;//出库时间
	private String bz;//备注
	private String cjr;//操作人
	private String cjsj;//操作时间
	/**
	 * Together with ckrid and ckrmc these match the four String fields of ReturnPerson by name and
	 * type, so values can be copied across field by field.
	 */
	private String ckrbmid;
	private String ckrbm;
	public String getBz() {
		return bz;
	}
	public String getCjr() {
		return cjr;
	}
	public String getCjsj() {
		return cjsj;
	}
	public String getCkrbm() {
		return ckrbm;
	}
	public String getCkrbmid() {
		return ckrbmid;
	}
	public String getCkrid() {
		return ckrid;
	}
	public String getCkrmc() {
		return ckrmc;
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
	public void setCkrbm(String ckrbm) {
		this.ckrbm = ckrbm;
	}
	public void setCkrbmid(String ckrbmid) {
		this.ckrbmid = ckrbmid;
	}
	public void setCkrid(String ckrid) {
		this.ckrid = ckrid;
	}
	public void setCkrmc(String ckrmc) {
		this.ckrmc = ckrmc;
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
	public void setWpmc(String wpmc) {
		this.wpmc = wpmc;
	}
}
