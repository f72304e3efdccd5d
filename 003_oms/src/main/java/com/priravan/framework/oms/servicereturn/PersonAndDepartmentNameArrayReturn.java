/*
 * Adds a PersonAndDepartmentName array to what BaseReturn carries; it is kept by reference, so
 * later changes to it show through the getter.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;

public class PersonAndDepartmentNameArrayReturn extends BaseReturn{
	
	private PersonAndDepartmentName[] arr;

	public PersonAndDepartmentName[] getArr() {
		return arr;
	}

	public void setArr(PersonAndDepartmentName[] arr) {
		this.arr = arr;
	}
}
