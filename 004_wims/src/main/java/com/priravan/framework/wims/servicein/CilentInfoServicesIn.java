/*
 * Carries five String values as a plain mutable bean; unlike the pojo classes it does not
 * implement Serializable, and no field is checked or normalised, so each stays null until set and
 * mobile and phone are kept independently.
 */
package com.priravan.framework.wims.servicein;

public class CilentInfoServicesIn {
	private String state;
	private String name;
	private String mobile;
	private String phone;
	private String address;
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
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
