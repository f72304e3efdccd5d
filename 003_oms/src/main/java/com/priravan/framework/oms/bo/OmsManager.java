/*
 * Serves login checks, identity lookups and the upkeep of zones and teams for the organization
 * module. Most methods pass straight to the shared OmsDao. The ones with logic hash passwords
 * before matching, compare against the super-admin values in SysParam, gather application
 * authorities per group through IApplicationManagerWS, and keep teams in step with groups. Each
 * team has a matching OmsGroup whose groupcode is the team id; the team methods find that group
 * through IGroupManager.findGroupByGroupcode, so team links and group-person links are written and
 * removed together. The dao, SysParam, group manager and application service are all injected
 * through setters before use.
 */
package com.priravan.framework.oms.bo;

import com.priravan.common.servicereturn.KeyValue;
import com.priravan.common.utils.MD5Util;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.ams.ws.IApplicationManagerWS;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsGroupPerson;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonApps;
import com.priravan.framework.oms.pojo.OmsPersonTeam;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.oms.pojo.OmsWorkdata;
import com.priravan.framework.oms.pojo.OmsZone;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;
import com.priravan.framework.oms.pojo.SysParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ①通用登录验证②授权用户获取身份信息接口服务
 */
public class OmsManager implements IOmsManager {

	/**
	 * 通用日志打印类
	 */
	private static final Log log = LogFactory.getLog(OmsManager.class);

	/**
	 *数据库操作通用dao
	 */
	private OmsDao dao;

	/**
	 * 系统参数实体 包含superadmin以及超级管理员密码
	 */
	private SysParam omsSysParam;

	/**
	 * 群组服务业务操作类
	 */
	private IGroupManager groupManager;

	/**
	 * 应用管理服务
	 */
	private IApplicationManagerWS applicationManagerWS;

	/**
	 * @return the groupManager
	 */
	public IGroupManager getGroupManager() {
		return groupManager;
	}

	/**
	 * @param groupManager the groupManager to set
	 */
	public void setGroupManager(IGroupManager groupManager) {
		this.groupManager = groupManager;
	}

	/**
	 * @return the applicationManagerWS
	 */
	public IApplicationManagerWS getApplicationManagerWS() {
		return applicationManagerWS;
	}

	/**
	 * @param applicationManagerWS the applicationManagerWS to set
	 */
	public void setApplicationManagerWS(IApplicationManagerWS applicationManagerWS) {
		this.applicationManagerWS = applicationManagerWS;
	}

	/**
	 * @return the omsSysParam
	 */
	public SysParam getOmsSysParam() {
		return omsSysParam;
	}

	/**
	 * @param omsSysParam the omsSysParam to set
	 */
	public void setOmsSysParam(SysParam omsSysParam) {
		this.omsSysParam = omsSysParam;
	}

	/**
	 * @return the dao
	 */
	public OmsDao getDao() {
		return dao;
	}

	/**
	 * @param dao the dao to set
	 */
	public void setDao(OmsDao dao) {
		this.dao = dao;
	}

	/**
	 * 根据Id查询人员信息
	 */
	@Override
	public OmsPerson getPersonById(String id) {
		return dao.getPersonByUid(id);
	}

	/**
	 * 根据Id查询所属部门
	 */
	@Override
	public OmsDepartment getOuByPersonId(String personId) {
		OmsDepartment omsDepartment = null;
		// The person's ouid is used as the department id; a missing person returns null without a
		// department query.
		OmsPerson omsPerson = dao.getPersonByUid(personId);
		if (omsPerson != null) {
			omsDepartment = dao.getDepartmentByUid(omsPerson.getOuid());
		}
		return omsDepartment;
	}
	/**
	 * 根据登录用户名查询人员的应用信息
	 */
	@Override
	public OmsPersonApps[] getAppRelationByToken(String userName){
		/**人员所在子系统数组*/
		OmsPersonApps[] personApps = null;

		// Only the first person matching the login name is used. When nothing matches, or the
		// person has no app links, null is returned rather than an empty array.
		List personList = dao.findLoginName(userName);
		if(personList != null && personList.size() > 0){
			OmsPerson omsPerson = (OmsPerson)personList.get(0);
			List findPersonList = dao.findByNamedQueryAndNamedParam("findPerAppsByPersonId", "personid",omsPerson.getId());
			if(findPersonList != null && findPersonList.size() > 0 ){
				personApps = (OmsPersonApps[])findPersonList.toArray(new OmsPersonApps[0]);
			}
		}
		return personApps;
	}

