/*
 * Serializable record of one department, exposed through plain getters and setters with no checks.
 * It holds its code, names, level, sequence, type, contact details, ouid, zone fields and several
 * numeric flags. Departments link to their parent only through the parentdepid string, not an
 * object reference. OmsDepartmentWithParent builds an object chain from these ids. The default
 * constructor leaves every field null.
 */
package com.priravan.framework.oms.pojo;

import java.util.Date;

public class OmsDepartment implements java.io.Serializable {

	// Fields

	private String id;
	private String depcode;
	private String depname;
	/**
	 * The numeric fields use Long wrappers rather than long, so each one is null until it is set.
	 * A caller that unboxes it must check for null first.
	 */
	private Long deplevel;
	private String ouid;
	/**
	 * Holds the parent's id as a string. Walking up the tree therefore means looking up each
	 * parent by this id.
	 */
	private String parentdepid;
	/**
	 * depseq is a String, so any ordering done on it is by text, not by number.
	 */
	private String depseq;
	private Long deptype;
	private String depaddress;
	private String zipcode;
	private String linktel;
	private String weburl;
	private String ldapid;
	private String depfullname;
	/**
	 * iscanuse, haswindows and sfzfzt are Long values, not booleans, so any range of numbers may
	 * be stored in them.
	 */
	private Long iscanuse;
	/**
	 * Kept as the Date reference the caller passed in. A caller that later changes that Date
	 * object also changes this field.
	 */
	private Date modifytime;
	/**
	 * zone and zonemc are separate strings with independent setters, so setting one never updates
	 * the other.
	 */
	private String zone;
	private String zonemc;
	/**
	 * orderno is a nullable Long. Code that sorts by it has to decide where null values go.
	 */
	private Long orderno;
	private Long haswindows;
	private String outype;
	private String zxtel;
	private String cktel;
	private Long sfzfzt;
	/**
	 * cgtype is a String, while the neighbouring sfzfzt is a Long, so the two are set and compared
	 * differently.
	 */
	private String cgtype;

	public String getCgtype() {
		return cgtype;
	}

	public void setCgtype(String cgtype) {
		this.cgtype=cgtype;
	}
	
	public Long getSfzfzt() {
		return sfzfzt;
	}
	
	public void setSfzfzt(Long sfzfzt) {
		this.sfzfzt=sfzfzt;
	}
	
	public Long getOrderno() {
		return orderno;
	}

	public void setOrderno(Long orderno) {
		this.orderno = orderno;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getZonemc() {
		return zonemc;
	}

	public void setZonemc(String zonemc) {
		this.zonemc = zonemc;
	}

	public String getDepfullname() {
		return depfullname;
	}

	public void setDepfullname(String depfullname) {
		this.depfullname = depfullname;
	}

	public Long getIscanuse() {
		return iscanuse;
	}

	public void setIscanuse(Long iscanuse) {
		this.iscanuse = iscanuse;
	}

	// Constructors

	/** default constructor */
	public OmsDepartment() {
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDepcode() {
		return this.depcode;
	}

	public void setDepcode(String depcode) {
		this.depcode = depcode;
	}

	public String getDepname() {
		return this.depname;
	}

	public void setDepname(String depname) {
		this.depname = depname;
	}

	public Long getDeplevel() {
		return this.deplevel;
	}

	public void setDeplevel(Long deplevel) {
		this.deplevel = deplevel;
	}

	public String getOuid() {
		return this.ouid;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

	public String getParentdepid() {
		return this.parentdepid;
	}

	public void setParentdepid(String parentdepid) {
		this.parentdepid = parentdepid;
	}

	public String getDepseq() {
		return this.depseq;
	}

	public void setDepseq(String depseq) {
		this.depseq = depseq;
	}

	public Long getDeptype() {
		return this.deptype;
	}

	public void setDeptype(Long deptype) {
		this.deptype = deptype;
	}

	public String getDepaddress() {
		return this.depaddress;
	}

	public void setDepaddress(String depaddress) {
		this.depaddress = depaddress;
	}

	public String getZipcode() {
		return this.zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getLinktel() {
		return this.linktel;
	}

	public void setLinktel(String linktel) {
		this.linktel = linktel;
	}

	public String getWeburl() {
		return this.weburl;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	public String getLdapid() {
		return this.ldapid;
	}

	public void setLdapid(String ldapid) {
		this.ldapid = ldapid;
	}

	public Date getModifytime() {
		return this.modifytime;
	}

	/**
	 * The setter stores the reference directly and makes no copy.
	 */
	public void setModifytime(Date modifytime) {
		this.modifytime = modifytime;
	}

	public Long getHaswindows() {
		return this.haswindows;
	}

	public void setHaswindows(Long haswindows) {
		this.haswindows = haswindows;
	}

	public String getOutype() {
		return outype;
	}

	public void setOutype(String outype) {
		this.outype = outype;
	}

	public String getZxtel() {
		return zxtel;
	}

	public void setZxtel(String zxtel) {
		this.zxtel = zxtel;
	}

	public String getCktel() {
		return cktel;
	}

	public void setCktel(String cktel) {
		this.cktel = cktel;
	}

	
}
