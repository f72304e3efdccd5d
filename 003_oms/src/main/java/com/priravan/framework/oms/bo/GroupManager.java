package com.priravan.framework.oms.bo;

import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.ams.ws.IApplicationManagerWS;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsGroupApps;
import com.priravan.framework.oms.pojo.OmsGroupPerson;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OuTreeItem;
import com.priravan.framework.oms.pojo.PersonAndDepart;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;
import com.priravan.framework.oms.servicein.OmsGroupAppsArrayIn;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Role management service. Role rows and role-person links go through OmsDao; authority checks
 * call applicationManagerWS once per role.
 */
public class GroupManager implements IGroupManager {
	private static final Log log = LogFactory.getLog(GroupManager.class);
	private OmsDao dao;
	private IApplicationManagerWS applicationManagerWS;

	public IApplicationManagerWS getApplicationManagerWS() {
		return applicationManagerWS;
	}

	public void setApplicationManagerWS(
			IApplicationManagerWS applicationManagerWS) {
		this.applicationManagerWS = applicationManagerWS;
	}

	public OmsDao getDao() {
		return dao;
	}

	public void setDao(OmsDao dao) {
		this.dao = dao;
	}

	@Override
	public OmsGroup getGroupByUid(String Uid) {
		return (OmsGroup) this.dao.get(OmsGroup.class, Uid);
	}

	@Override
	public String saveGroup(OmsGroup group) {
		// A blank id creates a new role. Any other id loads that existing role and overwrites its
		// name, code, parent and groupseq. The returned message text tells a create ("创建成功！") from
		// an update ("保存成功！"), and "保存异常" is returned for a null argument.
		OmsGroup omsGroup = new OmsGroup();
		if (group != null) {
			if (group == null || group.getId() == null
					|| group.getId().equals("")) {
				omsGroup.setGroupname(group.getGroupname());
				omsGroup.setGroupcode(group.getGroupcode());// 角色标识
				omsGroup.setOuid(group.getOuid());
				omsGroup.setOuseq(group.getOuseq());
				// The role is saved before groupseq is built because groupseq contains the id that
				// the save generates; the update below then writes groupseq and grouplevel.
				dao.save(omsGroup);
				// New roles always get level 1, whatever parent they have.
				omsGroup.setGrouplevel(1L);
				// groupseq is the parent id followed by the role's own id, not the parent's full
				// groupseq. For example, parent "p1" and new id "g7" give "p1;g7;", and an empty
				// parent gives "g7;".
				if (!"".equals(group.getParentgroupid())) {
					omsGroup.setParentgroupid(group.getParentgroupid());
					omsGroup.setGroupseq(group.getParentgroupid() + ";"
							+ omsGroup.getId() + ";");
				} else {
					omsGroup.setParentgroupid(group.getParentgroupid());
					omsGroup.setGroupseq(omsGroup.getId() + ";");
				}
				this.dao.update(omsGroup);
				return "创建成功！";
			} else {
				omsGroup = (OmsGroup) this.dao.get(OmsGroup.class,
						group.getId());
				// On update, ouid, ouseq and grouplevel keep their stored values; only the fields
				// below are copied from the argument.
				omsGroup.setGroupname(group.getGroupname());
				omsGroup.setGroupcode(group.getGroupcode());// 角色标识
				if (!"".equals(group.getParentgroupid())) {
					omsGroup.setParentgroupid(group.getParentgroupid());
					omsGroup.setGroupseq(group.getParentgroupid() + ";"
							+ omsGroup.getId() + ";");
				} else {
					omsGroup.setParentgroupid(group.getParentgroupid());
					omsGroup.setGroupseq(omsGroup.getId() + ";");
				}
				this.dao.update(omsGroup);
				return "保存成功！";
			}
		}
		return "保存异常";
	}

	@Override
	public void updateGroup4All(OmsGroup group) {
		// A null role or a blank id is ignored. Otherwise the whole object is written as given.
		if (null == group || group.getId() == null || group.getId().equals("")) {
			return;
		}
		this.dao.update(group);
	}

