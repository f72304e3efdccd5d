/*
 * Forwards selectTxjy for an sqrid to an injected WimsKqTxjyDao, which must be set through
 * setKqtxjydao before use.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsKqTxjyDao;
import com.priravan.framework.wims.servicereturn.ReturnWimsTxjyList;

public class KqTxjyManager {
	private WimsKqTxjyDao kqtxjydao;

	public WimsKqTxjyDao getKqtxjydao() {
		return this.kqtxjydao;
	}

	public void setKqtxjydao(WimsKqTxjyDao kqtxjydao) {
		this.kqtxjydao = kqtxjydao;
	}

	public ReturnWimsTxjyList selectTxjy(String sqrid) {
		return this.kqtxjydao.selectTxjy(sqrid);
	}
}
