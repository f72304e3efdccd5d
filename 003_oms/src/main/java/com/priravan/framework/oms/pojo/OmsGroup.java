/*
 * Serializable record of one group. It holds a code, a name, a numeric level, a parent group id, a
 * group sequence string, an issystem string, an ouid and an ouseq. Groups link to their parent
 * only through the parentgroupid string. The class has only getters, setters and two constructors,
 * and none of them validates its input.
 */
package com.priravan.framework.oms.pojo;

public class OmsGroup implements java.io.Serializable {

	// Fields

	private String id;
	private String groupcode;
	private String groupname;
	/**
	 * grouplevel is a nullable Long, so it stays null unless the full constructor or setGrouplevel
	 * supplies it.
	 */
	private Long grouplevel;
	private String parentgroupid;
	private String groupseq;
	/**
	 * issystem is a String rather than a boolean, so callers must compare its text.
	 */
	private String issystem;
	private String ouid;
	private String ouseq;
	public String getOuid() {
		return ouid;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

	public String getOuseq() {
		return ouseq;
	}

	public void setOuseq(String ouseq) {
		this.ouseq = ouseq;
	}

	// Constructors

	/** default constructor */
	public OmsGroup() {
	}

	/** full constructor */
	public OmsGroup(String id, String groupcode, String groupname,
			Long grouplevel, String parentgroupid, String groupseq,
			String issystem,String ouid, String ouseq) {
		// Arguments are assigned strictly by position. ouid and ouseq come after issystem, so a
		// caller that swaps string arguments of the same type gets no compile error.
		this.id = id;
		this.groupcode = groupcode;
		this.groupname = groupname;
		this.grouplevel = grouplevel;
		this.parentgroupid = parentgroupid;
		// groupseq is stored as given. Nothing here keeps it in step with parentgroupid or
		// grouplevel.
		this.groupseq = groupseq;
		this.issystem = issystem;
		this.ouid = ouid;
		this.ouseq = ouseq;
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGroupname() {
		return this.groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public Long getGrouplevel() {
		return this.grouplevel;
	}

	public void setGrouplevel(Long grouplevel) {
		this.grouplevel = grouplevel;
	}

	public String getParentgroupid() {
		return this.parentgroupid;
	}

	public void setParentgroupid(String parentgroupid) {
		this.parentgroupid = parentgroupid;
	}

	public String getGroupseq() {
		return this.groupseq;
	}

	public void setGroupseq(String groupseq) {
		this.groupseq = groupseq;
	}

	public String getIssystem() {
		return this.issystem;
	}

	public void setIssystem(String issystem) {
		this.issystem = issystem;
	}

	public String getGroupcode() {
		return groupcode;
	}

	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}

}