	@Override
	public boolean deleteGroup(String[] groupids) {
		// Returns true only if no requested role was skipped. A null or empty array deletes
		// nothing and returns true.
		boolean flag = true;
		if (groupids == null) {
			groupids = new String[0];
		}
		for (int i = 0; i < groupids.length; i++) {
			// 查看角色下是否有子角色存在，有则提示不允许删除。
			@SuppressWarnings("unchecked")
			List<OmsGroup> list = this.dao
					.findByNamedQueryAndNamedParam("FindChildGroupByDepid",
							"depid", "%" + groupids[i] + "%");
			// The id is matched with a LIKE pattern, and a single match does not block deletion.
			// With more than one match the role is kept, the result becomes false, and the
			// remaining ids are still processed.
			if (null != list && list.size() > 1) {
				flag = false;
				continue;
			}
			// 先级联删除角色人员表
			@SuppressWarnings("unchecked")
			List<OmsGroupPerson> omsGroupPersons = this.dao
					.findByNamedQueryAndNamedParam("findPersonGroupByGroupId",
							"groupid", groupids[i]);
			// Person links are removed before the role itself so that no link is left pointing at
			// a deleted role.
			for (int j = 0; null != omsGroupPersons
					&& j < omsGroupPersons.size(); j++) {
				OmsGroupPerson omsGroupPerson = omsGroupPersons.get(j);
				this.dao.delete(omsGroupPerson);
			}
			// 再删除角色
			this.dao.delete(OmsGroup.class, groupids[i]);
		}
		return flag;
	}

	// 查找子角色
	@Override
	public List<OmsGroup> findChildGroupByDepid(String depid) {
		@SuppressWarnings("unchecked")
		List<OmsGroup> list = this.dao.findByNamedQueryAndNamedParam(
				"FindChildGroupByDepid", "depid", depid);
		return list;
	}

	// 角色分配人员-保存
	@Override
	public void saveGroupPerson(OmsPerson[] persons, String groupId) {
		// A null array saves nothing. No check is made for an existing link, so repeated calls add
		// duplicate rows.
		for (int i = 0; null != persons && i < persons.length; i++) {
			OmsGroupPerson groupPerson = new OmsGroupPerson();
			groupPerson.setGroupid(groupId);
			groupPerson.setPersonid(persons[i].getId());
			this.dao.save(groupPerson);
		}
	}

	// 角色移除人员-保存
	@Override
	public void deleteGroupPerson(String[] personids, String groupId) {
		// If either argument is null, nothing is deleted.
		if (null == personids || null == groupId) {
			return;
		}
		for (int i = 0; null != personids && personids.length > 0
				&& i < personids.length; i++) {
			this.dao.deleteGroupPerson(personids[i], groupId);
		}
	}

	@Override
	public List<OuTreeItem> findGroupByPID() {
		// Tree items mark departments with isks "0" and their deptype, and roles with isks "1" and
		// their issystem value. Departments are listed before roles.
		List<OuTreeItem> array = new ArrayList<OuTreeItem>();
		OmsDepartment[] list = dao.findAllAgencies("root");
		// If no department array comes back, the result is null rather than a list, even if roles
		// exist.
		if (null == list) {
			return null;
		}
		for (int i = 0; i < list.length; i++) {
			OuTreeItem ouTreeItem = new OuTreeItem();
			ouTreeItem.setId(list[i].getId());
			ouTreeItem.setMc(list[i].getDepname());
			ouTreeItem.setParentid(list[i].getParentdepid());
			ouTreeItem.setIsks("0");
			ouTreeItem.setType(list[i].getDeptype().toString());
			array.add(ouTreeItem);
		}
		OmsGroup[] list2 = dao.findAllGroup();
		if (null != list2) {
			for (int i = 0; i < list2.length; i++) {
				OuTreeItem ouTreeItem = new OuTreeItem();
				ouTreeItem.setId(list2[i].getId());
				ouTreeItem.setMc(list2[i].getGroupname());
				ouTreeItem.setParentid(list2[i].getParentgroupid());
				ouTreeItem.setIsks("1");
				ouTreeItem.setType(list2[i].getIssystem());
				array.add(ouTreeItem);
			}
		}
		return array;
	}

