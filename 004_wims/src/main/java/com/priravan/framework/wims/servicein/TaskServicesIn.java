/*
 * Holds query fields whose names match WimsTaskmgr, proinfo_id, task_origin, task_owner,
 * task_state, task_priority and task_difficulty, plus search_state and two Date ranges, as a plain
 * bean whose fields are all null until set.
 */
package com.priravan.framework.wims.servicein;

import java.util.Date;

public class TaskServicesIn {
	/**
	 * search_state has no field of the same name in WimsTaskmgr; it is held here only as a String.
	 */
	private String search_state;
	private String proinfo_id;
	private String task_origin;
	private String task_owner;
	private String task_state;
	private String task_priority;
	private String task_difficulty;
	/**
	 * The four Dates form from/to pairs over task_begin_time and task_end_time; each is stored by
	 * reference, may be null on its own, and nothing checks that from precedes to.
	 */
	private Date task_begin_time_from;
	private Date task_begin_time_to;
	private Date task_end_time_from;
	private Date task_end_time_to;
	public String getSearch_state() {
		return search_state;
	}
	public void setSearch_state(String search_state) {
		this.search_state = search_state;
	}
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
	public Date getTask_begin_time_from() {
		return task_begin_time_from;
	}
	public void setTask_begin_time_from(Date task_begin_time_from) {
		this.task_begin_time_from = task_begin_time_from;
	}
	public Date getTask_begin_time_to() {
		return task_begin_time_to;
	}
	public void setTask_begin_time_to(Date task_begin_time_to) {
		this.task_begin_time_to = task_begin_time_to;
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
