/*
 * Plain bean of five String properties, each null until set; ZdArrayReturn carries an array of
 * these.
 */
package com.priravan.framework.zdm.pojo;

public class SystemZd {
	/**
	 * No validation or defaults: setters store whatever they receive, including null or empty
	 * strings.
	 */
	private String id;
	private String code;
	private String mc;
	private String lx;
	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}

	public String getLx() {
		return lx;
	}

	public void setLx(String lx) {
		this.lx = lx;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
