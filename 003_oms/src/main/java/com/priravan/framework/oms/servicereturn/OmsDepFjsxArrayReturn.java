/*
 * Adds an OmsDepFjsx array to BaseReturn; the getter hands back the same array reference, or null
 * if it was never set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsDepFjsx;

public class OmsDepFjsxArrayReturn extends BaseReturn{
	private OmsDepFjsx[] objArray;

	public OmsDepFjsx[] getObjArray() {
		return objArray;
	}

	public void setObjArray(OmsDepFjsx[] objArray) {
		this.objArray = objArray;
	}
	
	
}
