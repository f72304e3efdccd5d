/*
 * Adds an OmsGroupApps array to BaseReturn; the getter returns the stored array itself, and null
 * when nothing was set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsGroupApps;

public class GroupAppsArrayReturn extends BaseReturn {
	private OmsGroupApps[] objarray;

	public OmsGroupApps[] getObjarray() {
		return objarray;
	}

	public void setObjarray(OmsGroupApps[] objarray) {
		this.objarray = objarray;
	}
}
