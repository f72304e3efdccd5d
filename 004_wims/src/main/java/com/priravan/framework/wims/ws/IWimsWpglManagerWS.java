/*
 * Declares the service contract for WimsWp, WimsRkjl and WimsCkjl records: saving, updating and
 * deleting WimsWp, paged searches, and saving and updating the Rkjl and Ckjl records. Every paged
 * method takes curPage and countPerPage. Some also take a filter such as wpmc, realname or a
 * condition array. getKcById returns a ResultKcReturn for a single wpid.
 */
package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.pojo.WimsCkjl;
import com.priravan.framework.wims.pojo.WimsRkjl;
import com.priravan.framework.wims.pojo.WimsWp;
import com.priravan.framework.wims.servicereturn.ResultBooleanReturn;
import com.priravan.framework.wims.servicereturn.ResultCkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultKcReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultRkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultWpReturn;

public interface IWimsWpglManagerWS {
	public ResultBooleanReturn saveWp(WimsWp wp);

	public ResultBooleanReturn updateWp(WimsWp wp);

	public ResultBooleanReturn deleteWp(WimsWp wp);

	/**
	 * condition is a plain String array whose order and meaning are fixed by the implementing
	 * class, not by this signature.
	 */
	public ResultWpReturn serachWpByPage(int curPage, int countPerPage,
			String[] condition);

	public ResultReturnByArray getRcjlByPage(int curPage, int countPerPage);

	public ResultBooleanReturn saveRkgl(WimsRkjl rkjl);

	public ResultBooleanReturn updateRkgl(WimsRkjl rkjl, int count);

	public ResultRkjlReturn getAllRkjlByPage(int curPage, int countPerPage);

	public ResultRkjlReturn getAllRkjlByPageByWpmc(int curPage,
			int countPerPage, String wpmc);

	public ResultKcReturn getKcById(String wpid);

	public ResultCkjlReturn getAllCkjlByPage(int curPage, int countPerPage);

	public ResultCkjlReturn getAllCkjlByPageBywpmc(int curPage,
			int countPerPage, String wpmc);

	public ResultPersonReturn getAllPerson(int curPage, int countPerPage,
			String realname);

	public ResultBooleanReturn saveCkjl(WimsCkjl ckjl);

	public ResultBooleanReturn updateCkjl(WimsCkjl ckjl, int count);

}
