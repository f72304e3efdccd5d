/*
 * Holds a role's string id and rolename with plain accessors.
 */
package com.priravan.framework.oms.pojo;

/**
 * 角色（人员角色关系表 OmsPersonRole 使用）
 */
public class OmsRole implements java.io.Serializable {
	private String id;
	private String rolename;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
}
