/*
 * BaseReturn carrying an array of WimsSingleIssueTracking objects in value; the array is stored as
 * passed and is null until setValue runs.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;

public class TrackReturn extends BaseReturn {
	private WimsSingleIssueTracking[] value;

	public WimsSingleIssueTracking[] getValue() {
		return value;
	}

	public void setValue(WimsSingleIssueTracking[] value) {
		this.value = value;
	}
	
}
