/*
 * Serializable record of one person. It holds the person's department id, login name, password,
 * names, contact details, several numeric flags, dates and further descriptive strings. The
 * 13-argument constructor fills the core account fields. Every other field, including id, is
 * filled only through its setter. A person's link to a single department is kept here as depid,
 * while OmsPersonDep rows store person-department pairs separately. No method checks or changes a
 * value on the way in or out.
 */
package com.priravan.framework.oms.pojo;

import java.util.Date;

public class OmsPerson implements java.io.Serializable {

	// Fields

	private String id;
	/**
	 * depid is set separately from any OmsPersonDep rows, so the two can disagree unless the
	 * caller keeps them in step.
	 */
	private String depid;
	private String loginname;
	/**
	 * Held exactly as the caller set it. This class neither transforms nor checks the string.
	 */
	private String password;
	private String realname;
	private String positionname;
	private String linktel;
	private String linkmobile;
	private String linkemail;
	/**
	 * sex, isvalide, certify, zbpy and ryxz are Long wrappers, so each one reads as null until it
	 * is set.
	 */
	private Long sex;
	private Long isvalide;
	private String ouid;
	private Long certify;
	private String ldapid;
	/**
	 * Date fields keep the caller's object reference. A later change to that Date object shows
	 * through the getter.
	 */
	private Date modifytime;
	private String workaddressid;


	/**
	 * This field and every field declared after it have no constructor parameter, so each can be
	 * filled only through its setter.
	 */
	private Date birthday;
	private String education;
	private String nation;
	private String zzmm;
	private Long zbpy;
	private String business;
	private Date worktime;
	private Date partytime;
	private String kqcode;
	private String pictureid;
	private Long ryxz;
	/**
	 * issh is a String, not a boolean or Long like the other flag-style fields.
	 */
	private String issh;	
	private String sfz;

	public String getIssh(){
		return issh;
	}
	
	public void setIssh(String issh){
		this.issh=issh;
	}

	public String getSfz() {
		return sfz;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public String getPictureid() {
		return pictureid;
	}

	public void setPictureid(String pictureid) {
		this.pictureid = pictureid;
	}

	public Long getRyxz() {
		return ryxz;
	}

	public void setRyxz(Long ryxz) {
		this.ryxz = ryxz;
	}

	public String getKqcode() {
		return kqcode;
	}

	public void setKqcode(String kqcode) {
		this.kqcode = kqcode;
	}

	public String getWorkaddressid() {
		return workaddressid;
	}

	public void setWorkaddressid(String workaddressid) {
		this.workaddressid = workaddressid;
	}

	public Date getModifytime() {
		return modifytime;
	}

	public void setModifytime(Date modifytime) {
		this.modifytime = modifytime;
	}

	public String getLdapid() {
		return ldapid;
	}

	public void setLdapid(String ldapid) {
		this.ldapid = ldapid;
	}
	// Constructors

	/** default constructor */
	public OmsPerson() {
	}

	/** the tenth argument is not used */
	public OmsPerson(String depid, String loginname, String password,
			String realname, String positionname, String linktel,
			String linkmobile, String linkemail, Long sex, Long unused,
			Long isvalide, String ouid, Long certify) {
		// Any field this constructor does not assign stays null. That covers id, ldapid,
		// modifytime and workaddressid, plus everything from birthday onward.
		this.depid = depid;
		this.loginname = loginname;
		this.password = password;
		this.realname = realname;
		this.positionname = positionname;
		this.linktel = linktel;
		this.linkmobile = linkmobile;
		this.linkemail = linkemail;
		// sex takes the ninth argument. The tenth argument, unused, is skipped.
		this.sex = sex;
		// isvalide takes the eleventh argument. A caller who counts positions from the field list
		// alone would pass it one place too early.
		this.isvalide = isvalide;
		this.ouid = ouid;
		// certify is the last argument, so in new OmsPerson(..., 1L, 0L, 1L, "ou", 2L) it receives
		// 2L.
		this.certify = certify;

	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDepid() {
		return this.depid;
	}

	public void setDepid(String depid) {
		this.depid = depid;
	}

	public String getLoginname() {
		return this.loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRealname() {
		return this.realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getPositionname() {
		return this.positionname;
	}

	public void setPositionname(String positionname) {
		this.positionname = positionname;
	}

	public String getLinktel() {
		return this.linktel;
	}

	public void setLinktel(String linktel) {
		this.linktel = linktel;
	}

	public String getLinkmobile() {
		return this.linkmobile;
	}

	public void setLinkmobile(String linkmobile) {
		this.linkmobile = linkmobile;
	}

	public String getLinkemail() {
		return this.linkemail;
	}

	public void setLinkemail(String linkemail) {
		this.linkemail = linkemail;
	}

	public Long getSex() {
		return this.sex;
	}

	public void setSex(Long sex) {
		this.sex = sex;
	}

	public Long getIsvalide() {
		return this.isvalide;
	}

	public void setIsvalide(Long isvalide) {
		this.isvalide = isvalide;
	}

	public String getOuid() {
		return this.ouid;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

	public Long getCertify() {
		return this.certify;
	}

	public void setCertify(Long certify) {
		this.certify = certify;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Date getBirthday() {
		return birthday;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getZzmm() {
		return zzmm;
	}

	public void setZzmm(String zzmm) {
		this.zzmm = zzmm;
	}

	public Long getZbpy() {
		return zbpy;
	}

	public void setZbpy(Long zbpy) {
		this.zbpy = zbpy;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public Date getWorktime() {
		return worktime;
	}

	public void setWorktime(Date worktime) {
		this.worktime = worktime;
	}

	public Date getPartytime() {
		return partytime;
	}

	public void setPartytime(Date partytime) {
		this.partytime = partytime;
	}
}
