/*
 * BaseReturn wrapping a List of WimsTxjy; the field is declared after its accessors, which Java
 * allows, and stays null until setList runs.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsTxjy;

import java.util.List;

public class ReturnWimsTxjyList extends BaseReturn {
	public List<WimsTxjy> getList() {
		return list;
	}
	public void setList(List<WimsTxjy> list) {
		this.list = list;
	}
	private List<WimsTxjy> list;
}
