package com.priravan.framework.ams.pojo;

/**
 * AMS（应用管理服务器）的应用，由 AMS 替身使用，见 IApplicationManagerWS
 */
public class AmsApplication implements java.io.Serializable {
	private String id;
	private String appcode;
	private String accessaddress;
	private String isusing;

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

	public String getAccessaddress() {
		return accessaddress;
	}

	public void setAccessaddress(String accessaddress) {
		this.accessaddress = accessaddress;
	}

	public String getIsusing() {
		return isusing;
	}

	public void setIsusing(String isusing) {
		this.isusing = isusing;
	}
}