	/**
	 * 根据登录用户名查询人员角色信息
	 */
	@Override
	public OmsRole[] getRoleByToken(String userName){
		/**人员角色数组*/
		OmsRole[] roles = null;

		// Same lookup as getAppRelationByToken, with roles read through the findRoleByPersonId
		// named query and the same null result when nothing is found.
		List<?> personList = dao.findLoginName(userName);
		if(personList != null && personList.size() > 0){
			OmsPerson omsPerson = (OmsPerson)personList.get(0);
			List<?> findPersonList = dao.findByNamedQueryAndNamedParam("findRoleByPersonId", "personid",omsPerson.getId());
			if(findPersonList != null && findPersonList.size() > 0 ){
				roles = (OmsRole[])findPersonList.toArray(new OmsRole[0]);
			}
		}
		return roles;
	}
	/**
	 * 根据id数组批量删除
	 */
	@Override
	public String deleteOmsZoneById(String[] ids) {
		// Appends one message per id, so the result mixes outcomes: for ids A (with child zones)
		// and B (without), only B is deleted and the text is the refusal message followed by the
		// success message. Null or empty ids give an empty string.
		StringBuffer bufferStr = new StringBuffer();
		if (null != ids && ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {
				OmsZone[] omsZones = dao.findOmsZoneByParentid(ids[i]);
				if (omsZones.length > 0) {
					bufferStr.append("您选择的项目有子项目，无法删除！");
				} else {
					dao.delete(OmsZone.class, ids[i]);
					bufferStr.append("删除成功！");
				}
			}
		}
		return bufferStr.toString();
	}

	/**
	 * 保存管辖字典信息
	 */
	@Override
	public String saveOmsZone(OmsZone vo) {
		// A non-empty id means an update of the stored zone; a null or empty id adds a new one.
		if (vo.getId() != null && !vo.getId().equals("")) {
			// Only code, name, order number and sysurl are copied onto the stored zone; parentid
			// is not taken from vo.
			OmsZone omsZoneTmp = dao.getOmsZoneById(vo.getId());
			if (null != omsZoneTmp) {
				omsZoneTmp.setCode(vo.getCode());
				omsZoneTmp.setMc(vo.getMc());
				omsZoneTmp.setSxh(vo.getSxh());
				omsZoneTmp.setSysurl(vo.getSysurl());
			}
			// The duplicate checks pass the parent id, the zone's own id and the new value, so the
			// zone's own current name and code do not count as clashes. The update is written only
			// after both checks pass.
			OmsZone[] sameMcZones = dao.findOmsZoneByParentidIdMc(new Object[]{vo.getParentid(),vo.getId(), vo.getMc()});
			if (sameMcZones != null && sameMcZones.length > 0) {
				return "名称已存在，请重新输入！";
			}
			OmsZone[] sameCodeZones = dao.findOmsZoneByCodeAndId(new Object[]{vo.getParentid(),vo.getId(), vo.getCode()});
			if (sameCodeZones != null && sameCodeZones.length > 0) {
				return "代码已存在，请重新输入！";
			}
			dao.updateOmsZone(omsZoneTmp);
		} else {
			// New zones are checked by name first and then by code. The first clash returns its
			// message without saving.
			List omsZoneListMc = dao.getOmsZoneByMc(vo.getMc());
			if (omsZoneListMc != null && omsZoneListMc.size() > 0) {
				return "名称已存在，请重新输入！";
			} else {
				List omsZoneListCode = dao.getOmsZoneByCode(vo.getCode());
				if (omsZoneListCode != null && omsZoneListCode.size() > 0) {
					return "代码已存在，请重新输入！";
				} else {
					dao.addOmsZone(vo);
				}
			}
		}
		return "保存成功！";
	}

	/**
	 * 根据Id查询管辖权限
	 */
	@Override
	public OmsZone viewOmsZone(String id) {
		return dao.getOmsZoneById(id);
	}

	@Override
	public OmsZone viewOmsZoneByCode(String code) {
		return dao.viewOmsZoneByCode(code);
	}


	/**
	 * 查询所有的行政区划
	 */
	@Override
	public OmsZone[] findAllOmsZone() {
		return dao.findAllOmsZone();
	}

	/**
	 * 查询所有的行政区划（根据父id）
	 */
	@Override
	public OmsZone[] findOmsZoneByParentid(String parentid) {
		return dao.findOmsZoneByParentid(parentid);
	}


