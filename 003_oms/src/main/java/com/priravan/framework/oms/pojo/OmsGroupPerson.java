/*
 * Links a group id to a person id, with the row's own string id.
 */
package com.priravan.framework.oms.pojo;

/**
 * 角色人员关系
 */
public class OmsGroupPerson implements java.io.Serializable {
	private String id;
	/**
	 * Holds only string ids, not object references, so nothing here loads the group or person.
	 */
	private String groupid;
	private String personid;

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

	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}
}
