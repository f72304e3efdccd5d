/*
 * BaseReturn wrapping a List of WimsLogComp; setLst stores the given list itself, so later changes
 * to it show through getLst.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsLogComp;

import java.util.List;

public class ResultListReturn extends BaseReturn {
	private List<WimsLogComp> lst;
	public List<WimsLogComp> getLst() {
		return lst;
	}
	public void setLst(List<WimsLogComp> lst) {
		this.lst = lst;
	}
}
