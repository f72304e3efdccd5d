/*
 * Holds one change entry as a serializable bean, linking a task_id to a single change_column with
 * its content_old and content_new text plus change_person and change_time, all read and written
 * through plain accessors and null until set.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 任务更改历史
 */
public class WimsTaskmgrHistory implements Serializable {
	private String id;
	private String task_id;
	private String change_column;
	private String change_person;
	private Date change_time;
	/**
	 * content_old and content_new are Strings, so any value is held as text; one instance holds
	 * exactly one old/new pair, so recording changes to several columns takes several instances.
	 */
	private String content_old;
	private String content_new;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTask_id() {
		return task_id;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	public String getChange_column() {
		return change_column;
	}
	public void setChange_column(String change_column) {
		this.change_column = change_column;
	}
	public String getChange_person() {
		return change_person;
	}
	public void setChange_person(String change_person) {
		this.change_person = change_person;
	}
	public Date getChange_time() {
		return change_time;
	}
	public void setChange_time(Date change_time) {
		this.change_time = change_time;
	}
	public String getContent_old() {
		return content_old;
	}
	public void setContent_old(String content_old) {
		this.content_old = content_old;
	}
	public String getContent_new() {
		return content_new;
	}
	public void setContent_new(String content_new) {
		this.content_new = content_new;
	}
}
