/*
 * Holds a client's name, mobile, phone and address as plain strings.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 客户信息
 */
public class WimsCilentInfo implements Serializable {
	private String id;
	private String name;
	/**
	 * mobile and phone are separate free-text fields with no format check.
	 */
	private String mobile;
	private String phone;
	private String address;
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
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
}
