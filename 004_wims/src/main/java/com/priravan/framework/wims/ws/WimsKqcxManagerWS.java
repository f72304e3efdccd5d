/*
 * Adapts KqcxManager to IWimsKqcxManagerWS: getKqcxList passes its paging arguments and parms to
 * the manager and marks the returned list successful. On any Exception it prints the trace and
 * returns the freshly created ReturnKqcxList with isSuccued false and e.toString() as the message.
 * kqcxmanager must be set through setKqcxmanager first.
 */
package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.bo.KqcxManager;
import com.priravan.framework.wims.servicein.KqcxParamServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnKqcxList;

/**
 *考勤查询 
 */
public class WimsKqcxManagerWS implements IWimsKqcxManagerWS{

	private KqcxManager kqcxmanager;
	
	public KqcxManager getKqcxmanager() {
		return kqcxmanager;
	}

	public void setKqcxmanager(KqcxManager kqcxmanager) {
		this.kqcxmanager = kqcxmanager;
	}

	@Override
	public ReturnKqcxList getKqcxList(int curPage, int countPerPage,
			KqcxParamServicesIn parms) {
		ReturnKqcxList returnlist = new ReturnKqcxList();
		try {
			returnlist = kqcxmanager.getKqcxList(curPage, countPerPage,parms);
			returnlist.setIsSuccued(true);
			return returnlist;
		} catch (Exception e) {
			e.printStackTrace();
			returnlist.setIsSuccued(false);
			returnlist.setMessage(e.toString());
			return returnlist;
		}
	}

}
