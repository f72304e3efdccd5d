/*
 * Plain bean pairing an id with an mc string; both stay null until set.
 */
package com.priravan.framework.zdm.pojo;

public class SystemZdClass {
	private String id;
	private String mc;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}
}
