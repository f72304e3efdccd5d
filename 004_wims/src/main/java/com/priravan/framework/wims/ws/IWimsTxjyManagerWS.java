/*
 * Declares one lookup returning a ReturnWimsTxjyList for a userId.
 */
package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.servicereturn.ReturnWimsTxjyList;

public interface IWimsTxjyManagerWS {

	public ReturnWimsTxjyList selectTxjy(String userId);

}
