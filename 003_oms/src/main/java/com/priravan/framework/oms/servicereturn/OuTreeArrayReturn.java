/*
 * Adds an OuTreeItem array to BaseReturn; the array is stored and returned by reference, and stays
 * null until set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OuTreeItem;

public class OuTreeArrayReturn extends BaseReturn{
	private OuTreeItem[] objarray;

	public OuTreeItem[] getObjarray() {
		return objarray;
	}

	public void setObjarray(OuTreeItem[] objarray) {
		this.objarray = objarray;
	}

}
