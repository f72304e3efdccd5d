/*
 * Holds one department record as a serializable bean of string and int fields, plus an optional
 * list of child departments of the same type so that records can form a tree. Values go in and out
 * only through the getters and setters. equals, hashCode and toString work on the scalar fields
 * and leave the children list out, so two nodes with the same data but different subtrees compare
 * equal and hash alike.
 */
package com.priravan.framework.common.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Oms_Department
 */
public class WbjkOmsDepartment implements Serializable {

	
	private String id;
	private String depcode;
	private String linecode;
	private String parentouid;
	private String depname;
	private String depfullname;
	/**
	 * Primitive int, so an unset department type reads as 0 rather than null and cannot be told
	 * apart from an explicit 0.
	 */
	private int deptype;
	private String outype;
	private String bmtype;
	private String ouid;
	private String ouname;
	private String parentdepid;
	private String depaddress;
	private String zipcode;
	private String linktel;
	private String zxtel;
	private String cktel;
	private String weburl;
	private String zoneid;
	private String zonecode;
	private String zonename;
	private int isdelete = 0;//0未删除 1删除
	/**
	 * Starts at 1, not 0, so a freshly built object already has an order number of 1 before any
	 * setter runs.
	 */
	private int orderno = 1;
	private String depseq;
	/**
	 * Kept as text, so equals compares it character by character; two strings for the same moment
	 * in different formats are unequal.
	 */
	private String modifytime;
	/**
	 * Defaults to 0 and takes part in equals and hashCode like any other scalar field.
	 */
	private int version;
	
	/**
	 * 子部门列表
	 * **/
	private List<WbjkOmsDepartment> children;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDepcode() {
		return depcode;
	}

	public void setDepcode(String depcode) {
		this.depcode = depcode;
	}

	public String getLinecode() {
		return linecode;
	}

	public void setLinecode(String linecode) {
		this.linecode = linecode;
	}

	public String getParentouid() {
		return parentouid;
	}

	public void setParentouid(String parentouid) {
		this.parentouid = parentouid;
	}

	public String getDepname() {
		return depname;
	}

	public void setDepname(String depname) {
		this.depname = depname;
	}

	public String getDepfullname() {
		return depfullname;
	}

	public void setDepfullname(String depfullname) {
		this.depfullname = depfullname;
	}

	public int getDeptype() {
		return deptype;
	}

	public void setDeptype(int deptype) {
		this.deptype = deptype;
	}

	public String getOutype() {
		return outype;
	}

	public void setOutype(String outype) {
		this.outype = outype;
	}

	public String getBmtype() {
		return bmtype;
	}

	public void setBmtype(String bmtype) {
		this.bmtype = bmtype;
	}

