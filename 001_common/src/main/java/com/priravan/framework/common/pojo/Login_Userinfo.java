/*
 * Holds the profile of a logged-in user as plain strings: login name, person id, real name, unit
 * id and name, OU id, code and name, and zone code and name, plus a super-admin flag. Getters drop
 * the field's leading underscore (getLoginname) while setters keep it (set_loginname), so callers
 * and any name-based binding must use these exact method names.
 */
package com.priravan.framework.common.pojo;

public class Login_Userinfo {
	/**
	* 登录用户名
	*/
	private String _loginname;
	/**
	* 用户的人员id
	*/
	private String _personid;
	/**
	* 用户真实姓名
	*/
	private String _realname;
	/**
	* 用户的单位id
	*/
	private String _depid;
	/**
	* 用户单位名称
	*/
	private String _depName;
	/**
	* 用户单位的ouid
	*/
	private String _ouid;
	/**
	* 单位OU码
	*/
	private String _ouCode;
	/**
	* 用户单位名称
	*/
	private String _ouName;
	/**
	* 行政区划代码
	*/
	private String _zoneCode;
	/**
	* 行政区划名称
	*/
	private String _zoneName;    
	/**
	* 超级管理员标识
	*/
	private boolean _isSuperAdmin;
	public String getLoginname() {
		return _loginname;
	}
	public String getPersonid() {
		return _personid;
	}
	public String getRealname() {
		return _realname;
	}
	public String getDepid() {
		return _depid;
	}
	public String getDepName() {
		return _depName;
	}
	public String getOuid() {
		return _ouid;
	}
	public String getOuCode() {
		return _ouCode;
	}
	public String getOuName() {
		return _ouName;
	}
	public String getZoneCode() {
		return _zoneCode;
	}
	public String getZoneName() {
		return _zoneName;
	}
	/**
	 * The flag is a primitive boolean, so it reads false until set_isSuperAdmin(true) is called;
	 * it can never be null.
	 */
	public boolean isSuperAdmin() {
		return _isSuperAdmin;
	}
	/**
	 * Each setter stores the given value as is, with no null check, trimming or validation, so a
	 * getter returns null for any field never set.
	 */
	public void set_loginname(String _loginname) {
		this._loginname = _loginname;
	}
	public void set_personid(String _personid) {
		this._personid = _personid;
	}
	public void set_realname(String _realname) {
		this._realname = _realname;
	}
	public void set_depid(String _depid) {
		this._depid = _depid;
	}
	public void set_depName(String _depName) {
		this._depName = _depName;
	}
	public void set_ouid(String _ouid) {
		this._ouid = _ouid;
	}
	public void set_ouCode(String _ouCode) {
		this._ouCode = _ouCode;
	}
	public void set_ouName(String _ouName) {
		this._ouName = _ouName;
	}
	public void set_zoneCode(String _zoneCode) {
		this._zoneCode = _zoneCode;
	}
	public void set_zoneName(String _zoneName) {
		this._zoneName = _zoneName;
	}
	public void set_isSuperAdmin(boolean _isSuperAdmin) {
		this._isSuperAdmin = _isSuperAdmin;
	}
	
}
