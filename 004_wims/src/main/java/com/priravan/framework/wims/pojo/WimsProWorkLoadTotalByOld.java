package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 项目上期累计工时(天)
 */
public class WimsProWorkLoadTotalByOld implements Serializable {
	/**
	 * Keyed only by proInfoId, a project id string; the class has no id of its own.
	 */
	private String proInfoId;
	/**
	 * A primitive double, so a missing total reads as 0.0.
	 */
	private double oldTotal;
	public String getProInfoId() {
		return proInfoId;
	}
	public void setProInfoId(String proInfoId) {
		this.proInfoId = proInfoId;
	}
	public double getOldTotal() {
		return oldTotal;
	}
	public void setOldTotal(double oldTotal) {
		this.oldTotal = oldTotal;
	}
}
