/*
 * Holds one tree node as strings; nodes are linked to a parent only through the parentid value.
 */
package com.priravan.framework.oms.pojo;

/**
 * 机构/角色树节点
 */
public class OuTreeItem {
	private String id;
	private String mc;
	/**
	 * Refers to the parent node's id, so building the tree means matching parentid against id
	 * across items.
	 */
	private String parentid;
	private String isks;
	/**
	 * type and isks are free strings; this class checks no allowed values.
	 */
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getIsks() {
		return isks;
	}

	public void setIsks(String isks) {
		this.isks = isks;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
