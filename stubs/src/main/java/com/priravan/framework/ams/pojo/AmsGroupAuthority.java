package com.priravan.framework.ams.pojo;

/**
 * AMS（应用管理服务器）的角色权限关系，由 AMS 替身使用，见 IApplicationManagerWS
 */
public class AmsGroupAuthority implements java.io.Serializable {
	private String id;
	private String groupid;
	private String authid;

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

	public String getAuthid() {
		return authid;
	}

	public void setAuthid(String authid) {
		this.authid = authid;
	}
}
