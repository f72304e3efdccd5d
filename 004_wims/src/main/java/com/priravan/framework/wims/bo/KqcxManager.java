/*
 * Prepares the query parameters and converts a 1-based page number into a row offset, then passes
 * the paged query to the DAO. The DAO must be injected through setKqcxdao before getKqcxList is
 * called. The caller's parameter object is modified in place, so it should not be reused for a
 * second query.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsKqcxDao;
import com.priravan.framework.wims.servicein.KqcxParamServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnKqcxList;

public class KqcxManager {
	private WimsKqcxDao kqcxdao;
	
	public WimsKqcxDao getKqcxdao() {
		return kqcxdao;
	}

	public void setKqcxdao(WimsKqcxDao kqcxdao) {
		this.kqcxdao = kqcxdao;
	}

	/**
     * 将申请人、部门、开始时间和结束时间整理为模糊查询条件，按页查询考勤数据
     * 
     * @param curPage 当前页，从1开始
     * @param countPerPage 每页条数
     * @param parms 查询条件
     * @return 考勤查询结果
     * @throws Exception
     */
    public ReturnKqcxList getKqcxList(int curPage, int countPerPage,
            KqcxParamServicesIn parms) throws Exception {
        if(parms.getSqr()!= null&&!"".equals(parms.getSqr())){
            // Wrapping the value in % on both sides turns it into a contains-match pattern, so
            // "li" becomes "%li%". A null or empty value leaves the field unchanged.
            parms.setSqr("%" + parms.getSqr() + "%");
        }
        if(parms.getBmid()!= null&&!"".equals(parms.getBmid())){
            parms.setBmid(parms.getBmid());
        }
        if(parms.getKssj()!= null&&!"".equals(parms.getKssj())){
            parms.setKssj(parms.getKssj());
        }
        if(parms.getJssj()!= null&&!"".equals(parms.getJssj())){
            // Appending the time stretches the end date to its last second: a bare date D becomes
            // "D 23:59:59".
            parms.setJssj(parms.getJssj()+" 23:59:59");//结束日期当天的也算在内
        }
        // curPage starts at 1, so page 3 with 20 rows per page gives an offset of (3-1)*20 = 40. A
        // curPage of 0 or less gives a negative offset.
        int first = (curPage - 1) * countPerPage;
        return kqcxdao.getKqcxList(first, countPerPage, parms);
	}
}
