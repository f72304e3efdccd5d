/*
 * Holds a task record of twenty-four fields as a serializable bean with plain getters and setters
 * and no logic between them. The twenty-one String and Date fields start as null. task_workload,
 * task_gjys and task_isdelete are primitives, so they read as 0 until set and can never carry
 * null. PersonListByTask holds a field of this type, so changes to these fields reach that class
 * too.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 任务
 */
public class WimsTaskmgr implements Serializable {
	/**
	 * Underscored names carry into bean property names: JavaBeans introspection turns getTask_id
	 * into the property task_id, so any mapping by property name must use these exact spellings.
	 */
	private String task_id;
	private String task_number;
	private String task_name;
	/**
	 * proinfo_id and proinfo_name are separate fields; setting the id does not look up or change
	 * the name.
	 */
	private String proinfo_id;
	private String proinfo_name;
	private String xmjd;
	private String milestone_id;
	private String track_id;
	private String task_origin;
	private String task_owner;
	private String task_state;
	private String task_priority;
	private String task_difficulty;
	private String task_create_person;
	private Date task_create_time;
	private Date task_begin_time;
	/**
	 * No ordering is enforced between dates: setTask_end_time accepts a Date earlier than
	 * task_begin_time, and any of the six Dates may stay null.
	 */
	private Date task_end_time;
	private Date task_plan_begin_time;
	private Date task_plan_end_time;
	/**
	 * task_plan_end_date is a second Date beside task_plan_end_time, and nothing here keeps the
	 * two equal.
	 */
	private Date task_plan_end_date;
	/**
	 * Because task_workload is a primitive float, a task whose workload was never set reads as
	 * 0.0f, the same as one set to zero; float also rounds, so 0.1f stored here is not exactly one
	 * tenth.
	 */
	private float task_workload;
	private float task_gjys;
	/**
	 * task_isdelete is 0 on a new instance, unlike the String isdelete fields of
	 * WimsSingleIssueTracking and WimsWp, which start as null.
	 */
	private int task_isdelete;
	private String task_remark;
	public String getTask_id() {
		return task_id;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	public String getTask_number() {
		return task_number;
	}
	public void setTask_number(String task_number) {
		this.task_number = task_number;
	}
	public String getTask_name() {
		return task_name;
	}
	public void setTask_name(String task_name) {
		this.task_name = task_name;
	}
	public String getProinfo_id() {
		return proinfo_id;
	}
	public void setProinfo_id(String proinfo_id) {
		this.proinfo_id = proinfo_id;
	}
	public String getProinfo_name() {
		return proinfo_name;
	}
	public void setProinfo_name(String proinfo_name) {
		this.proinfo_name = proinfo_name;
	}
	public String getXmjd() {
		return xmjd;
	}
	public void setXmjd(String xmjd) {
		this.xmjd = xmjd;
	}
	public String getMilestone_id() {
		return milestone_id;
	}
	public void setMilestone_id(String milestone_id) {
		this.milestone_id = milestone_id;
	}
	public String getTrack_id() {
		return track_id;
	}
	public void setTrack_id(String track_id) {
		this.track_id = track_id;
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
	public String getTask_priority() {
		return task_priority;
	}
	public void setTask_priority(String task_priority) {
		this.task_priority = task_priority;
	}
	public String getTask_difficulty() {
		return task_difficulty;
	}
	public void setTask_difficulty(String task_difficulty) {
		this.task_difficulty = task_difficulty;
	}
	public String getTask_create_person() {
		return task_create_person;
	}
	public void setTask_create_person(String task_create_person) {
		this.task_create_person = task_create_person;
	}
	public Date getTask_create_time() {
		return task_create_time;
	}
	public void setTask_create_time(Date task_create_time) {
		this.task_create_time = task_create_time;
	}
	public Date getTask_begin_time() {
		return task_begin_time;
	}
	public void setTask_begin_time(Date task_begin_time) {
		this.task_begin_time = task_begin_time;
	}
	public Date getTask_end_time() {
		return task_end_time;
	}
	public void setTask_end_time(Date task_end_time) {
		this.task_end_time = task_end_time;
	}
	public Date getTask_plan_begin_time() {
		return task_plan_begin_time;
	}
	public void setTask_plan_begin_time(Date task_plan_begin_time) {
		this.task_plan_begin_time = task_plan_begin_time;
	}
	public Date getTask_plan_end_time() {
		return task_plan_end_time;
	}
	public void setTask_plan_end_time(Date task_plan_end_time) {
		this.task_plan_end_time = task_plan_end_time;
	}
	public Date getTask_plan_end_date() {
		return task_plan_end_date;
	}
	public void setTask_plan_end_date(Date task_plan_end_date) {
		this.task_plan_end_date = task_plan_end_date;
	}
	public float getTask_workload() {
		return task_workload;
	}
	public void setTask_workload(float task_workload) {
		this.task_workload = task_workload;
	}
	public float getTask_gjys() {
		return task_gjys;
	}
	public void setTask_gjys(float task_gjys) {
		this.task_gjys = task_gjys;
	}
	public int getTask_isdelete() {
		return task_isdelete;
	}
	public void setTask_isdelete(int task_isdelete) {
		this.task_isdelete = task_isdelete;
	}
	public String getTask_remark() {
		return task_remark;
	}
	public void setTask_remark(String task_remark) {
		this.task_remark = task_remark;
	}
}
