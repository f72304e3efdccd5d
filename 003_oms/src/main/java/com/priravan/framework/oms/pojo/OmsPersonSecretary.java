/*
 * Links a person id to a secretaryid, with the row's own string id.
 */
package com.priravan.framework.oms.pojo;

/**
 * 人员秘书关系
 */
public class OmsPersonSecretary implements java.io.Serializable {
	private String id;
	private String personid;
	/**
	 * secretaryid is a plain string id, not an object, so nothing here loads that record.
	 */
	private String secretaryid;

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

	public String getSecretaryid() {
		return secretaryid;
	}

	public void setSecretaryid(String secretaryid) {
		this.secretaryid = secretaryid;
	}
}