	/**
	 * 根据父代码查询所有的子节点的行政区划
	 */
	@Override
	public OmsZone[] findSubZonesByParentcode(String parentcode) {
		return dao.findSubZonesByParentcode(parentcode);
	}

	/**
	 * 根据人员名称和密码查询人员
	 */
	@Override
	public OmsPerson findPersonByNameAndPwd(String loginname, String pwd) {
		// Non-empty passwords are hashed with MD5Util.encode before the lookup, so stored
		// passwords must be in that form; a null or empty password is matched as an empty string.
		String pws = "";
		if (pwd!=null && !pwd.equals("")) {
			pws = MD5Util.encode(pwd);
		}
		return dao.findPersonByNameAndPwd(new Object[]{loginname, pws});
	}

	/**
	 * 根据人员名称和密码查询人员(无MD5加密)
	 */
	@Override
	public OmsPerson findPersonByNameAndPwdCA(String loginname, String pwd) {
		// Unlike findPersonByNameAndPwd, the password is passed on unhashed; null becomes an empty
		// string.
		String pws = "";
		if (pwd!=null && !pwd.equals("")) {
			pws = pwd;
		}
		return dao.findPersonByNameAndPwd(new Object[]{loginname, pws});
	}
	/**
	 * 校验是否是超级管理员
	 */
	@Override
	public boolean checkIsSuperadmin(String superadmin,String superpassword) {
		/** 判断登录信息是否正确*/
		boolean ret = false;
		// Both name and password must equal the configured values exactly; no hashing is applied
		// here.
		ret = omsSysParam.getSuperadmin().equals(superadmin)
				&& omsSysParam.getSuperpassword().equals(superpassword);
		return ret;
	}

	/**
	 * 根据角色查询应用权限
	 * 根据角色信息循环查询作用域
	 * 根据作用域依次添加到list中
	 */
	@Override
	public List<AmsAppAuthority> findAppAuthoritiesByRoles(List<OmsGroup> roles) {
		// Calls the application service once per group and flattens every returned authority into
		// one list, in group order. Groups with no authorities add nothing, and an empty roles
		// list gives an empty list.
		List<AmsAppAuthority> list = new ArrayList<>();
		for(OmsGroup role: roles){
			AmsAppAuthority amsAppAuthorityArray[] = applicationManagerWS.findAuthorityByGroupid(role.getId()).getAmsAppAuthority();
			if(amsAppAuthorityArray!=null && amsAppAuthorityArray.length>0){
				for(AmsAppAuthority amsAppAuth: amsAppAuthorityArray){
					list.add(amsAppAuth);
				}
			}
		}

		return list;
	}

	/**
	 * 保存专班信息
	 */
	@Override
	public void saveTeam(OmsTeam team) {
		// A non-null id is treated as an existing team and only updated, so its group is left as
		// it is.
		if(team.getId() !=null){
			dao.update(team);
			return;
		}
		//保存专班信息
		dao.save(team);

		//同时保存群组信息
		OmsGroup group = new OmsGroup();
		group.setGroupname(team.getName());
		// The group code is read after dao.save. This team id is the key that deleteTeam and the
		// member methods use to find the group.
		group.setGroupcode(team.getId());
		dao.save(group);
	}

	/**
	 *查询所有专班信息
	 */
	@Override
	public List<OmsTeam> findAllTeam() {
		return dao.findAllTeam();
	}

	/**
	 * 删除专班：单个表和关联表都相应删除
	 */
	@Override
	public void deleteTeam(OmsTeam team) {
		//删除单个表
		dao.delete(team);
		//删除对应群组信息
		OmsGroup group =groupManager.findGroupByGroupcode(team.getId());
		// The group object is still needed after this delete, because its id is used to remove its
		// group-person links.
		dao.delete(group);

		//删除参与群组的人员
		groupManager.deleteGroupPersonByGroupid(group.getId());
		//删除专班关联表
		dao.deletePersonTeamByTeamid(team.getId());
	}

	/**
	 * 根据专班id查询专班人员
	 */
	@Override
	public List<OmsPerson> findPersonByTeamid(String teamId) {
		return dao.findPersonByTeamid(teamId);
	}

