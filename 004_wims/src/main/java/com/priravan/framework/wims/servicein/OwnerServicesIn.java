/*
 * Pairs an id and realname with a groupIndex, built either empty or from an OmsPerson.
 */
package com.priravan.framework.wims.servicein;

import com.priravan.framework.oms.pojo.OmsPerson;

public class OwnerServicesIn {
	private String id;
	private String realname;
	private int groupIndex;
	/**
	 * Declaring the OmsPerson constructor removes Java's implicit no-argument one, so this
	 * explicit constructor keeps new OwnerServicesIn() compiling.
	 */
	public OwnerServicesIn() {
	}
	/**
	 * Copies only id and realname; groupIndex stays 0 until set, and a null person throws
	 * NullPointerException.
	 */
	public OwnerServicesIn(OmsPerson person) {
		this.id = person.getId();
		this.realname = person.getRealname();
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public int getGroupIndex() {
		return groupIndex;
	}
	public void setGroupIndex(int groupIndex) {
		this.groupIndex = groupIndex;
	}
}
