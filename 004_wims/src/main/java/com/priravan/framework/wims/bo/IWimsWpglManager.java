/*
 * Contract for WimsWp items, WimsRkjl and WimsCkjl records and WimsKc lookups: saving, updating
 * and deleting items, paged listings with optional wpmc filters, and a paged person search by
 * keyword.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.pojo.WimsCkjl;
import com.priravan.framework.wims.pojo.WimsKc;
import com.priravan.framework.wims.pojo.WimsRkjl;
import com.priravan.framework.wims.pojo.WimsWp;
import com.priravan.framework.wims.servicereturn.ResultCkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultRkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultWpReturn;

public abstract interface IWimsWpglManager {
	public abstract boolean saveWp(WimsWp wp);

	public abstract boolean updateWp(WimsWp wp);

	/**
	 * Takes its filters as a String array after the paging values.
	 */
	public abstract ResultWpReturn serachWpByPage(int pageNum, int pageSize,
			String[] params) throws Exception;

	public abstract boolean deleteWp(WimsWp wp);

	/**
	 * Declares a checked exception, as serachWpByPage does, while the Rkjl, Ckjl and person
	 * listings declare none.
	 */
	public abstract ResultReturnByArray getRcjlByPage(int pageNum,
			int pageSize) throws Exception;

	public abstract boolean saveRkgl(WimsRkjl rkjl);

	/**
	 * Takes an extra int num alongside the record; updateCkjl has the same shape.
	 */
	public abstract boolean updateRkjl(WimsRkjl rkjl, int num);

	public abstract ResultRkjlReturn getAllRkjlByPage(int pageNum,
			int pageSize);

	public abstract ResultRkjlReturn getAllRkjlByPageByWpmc(int pageNum,
			int pageSize, String wpmc);

	public abstract WimsKc getKcById(String id);

	public abstract ResultCkjlReturn getAllCkjlByPage(int pageNum,
			int pageSize);

	public abstract ResultCkjlReturn getAllCkjlByPageBywpmc(int pageNum,
			int pageSize, String wpmc);

	public abstract ResultPersonReturn getAllPerson(int pageNum,
			int pageSize, String keyword);

	public abstract boolean saveCkjl(WimsCkjl ckjl);

	public abstract boolean updateCkjl(WimsCkjl ckjl, int num);
}
