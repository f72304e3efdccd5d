/*
 * Adds a PersonInfo array to BaseReturn; the array is stored and returned uncopied, and is null
 * until set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.PersonInfo;

public class PersonInfoArrayReturn  extends BaseReturn{
    private PersonInfo[] objArray;

	public PersonInfo[] getObjArray() {
		return objArray;
	}

	public void setObjArray(PersonInfo[] objArray) {
		this.objArray = objArray;
	}
    
}
