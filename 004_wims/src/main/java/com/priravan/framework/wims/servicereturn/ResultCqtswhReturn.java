/*
 * BaseReturn that holds one WimsCqtswh object in arrayobj, not an array, plus an int counts;
 * arrayobj is null and counts 0 until their setters run.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsCqtswh;

public class ResultCqtswhReturn extends BaseReturn {
	private int counts;
	private WimsCqtswh arrayobj;
	
	public WimsCqtswh getArrayobj() {
		return arrayobj;
	}
	public void setArrayobj(WimsCqtswh arrayobj) {
		this.arrayobj = arrayobj;
	}
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
}
