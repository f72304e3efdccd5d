/*
 * Gathers fifteen String fields and four Date fields as a plain mutable bean with no logic in its
 * accessors. The Dates come in two begin/end pairs, xmsxrq and xmysrq, stored by reference and
 * never checked against each other. Every field is null until set.
 */
package com.priravan.framework.wims.servicein;

import java.util.Date;

public class ProInfoServicesIn {
	private String state;
	/**
	 * keyword is separate from proname and prosmpname; setting it fills neither of the others.
	 */
	private String keyword;
	private String proname;
	private String prosmpname;
	private String xmbh;
	private String xmfl;
	private String xmjd;
	private String xmzt;
	private String prousernameid;
	/**
	 * xmfzr, swfzr and kffzr are Strings here but booleans in ProChangeServicesIn, so the same
	 * names hold a value here and an on/off flag there.
	 */
	private String xmfzr;
	private String swfzr;
	private String kffzr;
	/**
	 * The property is spelled cilent_id, so any code matching by property name must use that
	 * spelling.
	 */
	private String cilent_id;
	private String sfht;
	private String sfys;
	/**
	 * Nothing requires xmsxrq_begin to precede xmsxrq_end, or xmysrq_begin to precede xmysrq_end;
	 * a begin after its end is stored as given, and either side may be null alone.
	 */
	private Date xmsxrq_begin;
	private Date xmsxrq_end;
	private Date xmysrq_begin;
	private Date xmysrq_end;
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getProname() {
		return proname;
	}
	public void setProname(String proname) {
		this.proname = proname;
	}
	public String getProsmpname() {
		return prosmpname;
	}
	public void setProsmpname(String prosmpname) {
		this.prosmpname = prosmpname;
	}
	public String getXmbh() {
		return xmbh;
	}
	public void setXmbh(String xmbh) {
		this.xmbh = xmbh;
	}
	public String getXmfl() {
		return xmfl;
	}
	public void setXmfl(String xmfl) {
		this.xmfl = xmfl;
	}
	public String getXmjd() {
		return xmjd;
	}
	public void setXmjd(String xmjd) {
		this.xmjd = xmjd;
	}
	public String getXmzt() {
		return xmzt;
	}
	public void setXmzt(String xmzt) {
		this.xmzt = xmzt;
	}
	public String getProusernameid() {
		return prousernameid;
	}
	public void setProusernameid(String prousernameid) {
		this.prousernameid = prousernameid;
	}
	public String getXmfzr() {
		return xmfzr;
	}
	public void setXmfzr(String xmfzr) {
		this.xmfzr = xmfzr;
	}
	public String getSwfzr() {
		return swfzr;
	}
	public void setSwfzr(String swfzr) {
		this.swfzr = swfzr;
	}
	public String getKffzr() {
		return kffzr;
	}
	public void setKffzr(String kffzr) {
		this.kffzr = kffzr;
	}
	public String getCilent_id() {
		return cilent_id;
	}
	public void setCilent_id(String cilent_id) {
		this.cilent_id = cilent_id;
	}
	public String getSfht() {
		return sfht;
	}
	public void setSfht(String sfht) {
		this.sfht = sfht;
	}
	public String getSfys() {
		return sfys;
	}
	public void setSfys(String sfys) {
		this.sfys = sfys;
	}
	public Date getXmsxrq_begin() {
		return xmsxrq_begin;
	}
	public void setXmsxrq_begin(Date xmsxrq_begin) {
		this.xmsxrq_begin = xmsxrq_begin;
	}
	public Date getXmsxrq_end() {
		return xmsxrq_end;
	}
	public void setXmsxrq_end(Date xmsxrq_end) {
		this.xmsxrq_end = xmsxrq_end;
	}
	public Date getXmysrq_begin() {
		return xmysrq_begin;
	}
	public void setXmysrq_begin(Date xmysrq_begin) {
		this.xmysrq_begin = xmysrq_begin;
	}
	public Date getXmysrq_end() {
		return xmysrq_end;
	}
	public void setXmysrq_end(Date xmysrq_end) {
		this.xmysrq_end = xmysrq_end;
	}
}
