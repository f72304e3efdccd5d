/*
 * Links a person to an app by string ids, with its own row id.
 */
package com.priravan.framework.oms.pojo;

/**
 * 人员应用关系
 */
public class OmsPersonApps implements java.io.Serializable {
	private String id;
	/**
	 * The property is perid, not personid as in the other link classes, so HQL over this entity
	 * must use perid.
	 */
	private String perid;
	private String appid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPerid() {
		return perid;
	}

	public void setPerid(String perid) {
		this.perid = perid;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
