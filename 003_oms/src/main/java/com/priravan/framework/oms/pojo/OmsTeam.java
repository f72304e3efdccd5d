/*
 * Holds a team's string id, name and a nullable Long orderno.
 */
package com.priravan.framework.oms.pojo;

/**
 * 专班（班组）
 */
public class OmsTeam implements java.io.Serializable {
	private String id;
	private String name;
	/**
	 * A Long wrapper, so an unset orderno is null rather than 0.
	 */
	private Long orderno;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getOrderno() {
		return orderno;
	}

	public void setOrderno(Long orderno) {
		this.orderno = orderno;
	}
}
