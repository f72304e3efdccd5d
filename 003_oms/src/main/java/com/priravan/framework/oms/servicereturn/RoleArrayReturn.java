/*
 * Adds an OmsRole array to BaseReturn; the getter returns the array as stored, or null if nothing
 * was set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsRole;

/**
 * 角色列表返回类
 */
public class RoleArrayReturn extends BaseReturn{
	private OmsRole[] omsRole;

	public OmsRole[] getOmsRole() {
		return omsRole;
	}

	public void setOmsRole(OmsRole[] omsRole) {
		this.omsRole = omsRole;
	}

}
