/*
 * Describes one named group holding an array of OwnerServicesIn, with counters and an allCheck
 * flag kept beside it.
 */
package com.priravan.framework.wims.servicein;

public class PersonGroup {
	private String groupName;
	/**
	 * This groupIndex and the groupIndex inside each OwnerServicesIn are separate values that
	 * nothing keeps equal.
	 */
	private int groupIndex;
	/**
	 * personCount, checkedCount and allCheck are set independently of the array: a group given a
	 * three-element personList still reports personCount 0 until setPersonCount(3) is called.
	 */
	private int personCount;
	private int checkedCount;
	private boolean allCheck;
	private OwnerServicesIn[] personList;
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public int getGroupIndex() {
		return groupIndex;
	}
	public void setGroupIndex(int groupIndex) {
		this.groupIndex = groupIndex;
	}
	public int getPersonCount() {
		return personCount;
	}
	public void setPersonCount(int personCount) {
		this.personCount = personCount;
	}
	public int getCheckedCount() {
		return checkedCount;
	}
	public void setCheckedCount(int checkedCount) {
		this.checkedCount = checkedCount;
	}
	public boolean isAllCheck() {
		return allCheck;
	}
	public void setAllCheck(boolean allCheck) {
		this.allCheck = allCheck;
	}
	public OwnerServicesIn[] getPersonList() {
		return personList;
	}
	/**
	 * The array is stored by reference, so later edits made through the caller's array show up in
	 * this group too.
	 */
	public void setPersonList(OwnerServicesIn[] personList) {
		this.personList = personList;
	}
}
