/*
 * Pairs one department with a wrapper for its parent, so that a chain of wrappers links a
 * department to each of its ancestors by object reference. The class is not Serializable, unlike
 * OmsDepartment.
 */
package com.priravan.framework.oms.pojo;

public class OmsDepartmentWithParent {
	/**
	 * Each parent is itself a wrapper, so a chain can run for any number of levels.
	 */
	private OmsDepartmentWithParent parent;
	private OmsDepartment department;
	/**
	 * Leaves both parent and department null, so a wrapper made this way has no parent link until
	 * setParent is called.
	 */
	public OmsDepartmentWithParent() {
		super();
	}
	public OmsDepartmentWithParent(OmsDepartmentWithParent parent,
			OmsDepartment department) {
		super();
		this.parent = parent;
		this.department = department;
	}
	
	
	public OmsDepartmentWithParent getParent() {
		return parent;
	}
	public void setParent(OmsDepartmentWithParent parent) {
		this.parent = parent;
	}
	public OmsDepartment getDepartment() {
		return department;
	}
	public void setDepartment(OmsDepartment department) {
		this.department = department;
	}
	
}
