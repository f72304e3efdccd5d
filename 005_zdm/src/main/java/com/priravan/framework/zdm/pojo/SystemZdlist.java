/*
 * Plain bean of five String properties; zdid and zdcode sit beside its own id, but nothing here
 * links them to a SystemZd record.
 */
package com.priravan.framework.zdm.pojo;

public class SystemZdlist {
	private String id;
	/**
	 * Setters store values as given, so zdid and zdcode may disagree or be null without error.
	 */
	private String zdid;
	private String zdcode;
	private String mc;
	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getZdid() {
		return zdid;
	}

	public void setZdid(String zdid) {
		this.zdid = zdid;
	}

	public String getZdcode() {
		return zdcode;
	}

	public void setZdcode(String zdcode) {
		this.zdcode = zdcode;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
