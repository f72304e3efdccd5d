/*
 * Holds one node of a tree whose children are nodes of the same type, with plain getters and
 * setters. Only the icon skin has logic: it is derived from the int node type each time it is
 * read.
 */
package com.priravan.framework.common.pojo;

import java.util.List;

public class WbjkZoneDepTreeNode {

	/** 
	  * nodeid 
	  *  
	  */
	private String id;
	/** 
	  * nodename 
	  *  
	  */
	private String nodename;
	/** 
	  * nodecode 
	  *  
	  */
	private String nodecode;
	/** 
	  * departmentid 
	  *  
	  */
	private String departmentid;
	/** 
	  * nodetype 0机构1部门2职位3角色4人员 
	  *  
	  */
	private int nodetype;
	/**
	 * skin 设置树节点图标用
	 */
	private String iconSkin;
	/** 
	  * 持有者节点 
	  *  
	  */
	private List<WbjkZoneDepTreeNode> children;

	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		
		this.id=id;
	}

	public String getNodename() {
		return nodename;
	}

	public void setNodename(String nodename) {
		this.nodename=nodename;
	}

	public int getNodetype() {
		return nodetype;
	}

	public void setNodetype(int nodetype) {
		this.nodetype=nodetype;
	}

	public List<WbjkZoneDepTreeNode> getChildren() {
		return children;
	}

	public void setChildren(List<WbjkZoneDepTreeNode> children) {
		this.children=children;
	}

	public String getNodecode() {
		return nodecode;
	}

	public void setNodecode(String nodecode) {
		this.nodecode=nodecode;
	}

	public String getDepartmentid() {
		return departmentid;
	}

	public void setDepartmentid(String departmentid) {
		this.departmentid=departmentid;
	}

	/**
	 * @return the iconSkin
	 */
	public String getIconSkin() {
		// Types 0 to 4 overwrite the stored iconSkin on every read; for example, nodetype 1 yields
		// "bmSkin" whatever setIconSkin stored. Any other type returns the stored value, which is
		// null if it was never set.
		if(nodetype==0)
			iconSkin="ouSkin";
		if(nodetype==1)
			iconSkin="bmSkin";
		if(nodetype==2)
			iconSkin="zoneSkin";
		if(nodetype==3)
			iconSkin="roleSkin";
		if(nodetype==4)
			iconSkin="personSkin";
		return iconSkin;
	}

	/**
	 * @param iconSkin the iconSkin to set
	 */
	public void setIconSkin(String iconSkin) {
		this.iconSkin = iconSkin;
	}
}
