/*
 * Holds the same application fields as WbjkAmsAppDTO plus a list of WbjkAmsAuthDTO entries
 * attached to that application. Values are set and read through plain accessors with no
 * validation. toString prints the application fields but leaves out the list, so log lines stay
 * one per application however many entries are attached. No equals or hashCode is defined, so
 * comparison is by identity.
 */
package com.priravan.framework.common.pojo;

import java.util.List;

public class WbjkAmsAppWithAuthDTO {
	private String id;
	private String appcode;
	private String appname;
	private String accessaddress;
	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int isunique;
	private String minicon;
	private String maxicon;
	private String ico_class;
	private String helpname;
	/**
	 * The list starts as null and stays null until setAuthList is called, so callers should expect
	 * null as well as an empty list.
	 */
	private List<WbjkAmsAuthDTO> authList;
	public String getId() {
		return id;
	}
	public void setId(String newId) {
		this.id = newId;
	}
	public String getAppcode() {
		return appcode;
	}
	public void setAppcode(String newAppcode) {
		this.appcode = newAppcode;
	}
	public String getAppname() {
		return appname;
	}
	public void setAppname(String newAppname) {
		this.appname = newAppname;
	}
	public String getAccessaddress() {
		return accessaddress;
	}
	public void setAccessaddress(String newAccessaddress) {
		this.accessaddress = newAccessaddress;
	}
	public int getIsunique() {
		return isunique;
	}
	public void setIsunique(int newIsunique) {
		this.isunique = newIsunique;
	}
	public String getMinicon() {
		return minicon;
	}
	public void setMinicon(String newMinicon) {
		this.minicon = newMinicon;
	}
	public String getMaxicon() {
		return maxicon;
	}
	public void setMaxicon(String newMaxicon) {
		this.maxicon = newMaxicon;
	}
	public String getIco_class() {
		return ico_class;
	}
	public void setIco_class(String newIco_class) {
		this.ico_class = newIco_class;
	}
	public String getHelpname() {
		return helpname;
	}
	public void setHelpname(String newHelpname) {
		this.helpname = newHelpname;
	}
	
	/**
	 * Returns the stored reference, not a copy, so adding to or removing from the returned list
	 * changes this object's list.
	 */
	public List<WbjkAmsAuthDTO> getAuthList() {
		return authList;
	}
	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to that list show
	 * up here too.
	 */
	public void setAuthList(List<WbjkAmsAuthDTO> authList) {
		this.authList = authList;
	}
	/**
	 * Same name='value', comma-separated format as WbjkAmsAppDTO; authList is not included, so two
	 * objects that differ only in their lists print identically.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		

		ret.append("com.priravan.framework.common.pojo.WbjkAmsAppWithAuthDTO: ");
		ret.append(new StringBuilder("id='").append(this.id).append("',").toString());
		ret.append(new StringBuilder("appcode='").append(this.appcode).append("',").toString());
		ret.append(new StringBuilder("appname='").append(this.appname).append("',").toString());
		ret.append(new StringBuilder("accessaddress='").append(this.accessaddress).append("',").toString());
		ret.append(new StringBuilder("isunique='").append(this.isunique).append("',").toString());
		ret.append(new StringBuilder("minicon='").append(this.minicon).append("',").toString());
		ret.append(new StringBuilder("maxicon='").append(this.maxicon).append("',").toString());
		ret.append(new StringBuilder("ico_class='").append(this.ico_class).append("',").toString());
		ret.append(new StringBuilder("helpname='").append(this.helpname).append("'").toString());
		return ret.toString();
	}
	
}
