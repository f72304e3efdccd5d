/*
 * Holds a milestone's id, name, time, project and two int counters.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 里程碑
 */
public class WimsMilestone implements Serializable {
	/**
	 * Underscored field names give bean properties named milestone_id, milestone_name and
	 * milestone_time, which HQL and JSON keys must use as written.
	 */
	private String milestone_id;
	private String milestone_name;
	/**
	 * A mutable Date returned as stored, not copied.
	 */
	private Date milestone_time;
	private String proid;
	private String proname;
	/**
	 * glrwzs and wcrws are primitive ints, so unset counts read as 0.
	 */
	private int glrwzs;
	private int wcrws;
	public String getMilestone_id() {
		return milestone_id;
	}
	public void setMilestone_id(String milestone_id) {
		this.milestone_id = milestone_id;
	}
	public String getMilestone_name() {
		return milestone_name;
	}
	public void setMilestone_name(String milestone_name) {
		this.milestone_name = milestone_name;
	}
	public Date getMilestone_time() {
		return milestone_time;
	}
	public void setMilestone_time(Date milestone_time) {
		this.milestone_time = milestone_time;
	}
	public String getProid() {
		return proid;
	}
	public void setProid(String proid) {
		this.proid = proid;
	}
	public String getProname() {
		return proname;
	}
	public void setProname(String proname) {
		this.proname = proname;
	}
	public int getGlrwzs() {
		return glrwzs;
	}
	public void setGlrwzs(int glrwzs) {
		this.glrwzs = glrwzs;
	}
	public int getWcrws() {
		return wcrws;
	}
	public void setWcrws(int wcrws) {
		this.wcrws = wcrws;
	}
}
