/*
 * Carries one attendance request as a mutable bean: overtime and leave details plus three approval
 * results and their times. The accessors do not link or check fields against each other; each
 * setter simply assigns. Every value except qjts is a String, so dates, flags and status travel as
 * unformatted text. Callers build an instance with one of three constructors and fill the rest
 * through setters.
 */
package com.priravan.framework.wims.pojo;

public class WimsKQB {

	private String oid;
	private String sqr;//申请人Id
	private String kqlx;//考勤类型（上班、下班）
	private String sqrq;//申请日期
	private String tjspsj;//提交审批时间
	private String kssj;//开始时间
	private String jssj;//结束时间
	private String bm;//部门
	private String jbrq;//加班日期
	private String jbyy;//加班原因
	private String jblb;//加班类别（节假日、周末）
	private String qjlb;//请假类别（年假、事假、病假）
	/**
	 * Boxed Float, so it stays null until set; unboxing it into a float before a value is assigned
	 * throws NullPointerException.
	 */
	private Float qjts;//请假天数
	private String sfyx;//是否有效
	private String sjzgsp;//事假主管审批
	private String bmjlsp;//部门经理审批
	private String zjlsp;//总经理审批
	private String sjzgspsj;//事假主管审批时间
	private String bmjlspsj;//部门经理审批时间
	private String zjlspsj;//总经理审批时间
	private String createperson;//创建人
	private String createtime;//创建时间
	private String modifytime;//最后修改时间
	private String modifyperson;//最后修改人
	private String status;//申请状态
	private String isdelete;//是否删除
	private String qjrq;//请假日期
	private String gzap;//工作安排
	/**
	 * Kept separately from bm, and nothing here keeps the two in step, so a caller that changes
	 * one must set the other too.
	 */
	private String bmid;//所在部门id
	/**
	 * Only the first two approval steps get an id field; the third, zjlsp, has a result and a time
	 * but no matching id.
	 */
	private String sjzgspId;//事假主管审批id
	private String bmjlspId;//部门经理审批id
	
	
	
	
	public String getSjzgspId() {
		return sjzgspId;
	}

	public void setSjzgspId(String sjzgspId) {
		this.sjzgspId = sjzgspId;
	}

	public String getBmjlspId() {
		return bmjlspId;
	}

	public void setBmjlspId(String bmjlspId) {
		this.bmjlspId = bmjlspId;
	}

	public String getBmid() {
		return bmid;
	}

	public void setBmid(String bmid) {
		this.bmid = bmid;
	}

	/**
	 * Sets only status; every other field, qjts included, stays null.
	 */
	public WimsKQB(String status) {
		super();
		this.status = status;
	}
	
	

	/**
	 * Declared explicitly because the other constructors suppress Java's implicit one; code that
	 * creates the bean with no arguments, reflectively or otherwise, depends on it.
	 */
	public WimsKQB() {
		super();
	}

	/**
	 * Assigns seven fields by position, and since all are Strings, swapping two arguments still
	 * compiles. The order skips kqlx and tjspsj, so passing (applicant, date, start, end,
	 * department, reason, status) sets sqr, sqrq, kssj, jssj, bm, jbyy and status, while leave,
	 * approval and audit fields remain null.
	 */
	public WimsKQB(String sqr,
			String sqrq,String kssj, String jssj, String bm,String jbyy,
			String status) {
		super();
		this.sqr = sqr;
		this.sqrq = sqrq;
		this.kssj = kssj;
		this.jssj = jssj;
		this.bm = bm;
		this.jbyy = jbyy;
		this.status = status;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getKqlx() {
		return kqlx;
	}

	public void setKqlx(String kqlx) {
		this.kqlx = kqlx;
	}

	public String getSqrq() {
		return sqrq;
	}

	public void setSqrq(String sqrq) {
		this.sqrq = sqrq;
	}

	public String getTjspsj() {
		return tjspsj;
	}

	public void setTjspsj(String tjspsj) {
		this.tjspsj = tjspsj;
	}

	public String getKssj() {
		return kssj;
	}

	public void setKssj(String kssj) {
		this.kssj = kssj;
	}

	public String getJssj() {
		return jssj;
	}

	public void setJssj(String jssj) {
		this.jssj = jssj;
	}

	public String getBm() {
		return bm;
	}

	public void setBm(String bm) {
		this.bm = bm;
	}

	public String getJbrq() {
		return jbrq;
	}

	public void setJbrq(String jbrq) {
		this.jbrq = jbrq;
	}

	public String getJbyy() {
		return jbyy;
	}

	public void setJbyy(String jbyy) {
		this.jbyy = jbyy;
	}

	public String getJblb() {
		return jblb;
	}

	public void setJblb(String jblb) {
		this.jblb = jblb;
	}

	public String getQjlb() {
		return qjlb;
	}

	public void setQjlb(String qjlb) {
		this.qjlb = qjlb;
	}

	public Float getQjts() {
		return qjts;
	}

	public void setQjts(Float qjts) {
		this.qjts = qjts;
	}

	public String getSfyx() {
		return sfyx;
	}

	public void setSfyx(String sfyx) {
		this.sfyx = sfyx;
	}

	public String getSjzgsp() {
		return sjzgsp;
	}

	public void setSjzgsp(String sjzgsp) {
		this.sjzgsp = sjzgsp;
	}

	public String getBmjlsp() {
		return bmjlsp;
	}

	public void setBmjlsp(String bmjlsp) {
		this.bmjlsp = bmjlsp;
	}

	public String getZjlsp() {
		return zjlsp;
	}

	public void setZjlsp(String zjlsp) {
		this.zjlsp = zjlsp;
	}

	public String getSjzgspsj() {
		return sjzgspsj;
	}

	public void setSjzgspsj(String sjzgspsj) {
		this.sjzgspsj = sjzgspsj;
	}

	public String getBmjlspsj() {
		return bmjlspsj;
	}

	public void setBmjlspsj(String bmjlspsj) {
		this.bmjlspsj = bmjlspsj;
	}

	public String getZjlspsj() {
		return zjlspsj;
	}

	public void setZjlspsj(String zjlspsj) {
		this.zjlspsj = zjlspsj;
	}

	public String getCreateperson() {
		return createperson;
	}

	public void setCreateperson(String createperson) {
		this.createperson = createperson;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getModifytime() {
		return modifytime;
	}

	public void setModifytime(String modifytime) {
		this.modifytime = modifytime;
	}

	public String getModifyperson() {
		return modifyperson;
	}

	public void setModifyperson(String modifyperson) {
		this.modifyperson = modifyperson;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * No transition rules apply here; any string, null included, replaces the current status.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}

	public String getQjrq() {
		return qjrq;
	}

	public void setQjrq(String qjrq) {
		this.qjrq = qjrq;
	}

	public String getGzap() {
		return gzap;
	}

	public void setGzap(String gzap) {
		this.gzap = gzap;
	}
}