	/**
	 * 根据专班id修改专班中人员信息
	 */
	@Override
	public void saveAfterDeletePersonTeams(String[] personIds,String teamId) {
		//删除该专班中所有的人员信息(专班关联表)
		dao.deletePersonTeamByTeamid(teamId);
		//删除对应群组中所有的人员(群组人关联表)
		OmsGroup group = groupManager.findGroupByGroupcode(teamId);
		// Both link tables for the team are cleared first, so personIds is the complete new member
		// list; an empty array leaves the team with no members.
		groupManager.deleteGroupPersonByGroupid(group.getId());

		//重新保存专班人员关联和群组人员关联信息
		for(int i=0;i<personIds.length;i++){
			//专班人员关联表
			OmsPersonTeam personTeam = new OmsPersonTeam();
			personTeam.setPersonid(personIds[i]);
			personTeam.setTeamid(teamId);

			//群组人员关联表
			OmsGroupPerson groupPerson = new OmsGroupPerson();
			groupPerson.setPersonid(personIds[i]);
			groupPerson.setGroupid(group.getId());
			// Each person gets one group-person link and one team-person link, which keeps both
			// tables in step.
			dao.save(groupPerson);
			dao.save(personTeam);
		}
	}

	/**
	 * 根据人员id和专班id删除专班人员关联和群组人员关联
	 */
	@Override
	public void deletePersonTeams(String[] personId,String teamId) {
		// Removes only the given people from the team's group and from the team link table; other
		// members stay in place.
		OmsGroup group = groupManager.findGroupByGroupcode(teamId);
		//删除群组人员
		groupManager.deleteGroupPerson(personId,group.getId());
		//删除专班人员
		dao.deletePersonTeams(personId,teamId);
	}

	/**
	 *跟人员信息查询该人员所属的专班
	 */
	@Override
	public List<OmsTeam> findTeamByPersonid(String personId) {
		return dao.findTeamByPersonid(personId);
	}

	/**
	 * 先删除在保存
	 */
	@Override
	public void saveAfterDeletePersonTeams2(String[] teamIds,String personId) {
		//删除该人员下关联的群组专班信息--开始
		List<OmsGroupPerson> personTeamGroupList =dao.findPersonTeamGroup(personId);

		// Removes every group link that findPersonTeamGroup returns for the person, then the team
		// links, so teamIds becomes the person's complete team list.
		for(OmsGroupPerson personTeamGroup : personTeamGroupList){
			dao.delete(personTeamGroup);
		}

		//删除专班人员
		dao.deletePersonTeamByPersonid(personId);
		//删除该人员下关联的群组专班信息--结束


		//重新保存专班人员和群组专班中间表
		for(int i=0;i<teamIds.length;i++){
			//专班人员关联表
			OmsPersonTeam personTeam = new OmsPersonTeam();
			personTeam.setPersonid(personId);
			personTeam.setTeamid(teamIds[i]);

			//群组人员关联表
			OmsGroupPerson groupPerson = new OmsGroupPerson();
			groupPerson.setPersonid(personId);
			// Each team's group is looked up with the team id as groupcode, one query per team.
			groupPerson.setGroupid(groupManager.findGroupByGroupcode(teamIds[i]).getId());
			dao.save(groupPerson);
			dao.save(personTeam);
		}
	}

	/**
	 * 根据应用地址和应用代码查询人员
	 */
	@Override
	public String[] findPersonsByAppaddrAndAppcode(String appAddr,String appCode) {
		return dao.findPersonsByAppaddrAndAppcode(appAddr,appCode);
	}

	/**
	 * 根据人员的实名状态查询人员
	 */
	@Override
	public OmsPerson[] findPersonsByCertify(int certify) {
		return dao.findPersonsByCertify(certify);
	}

	/**
	 * 根据行政区划和权限查询人员信息
	 */
	@Override
	public OmsPerson[] findPersonsByAuth(String appcode,String authcode) {
		return dao.findPersonsByAuth(appcode,authcode);
	}

	/**
	 * 根据行政区划，权限以及组织单位的id过滤出相应的人员信息
	 */
	@Override
	public OmsPerson[] findPersonsByAuthAndOuid(String appcode,
			String authcode, String ouid) {
		return dao.findPersonsByAuthAndOuid(appcode,authcode,ouid);
	}

	/**
	 * 根据行政区划字典code过滤部门信息
	 */
	@Override
	public OmsDepartment[] findDepartmentsByZone(String zonecode) {
		return dao.findDepartmentsByZone(zonecode);
	}

	/**
	 * 根据行政区划和组织id，组织级别过滤出相应的部门信息
	 */
	@Override
	public OmsDepartment[] findDepartmentsByZoneAndDepid(String zonecode,
			String depid) {
		return dao.findDepartmentsByZoneAndDepid(zonecode,depid);
	}

	/**
	 * 根据人员id，来查询人员所属的部门信息
	 */
	@Override
	public OmsDepartment findDepartmentByPersonid(String personid) {
		return dao.findDepartmentByPersonid(personid);
	}

