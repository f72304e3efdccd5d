/*
 * Declares the core organisation service contract for people, zones, teams, login data and
 * authority lookups. Person queries key on an id, a login name, a password or certificate data.
 * Zone queries use either an id or a code and return OmsZone objects or arrays. Team membership
 * changes through arrays of ids. Authority lookups link roles to AmsAppAuthority lists, and link
 * app and auth codes to arrays of people. No state is declared here.
 */
package com.priravan.framework.oms.bo;

import com.priravan.common.servicereturn.KeyValue;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonApps;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.oms.pojo.OmsWorkdata;
import com.priravan.framework.oms.pojo.OmsZone;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;

import java.util.List;

public interface IOmsManager {

	/**
	 * 根据人员ID获得其个人信息
	 * 
	 * @param perId
	 * @return
	 */
	public OmsPerson getPersonById(String perId);

	/**
	 * 根据人员登录名获得其应用权限信息
	 * 
	 * @param loginName
	 * @return
	 */
	public OmsPersonApps[] getAppRelationByToken(String loginName);

	/**
	 * 根据人员登录名获得其的角色信息
	 * 
	 * @param loginName
	 * @return
	 */
	public OmsRole[] getRoleByToken(String loginName);

	/**
	 * 根据人员ID获得其所属机构
	 * 
	 * @param id
	 * @return
	 */
	public OmsDepartment getOuByPersonId(String id);

	/**
	 * 删除ZONE
	 * 
	 * @param ids
	 * @return
	 */
	public String deleteOmsZoneById(String[] ids);

	/**
	 * 保存ZONE
	 * 
	 * @param omsZone
	 * @return
	 */
	String saveOmsZone(OmsZone omsZone);

	/**
	 * 根据ZONE的id获得ZONE对象信息
	 * 
	 * @param id
	 * @return
	 */
	public OmsZone viewOmsZone(String id);

	/**
	 * 根据ZONE的code获得其信息
	 * 
	 * @param code
	 * @return
	 */
	public OmsZone viewOmsZoneByCode(String code);

	/**
	 * 获得所有ZONE的对象列表
	 * 
	 * @return
	 */
	public OmsZone[] findAllOmsZone();

	/**
	 * 根据父ID获得ZONE集合
	 * 
	 * @param parentId
	 * @return
	 */
	public OmsZone[] findOmsZoneByParentid(String parentId);

	/**
	 * 根据父CODE获得ZONE集合
	 * 
	 * @param parentCode
	 * @return
	 */
	OmsZone[] findSubZonesByParentcode(String parentCode);

	/**
	 * 根据登录名和密码获得人员的对象
	 * 
	 * @param loginName
	 * @param password
	 * @return
	 */
	public OmsPerson findPersonByNameAndPwd(String loginName, String password);

	/**
	 * 根据证书信息获得人员对象
	 * 
	 * @param serialNo
	 * @param certi
	 * @return
	 */
	OmsPerson findPersonByNameAndPwdCA(String serialNo, String certi);

	/**
	 * Takes a separate superadmin name and password pair and answers only with a boolean, unlike
	 * findPersonByNameAndPwd, which returns the person.
	 */
	public boolean checkIsSuperadmin(String superadmin, String superpassword);

	/**
	 * 根据角色列表查找角色所拥有的应用权限
	 */
	public List<AmsAppAuthority> findAppAuthoritiesByRoles(List<OmsGroup> roles);

	/**
	 * 创建人员组
	 * 
	 * @param omsTeam
	 */
	public void saveTeam(OmsTeam omsTeam);

	/**
	 * 查找所有的人员组
	 * 
	 * @return
	 */
	public List<OmsTeam> findAllTeam();

	/**
	 * 删除人员组
	 * 
	 * @param omsTeam
	 */
	public void deleteTeam(OmsTeam omsTeam);

	/**
	 * 根据人员组id找人员数组
	 */
	public List<OmsPerson> findPersonByTeamid(String teamid);

	/**
	 * 添加人员组人员
	 */
	public void saveAfterDeletePersonTeams(String[] personIds, String teamId);

