/*
 * Holds one application entry's fields in a plain mutable object, set and read only through its
 * setters and getters, with no checks or defaults.
 */
package com.priravan.framework.oms.servicein;

public class InApplications {
	
	private String id;
	private String name;
	/**
	 * A boxed Integer, so an unset flag reads as null rather than 0, and code that unboxes it must
	 * handle null first.
	 */
	private Integer isgroup;
	/**
	 * Stored as given; nothing here checks that it matches another entry's id.
	 */
	private String parentid;
	private String accessaddress;
	private String minicon;
	private String maxicon;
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
	public Integer getIsgroup() {
		return isgroup;
	}
	public void setIsgroup(Integer isgroup) {
		this.isgroup = isgroup;
	}
	public String getParentid() {
		return parentid;
	}
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
	public String getAccessaddress() {
		return accessaddress;
	}
	public void setAccessaddress(String accessaddress) {
		this.accessaddress = accessaddress;
	}
	public String getMinicon() {
		return minicon;
	}
	public void setMinicon(String minicon) {
		this.minicon = minicon;
	}
	public String getMaxicon() {
		return maxicon;
	}
	public void setMaxicon(String maxicon) {
		this.maxicon = maxicon;
	}
	
	

}
