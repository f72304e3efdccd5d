/*
 * Copies an issue-tracking record into a step entry and adds who acted and when. The copying
 * constructor takes the tracked record's fields wholesale and moves its id into wsitid, leaving
 * this entry's own id free. The three fields that copy leaves unset, id, optime and oppersonid,
 * must be filled through setters. All other access is plain getters and setters, and the class is
 * Serializable with its Date fields held by reference.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

public class WimsStepInfo implements Serializable{
	/**
	 * ID
	 */
	private String id;
	/**
	 * 操作时间
	 */
	private Date optime;
	/**
	 * 操作人
	 */
	private String oppersonid;
	/**
	 * 关联问题单ID
	 */
	private String wsitid;
	/**
	 * 项目ID
	 */
	private String proid;
	/**
	 * 项目编号
	 */
	private String prono;
	/**
	 * 申请时间
	 */
	private Date sqdate;
	/**
	 * 申请人
	 */
	private String sqpersonid;
	/**
	 * ************* 重要字段：用做连续的履历号
	 */
	private String lsh;
	
	/**
	 * 内容类型
	 */
	private String contenttype;
	
	/**
	 * 具体内容
	 */
	private String content;
	
	/**
	 * 紧前任务
	 */
	private String tcz;
	
	
	/**
	 * 计划完成时间
	 */
	private Date plantime;
	
	/**
	 * 实际完成
	 */
	private Date finishtime;
	
	
	/**
	 * 版本
	 */
	private String ver;
	
	/**
	 * 分配情况 0 未分配 1 已分配
	 */
	private String fpqk;
	
	/**
	 * proinfo id
	 */
	private String proinfo_id;
	
	/**
	 * 重要级别
	 */
	private String level;
	
	/**
	 * 备注
	 */
	private String notes;
	/**
	 * 状态
	 */
	private String status;
	/**
	 * 责任人
	 */
	private String zrpersonid;

	/**
	 * A null argument is accepted and yields an object as empty as the no-argument one. Otherwise
	 * eighteen fields are copied by plain assignment, so Date values such as sqdate, plantime and
	 * finishtime share whatever objects the source's getters return, and string fields pass
	 * through unchanged.
	 */
	public WimsStepInfo(WimsSingleIssueTracking wimsSingleIssueTracking){
		if(wimsSingleIssueTracking != null){
			
			// The source's own id lands in wsitid, not id, so this entry's id stays null here and
			// must be assigned separately.
			this.wsitid = wimsSingleIssueTracking.getId();
			this.proid = wimsSingleIssueTracking.getProid();
			this.prono = wimsSingleIssueTracking.getProno();
			this.sqdate = wimsSingleIssueTracking.getSqdate();
			this.sqpersonid = wimsSingleIssueTracking.getSqpersonid();
			// Copied as-is from the source, so the sequence value comes from there and nothing in
			// this class advances it.
			this.lsh = wimsSingleIssueTracking.getLsh();
			this.contenttype = wimsSingleIssueTracking.getContenttype();
			this.content = wimsSingleIssueTracking.getContent();
			this.level = wimsSingleIssueTracking.getLevel();
			this.notes = wimsSingleIssueTracking.getNotes();
			this.status = wimsSingleIssueTracking.getStatus();
			this.plantime = wimsSingleIssueTracking.getPlantime();
			this.finishtime = wimsSingleIssueTracking.getFinishtime();
			this.zrpersonid = wimsSingleIssueTracking.getZrpersonid();
			this.tcz = wimsSingleIssueTracking.getTcz();
			this.ver = wimsSingleIssueTracking.getVer();
			// Copied as text, whatever the source holds, with no check that it is 0 or 1.
			this.fpqk = wimsSingleIssueTracking.getFpqk();
			this.proinfo_id = wimsSingleIssueTracking.getProinfo_id();
		}
	}
    
	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public String getProinfo_id() {
		return proinfo_id;
	}

	public void setProinfo_id(String proinfo_id) {
		this.proinfo_id = proinfo_id;
	}

	public String getTcz() {
		return tcz;
	}

	public void setTcz(String tcz) {
		this.tcz = tcz;
	}

	public String getFpqk() {
		return fpqk;
	}

	public void setFpqk(String fpqk) {
		this.fpqk = fpqk;
	}

	public String getZrpersonid() {
		return zrpersonid;
	}

	public void setZrpersonid(String zrpersonid) {
		this.zrpersonid = zrpersonid;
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

	/**
	 * Needed alongside the copying constructor, since declaring that one removes Java's implicit
	 * no-argument constructor; every field here starts null.
	 */
	public WimsStepInfo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getOptime() {
		return optime;
	}

	public void setOptime(Date optime) {
		this.optime = optime;
	}

	public String getOppersonid() {
		return oppersonid;
	}

	public void setOppersonid(String oppersonid) {
		this.oppersonid = oppersonid;
	}

	public String getWsitid() {
		return wsitid;
	}

	public void setWsitid(String wsitid) {
		this.wsitid = wsitid;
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

}
