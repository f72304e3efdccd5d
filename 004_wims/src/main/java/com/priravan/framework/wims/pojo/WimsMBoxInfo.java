/*
 * Holds a mail host, username and password as plain strings, with a string id.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 发件邮箱
 */
public class WimsMBoxInfo implements Serializable {
	private String id;
	private String host;
	private String username;
	/**
	 * The getter returns the value exactly as set; this class does no encoding or masking.
	 */
	private String password;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
