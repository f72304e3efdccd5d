/*
 * Wraps an OmsPersonDep array as one input object; the getter returns the stored array itself, or
 * null if none was set.
 */
package com.priravan.framework.oms.servicein;

import com.priravan.framework.oms.pojo.OmsPersonDep;

public class OmsPersonDepArrayIn {

	private OmsPersonDep[] objarray;

	public OmsPersonDep[] getObjarray() {
		return objarray;
	}

	public void setObjarray(OmsPersonDep[] objarray) {
		this.objarray = objarray;
	}
}
