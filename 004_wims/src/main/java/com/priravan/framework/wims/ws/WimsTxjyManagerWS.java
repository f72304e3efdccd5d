/*
 * Serves the txjy list query by delegating to an injected KqTxjyManager and flagging whether the
 * call threw.
 */
package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.bo.KqTxjyManager;
import com.priravan.framework.wims.servicereturn.ReturnWimsTxjyList;

public class WimsTxjyManagerWS implements IWimsTxjyManagerWS {


	private KqTxjyManager kqtxjymanager;
	

	public KqTxjyManager getKqtxjymanager() {
		return kqtxjymanager;
	}
	public void setKqtxjymanager(KqTxjyManager kqtxjymanager) {
		this.kqtxjymanager = kqtxjymanager;
	}



	/* (non-Javadoc)
	 * @see com.priravan.framework.wims.ws.IWimsTxjyManagerWS#selectTxjy(java.lang.String)
	 */
	@Override
	public ReturnWimsTxjyList selectTxjy(String sqrid) {
		ReturnWimsTxjyList txjylist = new ReturnWimsTxjyList();
		
		try{
			// The manager's list object replaces the fresh one. On an exception, the fresh one is
			// returned with the flag false and no message.
			txjylist = kqtxjymanager.selectTxjy(sqrid);
			txjylist.setIsSuccued(true);
		}catch(Exception e){
			e.printStackTrace();
			txjylist.setIsSuccued(false);
		}
		
		return txjylist;
	}
	

}