	/**
	 * 查找此父角色下的所有子角色
	 */
	@Override
	public List<OuTreeItem> findAllGroupByParentGroupId(String parentGroupId) {
		List<OuTreeItem> array = new ArrayList<OuTreeItem>();
		// Only the direct result of the DAO query is mapped; a null result gives an empty list.
		OmsGroup[] list3 = dao.findAllGroupByParentGroupId(parentGroupId);
		if (null != list3) {
			for (int i = 0; i < list3.length; i++) {
				OuTreeItem ouTreeItem = new OuTreeItem();
				ouTreeItem.setId(list3[i].getId());
				ouTreeItem.setMc(list3[i].getGroupname());
				ouTreeItem.setParentid(list3[i].getParentgroupid());
				ouTreeItem.setIsks("1");
				ouTreeItem.setType(list3[i].getIssystem());
				array.add(ouTreeItem);
			}
		}
		return array;
	}

	// 应用权限定制
	@Override
	public OmsGroupApps[] findAppsByGroupid(String groupid) {
		return dao.findAppsByGroupid(groupid);
	}

	@Override
	public void saveGroupApps(OmsGroupAppsArrayIn in) {
		if (in == null) {
			return;
		}
		// The target role is read from the first element only, so every element is expected to
		// carry the same groupid and the array must be non-empty. That role's existing app rows
		// are deleted before the new ones are saved.
		OmsGroupApps[] list = in.getObjarray();
		if (null != list) {
			String groupid = list[0].getGroupid();
			this.dao.deleteAppsByGroupid(groupid);
			for (int i = 0; i < list.length; i++) {
				this.dao.save(list[i]);
			}
		}
	}

	@Override
	public boolean saveAllRoleGroupApps(OmsGroupAppsArrayIn in) {
		if (in == null) {
			return false;
		}
		OmsGroupApps[] list = in.getObjarray();
		if (null != list) {
			// Here the first element's groupid holds a role code, not an id. Every role with that
			// code has its apps replaced by this same list, with each element re-pointed at that
			// role before saving.
			String groupcode = list[0].getGroupid();
			// 查找与该角色编码相同的所有角色
			OmsGroup[] groups = dao.findAllGroupCodeById(groupcode);
			if (null != groups && groups.length > 0) {
				for (int j = 0; j < groups.length; j++) {
					String groupid = groups[j].getId();
					this.dao.deleteAppsByGroupid(groupid);
					for (int i = 0; i < list.length; i++) {
						list[i].setGroupid(groups[j].getId());
						this.dao.save(list[i]);
					}
				}
				// True only when at least one role has the given code.
				return true;
			}
		}
		return false;
	}

	@Override
	public OmsPerson[] findPersonByGroupCode(String groupcode) {
		return dao.findPersonByGroupCode(groupcode);
	}

	@Override
	public OmsGroup[] findGroupByPersonid(String personId) {
		return dao.findGroupByPersonid(personId);
	}

	/**
	 * 保存人员所属角色
	 */
	@Override
	public void savePersonGroup(String[] groups, String personId) {
		// groups must be non-null; each entry adds one link, with no duplicate check.
		for (int i = 0; i < groups.length; i++) {
			OmsGroupPerson groupPerson = new OmsGroupPerson();
			groupPerson.setGroupid(groups[i]);
			groupPerson.setPersonid(personId);
			this.dao.save(groupPerson);
		}
	}

	/**
	 * 删除人员所属角色
	 */
	@Override
	public void deletePersonGroup(String[] groups, String personId) {
		// Only the person's links whose role id appears in groups are deleted; other links stay.
		// groups must be non-null whenever the person has links.
		OmsGroupPerson[] list = dao.findGroupByPersonID(personId);
		if (null != list) {
			for (int i = 0; i < list.length; i++) {
				for (int j = 0; j < groups.length; j++) {
					if (groups[j].equals(list[i].getGroupid())) {
						dao.delete(list[i]);
						break;
					}
				}
			}
		}
	}

	/**
	 * 根据ids查找所有角色的信息
	 */
	@Override
	public OmsGroup[] findRolesByids(String[] ids) {
		return dao.findRolesByids(ids);
	}

	@Override
	public OmsGroup[] findAll() {
		return dao.findAllGroup();
	}

	@Override
	public void saveAfterDeletePersonRoles(String[] groups, String personId) {
		// All of the person's role links are cleared first, so a null groups leaves the person
		// with no roles.
		dao.deletePersonRolesByPersonid(personId);
		if (groups == null) {
			return;
		}
		for (int i = 0; i < groups.length; i++) {
			OmsGroupPerson groupPerson = new OmsGroupPerson();
			groupPerson.setGroupid(groups[i]);
			groupPerson.setPersonid(personId);
			this.dao.save(groupPerson);
		}
	}

