/*
 * Holds filter fields reusing WimsTaskmgr names, proinfo_id, task_origin, task_owner, task_state
 * and xmjd, with one Date pair over task_end_time, as a plain bean.
 */
package com.priravan.framework.wims.servicein;

import java.util.Date;

public class WorkLoadStatisticsBySearchParamesServicesIn {
	private String proinfo_id;
	private String task_origin;
	private String task_owner;
	private String task_state;
	private String xmjd;
	/**
	 * Unlike TaskServicesIn there is no begin-time pair; task_end_time_from and task_end_time_to
	 * are stored by reference, may each be null, and are not checked for order.
	 */
	private Date task_end_time_from;
	private Date task_end_time_to;
	public String getProinfo_id() {
		return proinfo_id;
	}
	public void setProinfo_id(String proinfo_id) {
		this.proinfo_id = proinfo_id;
	}
	public String getTask_origin() {
		return task_origin;
	}
	public void setTask_origin(String task_origin) {
		this.task_origin = task_origin;
	}
	public String getTask_owner() {
		return task_owner;
	}
	public void setTask_owner(String task_owner) {
		this.task_owner = task_owner;
	}
	public String getTask_state() {
		return task_state;
	}
	public void setTask_state(String task_state) {
		this.task_state = task_state;
	}
	public String getXmjd() {
		return xmjd;
	}
	public void setXmjd(String xmjd) {
		this.xmjd = xmjd;
	}
	public Date getTask_end_time_from() {
		return task_end_time_from;
	}
	public void setTask_end_time_from(Date task_end_time_from) {
		this.task_end_time_from = task_end_time_from;
	}
	public Date getTask_end_time_to() {
		return task_end_time_to;
	}
	public void setTask_end_time_to(Date task_end_time_to) {
		this.task_end_time_to = task_end_time_to;
	}
}