	public String getOuid() {
		return ouid;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

	public String getOuname() {
		return ouname;
	}

	public void setOuname(String ouname) {
		this.ouname = ouname;
	}

	public String getParentdepid() {
		return parentdepid;
	}

	public void setParentdepid(String parentdepid) {
		this.parentdepid = parentdepid;
	}

	public String getDepaddress() {
		return depaddress;
	}

	public void setDepaddress(String depaddress) {
		this.depaddress = depaddress;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getLinktel() {
		return linktel;
	}

	public void setLinktel(String linktel) {
		this.linktel = linktel;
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

	public String getWeburl() {
		return weburl;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	public String getZoneid() {
		return zoneid;
	}

	public void setZoneid(String zoneid) {
		this.zoneid = zoneid;
	}

	public String getZonecode() {
		return zonecode;
	}

	public void setZonecode(String zonecode) {
		this.zonecode = zonecode;
	}

	public String getZonename() {
		return zonename;
	}

	public void setZonename(String zonename) {
		this.zonename = zonename;
	}

	public int getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(int isdelete) {
		this.isdelete = isdelete;
	}

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public String getDepseq() {
		return depseq;
	}

	public void setDepseq(String depseq) {
		this.depseq = depseq;
	}

	public String getModifytime() {
		return modifytime;
	}

	public void setModifytime(String modifytime) {
		this.modifytime = modifytime;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Field-by-field value equality over every field except children, checked in declaration order
	 * and stopping at the first mismatch. The null and same-reference checks come first so the
	 * cast below only runs on a real, different object.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Uses instanceof rather than comparing classes, so an instance of a subclass with the
		// same field values also counts as equal.
		if (!(obj instanceof WbjkOmsDepartment)) {
			return false;
		}
		WbjkOmsDepartment cast = (WbjkOmsDepartment) obj;
		// When the local field is null, the reference test passes only if the other field is null
		// too. Otherwise String.equals does the comparison, so a null on either side is handled
		// without a NullPointerException.
		if (id == null ? cast.getId() != id : !id.equals(cast.getId())) {
			return false;
		}
		if (depcode == null ? cast.getDepcode() != depcode : !depcode
				.equals(cast.getDepcode())) {
			return false;
		}
		if (linecode == null ? cast.getLinecode() != linecode : !linecode
				.equals(cast.getLinecode())) {
			return false;
		}
		if (parentouid == null ? cast.getParentouid() != parentouid
				: !parentouid.equals(cast.getParentouid())) {
			return false;
		}
		if (depname == null ? cast.getDepname() != depname : !depname
				.equals(cast.getDepname())) {
			return false;
		}
		if (depfullname == null ? cast.getDepfullname() != depfullname
				: !depfullname.equals(cast.getDepfullname())) {
			return false;
		}
		// Primitive int fields are compared directly with the != operator.
		if (deptype != cast.getDeptype()) {
			return false;
		}
		if (outype == null ? cast.getOutype() != outype : !outype
				.equals(cast.getOutype())) {
			return false;
		}
		if (bmtype == null ? cast.getBmtype() != bmtype : !bmtype
				.equals(cast.getBmtype())) {
			return false;
		}
		if (ouid == null ? cast.getOuid() != ouid : !ouid.equals(cast.getOuid())) {
			return false;
		}
		if (ouname == null ? cast.getOuname() != ouname : !ouname
				.equals(cast.getOuname())) {
			return false;
		}
		if (parentdepid == null ? cast.getParentdepid() != parentdepid
				: !parentdepid.equals(cast.getParentdepid())) {
			return false;
		}
		if (depaddress == null ? cast.getDepaddress() != depaddress : !depaddress
				.equals(cast.getDepaddress())) {
			return false;
		}
		if (zipcode == null ? cast.getZipcode() != zipcode : !zipcode
				.equals(cast.getZipcode())) {
			return false;
		}
		if (linktel == null ? cast.getLinktel() != linktel : !linktel
				.equals(cast.getLinktel())) {
			return false;
		}
		if (zxtel == null ? cast.getZxtel() != zxtel : !zxtel.equals(cast
				.getZxtel())) {
			return false;
		}
		if (cktel == null ? cast.getCktel() != cktel : !cktel.equals(cast
				.getCktel())) {
			return false;
		}
		if (weburl == null ? cast.getWeburl() != weburl : !weburl
				.equals(cast.getWeburl())) {
			return false;
		}
		if (zoneid == null ? cast.getZoneid() != zoneid : !zoneid.equals(cast
				.getZoneid())) {
			return false;
		}
		if (zonecode == null ? cast.getZonecode() != zonecode : !zonecode
				.equals(cast.getZonecode())) {
			return false;
		}
		if (zonename == null ? cast.getZonename() != zonename : !zonename
				.equals(cast.getZonename())) {
			return false;
		}
		if (isdelete != cast.getIsdelete()) {
			return false;
		}
		if (orderno != cast.getOrderno()) {
			return false;
		}
		if (depseq == null ? cast.getDepseq() != depseq : !depseq.equals(cast
				.getDepseq())) {
			return false;
		}
		if (modifytime == null ? cast.getModifytime() != modifytime
				: !modifytime.equals(cast.getModifytime())) {
			return false;
		}
		if (version != cast.getVersion()) {
			return false;
		}
		// Reached only when all 26 scalar fields match. The children lists are never looked at.
		return true;
	}

	/**
	 * Folds the fields in the same order as equals, using multiplier 29, so equal objects always
	 * get equal hashes. A null string field is skipped entirely, without even the multiply step.
	 * With all strings null, deptype 0, isdelete 0, orderno 1 and version 0 the trace is 0, 0,
	 * 29*0+1=1, 29*1+0=29, so the result is 29.
	 */
	public int hashCode() {
		int hashCode = 0;
		// Skipping null fields means a null and a missing field contribute nothing, which stays
		// consistent with equals treating two nulls as equal.
		if (id != null) {
			hashCode = 29 * hashCode + id.hashCode();
		}
		if (depcode != null) {
			hashCode = 29 * hashCode + depcode.hashCode();
		}
		if (linecode != null) {
			hashCode = 29 * hashCode + linecode.hashCode();
		}
		if (parentouid != null) {
			hashCode = 29 * hashCode + parentouid.hashCode();
		}
		if (depname != null) {
			hashCode = 29 * hashCode + depname.hashCode();
		}
		if (depfullname != null) {
			hashCode = 29 * hashCode + depfullname.hashCode();
		}
		// Integer.hashCode returns the int value itself, so each primitive field simply adds its
		// number after the running total is multiplied by 29. Int arithmetic wraps silently on
		// overflow, and the result is still deterministic.
		hashCode = 29 * hashCode + new Integer(deptype).hashCode();
		if (outype != null) {
			hashCode = 29 * hashCode + outype.hashCode();
		}
		if (bmtype != null) {
			hashCode = 29 * hashCode + bmtype.hashCode();
		}
		if (ouid != null) {
			hashCode = 29 * hashCode + ouid.hashCode();
		}
		if (ouname != null) {
			hashCode = 29 * hashCode + ouname.hashCode();
		}
		if (parentdepid != null) {
			hashCode = 29 * hashCode + parentdepid.hashCode();
		}
		if (depaddress != null) {
			hashCode = 29 * hashCode + depaddress.hashCode();
		}
		if (zipcode != null) {
			hashCode = 29 * hashCode + zipcode.hashCode();
		}
		if (linktel != null) {
			hashCode = 29 * hashCode + linktel.hashCode();
		}
		if (zxtel != null) {
			hashCode = 29 * hashCode + zxtel.hashCode();
		}
		if (cktel != null) {
			hashCode = 29 * hashCode + cktel.hashCode();
		}
		if (weburl != null) {
			hashCode = 29 * hashCode + weburl.hashCode();
		}
		if (zoneid != null) {
			hashCode = 29 * hashCode + zoneid.hashCode();
		}
		if (zonecode != null) {
			hashCode = 29 * hashCode + zonecode.hashCode();
		}
		if (zonename != null) {
			hashCode = 29 * hashCode + zonename.hashCode();
		}
		hashCode = 29 * hashCode + new Integer(isdelete).hashCode();
		hashCode = 29 * hashCode + new Integer(orderno).hashCode();
		if (depseq != null) {
			hashCode = 29 * hashCode + depseq.hashCode();
		}
		if (modifytime != null) {
			hashCode = 29 * hashCode + modifytime.hashCode();
		}
		// The version is always folded in last, whatever the null state of the string fields
		// before it.
		hashCode = 29 * hashCode + new Integer(version).hashCode();
		return hashCode;
	}

	/**
	 * Writes each scalar field as name='value' in declaration order, with no separator between the
	 * pairs. Null strings print as null. Children are not printed, so a large tree is not expanded
	 * into the text.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		// A fixed label is written first, ahead of the field pairs.
		ret.append("com.priravan.framework.oms.entity.Oms_Department: ");
		ret.append("id='" + id + "'");
		ret.append("depcode='" + depcode + "'");
		ret.append("linecode='" + linecode + "'");
		ret.append("parentouid='" + parentouid + "'");
		ret.append("depname='" + depname + "'");
		ret.append("depfullname='" + depfullname + "'");
		ret.append("deptype='" + deptype + "'");
		ret.append("outype='" + outype + "'");
		ret.append("bmtype='" + bmtype + "'");
		ret.append("ouid='" + ouid + "'");
		ret.append("ouname='" + ouname + "'");
		ret.append("parentdepid='" + parentdepid + "'");
		ret.append("depaddress='" + depaddress + "'");
		ret.append("zipcode='" + zipcode + "'");
		ret.append("linktel='" + linktel + "'");
		ret.append("zxtel='" + zxtel + "'");
		ret.append("cktel='" + cktel + "'");
		ret.append("weburl='" + weburl + "'");
		ret.append("zoneid='" + zoneid + "'");
		ret.append("zonecode='" + zonecode + "'");
		ret.append("zonename='" + zonename + "'");
		ret.append("isdelete='" + isdelete + "'");
		ret.append("orderno='" + orderno + "'");
		ret.append("depseq='" + depseq + "'");
		ret.append("modifytime='" + modifytime + "'");
		ret.append("version='" + version + "'");
		return ret.toString();
	}



	/**
	 * Returns the stored list reference itself, or null if setChildren was never called, because
	 * the field has no initial value. Callers walking the tree must check for null before
	 * iterating.
	 */
	public List<WbjkOmsDepartment> getChildren() {
		return children;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through this
	 * node. Passing null clears the subtree.
	 */
	public void setChildren(List<WbjkOmsDepartment> children) {
		this.children = children;
	}
}
