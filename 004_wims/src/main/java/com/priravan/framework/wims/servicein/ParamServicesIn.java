/*
 * Holds eight String parameters as a plain bean, sharing sqr, kssj, jssj and bmid with
 * KqcxParamServicesIn and adding sqrq, jblb, qjlb and spzt. Nothing converts or validates them, so
 * kssj, jssj and sqrq stay unparsed text and any field may be null.
 */
package com.priravan.framework.wims.servicein;

public class ParamServicesIn {
	private String sqr;
	private String kssj;
	private String jssj;
	private String sqrq;
	private String bmid;
	private String jblb;
	private String qjlb;
	private String spzt;
	public String getSqr() {
		return sqr;
	}
	public void setSqr(String sqr) {
		this.sqr = sqr;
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
	public String getSqrq() {
		return sqrq;
	}
	public void setSqrq(String sqrq) {
		this.sqrq = sqrq;
	}
	public String getBmid() {
		return bmid;
	}
	public void setBmid(String bmid) {
		this.bmid = bmid;
	}
	public String getJblb() {
		return jblb;
	}
	public void setJblb(String jblb) {
		this.jblb = jblb;
	}
	public String getQjlb() {
		return qjlb;
	}
	public void setQjlb(String qjlb) {
		this.qjlb = qjlb;
	}
	public String getSpzt() {
		return spzt;
	}
	public void setSpzt(String spzt) {
		this.spzt = spzt;
	}
}
