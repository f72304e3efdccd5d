package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.servicein.KqcxParamServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnKqcxList;

/**
 * 考勤查询
 */
public interface IWimsKqcxManagerWS {
	/**
	 * 考勤查询
	 * */
	public ReturnKqcxList getKqcxList(int curPage, int countPerPage, KqcxParamServicesIn params);
	
	
}
