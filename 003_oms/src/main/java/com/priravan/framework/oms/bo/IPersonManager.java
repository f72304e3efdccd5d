package com.priravan.framework.oms.bo;

import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.pojo.PersonInfo;
import com.priravan.framework.oms.servicein.InApplications;
import com.priravan.framework.oms.servicein.OmsPersonDepArrayIn;

import java.util.List;

/**
 * 人员管理接口
 */
public interface IPersonManager {

	/**
	 * 保存人员信息
	 * @param person
	 */
	public String savePerson(OmsPerson person);

	/**
	 * 根据部门id查询部门人员
	 * @param departmentId
	 */
	public List<OmsPerson> findPersonByDepid(String departmentId);

	/**
	 * 根据人员id查询人员信息
	 * @param personId
	 */
	public OmsPerson getPersonByUid(String personId);

	/**
	 * 根据人员ids删除人员
	 * @param personIds
	 */
	public void deletePerson(String[] personIds);

	/**
	 * 判断是否有相同的登录名
	 * @param loginname
	 */
	public String checkOnly(String loginname);


	/**
	 * 通过人员id获取其所有角色
	 * @param personId
	 */
	public List<OmsRole> findRoleByPersonId(String personId);

	/**
	 * 保存人员角色中间表信息
	 * @param personId
	 * @param roleIds
	 */
	public void savePerRole(String personId, OmsRole[] roleIds);

	/**
	 * 保存人员子系统中间表信息
	 * @param personId
	 * @param Applications
	 */
	public void savePerApps(String personId, InApplications[] Applications);

	/**
	 * 根据组织机构id获得人员信息
	 * @param orgId
	 */
	public List<OmsPerson> findPersonByOuId(String orgId);

	/**
	 * 根据组id获取人员信息
	 * @param groupId
	 */
	public List<OmsPerson> findPersonByGroupId(String groupId);

	/**
	 * 根据部门人员id和部门id删除多余部门
	 * @param omsPersonDep 人员部门关联信息
	 */
	public void deletePersonDep(OmsPersonDep omsPersonDep);

	/**
	 * 保存人员可能存在的多部门，可单个保存，可多个保存
	 * @param omsPersonDeps 封装人员id数组，部门id，组织单位id
	 */
	public void savePersonDeps(OmsPersonDepArrayIn omsPersonDeps);

	/**
	 * 根据组织机构id获得人员信息,并排除某人
	 * @param orgId
	 * @param personId 需排除的人员id
	 */
	public List<OmsPerson> findPersonByOuIdWithoutPersonid(String orgId,String personId);

	/**
	 * 根据领导id查询秘书信息
	 * @param pid
	 */
	public List<OmsPerson> findSecretaryByPersonid(String pid);

	/**
	 * 保存秘书（删除后再保存）
	 * @param persons
	 * @param leaderId
	 */
	public void saveSecretaryPerson(OmsPerson[] persons, String leaderId);

	/**
	 * 随着角色操作删除人员-角色信息并保存某些信息
	 * @param personIds （需要保存的）
	 * @param roleId
	 */
	public void saveAfterDeleteRolePersons(String[] personIds, String roleId);

	/**
	 * 删除秘书信息
	 * @param ids
	 * @param leaderId
	 */
	public void deleteSecretaryPerson(String[] ids, String leaderId);

	/**
	 * 查询所有外部人员信息
	 */
	public OmsPerson[] findWflPerson();

	/**
	 * 根据ldapid查询人员信息
	 * @param ldapid
	 */
	public OmsPerson findPersonByLdapid(String ldapid);

	/**
	 * 随着人员-秘书操作删除人员-秘书信息并保存某些信息
	 * @param personIds（需要保存的）
	 * @param leaderid
	 */
	public void saveAfterDeletePersonSecretaries(String[] personIds,
			String leaderid);

	/**
	 * 根据id查询人员
	 * @param ids
	 */
	public OmsPerson[] findPersonsByids(String[] ids);

	/**
	 * 根据id查询人员
	 * @param id
	 */
	public OmsPerson[] findPersonByid(String id);

	/**
	 * 提供给工作流场景所需要的全部用户信息
	 */
	public String[][] findPerson4Workflow(String plandate);

	/**
	 * 提供给工作流场景所需要的全部用户信息
	 */
	public OmsPerson[] findAll();

	/**
	 * 提供给工作流场景所需要的全部用户信息(除禁用)
	 */
	public OmsPerson[] findAll2();

	/**
	 * 根据行政区划查询人员信息
	 */
	public OmsPerson[] findPersonByZonecode(String zonecode);

	/**
	 * 根据行政区划和权限查询人员信息
	 */
	public OmsPerson[] findPersonByAuthority(String zoneCode,String authcode,String appcode);

	/**
	 * 根据部门ouid查询人员信息
	 */
	public OmsPerson[] findPersonByOuid(String ouid);

	/**
	 * 根据部门id查询人员信息包括详细的部门信息
	 */
	public PersonInfo[] findPersonInfoByDepid(String depid);

	/**
	 * 根据角色和组织id查询人员
	 * @param groupId 角色id
	 * @param ouId 组织id
	 */
	public List findPersonByGroupIdAndOuId(String groupId, String ouId);

	/**
	 * 根据登录用户名查询用户id
	 * @param loginname
	 */
	public String getPersonIDByLoginname(String loginname);

	/**
	 * 根据用户编码判断是否是自然人
	 * @param personId
	 */
	public String getPersonIsRyxz(String personId);

	/**
	 * 根据部门编码查询人员信息
	 * @param depcode
	 */
	public OmsPerson[] findPersonByDepcode(String depcode);

	/**
	 * 根据部门编码和行政区划查询人员信息
	 * @param depcode
	 * @param zonecode
	 */
	public OmsPerson[] findPersonByDepcodeAndZone(String depcode,String zonecode);

	/**
	 *保存人员信息并返回人员
	 * @param person
	 */
	public OmsPerson savePersonAndReturn(OmsPerson person);

	/**
	 * 根据群组编码和组织id查询人员
	 * @param groupcode
	 * @param ouId
	 */
	public List findPersonByGroupCodeAndOuId(String groupcode, String ouId);

	/**
	 * 通过角色权限和行政区划查询符合的所有人员
	 * @param zoneCode
	 * @param authcode
	 * @param appcode
	 */
	public OmsPerson[] getPersonsByZoneAndAuthority(String zoneCode, String authcode, String appcode);

}
