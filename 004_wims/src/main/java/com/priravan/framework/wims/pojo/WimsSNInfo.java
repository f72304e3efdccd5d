/*
 * Holds a prono string with an int count, plus the row's own string id.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 产品流水号计数
 */
public class WimsSNInfo implements Serializable {
	private String id;
	private String prono;
	/**
	 * A primitive int that starts at 0; nothing in this class increments it.
	 */
	private int count;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getProno() {
		return prono;
	}
	public void setProno(String prono) {
		this.prono = prono;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}
