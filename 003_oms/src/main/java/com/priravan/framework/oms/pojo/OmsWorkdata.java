/*
 * Holds one login statistics row, with department and person ids stored beside their names.
 */
package com.priravan.framework.oms.pojo;

/**
 * 登录统计：登记人某日（djsj）的登录次数（xxnr）
 */
public class OmsWorkdata implements java.io.Serializable {
	private String id;
	private String depid;
	/**
	 * depname and djrname are stored beside depid and djrid as copies, not looked up from them.
	 */
	private String depname;
	private String djrid;
	private String djrname;
	private String djsj;
	/**
	 * Held as a String, so a count read from here must be parsed before any arithmetic.
	 */
	private String xxnr;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDepid() {
		return depid;
	}

	public void setDepid(String depid) {
		this.depid = depid;
	}

	public String getDepname() {
		return depname;
	}

	public void setDepname(String depname) {
		this.depname = depname;
	}

	public String getDjrid() {
		return djrid;
	}

	public void setDjrid(String djrid) {
		this.djrid = djrid;
	}

	public String getDjrname() {
		return djrname;
	}

	public void setDjrname(String djrname) {
		this.djrname = djrname;
	}

	public String getDjsj() {
		return djsj;
	}

	public void setDjsj(String djsj) {
		this.djsj = djsj;
	}

	public String getXxnr() {
		return xxnr;
	}

	public void setXxnr(String xxnr) {
		this.xxnr = xxnr;
	}
}
