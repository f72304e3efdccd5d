/*
 * Wraps an array of OmsGroupApps as one input object; the getter returns the very array that was
 * set, not a copy.
 */
package com.priravan.framework.oms.servicein;

import com.priravan.framework.oms.pojo.OmsGroupApps;

public class OmsGroupAppsArrayIn {
	private OmsGroupApps[] objarray;

	public OmsGroupApps[] getObjarray() {
		return objarray;
	}

	public void setObjarray(OmsGroupApps[] objarray) {
		this.objarray = objarray;
	}
}
