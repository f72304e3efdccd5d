/*
 * Links a person id to a role id, with the row's own string id.
 */
package com.priravan.framework.oms.pojo;

/**
 * 人员角色关系
 */
public class OmsPersonRole implements java.io.Serializable {
	private String id;
	private String personid;
	/**
	 * roleid holds an OmsRole id as a string rather than an object reference.
	 */
	private String roleid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
}
