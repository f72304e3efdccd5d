/*
 * Groups five String parameters, sqr, bmid, kssj, jssj and kqcxzt, as a plain bean with no checks.
 */
package com.priravan.framework.wims.servicein;

public class KqcxParamServicesIn {
	private String sqr;
	private String bmid;
	/**
	 * kssj and jssj are Strings, so nothing here parses them or checks that kssj comes before
	 * jssj; either may stay null.
	 */
	private String kssj;
	private String jssj;
	private String kqcxzt;
	public String getSqr() {
		return sqr;
	}
	public void setSqr(String sqr) {
		this.sqr = sqr;
	}
	public String getBmid() {
		return bmid;
	}
	public void setBmid(String bmid) {
		this.bmid = bmid;
	}
	public String getKssj() {
		return kssj;
	}
	public void setKssj(String kssj) {
		this.kssj = kssj;
	}
	public String getJssj() {
		return jssj;
	}
	public void setJssj(String jssj) {
		this.jssj = jssj;
	}
	public String getKqcxzt() {
		return kqcxzt;
	}
	public void setKqcxzt(String kqcxzt) {
		this.kqcxzt = kqcxzt;
	}
}
