/*
 * Groups two string sets for one person: app codes and authority codes.
 */
package com.priravan.framework.common.pojo;

import java.util.Set;

/** 缓存中一个人员的应用权限与功能点权限编码 */
public class AppWithAuths {
	private Set<String> appSet;
	private Set<String> authSet;

	public Set<String> getAppSet() {
		// Both getters return the stored set itself, not a copy, and either set is null until it
		// is set.
		return appSet;
	}

	public void setAppSet(Set<String> appSet) {
		this.appSet = appSet;
	}

	public Set<String> getAuthSet() {
		return authSet;
	}

	public void setAuthSet(Set<String> authSet) {
		this.authSet = authSet;
	}
}
