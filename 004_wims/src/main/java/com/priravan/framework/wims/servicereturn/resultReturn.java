/*
 * Untyped list response: counts holds a number set by the caller and lst the rows.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import java.util.List;

public class resultReturn extends BaseReturn {
	private int counts;
	/**
	 * Raw List with unchecked elements; null until setLst is called.
	 */
	private List lst;
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public List getLst() {
		return lst;
	}
	public void setLst(List lst) {
		this.lst = lst;
	}
}
