/*
 * Serializable record of one zone. It holds an id, mc, code, sysurl and a parentid string. It also
 * holds idpath and mcpath strings, a Long sxh and a cengji string. Every field is set only through
 * its setter and is returned unchanged.
 */
package com.priravan.framework.oms.pojo;

public class OmsZone implements java.io.Serializable {
	private String id;
	private String mc;
	private String code;
	private String sysurl;
	/**
	 * The parent is referenced only by this id string. idpath and mcpath are separate fields and
	 * are not kept in step with it here.
	 */
	private String parentid;
	private String idpath;
	private String mcpath;
	/**
	 * sxh is a nullable Long. It stays null until setSxh is called, so ordering by it has to
	 * handle null.
	 */
	private Long sxh;	
	private String cengji;
	
	public String getCengji() {
		return cengji;
	}
	public void setCengji(String cengji) {
		this.cengji = cengji;
	}
	public String getSysurl() {
		return sysurl;
	}
	public void setSysurl(String sysurl) {
		this.sysurl = sysurl;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIdpath() {
		return idpath;
	}
	public void setIdpath(String idpath) {
		this.idpath = idpath;
	}
	public String getMc() {
		return mc;
	}
	public void setMc(String mc) {
		this.mc = mc;
	}
	public String getMcpath() {
		return mcpath;
	}
	public void setMcpath(String mcpath) {
		this.mcpath = mcpath;
	}
	public String getParentid() {
		return parentid;
	}
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
	public Long getSxh() {
		return sxh;
	}
	public void setSxh(Long sxh) {
		this.sxh = sxh;
	}	
}
