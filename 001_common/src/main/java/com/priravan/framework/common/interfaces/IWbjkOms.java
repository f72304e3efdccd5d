package com.priravan.framework.common.interfaces;

import com.priravan.framework.common.pojo.Login_Userinfo;
import com.priravan.framework.common.pojo.WbjkAmsAppDTO;
import com.priravan.framework.common.pojo.WbjkAmsAppWithAuthDTO;
import com.priravan.framework.common.pojo.WbjkAmsDTO;
import com.priravan.framework.common.pojo.WbjkOmsDepartment;
import com.priravan.framework.common.pojo.WbjkOmsPerson;
import com.priravan.framework.common.pojo.WbjkOmsRoleDTO;
import com.priravan.framework.common.pojo.WbjkOmsZone;
import com.priravan.framework.common.pojo.WbjkZoneDepTreeNode;

import java.util.List;

/**
 * Organisation, person and permission lookups. personid always comes first in two-argument
 * permission methods, the same order AuthCache uses. findAmsAppWithAuthByPersonid returns the list
 * type that AuthCache.cacheUserAuths takes, and the hasMenu and hasAuthCodes methods share their
 * names and argument order with the AuthCache methods. For tree methods, the overload without
 * arguments and the overload with zonecodes or departids share a return type, so a caller can
 * switch between them without changing how the result is handled.
 */
public interface IWbjkOms {

	/**
	 * 获取指定人的AMSDTO
	 * @param personid  人员id
	 * @return	AMSDTO对象
	 */
	public List<WbjkAmsDTO> findAmsDTOByPersonid(String personid);
	
	/**
	 * 获取指定人的AMSAppWithAuthDTO
	 * @param personid
	 * @return
	 */
	public List<WbjkAmsAppWithAuthDTO> findAmsAppWithAuthByPersonid(String personid);

	/**
	 * 验证personid对应的人是否有效
	 * @param personid 人员id
	 * @return	true:有效	|	false:无效
	 */
	public boolean isValidPerson(String personid);
	
	/**
	 * personid对应的人是否有menu权限
	 * @param menu
	 * @return
	 */
	public boolean hasMenu(String personid, String menu);
	
	/**
     * 功能点权限控制
     * personid对应的人是否有authcode权限
     * @param authcode 权限编码，多个编码以,分隔
     * @param personid
     * @return
     */
    public boolean hasAuthCodes(String personid, String authcode);

	/**
	 * 获取地区-部门树结构数据
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneDepartTree();

	/**
	 * 获取地区-部门树结构数据
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneOuTree();

	/**
	 * 获取地区-部门树结构数据
	 * @param zonecodes
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneDepartTree(String zonecodes);

	/**
	 * 获取地区-部门树结构数据
	 * @param zonecodes
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneOuTree(String zonecodes);

	/**
	 * 获取部门树结构数据
	 * @return
	 */

	public List<WbjkZoneDepTreeNode> findDepartTree(String departids);

	/**
	 * 获取全部地区树结构数据
	 * @return
	 */
	public List<WbjkOmsZone> findZoneTree();

	/**
	 * 获取指定地区顶级的地区树结构数据
	 * @return
	 */
	public List<WbjkOmsZone> findZoneTree(String zonecodes);
	
	/**
	 * The method name is spelled as it stands; renaming it changes the interface contract for
	 * every implementation.
	 */
	public WbjkOmsDepartment findDeparntmentById(String departid);
	
	/**
	 * 获取地区-岗位树结构数据
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneOuRoleTree();
	
	/**
	 * Takes a single zonecode, unlike the plural zonecodes argument on the tree methods above.
	 */
	public List<WbjkZoneDepTreeNode> findZoneOuRoleTree(String zonecode);
	
	/**
	 * Takes one ouid and returns the same node type as the zone-based role trees.
	 */
	public List<WbjkZoneDepTreeNode> findOuRoleTree(String ouid);
	
	/**
	 * 根据组织分级编码查询所有组织信息
	 * @return
	 */
	public List<WbjkOmsDepartment> findOuByZonecode(String zonecode);
	
	/**
	 * 根据roleCn查询用户信息
	 * 查询用户信息
	 * @param key：roleCn/orgCn/name/accNo
	 * @return String[][]
	 */
	public String[][] findPerson4Workflow(String key);
	
	/**
	 * 通过roleid 得到man roleid :OUID+ROUNO
	 * @param roleid
	 * @return
	 */
	public List<WbjkOmsPerson> findPersonsByRoleid(String roleid);
	
	/**
	 * 按人查询组织-部门-人树，包括非直接下属单位，以及所有的部门
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneDepartPersonTree();

	/**
	 * 按人查询组织-部门-人树，包括非直接下属单位，以及所有的部门
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneDepartPersonTree(String zonecodes);
	
	/**
	 * 按人查询部门-人树，包括当前部门的所有下级部门–人，以及非直属部门
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findDepartPersonTree(String departids);
	
	/**
     * 查找当前人的快捷菜单
     * @param personid
     * @return
     */
    public List<WbjkAmsAppDTO> getShortCutMenus(String personid);
	
	/**
     * 登录信息
     * @return
     */
    public Login_Userinfo getLoginUserinfo(String personid);

    /**
     * 查找PERSONID所属部门
     * @return
     */
    public WbjkOmsDepartment findDepartmentByPersonid(String personid);
    
    /**
     * 根据personid查找人员基本信息
     * @param personid
     * @return
     */
    public WbjkOmsPerson findOmsPersonById(String personid);

    /**
     * 查找人员应用权限
     * @param personid
     * @param appid
     * @return
     */
    public List<String> findPersonAppAuth(String personid,String appid);

	/**
	 * 得到有持周转金的组织－部门树
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneDepartTree_ck();

	/**
	 * 得到有持周转金的组织－部门树
	 * @param zoneCode
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findZoneDepartTree_ck(String zoneCode);

	/**
	 * 得到有持周转金的组织－部门树
	 * @param departids
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findDepartTree_ck(String departids);


	/**
	 * 得到指定周转金下，有持周转金的组织－部门树
	 * @param zonecode
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findCurrZoneDepartTree_ck(String zonecode);
	
	/**
	 * 取出指定单位下的所有有周转金的组织与部门
	 * @param zonecodes
	 * @return
	 */
	public List<WbjkZoneDepTreeNode> findCurrZonePersonTree(String zonecodes);

	/**
	 * 平台提供 查询角色列表
	 * @param roleName  角色名称
	 * @param pageNo	请求页
	 * @param orderBy	排序结果
	 * @param pageSize	每页条数
	 * @param roleType  角色类别
	 * @return
	 */
	List<WbjkOmsRoleDTO> findRoleList(String roleName, int pageNo, String orderBy, int pageSize, String roleType);
	
}
