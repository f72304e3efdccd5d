/*
 * BaseReturn wrapping an array of WimsProInfoHistory entries; getHistory hands back the same array
 * reference set by setHistory.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsProInfoHistory;

public class ProInfoHistoryReturn extends BaseReturn {
	private WimsProInfoHistory[] history;

	public WimsProInfoHistory[] getHistory() {
		return history;
	}

	public void setHistory(WimsProInfoHistory[] history) {
		this.history = history;
	}
}
