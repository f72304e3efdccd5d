/*
 * Paged response for person queries: one page of ReturnPerson entries plus a total count, the
 * current page number and the page count, each set on its own by the caller.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ResultPersonReturn extends BaseReturn {
	/**
	 * The three ints default to 0 and arrayobj to null; nothing here ties counts or pageCount to
	 * the array length.
	 */
	private int counts;
	private ReturnPerson[] arrayobj;
	private int pageno;
	private int pageCount;
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public ReturnPerson[] getArrayobj() {
		return arrayobj;
	}
	public void setArrayobj(ReturnPerson[] arrayobj) {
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
