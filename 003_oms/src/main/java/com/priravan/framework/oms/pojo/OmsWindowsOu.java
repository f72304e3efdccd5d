/*
 * Plain holder that pairs a windowsid with an ouid under its own id. It has no constructor and no
 * checks, and unlike most records here it is not Serializable.
 */
package com.priravan.framework.oms.pojo;

public class OmsWindowsOu {
	private String id;
	private String windowsid;
	private String ouid;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getWindowsid() {
		return windowsid;
	}
	public void setWindowsid(String windowsid) {
		this.windowsid = windowsid;
	}
	public String getOuid() {
		return ouid;
	}
	public void setOuid(String ouid) {
		this.ouid = ouid;
	}
}
