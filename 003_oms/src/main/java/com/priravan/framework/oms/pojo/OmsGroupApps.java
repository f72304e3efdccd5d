/*
 * Links a group id to an app id, with the row's own string id.
 */
package com.priravan.framework.oms.pojo;

/**
 * 角色应用关系
 */
public class OmsGroupApps implements java.io.Serializable {
	private String id;
	/**
	 * Holds only string ids, not object references, so nothing here loads the group or app.
	 */
	private String groupid;
	private String appid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
