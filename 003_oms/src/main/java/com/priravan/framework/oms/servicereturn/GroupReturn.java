/*
 * Adds one OmsGroup to what BaseReturn carries; the field is null until set, so readers must check
 * it.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsGroup;

public class GroupReturn extends BaseReturn {
	private OmsGroup omsGroup;

	public OmsGroup getOmsGroup() {
		return omsGroup;
	}

	public void setOmsGroup(OmsGroup omsGroup) {
		this.omsGroup = omsGroup;
	}
}
