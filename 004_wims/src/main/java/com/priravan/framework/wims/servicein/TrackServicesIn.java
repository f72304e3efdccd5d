/*
 * Holds query fields whose names mostly match WimsSingleIssueTracking, proid, prono, sqpersonid,
 * zrpersonid, sqdate, level, status and fpqk, plus state, search and three Date ranges, as a plain
 * bean whose accessors only read and write.
 */
package com.priravan.framework.wims.servicein;

import java.util.Date;

public class TrackServicesIn {
	private String state;
	private String proid;
	private String prono;
	private String sqpersonid;
	private String zrpersonid;
	/**
	 * sqdate and sqdate1 form one pair, plan_date_begin/plan_date_end and
	 * fact_date_begin/fact_date_end two more; none is checked for order and any may be null alone.
	 */
	private Date sqdate;
	private Date sqdate1;
	/**
	 * plan_date_* and fact_date_* have no field of the same name in WimsSingleIssueTracking, which
	 * holds plantime and finishtime.
	 */
	private Date plan_date_begin;
	private Date plan_date_end;
	private Date fact_date_begin;
	private Date fact_date_end;
	/**
	 * contype is spelled differently from contenttype in WimsSingleIssueTracking, so copying
	 * values between the two by matching property names skips it.
	 */
	private String contype;
	private String level;
	private String status;
	private String fpqk;
	private String search;
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getProid() {
		return proid;
	}
	public void setProid(String proid) {
		this.proid = proid;
	}
	public String getProno() {
		return prono;
	}
	public void setProno(String prono) {
		this.prono = prono;
	}
	public String getSqpersonid() {
		return sqpersonid;
	}
	public void setSqpersonid(String sqpersonid) {
		this.sqpersonid = sqpersonid;
	}
	public String getZrpersonid() {
		return zrpersonid;
	}
	public void setZrpersonid(String zrpersonid) {
		this.zrpersonid = zrpersonid;
	}
	public Date getSqdate() {
		return sqdate;
	}
	public void setSqdate(Date sqdate) {
		this.sqdate = sqdate;
	}
	public Date getSqdate1() {
		return sqdate1;
	}
	public void setSqdate1(Date sqdate1) {
		this.sqdate1 = sqdate1;
	}
	public Date getPlan_date_begin() {
		return plan_date_begin;
	}
	public void setPlan_date_begin(Date plan_date_begin) {
		this.plan_date_begin = plan_date_begin;
	}
	public Date getPlan_date_end() {
		return plan_date_end;
	}
	public void setPlan_date_end(Date plan_date_end) {
		this.plan_date_end = plan_date_end;
	}
	public Date getFact_date_begin() {
		return fact_date_begin;
	}
	public void setFact_date_begin(Date fact_date_begin) {
		this.fact_date_begin = fact_date_begin;
	}
	public Date getFact_date_end() {
		return fact_date_end;
	}
	public void setFact_date_end(Date fact_date_end) {
		this.fact_date_end = fact_date_end;
	}
	public String getContype() {
		return contype;
	}
	public void setContype(String contype) {
		this.contype = contype;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getFpqk() {
		return fpqk;
	}
	public void setFpqk(String fpqk) {
		this.fpqk = fpqk;
	}
	public String getSearch() {
		return search;
	}
	public void setSearch(String search) {
		this.search = search;
	}
}
