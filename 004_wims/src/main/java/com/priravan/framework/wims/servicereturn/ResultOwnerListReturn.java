/*
 * BaseReturn carrying an array of PersonGroup entries in ownerlist; the array stays null until
 * setOwnerlist is called.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.servicein.PersonGroup;

public class ResultOwnerListReturn extends BaseReturn {
	private PersonGroup[] ownerlist;

	public PersonGroup[] getOwnerlist() {
		return ownerlist;
	}

	public void setOwnerlist(PersonGroup[] ownerlist) {
		this.ownerlist = ownerlist;
	}
	
}
