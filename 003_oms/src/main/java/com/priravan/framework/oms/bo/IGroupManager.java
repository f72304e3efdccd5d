/*
 * Declares the group and role service contract. Groups are saved, updated, deleted and read as
 * OmsGroup objects, and people are attached to or removed from groups through id arrays.
 * Application rights per group are read as OmsGroupApps and written through an OmsGroupAppsArrayIn
 * wrapper. Lookups return OuTreeItem lists for trees and combined person and department rows for
 * searches.
 */
package com.priravan.framework.oms.bo;

import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsGroupApps;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OuTreeItem;
import com.priravan.framework.oms.pojo.PersonAndDepart;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;
import com.priravan.framework.oms.servicein.OmsGroupAppsArrayIn;

import java.util.List;

public interface IGroupManager {

	public abstract String saveGroup(OmsGroup group);

	public void updateGroup4All(OmsGroup group);

	/**
	 * Deletes a batch of group ids and reports one boolean for the whole array.
	 */
	public abstract boolean deleteGroup(String[] groupids);

	public abstract OmsGroup getGroupByUid(String Uid);

	public abstract List<OmsGroup> findChildGroupByDepid(String depid);

	/**
	 * saveGroupPerson works from the group side with OmsPerson objects, while savePersonGroup
	 * below works from the person side with group id strings.
	 */
	public abstract void saveGroupPerson(OmsPerson[] omsPersons,
			String groupid);

	public abstract List<OuTreeItem> findGroupByPID();

	public abstract OmsGroupApps[] findAppsByGroupid(String groupid);

	public abstract void saveGroupApps(OmsGroupAppsArrayIn in);

	public abstract OmsPerson[] findPersonByGroupCode(String groupcode);

	public abstract OmsGroup[] findGroupByPersonid(String personId);

	public abstract void savePersonGroup(String[] groups, String personId);

	public abstract void deleteGroupPerson(String[] deletepersonids,
			String groupid);

	public abstract void deletePersonGroup(String[] groups, String personId);

	public abstract boolean saveAllRoleGroupApps(OmsGroupAppsArrayIn in);

	public abstract List<OuTreeItem> findAllGroupByParentGroupId(
			String parentGroupId);

	public abstract OmsGroup[] findRolesByids(String[] ids);

	public abstract OmsGroup[] findAll();

	/**
	 * Takes the same arguments as savePersonGroup and deletePersonGroup: an array of group ids and
	 * a single personId.
	 */
	public abstract void saveAfterDeletePersonRoles(String[] groups,
			String personId);

	String getUpRoleByPersonid(String userId);

	// 根据ID查找下属人员
	List<OmsPerson> getDownRolePersons(String personId);

	// 检查人员是否拥有某子系统的某种权限
	boolean checkAuthBypersonid(String personid, String appcode, String authcode);

	public abstract List<OmsGroup> findRoleByPersonAndOu(String personid,
			String ouid);

	void deleteGroupByCode(String code);

	public abstract OmsGroup findGroupByGroupcode(String code);

	void deleteGroupPersonByGroupid(String id);

	List<OmsGroup> findChildGroupByDepidAndKeyword(String depid, String keyword);

	/**
	 * Reports as a boolean whether the given code exists; findGroupByGroupcode fetches the
	 * matching OmsGroup for the same code.
	 */
	boolean findGroupcodeIsHas(String code);

	PersonAndDepartmentName[] findPersonAndDepByGroupCode(String groupCode,
			String realname, String departmentname);

	/**
	 * Takes the same filters as findPersonAndDepByGroupCode plus a depId, and returns
	 * PersonAndDepart rows instead of PersonAndDepartmentName.
	 */
	public abstract PersonAndDepart[] getPerAndDepByCondition(String groupcode,
			String realname, String departmentname, String depId);

	List<OmsGroup> getGroupListByRealname(String realname);

}
