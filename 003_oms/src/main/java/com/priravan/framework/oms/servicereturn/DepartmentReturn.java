/*
 * Adds a single OmsDepartment to what BaseReturn carries; it stays null until the setter is
 * called, so readers must allow for null.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsDepartment;

public class DepartmentReturn extends BaseReturn{
	private OmsDepartment omsDepartment;

	public OmsDepartment getOmsDepartment() {
		return omsDepartment;
	}

	public void setOmsDepartment(OmsDepartment omsDepartment) {
		this.omsDepartment = omsDepartment;
	}
}
