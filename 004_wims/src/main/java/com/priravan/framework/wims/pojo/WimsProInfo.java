/*
 * Holds one project record: its names and code strings, three people fields, a client id, flags,
 * three Dates and an int ordering number.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目信息
 */
public class WimsProInfo implements Serializable {
	private String id;
	private String proname;
	private String prosmpname;
	private String xmbh;
	private String xmfl;
	private String xmjd;
	private String xmzt;
	private String prousernameid;
	private String xmfzr;
	private String swfzr;
	private String kffzr;
	/**
	 * Underscored, so the bean property is cilent_id, spelled as it stands, and HQL or JSON must
	 * use that name.
	 */
	private String cilent_id;
	/**
	 * sfht, sfys and isdelete are flags stored as strings, so this class accepts any value.
	 */
	private String sfht;
	private String sfys;
	private String bbkwz;
	private String bz;
	private String isdelete;
	/**
	 * xmlrrq, xmsxrq and xmysrq are mutable java.util.Date objects, each returned as stored rather
	 * than copied, so a caller's change to one alters this record.
	 */
	private Date xmlrrq;
	private Date xmsxrq;
	private Date xmysrq;
	/**
	 * A primitive int, so a project whose ordernum was never set sorts as 0 alongside any set to
	 * 0.
	 */
	private int ordernum;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	public String getBbkwz() {
		return bbkwz;
	}
	public void setBbkwz(String bbkwz) {
		this.bbkwz = bbkwz;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public String getIsdelete() {
		return isdelete;
	}
	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}
	public Date getXmlrrq() {
		return xmlrrq;
	}
	public void setXmlrrq(Date xmlrrq) {
		this.xmlrrq = xmlrrq;
	}
	public Date getXmsxrq() {
		return xmsxrq;
	}
	public void setXmsxrq(Date xmsxrq) {
		this.xmsxrq = xmsxrq;
	}
	public Date getXmysrq() {
		return xmysrq;
	}
	public void setXmysrq(Date xmysrq) {
		this.xmysrq = xmysrq;
	}
	public int getOrdernum() {
		return ordernum;
	}
	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}
}