	/**
	 * 移除人员组人员
	 */
	public void deletePersonTeams(String[] personIds, String teamId);

	/**
	 * 查找人员所在的人员组
	 */
	public List<OmsTeam> findTeamByPersonid(String personId);

	/**
	 * 保存人员所在的人员组
	 */
	public void saveAfterDeletePersonTeams2(String[] teams, String personId);

	/**
	 * 根据appaddr与appcode查找人员登陆名称及登陆密码
	 */
	public String[] findPersonsByAppaddrAndAppcode(String appaddr,
			String appcode);

	/**
	 * 根据是否持有证书查找人员
	 */
	public OmsPerson[] findPersonsByCertify(int hasCert);

	/**
	 * Filters people by an application code and an authority code; findPersonsByAuthAndOuid below
	 * adds an ouid to narrow the same query.
	 */
	public OmsPerson[] findPersonsByAuth(String appcode, String authcode);

	public OmsPerson[] findPersonsByAuthAndOuid(String appcode, String authcode,
			String ouid);

	/**
	 * 根据ZONE查找部门
	 * 
	 * @param zoneCode
	 * @return
	 */
	public OmsDepartment[] findDepartmentsByZone(String zoneCode);

	/**
	 * Variant of findDepartmentsByZone that also takes an ouid.
	 */
	public OmsDepartment[] findDepartmentsByZoneAndDepid(String zoneCode,
			String ouid);

	/**
	 * 根据人员id查询人员所属机构
	 */
	OmsDepartment findDepartmentByPersonid(String id);

	/**
	 * 根据loginame查询人员信息
	 * 
	 * @param loginame
	 * @return
	 */
	public OmsPerson findPersonByLoginName(String loginame);

	/**
	 * 通过ZONECODE查找ZONE
	 * 
	 * @param code
	 * @return
	 */
	OmsZone findOmsZoneByCode(String code);

	/**
	 * Takes an array of names and a single jgid, and returns the matching OmsPerson records as an
	 * array.
	 */
	public OmsPerson[] findPersonsByJgidAndNames(String[] names, String jgid);

	/**
	 * Takes the same appaddr and appcode inputs as findPersonsByAppaddrAndAppcode but returns
	 * OmsPerson objects instead of String values.
	 */
	public OmsPerson[] findPersonInfoByAppaddrAndAppcode(String appaddr,
			String appcode);

	/**
	 * 根据证书序列号获取人员信息
	 * 
	 * @param certserial
	 * @return
	 */
	public OmsPerson getLogioInfoByCert(String certserial);

	/**
	 * Maps one login name string to another String result.
	 */
	public String getJwSsoLoginName(String loginname);

	PersonAndDepartmentName[] findPersonsByAuthForLiuxun(String appCode,
			String authCode, String realname, String departmentname);

	// 每天各岗位人員登錄次數
	void insertOrUpdateOmsWorkdata(String depid, String depname, String personid,
			String personname);

	// 查询人员登录信息
	OmsWorkdata[] getLoginTimesByPersonidAndDate(String personid,
			String date);

	/**
	 * Returns its answer for a person as a String rather than a boolean.
	 */
	public String isDzjcPerson(String personid);

	/**
	 * Extends findPersonsByCertify with a zone code and uses the same int certify flag.
	 */
	OmsPerson[] findPersonsByCertifyAndZone(int certify, String zone);

	OmsZone[] findWxAllOmsZone();

	/**
	 * Takes a code and a type string and returns KeyValue pairs, the same pair type that
	 * IDepartmentManager returns from its zone lookups.
	 */
	KeyValue[] getZoneInfoBycode(String code, String type);

	/**
	 * Resolves a zone from a person id, alongside findDepartmentByPersonid, which resolves the
	 * department.
	 */
	OmsZone getZoneInfoByPersonid(String personId);

	/**
	 * Uses the same int certify flag as findPersonsByCertifyAndZone but narrows by an ouId instead
	 * of a zone code.
	 */
	OmsPerson[] findPersonsByCertifyAndOuid(int certify, String ouId);

}