	/**
	 *根据loginname查询人员信息
	 */
	@Override
	public OmsPerson findPersonByLoginName(String loginname) {
		return dao.findPersonByLoginName(loginname);
	}

	/**
	 * 根据管辖地区code查询管辖信息
	 */
	@Override
	public OmsZone findOmsZoneByCode(String code) {
		// Returns the first zone with this code, or a new empty OmsZone when none matches, so
		// callers get an object rather than null.
		OmsZone zone = new OmsZone();
		List list = dao.getOmsZoneByCode(code);

		if(list !=null && list.size()>0){
			zone = (OmsZone) list.get(0);
		}
		return zone;
	}

	@Override
	public OmsPerson[] findPersonsByJgidAndNames(String[] names, String jgid) {
		return dao.findPersonsByJgidAndNames(names, jgid);

	}
	@Override
	public OmsPerson[] findPersonInfoByAppaddrAndAppcode(String appaddr,
			String appcode) {
		return dao.findPersonInfoByAppaddrAndAppcode(appaddr,appcode);
	}

	/**
	 * 根据证书信息查询人员
	 */
	@Override
	public OmsPerson getLogioInfoByCert(String usernameCert) {
		return dao.getLogioInfoByCert(usernameCert);
	}
	/**
	 * 根据令牌获取单点登录系统登录用户名
	 */
	@Override
	public String getJwSsoLoginName(String loginname) {
		return dao.getJwSsoLoginName(loginname);
	}

	@Override
	public PersonAndDepartmentName[] findPersonsByAuthForLiuxun(String appcode,
			String authcode, String realname, String departmentname) {
		return dao.findPersonsByAuthForLiuxun(appcode,authcode,realname,departmentname);
	}

	/**
	 * 插入或者更新人员工作时间
	 */
	@Override
	public void insertOrUpdateOmsWorkdata(String depid, String depname,
			String personid, String personname) {
		dao.insertOrUpdateOmsWorkdata(depid,depname,personid,personname);
	}

	/**
	 * 根据人员id和工作时间查询人员登陆次数
	 */
	@Override
	public OmsWorkdata[] getLoginTimesByPersonidAndDate(String personid,
			String workdate) {
		return dao.getLoginTimesByPersonidAndDate(personid,workdate);
	}

	/**
	 * 根据人员id判断是否属于OMS/EMP_RY权限下的人员
	 */
	@Override
	public String isDzjcPerson(String personid) {
		// Loads every person holding OMS/EMP_RY and scans for the id, returning dzjc on a match
		// and notdzjc otherwise.
		OmsPerson[] persons=dao.findPersonsByAuth("OMS","EMP_RY");
		for(int i=0;i<persons.length;i++){
			if(personid.equals(persons[i].getId())) return "dzjc";
		}
		return "notdzjc";
	}

	/**
	 * 根据认证状态和行政区域代码检索用户信息
	 */
	@Override
	public OmsPerson[] findPersonsByCertifyAndZone(int certify, String zonecode) {
		System.out.println(">>>>BO>>>>");
		return dao.findPersonsByCertifyAndZone(certify,zonecode);
	}

	/**
	 * 查询wx行政区划
	 */
	@Override
	public OmsZone[] findWxAllOmsZone() {
		return dao.findWxAllOmsZone();
	}

	/**
	 * 根据行政区划code，客户端获取行政区划字典
	 */
	@Override
	public KeyValue[] getZoneInfoBycode(String code, String type) {
		// Each zone becomes a KeyValue with its name as mc and its code as value, in list order;
		// an empty or null result gives null, not an empty array.
		KeyValue[] keyValue = null;
		List list = dao.getZoneInfoBycode(code,type);
		if(list != null && list.size() > 0){
			keyValue = new KeyValue[list.size()];
			for(int i=0; i<list.size(); i++){
				keyValue[i] = new KeyValue();
				keyValue[i].setMc(((OmsZone)list.get(i)).getMc());
				keyValue[i].setValue(((OmsZone)list.get(i)).getCode());
			}
		}
		return keyValue;
	}

	/**
	 * 根据人员ID获取行政区划字典
	 */
	@Override
	public OmsZone getZoneInfoByPersonid(String personid) {
		return dao.getZoneInfoByPersonid(personid);
	}

	@Override
	public OmsPerson[] findPersonsByCertifyAndOuid(int certify, String ouid) {
		return dao.findPersonsByCertifyAndOuid(certify,ouid);
	}
}
