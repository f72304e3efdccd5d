/*
 * Links personId and personName to taskId and trackId, with a checked flag and a WimsTaskmgr that
 * may be null.
 */
package com.priravan.framework.wims.servicein;

import com.priravan.framework.wims.pojo.WimsTaskmgr;

public class PersonListByTask {
	private String personId;
	private String personName;
	private String taskId;
	private String trackId;
	private boolean checked;
	/**
	 * task is held by reference and is not kept in step with taskId or trackId: setting it copies
	 * neither task_id nor track_id, so those keep their earlier values, null at first.
	 */
	private WimsTaskmgr task;
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public String getTrackId() {
		return trackId;
	}
	public void setTrackId(String trackId) {
		this.trackId = trackId;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public WimsTaskmgr getTask() {
		return task;
	}
	public void setTask(WimsTaskmgr task) {
		this.task = task;
	}
}
