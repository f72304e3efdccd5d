/*
 * Holds a set of system parameters as plain strings: the superadmin name and password, a default
 * root id and name, and omsdataprovide. It has no constructor or checks of its own and is not
 * Serializable.
 */
package com.priravan.framework.oms.pojo;

public class SysParam {
	private String superadmin;
	/**
	 * Stored and returned exactly as set. This class applies no transformation to it.
	 */
	private String superpassword;
	/**
	 * defaultrootid and defaultrootname are separate fields. Setting one does not change the
	 * other.
	 */
	private String defaultrootid;
	private String defaultrootname;
	private String omsdataprovide;
	public String getSuperadmin() {
		return superadmin;
	}
	public void setSuperadmin(String superadmin) {
		this.superadmin = superadmin;
	}
	public String getSuperpassword() {
		return superpassword;
	}
	public void setSuperpassword(String superpassword) {
		this.superpassword = superpassword;
	}
	public String getDefaultrootid() {
		return defaultrootid;
	}
	public void setDefaultrootid(String defaultrootid) {
		this.defaultrootid = defaultrootid;
	}
	public String getDefaultrootname() {
		return defaultrootname;
	}
	public void setDefaultrootname(String defaultrootname) {
		this.defaultrootname = defaultrootname;
	}
	public String getOmsdataprovide() {
		return omsdataprovide;
	}
	public void setOmsdataprovide(String omsdataprovide) {
		this.omsdataprovide = omsdataprovide;
	}

	
	
	
}
