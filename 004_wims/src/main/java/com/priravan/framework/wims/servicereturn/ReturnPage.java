/*
 * Generic page result: count carries a total set by the caller, list the rows of the current page.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import java.util.List;

/**
 * 一页数据: 总条数与当页记录
 */
public class ReturnPage extends BaseReturn {
	private int count;
	/**
	 * Raw List, so element types are unchecked and readers must cast rows themselves.
	 */
	private List list;
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
