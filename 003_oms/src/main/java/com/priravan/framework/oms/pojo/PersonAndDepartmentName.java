/*
 * Holds a flat row of person fields plus a department name, all as strings.
 */
package com.priravan.framework.oms.pojo;

/**
 * 人员及所在部门名称
 */
public class PersonAndDepartmentName {
	private String username;
	private String sex;
	private String linktel;
	private String linkmobile;
	/**
	 * The department name sits directly on the row, so no department object is carried.
	 */
	private String departmentname;
	/**
	 * personid is the only key field here; the other fields are display values kept as text.
	 */
	private String personid;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getLinktel() {
		return linktel;
	}

	public void setLinktel(String linktel) {
		this.linktel = linktel;
	}

	public String getLinkmobile() {
		return linkmobile;
	}

	public void setLinkmobile(String linkmobile) {
		this.linkmobile = linkmobile;
	}

	public String getDepartmentname() {
		return departmentname;
	}

	public void setDepartmentname(String departmentname) {
		this.departmentname = departmentname;
	}

	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}
}
