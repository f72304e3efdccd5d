package com.priravan.framework.ams.pojo;

/**
 * AMS（应用管理服务器）的应用权限，由 AMS 替身使用，见 IApplicationManagerWS
 */
public class AmsAppAuthority implements java.io.Serializable {
	private String id;
	private String appcode;
	private String authcode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAppcode() {
		return appcode;
	}

	public void setAppcode(String appcode) {
		this.appcode = appcode;
	}

	public String getAuthcode() {
		return authcode;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}
}
