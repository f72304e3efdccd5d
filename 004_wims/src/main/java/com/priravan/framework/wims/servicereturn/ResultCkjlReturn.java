/*
 * Extends BaseReturn with an array of ReturnCkjl entries and three ints, counts, pageno and
 * pageCount, all set by the caller.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ResultCkjlReturn extends BaseReturn {
	/**
	 * None of the ints is derived from arrayobj, whose length can differ from counts, and arrayobj
	 * is null until set.
	 */
	private int counts;
	private ReturnCkjl[] arrayobj;
	private int pageno;
	private int pageCount;
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public ReturnCkjl[] getArrayobj() {
		return arrayobj;
	}
	public void setArrayobj(ReturnCkjl[] arrayobj) {
		this.arrayobj = arrayobj;
	}
	public int getPageno() {
		return pageno;
	}
	public void setPageno(int pageno) {
		this.pageno = pageno;
	}
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
