/*
 * Holds one record of nineteen fields as a serializable bean whose getters and setters only read
 * and write their field, with no validation, defaults or derived values. Callers fill it through
 * the setters and read it back through the getters in any order, and every field is null until
 * set. No serialVersionUID is declared, so the serialized form follows the computed default and
 * changes when fields are added, removed or retyped.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 问题单(需求/问题跟踪)
 */
public class WimsSingleIssueTracking implements Serializable {
	private String id;
	private String proid;
	private String prono;
	/**
	 * sqdate, plantime and finishtime are stored and returned by reference, so a caller that later
	 * mutates a Date it passed in or got back also changes this record.
	 */
	private Date sqdate;
	private String sqpersonid;
	private String lsh;
	private String contenttype;
	private String content;
	private String tcz;
	private Date plantime;
	private Date finishtime;
	private String ver;
	private String fpqk;
	/**
	 * proinfo_id sits beside proid and nothing here ties the two together: setting one leaves the
	 * other unchanged.
	 */
	private String proinfo_id;
	private String level;
	private String notes;
	private String status;
	private String zrpersonid;
	/**
	 * isdelete is a String here and null until set, whereas WimsTaskmgr keeps task_isdelete as an
	 * int that starts at 0.
	 */
	private String isdelete;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	public Date getSqdate() {
		return sqdate;
	}
	public void setSqdate(Date sqdate) {
		this.sqdate = sqdate;
	}
	public String getSqpersonid() {
		return sqpersonid;
	}
	public void setSqpersonid(String sqpersonid) {
		this.sqpersonid = sqpersonid;
	}
	public String getLsh() {
		return lsh;
	}
	public void setLsh(String lsh) {
		this.lsh = lsh;
	}
	public String getContenttype() {
		return contenttype;
	}
	public void setContenttype(String contenttype) {
		this.contenttype = contenttype;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getTcz() {
		return tcz;
	}
	public void setTcz(String tcz) {
		this.tcz = tcz;
	}
	public Date getPlantime() {
		return plantime;
	}
	public void setPlantime(Date plantime) {
		this.plantime = plantime;
	}
	public Date getFinishtime() {
		return finishtime;
	}
	public void setFinishtime(Date finishtime) {
		this.finishtime = finishtime;
	}
	public String getVer() {
		return ver;
	}
	public void setVer(String ver) {
		this.ver = ver;
	}
	public String getFpqk() {
		return fpqk;
	}
	public void setFpqk(String fpqk) {
		this.fpqk = fpqk;
	}
	public String getProinfo_id() {
		return proinfo_id;
	}
	public void setProinfo_id(String proinfo_id) {
		this.proinfo_id = proinfo_id;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getZrpersonid() {
		return zrpersonid;
	}
	public void setZrpersonid(String zrpersonid) {
		this.zrpersonid = zrpersonid;
	}
	public String getIsdelete() {
		return isdelete;
	}
	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}
}
