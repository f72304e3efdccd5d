/*
 * BaseReturn wrapping an array of WimsTaskmgrHistory entries; getHistory returns the array
 * reference passed to setHistory, or null before that call.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsTaskmgrHistory;

public class TaskHistoryReturn extends BaseReturn {
	private WimsTaskmgrHistory[] history;

	public WimsTaskmgrHistory[] getHistory() {
		return history;
	}

	public void setHistory(WimsTaskmgrHistory[] history) {
		this.history = history;
	}
}
