/*
 * BaseReturn wrapping an array of PersonListByTask entries from the servicein package; the array
 * is held as given and stays null until setPersonArray runs.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.servicein.PersonListByTask;

public class PersonListByTaskAndTrackIdReturn extends BaseReturn {
	private PersonListByTask[] personArray;

	public PersonListByTask[] getPersonArray() {
		return personArray;
	}

	public void setPersonArray(PersonListByTask[] personArray) {
		this.personArray = personArray;
	}
}
