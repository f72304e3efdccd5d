/*
 * Carries one user's organisational context on top of BaseReturn: the person, two department
 * objects, zone, arrays of role groups, departments, authorities and teams, and four boolean
 * flags. Each field is set on its own, and nothing here ties one to another or checks that they
 * agree. Object fields start as null and flags as false, and every getter returns the stored
 * reference itself.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.oms.pojo.OmsZone;

/**
 * 登录用户相关信息返回
 * 
 */
public class OmsInfoReturn extends BaseReturn{
/**
 * A primitive, so it reads false until set; nothing here derives it from deplist, so a caller that
 * fills deplist must set it too.
 */
private boolean ismultdep;
public boolean isIsmultdep() {
		return ismultdep;
	}
	public void setIsmultdep(boolean ismultdep) {
		this.ismultdep = ismultdep;
	}
/**
 * These explicit null initialisers match Java's default, so a null array here means never set,
 * which differs from an empty array.
 */
private OmsPerson person = null;
private OmsDepartment department = null;
/**
 * Has the same OmsDepartment type as department, but nothing here relates the two, so a caller
 * must know which one it filled.
 */
private OmsDepartment ou = null;
private OmsGroup[] rolegrouplist = null;
private OmsDepartment [] deplist = null;
private AmsAppAuthority[] authlist = null;
private OmsTeam[] teamlist = null;
/**
 * 用户的区域
 */
private OmsZone zone = null;
/**
 * Primitive flags default to false, so an admin flag that was never set cannot be told apart from
 * an explicit false.
 */
private boolean isadmin;
private boolean isdepadmin;
private boolean iszoneadmin;
public OmsZone getZone() {
	return zone;
}
public void setZone(OmsZone zone) {
	this.zone = zone;
}
public OmsPerson getPerson() {
	return person;
}

public void setPerson(OmsPerson person) {
	this.person = person;
}

public OmsDepartment getDepartment() {
	return department;
}

public void setDepartment(OmsDepartment department) {
	this.department = department;
}

public OmsDepartment getOu() {
	return ou;
}

public void setOu(OmsDepartment ou) {
	this.ou = ou;
}

public OmsGroup[] getRolegrouplist() {
	return rolegrouplist;
}

public void setRolegrouplist(OmsGroup[] rolegrouplist) {
	this.rolegrouplist = rolegrouplist;
}
public boolean isIsadmin() {
	return isadmin;
}
public void setIsadmin(boolean isadmin) {
	this.isadmin = isadmin;
}
public boolean isIsdepadmin() {
	return isdepadmin;
}
public void setIsdepadmin(boolean isdepadmin) {
	this.isdepadmin = isdepadmin;
}
public boolean isIszoneadmin() {
	return iszoneadmin;
}
public void setIszoneadmin(boolean iszoneadmin) {
	this.iszoneadmin = iszoneadmin;
}
public void setDeplist(OmsDepartment[] deplist) {
	this.deplist = deplist;
}
public AmsAppAuthority[] getAuthlist() {
	return authlist;
}
public void setAuthlist(AmsAppAuthority[] authlist) {
	this.authlist = authlist;
}
public OmsDepartment[] getDeplist() {
	return deplist;
}
public OmsTeam[] getTeamlist() {
	return teamlist;
}
public void setTeamlist(OmsTeam[] teamlist) {
	this.teamlist = teamlist;
}

}
