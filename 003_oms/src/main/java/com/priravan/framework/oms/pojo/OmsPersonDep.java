/*
 * Serializable row linking one person to one department under an ouid. OmsPersonDepDAO saves these
 * rows and deletes them either by person and department or by person alone.
 */
package com.priravan.framework.oms.pojo;

public class OmsPersonDep implements java.io.Serializable {

	// Fields

	private String id;
	/**
	 * The DAO deletes by the personid and departmentid pair, so duplicate rows for the same pair
	 * are all removed together.
	 */
	private String personid;
	private String departmentid;
	private String ouid;

	public OmsPersonDep() {
		super();
	}

	/**
	 * Leaves id null, so the id must come from setId or from whatever assigns it when the row is
	 * saved.
	 */
	public OmsPersonDep(String personid, String departmentid, String ouid) {
		super();
		this.personid = personid;
		this.departmentid = departmentid;
		this.ouid = ouid;
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPersonid() {
		return this.personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}

	public String getDepartmentid() {
		return this.departmentid;
	}

	public void setDepartmentid(String departmentid) {
		this.departmentid = departmentid;
	}

	public String getOuid() {
		return this.ouid;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

}
