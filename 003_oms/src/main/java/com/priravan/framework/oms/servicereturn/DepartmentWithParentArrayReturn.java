/*
 * Adds a List rather than an array to BaseReturn; the list object is shared with whoever set it,
 * so changes through either reference show in both, and unset means null, not empty.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsDepartmentWithParent;

import java.util.List;

public class DepartmentWithParentArrayReturn extends BaseReturn{
	private List<OmsDepartmentWithParent> departmentlist;

	public List<OmsDepartmentWithParent> getDepartmentlist() {
		return departmentlist;
	}

	public void setDepartmentlist(List<OmsDepartmentWithParent> departmentlist) {
		this.departmentlist = departmentlist;
	}

}
