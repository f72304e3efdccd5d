/*
 * Records one change row: who made it, when, which property, and its old and new text.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 问题单修改日志
 */
public class WimsLogComp implements Serializable {
	private String id;
	private String trackid;
	/**
	 * optime is a mutable java.util.Date returned as stored, so callers that change it change this
	 * record.
	 */
	private Date optime;
	private String oppersonid;
	/**
	 * propname, oldcontent and newcontent are all Strings, so non-text values have to be turned
	 * into text before they are recorded.
	 */
	private String propname;
	private String oldcontent;
	private String newcontent;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTrackid() {
		return trackid;
	}
	public void setTrackid(String trackid) {
		this.trackid = trackid;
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
	public String getPropname() {
		return propname;
	}
	public void setPropname(String propname) {
		this.propname = propname;
	}
	public String getOldcontent() {
		return oldcontent;
	}
	public void setOldcontent(String oldcontent) {
		this.oldcontent = oldcontent;
	}
	public String getNewcontent() {
		return newcontent;
	}
	public void setNewcontent(String newcontent) {
		this.newcontent = newcontent;
	}
}
