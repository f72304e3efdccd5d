/*
 * Carries one OmsPerson together with one OmsDepartment. Neither is checked against the other's
 * ids.
 */
package com.priravan.framework.oms.pojo;

public class PersonAndDepart {
	private OmsPerson person;
	private OmsDepartment depart;
	public OmsPerson getPerson() {
		return person;
	}
	public void setPerson(OmsPerson person) {
		this.person = person;
	}
	public OmsDepartment getDepart() {
		return depart;
	}
	public void setDepart(OmsDepartment depart) {
		this.depart = depart;
	}
	
}
