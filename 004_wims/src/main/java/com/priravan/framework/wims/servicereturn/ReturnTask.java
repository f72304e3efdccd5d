/*
 * Base node of the project tree, extended by ReturnMilestone and ReturnProject with typed children
 * arrays; it carries an id, a name, begin and end times and a task flag.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import java.util.Date;

/**
 * 项目树节点: 任务
 */
public class ReturnTask extends BaseReturn {
	private String id;
	private String name;
	private Date begin_time;
	private Date end_time;
	/**
	 * Stays false unless set, so a node built without setIs_task reads as not a task; the getter
	 * name isIs_task follows the bean rule for boolean fields.
	 */
	private boolean is_task;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Date getBegin_time() {
		return begin_time;
	}
	public void setBegin_time(Date begin_time) {
		this.begin_time = begin_time;
	}
	public Date getEnd_time() {
		return end_time;
	}
	public void setEnd_time(Date end_time) {
		this.end_time = end_time;
	}
	public boolean isIs_task() {
		return is_task;
	}
	public void setIs_task(boolean is_task) {
		this.is_task = is_task;
	}
}
