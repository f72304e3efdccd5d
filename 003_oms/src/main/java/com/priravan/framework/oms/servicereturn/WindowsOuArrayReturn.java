/*
 * Adds an OmsWindowsOu array to BaseReturn; the getter returns the same array reference, and null
 * if never set.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsWindowsOu;

public class WindowsOuArrayReturn extends BaseReturn{
	private OmsWindowsOu[] windowsOus;

	public OmsWindowsOu[] getWindowsOus() {
		return windowsOus;
	}

	public void setWindowsOus(OmsWindowsOu[] windowsOus) {
		this.windowsOus = windowsOus;
	}

}
