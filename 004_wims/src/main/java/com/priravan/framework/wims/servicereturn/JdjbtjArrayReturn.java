/*
 * Page of ReturnJdjbtj rows returned as a BaseReturn, with counts, pageno and pageCount set beside
 * the array; no field is worked out from another, so the caller must keep them consistent.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class JdjbtjArrayReturn extends BaseReturn {
	private int counts;
	/**
	 * Null until setArrayobj is called; the array reference is stored as given, so later changes
	 * to it show through getArrayobj.
	 */
	private ReturnJdjbtj[] arrayobj;
	private int pageno;
	private int pageCount;
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public int getPageno() {
		return pageno;
	}
	public void setPageno(int pageno) {
		this.pageno = pageno;
	}
	public ReturnJdjbtj[] getArrayobj() {
		return arrayobj;
	}
	public void setArrayobj(ReturnJdjbtj[] arrayobj) {
		this.arrayobj = arrayobj;
	}
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
}