	@Override
	public String getUpRoleByPersonid(String personId) {
		// Returns the first non-empty parent id among the person's roles. If none has one, it
		// returns the last parent value read, which may be null, or "" when no role was found.
		String parentGroupid = "";// 父角色id
		OmsGroupPerson[] groups = dao.findGroupByPersonID(personId);
		if (null != groups) {
			for (int j = 0; j < groups.length; j++) {
				OmsGroup group = this.dao.findGroupByGroupID(groups[j]
						.getGroupid());
				if (null != group) {
					parentGroupid = group.getParentgroupid();
					if (null != parentGroupid && !parentGroupid.equals("")) {
						break;
					}
				}
			}
		}
		return parentGroupid;
	}

	@Override
	public List<OmsPerson> getDownRolePersons(String personId) {
		List<OmsPerson> list = new ArrayList<OmsPerson>();
		OmsGroupPerson[] groups = dao.findGroupByPersonID(personId);
		if (null != groups) {
			for (int j = 0; j < groups.length; j++) {
				OmsGroup[] group = this.dao.findGroupByParentGroupId(groups[j]
						.getGroupid());
				// Only the first child role of each of the person's roles is used. People found
				// through several roles appear once per role.
				if (null != group && group.length > 0) {
					List<OmsPerson> list2 = dao.FindPersonByGroupId(group[0]
							.getId());
					if (null != list2) {
						for (int k = 0; k < list2.size(); k++) {
							list.add(list2.get(k));
						}
					}
				}
			}
		}
		return list;
	}

	@Override
	public boolean checkAuthBypersonid(String id, String appCode, String authCode) {
		boolean success = false;
		OmsGroup[] groups = dao.findGroupByPersonid(id);
		if (null == groups || groups.length <= 0) {
			return success;
		}
		// Returns true on the first authority whose appcode and authcode both match. Every
		// authority returned must have non-null codes.
		for (OmsGroup group : groups) {
			AmsAppAuthority[] list = applicationManagerWS
					.findAuthorityByGroupid(group.getId()).getAmsAppAuthority();
			if (null == list || list.length <= 0) {
				continue;
			}
			for (AmsAppAuthority amsAppAuthority : list) {
				if (amsAppAuthority.getAppcode().equals(appCode)
						&& amsAppAuthority.getAuthcode().equals(authCode)) {
					success = true;
					return success;
				}

			}
		}
		return success;
	}

	@Override
	public List<OmsGroup> findRoleByPersonAndOu(String personid, String ouid) {
		return dao.findRoleByPersonAndOu(personid, ouid);
	}

	@Override
	public void deleteGroupByCode(String code) {
		// Removes every role with this code. Their person links are not touched;
		// deleteGroupPersonByGroupid removes those by role id.
		dao.deleteByQuery("delete from OmsGroup where groupcode = ?",
				new Object[] { code });

	}

	@Override
	public OmsGroup findGroupByGroupcode(String code) {
		@SuppressWarnings("rawtypes")
		List list = dao.find("from OmsGroup where groupcode = ?",
				new Object[] { code });
		// The code must exist, because an empty result fails here. With several matches, the first
		// one is returned.
		return (OmsGroup) list.get(0);
	}

	@Override
	public void deleteGroupPersonByGroupid(String id) {
		dao.deleteByQuery("delete from OmsGroupPerson where groupid = ?",
				new Object[] { id });

	}

	@Override
	public List<OmsGroup> findChildGroupByDepidAndKeyword(String depid,
			String keyword) {
		return dao.findChildGroupByDepidAndKeyword(depid, keyword);
	}

	@Override
	public boolean findGroupcodeIsHas(String code) {
		return dao.findGroupcodeIsHas(code);
	}

	@Override
	public PersonAndDepartmentName[] findPersonAndDepByGroupCode(
			String groupCode, String realname, String departmentname) {
		return dao.findPersonAndDepByGroupCode(groupCode, realname, departmentname);
	}

	@Override
	public PersonAndDepart[] getPerAndDepByCondition(String groupcode,
			String realname, String departmentname, String depId) {
		return dao.getPerAndDepByCondition(groupcode, realname, departmentname, depId);
	}

	@Override
	public List<OmsGroup> getGroupListByRealname(String realname) {
		return dao.getGroupListByRealname(realname);
	}
}
