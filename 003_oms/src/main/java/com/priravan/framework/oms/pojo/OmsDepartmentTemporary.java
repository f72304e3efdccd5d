/*
 * Records one department's id with its old and new names as plain strings.
 */
package com.priravan.framework.oms.pojo;

/**
 * 待同步的机构更名记录
 */
public class OmsDepartmentTemporary implements java.io.Serializable {
	private String id;
	private String depid;
	/**
	 * Both the old and the new name are kept, so a consumer can match on the old name and write
	 * the new one.
	 */
	private String olddepname;
	private String newdepname;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDepid() {
		return depid;
	}

	public void setDepid(String depid) {
		this.depid = depid;
	}

	public String getOlddepname() {
		return olddepname;
	}

	public void setOlddepname(String olddepname) {
		this.olddepname = olddepname;
	}

	public String getNewdepname() {
		return newdepname;
	}

	public void setNewdepname(String newdepname) {
		this.newdepname = newdepname;
	}
}
