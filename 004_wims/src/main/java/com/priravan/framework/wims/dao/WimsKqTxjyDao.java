/*
 * Looks up WimsTxjy rows by personid through selectTxjy, so a call that completes returns a
 * non-empty list.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.wims.pojo.WimsTxjy;
import com.priravan.framework.wims.servicereturn.ReturnWimsTxjyList;

import java.util.List;

/**
 * 按人员查询 WimsTxjy 记录，不存在时新建一条 txjy 为 0 的记录.
 */
public class WimsKqTxjyDao extends BaseDao{
	public ReturnWimsTxjyList selectTxjy(String sqrid){
		ReturnWimsTxjyList txjylist = new ReturnWimsTxjyList();
		Object[] parms = new Object[1];
		parms[0] = sqrid;
		String sql = "from WimsTxjy where personid = ?";
		List<WimsTxjy> list = this.find(sql, parms);
		if(list.size() > 0){
			txjylist.setList(list);
			return txjylist;
		}else{
			// The default row is saved before being added to the list, so later calls for the same
			// personid find it instead of creating another.
			WimsTxjy wimstxjy = new WimsTxjy();
			wimstxjy.setTxjy((float) 0);
			wimstxjy.setPersonid(sqrid);
			save(wimstxjy);
			list.add(wimstxjy);
			txjylist.setList(list);
			return txjylist;
		}
	}
}
