/*
 * Adds an OmsPersonApps array to what BaseReturn carries; the field stays null until the setter
 * runs, and the getter returns that same array reference.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsPersonApps;

public class AppRelationArrayReturn extends BaseReturn{
	private OmsPersonApps[] omsPersonApps;

	public OmsPersonApps[] getOmsPersonApps() {
		return omsPersonApps;
	}

	public void setOmsPersonApps(OmsPersonApps[] omsPersonApps) {
		this.omsPersonApps = omsPersonApps;
	}
}
