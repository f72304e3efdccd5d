/*
 * Carries dictionaries and list entries together in one service result, the same pair that
 * findZdBase returns in its two-slot Object array. Either array stays null until it is set.
 */
package com.priravan.framework.zdm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.zdm.pojo.SystemZd;
import com.priravan.framework.zdm.pojo.SystemZdlist;

public class ZdBaseReturn extends BaseReturn {

	private SystemZd[] zdarray;
	private SystemZdlist[] zdlistarray;

	public SystemZd[] getZdarray() {
		return zdarray;
	}

	public void setZdarray(SystemZd[] zdarray) {
		this.zdarray = zdarray;
	}

	public SystemZdlist[] getZdlistarray() {
		return zdlistarray;
	}

	public void setZdlistarray(SystemZdlist[] zdlistarray) {
		this.zdlistarray = zdlistarray;
	}

}
