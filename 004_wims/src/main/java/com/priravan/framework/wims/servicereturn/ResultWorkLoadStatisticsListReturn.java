/*
 * Response carrying an array of WorkLoadStatisticsServicesIn rows with a separate counts value, so
 * the service-input type doubles as the row type.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsServicesIn;

public class ResultWorkLoadStatisticsListReturn extends BaseReturn {
	/**
	 * Set apart from the array, so it need not equal workLoadStatistics.length; it stays 0 if
	 * never set.
	 */
	private int counts;
	private WorkLoadStatisticsServicesIn[] workLoadStatistics;
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public WorkLoadStatisticsServicesIn[] getWorkLoadStatistics() {
		return workLoadStatistics;
	}
	public void setWorkLoadStatistics(WorkLoadStatisticsServicesIn[] workLoadStatistics) {
		this.workLoadStatistics = workLoadStatistics;
	}
}
