/*
 * Serializable holder for one fjsx entry: its own id, a department id kept as a plain String, a
 * code, a value, an Ly string and a selection flag. It has no constructor of its own and no
 * behaviour beyond getters and setters.
 */
package com.priravan.framework.oms.pojo;

public class OmsDepFjsx implements java.io.Serializable {
	private String id;
	/**
	 * Stored as a bare String, so nothing in this class checks that the id matches an existing
	 * OmsDepartment.
	 */
	private String oms_department_id;
	private String fjsxCode;
	private String fjsxValue;
	private String fjsxLy;
	/**
	 * A primitive boolean, so it starts as false, while every other field starts as null.
	 */
	private boolean selected;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOms_department_id() {
		return oms_department_id;
	}
	public void setOms_department_id(String oms_department_id) {
		this.oms_department_id = oms_department_id;
	}
	public String getFjsxCode() {
		return fjsxCode;
	}
	public void setFjsxCode(String fjsxCode) {
		this.fjsxCode = fjsxCode;
	}
	public String getFjsxValue() {
		return fjsxValue;
	}	
	public void setFjsxValue(String fjsxValue) {
		this.fjsxValue = fjsxValue;
	}

	public String getFjsxLy() {
		return fjsxLy;
	}
	
	public void setFjsxLy(String fjsxLy) {
		this.fjsxLy = fjsxLy;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
}
