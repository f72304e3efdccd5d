/*
 * BaseReturn holding a List in which each element is itself an OmsPerson array, so one list entry
 * can carry several persons.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsPerson;

import java.util.List;

public class ResultPersonByGroupReturn extends BaseReturn {
	private List<OmsPerson[]> person;

	public List<OmsPerson[]> getPerson() {
		return person;
	}

	public void setPerson(List<OmsPerson[]> person) {
		this.person = person;
	}
}
