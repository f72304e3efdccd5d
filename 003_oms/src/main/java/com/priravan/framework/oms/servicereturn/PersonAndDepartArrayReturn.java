/*
 * Adds a PersonAndDepart array to BaseReturn; the getter returns the array as stored, or null if
 * never set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.PersonAndDepart;

public class PersonAndDepartArrayReturn extends BaseReturn{
	private PersonAndDepart[] arr;

	public PersonAndDepart[] getArr() {
		return arr;
	}

	public void setArr(PersonAndDepart[] arr) {
		this.arr = arr;
	}

}
