/*
 * Carries one authcode string through a getter and setter.
 */
package com.priravan.framework.common.pojo;

public class WbjkAmsAuthDTO {
	private String authcode;

	public String getAuthcode() {
		return authcode;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}
}
