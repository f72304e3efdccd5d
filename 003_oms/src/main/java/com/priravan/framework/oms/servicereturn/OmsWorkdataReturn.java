/*
 * Adds an OmsWorkdata array to BaseReturn; the getter returns the same array reference, and null
 * when nothing was set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsWorkdata;

/**
 * 部门绩效统计结果返回类
 */

public class OmsWorkdataReturn extends BaseReturn {
	private OmsWorkdata[] workdata;

	public OmsWorkdata[] getWorkdata() {
		return workdata;
	}

	public void setWorkdata(OmsWorkdata[] workdata) {
		this.workdata = workdata;
	}
	
}
