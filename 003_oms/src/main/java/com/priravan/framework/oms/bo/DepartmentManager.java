package com.priravan.framework.oms.bo;

import com.priravan.common.exception.PriravanException;
import com.priravan.common.pattern.observer.StaffingObservable;
import com.priravan.common.servicereturn.KeyValue;
import com.priravan.common.utils.DateUtil;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.common.Authority;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.dao.OmsPersonDepDAO;
import com.priravan.framework.oms.pojo.OmsDepFjsx;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsDepartmentTemporary;
import com.priravan.framework.oms.pojo.OmsDepartmentWithParent;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsWindowsOu;
import com.priravan.framework.oms.pojo.OuTreeItem;
import com.priravan.framework.oms.pojo.ServiceCenterPerson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartmentManager implements IDepartmentManager {
	private OmsDao dao;
	private IPersonManager personManager;
	private OmsPersonDepDAO persondepdao;

	public StaffingObservable getObservable() {
		return observable;
	}

	public void setObservable(StaffingObservable observable) {
		this.observable = observable;
	}

	private StaffingObservable observable;

	private static String[] oucons = { "depseq", "deptype", "iscanuse", "zone",
			"ouid", "outype" };
	private String defaultrootid = "root";

	/**
	 * 根据键数组将hashmap中对应的值组合成一个ARRAY
	 * 
	 * @param keys
	 * @param map
	 * @return
	 */
	private Object[] getConObj(String[] keys, HashMap<String, Object> map) {
		Object[] obj = new Object[keys.length];
		for (int i = 0; i < keys.length; i++) {
			obj[i] = map.get(keys[i]);
		}
		return obj;
	}

	public OmsPersonDepDAO getPersondepdao() {
		return persondepdao;
	}

	public void setPersondepdao(OmsPersonDepDAO persondepdao) {
		this.persondepdao = persondepdao;
	}

	public IPersonManager getPersonManager() {
		return personManager;
	}

	public void setPersonManager(IPersonManager personManager) {
		this.personManager = personManager;
	}

	public IGroupManager getGroupmanager() {
		return groupmanager;
	}

	public void setGroupmanager(IGroupManager groupmanager) {
		this.groupmanager = groupmanager;
	}

	private IGroupManager groupmanager;

	public OmsDao getDao() {
		return dao;
	}

	public void setDao(OmsDao dao) {
		this.dao = dao;
	}

	@Override
	public OmsDepartment getDepartmentByUid(String id) {
		return dao.getDepartmentByUid(id);
	}

	@Override
	public String saveDepartment(OmsDepartment dep, String updateOu) {

		OmsDepartment newDep = new OmsDepartment();
		// 修改
		if (dep.getId() != null && !dep.getId().equals("")) {
			// The id must resolve to a stored department. The update path never changes parent,
			// level, ouid or depseq.
			OmsDepartment depdb = dao.getDepartmentByUid(dep.getId());
			depdb.setDepcode(dep.getDepcode());
			// A non-empty zone checks the name only within that zone; otherwise it is checked
			// against every department.
			if(!"".equals(dep.getZone())&&null!=dep.getZone()){
				if(!checkOnlyDepnameByNameAndZone(dep.getDepname(),dep.getId(),dep.getZone())){
					throw new PriravanException("本区划中该名称已经存在");
				}else{
					depdb.setDepname(dep.getDepname());
				}
			}else{
				if (!checkOnlyDepname(dep.getDepname(), dep.getId())) {
					throw new PriravanException("名称已经存在");// 检验名称是否重复
				} else {
					depdb.setDepname(dep.getDepname());
				}
			}
			depdb.setDepfullname(dep.getDepfullname());
			depdb.setIscanuse(dep.getIscanuse());
			depdb.setDepaddress(dep.getDepaddress());
			depdb.setDepcode(dep.getDepcode());
			depdb.setLinktel(dep.getLinktel());
			depdb.setWeburl(dep.getWeburl());
			depdb.setDeptype(dep.getDeptype());
			depdb.setModifytime(DateUtil.getNowSQLDate());
			depdb.setZone(dep.getZone());
			depdb.setZonemc(dep.getZonemc());
			depdb.setOrderno(dep.getOrderno());
			depdb.setHaswindows(dep.getHaswindows());
			depdb.setOutype(dep.getOutype());
			depdb.setZxtel(dep.getZxtel());
			depdb.setCktel(dep.getCktel());
			// 是否支持在线支付
			if(null!=dep.getSfzfzt()){
				depdb.setSfzfzt(dep.getSfzfzt());
			}
			if(null!=dep.getCgtype()&&!"".equals(dep.getCgtype())){
			depdb.setCgtype(dep.getCgtype());
			}

			// Observers are notified before the row is updated. "false" and "true" each send one
			// map; any other value of updateOu notifies nothing.
			if (null != observable) {
				if (updateOu == "flase" || "false".equals(updateOu)) {
					Map map = new HashMap();
					map.put("updateOu", "false");
					map.put("depid", dep.getId());

					observable.notifyObservrForList(map);
				}

				if (updateOu == "true" || "true".equals(updateOu)) {
					Map map = new HashMap();
					map.put("updateOu", "true");
					map.put("depid", dep.getId());

					observable.notifyObservrForList(map);
				}
			}

			dao.updateDepartment(depdb);
			return "保存成功！";

		}

		// 检验代码是否重复
		if ("0".equals(dep.getDepcode())) {
			if (hasSame(dep.getDepcode(), dep.getZone()))
				return "代码已存在!";
		}
		newDep.setDepcode(dep.getDepcode());
		// 检验部门名称是否重复
		if(!"".equals(dep.getZone())&&null!=dep.getZone()){
			if(!checkOnlyDepnameByNameAndZone(dep.getDepname(),dep.getId(),dep.getZone())){
				throw new PriravanException("本区划中该名称已经存在");
			}else{
				newDep.setDepname(dep.getDepname());
			}
		}else{
			if (!checkOnlyDepname(dep.getDepname(), dep.getId())) {
				throw new PriravanException("名称已经存在");// 检验名称是否重复
			} else {
				newDep.setDepname(dep.getDepname());
			}
		}
		newDep.setDepaddress(dep.getDepaddress());
		newDep.setDepcode(dep.getDepcode());
		newDep.setLinktel(dep.getLinktel());
		newDep.setWeburl(dep.getWeburl());
		newDep.setDeptype(dep.getDeptype());
		newDep.setDepfullname(dep.getDepfullname());
		newDep.setIscanuse(dep.getIscanuse());
		newDep.setModifytime(DateUtil.getNowSQLDate());
		newDep.setZone(dep.getZone());
		newDep.setZonemc(dep.getZonemc());
		newDep.setOrderno(dep.getOrderno());
		newDep.setHaswindows(dep.getHaswindows());
		newDep.setOutype(dep.getOutype());

		newDep.setZxtel(dep.getZxtel());
		newDep.setCktel(dep.getCktel());
		// 是否支持在线支付
		if(null!=dep.getSfzfzt()){
			newDep.setSfzfzt(dep.getSfzfzt());
		}
		if(null!=dep.getCgtype()&&!"".equals(dep.getCgtype())){
			newDep.setCgtype(dep.getCgtype());
		}
		// The department is saved once before its tree fields are set, and its id is read only
		// after this save. ouid and depseq below are built from that id, and the second write at
		// the end stores them.
		dao.saveDepartment(newDep);

		// 对根节点新建机构处理
		if (defaultrootid.equals(dep.getParentdepid())) {
			newDep.setParentdepid(defaultrootid);
			newDep.setDeplevel(Long.valueOf(1));
			newDep.setOuid(newDep.getId());
			// Top-level departments get level 1 and path "root;<id>;". This matches what
			// moveWflDep2Fl produces for a move to root.
			newDep.setDepseq(defaultrootid + ";" + newDep.getId() + ";");
		} else {
			// 找到父部门
			OmsDepartment parentdep = dao.getDepartmentByUid(dep
					.getParentdepid());
			newDep.setParentdepid(parentdep.getId());
			// 设置ouid
			if ("0".equals(newDep.getDepcode())) {
				newDep.setOuid(newDep.getId());
			} else {
				newDep.setOuid(parentdep.getId());
			}
			newDep.setDeplevel(parentdep.getDeplevel() + 1);
			// depseq is the parent's path plus this id and a trailing semicolon. For example, a
			// parent "root;a;" and id "b" give "root;a;b;". Substring searches such as '%' +
			// depseq + '%' rely on this form.
			newDep.setDepseq(parentdep.getDepseq() + newDep.getId() + ";");

		}
		dao.updateDepartment(newDep);
		return "创建成功！";

	}

	/**
	 * 检验名称是否已经存在
	 * 
	 * @param depname
	 * @param depid
	 * @return
	 */
	private boolean checkOnlyDepname(String depname, String depid) {
		boolean result = true;
		OmsDepartment[] ous = findAll();
		for (int i = 0; i < ous.length; i++) {
			// The department's own id is excluded, so saving an unchanged name passes. depname
			// must not be null.
			if (depname.equals(ous[i].getDepname())
					&& !ous[i].getId().equals(depid)) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * 检验名称在本区划中是否已经存在
	 * 
	 * @param depname
	 * @param depid
	 * @param zone
	 * @return
	 */
	private boolean checkOnlyDepnameByNameAndZone(String depname,String depid,String zone) {
		boolean result = true;
		//获取本区划下的所有部门机构
		OmsDepartment[] ougroup=dao.getDepartmentsByZone(zone);
		if(null!=ougroup){
			for (int i = 0; i < ougroup.length; i++) {
				if (depname.equals(ougroup[i].getDepname())
						&& !ougroup[i].getId().equals(depid)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public String deleteDepartment(String depid) {
		List oulist = dao.findChildDepartments(depid);
		// A single returned child does not block deletion; two or more do. The check returns a
		// message instead of throwing.
		if (oulist != null && oulist.size() > 1)
			return "有子机构或子部门，无法删除！";
		// Members are checked only after children, and the delete runs only when both checks pass.
		List perlist = dao.findPersonByDepId(depid);
		if (perlist != null && perlist.size() > 0)
			return "该机构或部门下有成员，无法删除"; // 组织下有用户时，则提示不能删除
		dao.deleteDepartment(depid);
		return "删除成功!";
	}

	@Override
	public List<OmsDepartment> findChildDepartments(String parentdepid) {
		return dao.findChildDepartments(parentdepid);
	}

	@Override
	public OmsDepartment[] findSubDepartments(String depseq, int type) {
		String[] cons = { "curDepId", "deptype" };
		// '%' + depseq concatenates as a string, so the pattern becomes "%<depseq>%".
		Object[] values = { '%' + depseq + '%', type };
		return dao.findSubDepartments(values, cons);
	}

	@Override
	public boolean saveAllGroupByChildDepartments(String parentdepId) {
		List<String[]> group = new ArrayList<String[]>();
		group.add(new String[] { "oubj_xf", "信访件办结" });
		group.add(new String[] { "oufk_xf", "信访件反馈" });
		group.add(new String[] { "ouqs_xf", "信访件签收" });
		group.add(new String[] { "oubj_jyta", "建议提案办结" });
		group.add(new String[] { "oufk_jyta", "建议提案反馈" });
		group.add(new String[] { "ouqs_jyta", "建议提案签收" });
		group.add(new String[] { "oubj_dbj", "督办件办结" });
		group.add(new String[] { "oufk_dbj", "督办件反馈" });
		group.add(new String[] { "ouqs_dbj", "督办件签收" });
		// 考核项目的考核组
		group.add(new String[] { "khupload", "考核上传" });
		group.add(new String[] { "khpf", "考核评分" });
		// 领导要求件中部门的角色，办结、反馈、签收
		group.add(new String[] { "oubj_ldyq", "领导要求办结" });
		group.add(new String[] { "oufk_ldyq", "领导要求反馈" });
		group.add(new String[] { "ouqs_ldyq", "领导要求签收" });
		
		// Each child department receives all 14 groups. For example, 3 children lead to 42
		// saveGroup calls. Nothing here checks for existing groups, so each call saves another
		// set.
		List<OmsDepartment> parentlist = findChildDepartments(parentdepId);
		if (null != parentlist) {
			OmsDepartment[] parent = parentlist
					.toArray(new OmsDepartment[parentlist.size()]);
			if (parent != null && parent.length > 0) {
				for (int i = 0; i < parent.length; i++) {
					for (int j = 0; j < group.size(); j++) {
						OmsGroup group1 = new OmsGroup();
						group1.setGroupcode(group.get(j)[0]);
						group1.setGroupname(group.get(j)[1]);
						group1.setParentgroupid(parent[i].getId());
						groupmanager.saveGroup(group1);
					}
				}
			}

			return true;
		} else {
			return false;
		}

	}

	@Override
	public String checkOnly(String depcode, String zone) {
		// A null, empty or whitespace-only code is rejected before the lookup.
		if (depcode != null && !depcode.equals("") && !depcode.trim().equals("")) {
			if (hasSame(depcode, zone))
				return "机构代码已存在！";
			return "机构代码可以使用！";
		} else {
			return "请输入机构代码！";
		}

	}

	private boolean hasSame(String depcode, String zone) {
		List deps = dao.findDepByCodeAndZone(depcode, zone);
		if (deps != null && deps.size() > 0)
			return true;
		return false;
	}

	/**
	 * 通过用户id查询机构
	 */
	@Override
	public OmsDepartment[] findDepByPersonid(String personId) {
		return dao.findDepByPersonid(personId);
	}

	@Override
	public OuTreeItem[] findAllOu(String depseq) {
		OmsDepartment[] os = dao.findAllOu(depseq);
		if (null == os)
			return null;
		OuTreeItem[] ts = new OuTreeItem[os.length];
		for (int i = 0; i < os.length; i++) {
			OuTreeItem o = new OuTreeItem();
			o.setId(os[i].getId());
			o.setMc(os[i].getDepname());
			o.setParentid(os[i].getParentdepid());
			o.setIsks("1");
			// The tree item's type carries the ouid here, while findAllAgencies puts deptype
			// there.
			o.setType(os[i].getOuid());
			ts[i] = o;
		}

		return ts;
	}

	@Override
	public OuTreeItem[] findAllAgencies() {
		OmsDepartment[] os = dao.findAllAgencies("root");
		if (null == os)
			return null;
		OuTreeItem[] ts = new OuTreeItem[os.length];
		for (int i = 0; i < os.length; i++) {
			OuTreeItem o = new OuTreeItem();
			o.setId(os[i].getId());
			o.setMc(os[i].getDepname());
			o.setParentid(os[i].getParentdepid());
			o.setIsks("1");
			// deptype must be non-null, because it is converted with toString.
			o.setType(os[i].getDeptype().toString());
			ts[i] = o;
		}
		return ts;
	}

	@Override
	public OmsDepartment[] findDepartmentsByParentdepid(String depid) {
		return dao.findDepartmentsByParentdepid(depid);
	}

	@Override
	public boolean setDeptype(int type, String[] ouid) {
		boolean result = false;
		// The result reflects only the last id: true if it was found, even when earlier ids were
		// missing. An empty array returns false.
		for (int i = 0; i < ouid.length; i++) {
			OmsDepartment od = dao.getDepartmentByUid(ouid[i]);
			if (null != od) {
				od.setDeptype((long) type);
				dao.updateDepartment(od);
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public void moveWflDep2Fl(String[] ids, String parentid) {
		OmsDepartment target=new OmsDepartment();
		if(parentid.equals("root")){
			target.setDeplevel(0L);
			target.setDepseq("root;");
		}else{
			target=dao.getDepartmentByUid(parentid);
		}
		for (int i = 0; i < ids.length; i++) {
			OmsDepartment od = dao.getDepartmentByUid(ids[i]);
			od.setDeplevel(target.getDeplevel()+1);
			if(parentid.equals("root")){
				od.setOuid(od.getId());
			}else{
				// For a non-root target, the moved department takes the target's ouid, not the
				// target's id.
				od.setOuid(target.getOuid());
			}
			
			od.setParentdepid(parentid);
			od.setDepseq(target.getDepseq()+od.getId()+";");
			
			dao.updateDepartment(od);
		}

	}

	@Override
	public void moveFlDep2Wfl(String[] ids) {
		for (int i = 0; i < ids.length; i++) {
			OmsDepartment od = dao.getDepartmentByUid(ids[i]);
			od.setDeplevel(null);
			od.setOuid(null);
			od.setParentdepid("wfl");
			// Unlike the other paths, depseq here is the fixed "root;wfl;" and does not contain
			// the department's own id. Level and ouid are cleared.
			od.setDepseq("root;wfl;");
			
			dao.updateDepartment(od);
		}

	}

	@Override
	public OmsDepartment[] findAllDepartmentsByCondition(OmsDepartment dep) {
		HashMap<String, Object> conmap = new HashMap<String, Object>();
		conmap.put(oucons[0], '%' + dep.getDepseq() + '%');
		conmap.put(oucons[1], dep.getDeptype());
		conmap.put(oucons[2], dep.getIscanuse());
		conmap.put(oucons[3], dep.getZone());
		conmap.put(oucons[4], dep.getOuid());
		Object[] values = getConObj(oucons, conmap);

		return dao.findAllDepartmentsByCondition(values, oucons);
	}

	@Override
	public OmsDepartment[] findAllOusByZone(String zone) {
		HashMap<String, Object> conmap = new HashMap<String, Object>();
		conmap.put(oucons[0], null);
		conmap.put(oucons[1], 0);
		conmap.put(oucons[2], 1);
		conmap.put(oucons[3], zone);
		Object[] values = getConObj(oucons, conmap);

		return dao.findAllDepartmentsByCondition(values, oucons);
	}

	@Override
	public OmsDepartment[] findAllBussinessOusByZone(String zone) {
		HashMap<String, Object> conmap = new HashMap<String, Object>();
		conmap.put(oucons[0], null);
		conmap.put(oucons[1], 0);
		conmap.put(oucons[2], 1);
		conmap.put(oucons[3], zone);
		conmap.put(oucons[5], 2);
		Object[] values = getConObj(oucons, conmap);
		return dao.findAllDepartmentsByCondition(values, oucons);
	}

	/**
	 * 查询区划下的业务机构及outype为3的机构
	 * 
	 * @param zone
	 * @return
	 */
	public OmsDepartment[] findAllBussinessOusAndCk(String zone) {
		// This local array shadows the static oucons and adds "outype2". Index 5 is set to 2 and
		// index 6 to 3, and the values are passed to a different DAO query.
		String[] oucons = { "depseq", "deptype", "iscanuse", "zone", "ouid",
				"outype", "outype2" };
		HashMap<String, Object> conmap = new HashMap<String, Object>();
		conmap.put(oucons[0], null);
		conmap.put(oucons[1], 0);
		conmap.put(oucons[2], 1);
		conmap.put(oucons[3], zone);
		conmap.put(oucons[5], 2);
		conmap.put(oucons[6], 3);
		Object[] values = getConObj(oucons, conmap);
		return dao.findBussinessOuAndCkByCondition(values, oucons);
	}

	@Override
	public OmsDepartment[] findOuByAuthority(AmsAppAuthority[] auths,
			int deptype, String ouid) {
		// Only the single authority chosen by getMaxAuth decides the scope. If there are no
		// authorities, or the authcode matches none of the three admin codes, the result is null.
		ArrayList<AmsAppAuthority> authlist = Authority.getAuthority(auths);
		if (authlist != null && authlist.size() > 0) {
			AmsAppAuthority auth = Authority.getMaxAuth(authlist);
			if (auth != null) {
				OmsDepartment[] deps = null;
				// OMS_SYSADMIN、OMS_ZONEADMIN 、OMS_OUADMIN ：系统管理员、区划管理员、机构管理员
				if (auth.getAuthcode().equals(Authority.OMS_SYSADMIN)) {
					HashMap<String, Object> conmap = new HashMap<String, Object>();
					conmap.put(oucons[0], "%root%");
					conmap.put(oucons[1], deptype);
					conmap.put(oucons[2], 1);
					Object[] values = getConObj(oucons, conmap);

					deps = dao.findAllDepartmentsByCondition(values, oucons);
				} else if (auth.getAuthcode().equals(Authority.OMS_ZONEADMIN)) {
					// If ouid does not resolve to a department, the zone filter becomes "".
					String zoneStr = "";
					OmsDepartment ou = dao.getDepartmentByUid(ouid);
					if (ou != null) {
						zoneStr = ou.getZone();
					}
					HashMap<String, Object> conmap = new HashMap<String, Object>();
					conmap.put(oucons[0], "%root%");
					conmap.put(oucons[1], deptype);
					conmap.put(oucons[2], 1);
					conmap.put(oucons[3], zoneStr);
					Object[] values = getConObj(oucons, conmap);

					deps = dao.findAllDepartmentsByCondition(values, oucons);
				} else if (auth.getAuthcode().equals(Authority.OMS_OUADMIN)) {
					HashMap<String, Object> conmap = new HashMap<String, Object>();
					conmap.put(oucons[0], "%root%");
					conmap.put(oucons[1], deptype);
					conmap.put(oucons[2], 1);
					conmap.put(oucons[4], ouid);
					Object[] values = getConObj(oucons, conmap);

					deps = dao.findAllDepartmentsByCondition(values, oucons);
				}
				return deps;
			}
		}
		return null;
	}

	@Override
	public OmsDepartment[] findAll() {
		List<OmsDepartment> deplist = dao.findAllOuAndDep();
		// The DAO list must be non-null, and an empty list gives an empty array.
		return deplist.toArray(new OmsDepartment[0]);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object[] findServiceCenterAndPersons(String depOuId) {
		// depOuId is used as the depseq pattern, with deptype 0.
		OmsDepartment[] windows = findSubDepartments(depOuId, 0);
		List<ServiceCenterPerson> personList = new ArrayList<ServiceCenterPerson>();

		for (OmsDepartment dep : windows) {
			List<OmsGroup> groups = groupmanager.findChildGroupByDepid(dep
					.getId());
			for (OmsGroup group : groups) {
				List<OmsPerson> persons = personManager
						.findPersonByGroupId(group.getId());
				for (OmsPerson person : persons) {
					// Duplicates are removed per window and person pair. A person in two groups of
					// one window is listed once, but once for each window they belong to.
					if (!isAdded(personList, dep.getId(), person)) {
						ServiceCenterPerson serviceCenter = new ServiceCenterPerson();
						serviceCenter.setWindowId(dep.getId());
						serviceCenter.setOmsPerson(person);
						personList.add(serviceCenter);
					}
				}
			}
		}

		return new Object[] { windows,
				personList.toArray(new ServiceCenterPerson[0]) };
	}

	/**
	 * 判断人员是否已加入该窗口
	 * 
	 * @param personList
	 * @param windowId
	 * @param person
	 * @return
	 */
	private boolean isAdded(List<ServiceCenterPerson> personList,
			String windowId, OmsPerson person) {
		for (ServiceCenterPerson scp : personList) {
			if (scp.getWindowId().equals(windowId)
					&& scp.getOmsPerson().getId().equals(person.getId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public OmsDepartment[] findAllBusinessOu() {
		return dao.findAllBusinessOu().toArray(new OmsDepartment[0]);
	}

	@Override
	public OmsDepartment[] findChildBusinessOu(String windowsId) {
		return dao.findChildBusinessOu(windowsId).toArray(new OmsDepartment[0]);
	}

	@Override
	public void saveWindowsOuAfterDelete(String windowsId, String[] ouIds) {
		dao.deleteWindowsOuByWindowsid(windowsId);
		if (ouIds != null) {
			for (String ouId : ouIds) {
				OmsWindowsOu windowsOu = new OmsWindowsOu();
				windowsOu.setOuid(ouId);
				windowsOu.setWindowsid(windowsId);
				dao.save(windowsOu);
			}
		}
	}

	@Override
	public OmsWindowsOu[] findWindowsOuByWindowsid(String windowsId) {
		List<OmsWindowsOu> windowsOuList = dao.findWindowsOuByWindowsid(windowsId);
		return windowsOuList.toArray(new OmsWindowsOu[0]);
	}

	@Override
	public OmsDepartment findServiceCenterById(String id) {
		return (OmsDepartment) dao.get(OmsDepartment.class, id);
	}

	@Override
	public OmsDepartment[] findOuByServiceCenterId(String serviceCenterId) {
		return dao.findOuByServiceCenterId(serviceCenterId).toArray(new OmsDepartment[0]);
	}
	
	@Override
	public void saveDepAndPerson(OmsDepartment[] ous, String personId) {
		String[] personIds = { personId };
		// All existing links of the person are replaced. A null entry in ous is saved with empty
		// department and ou ids.
		dao.deletePersonDep(personIds);
		
		if(ous!=null){
			
			for(int i=0;i<ous.length;i++){
				OmsPersonDep pd=new OmsPersonDep();
				pd.setPersonid(personId);
				
				OmsDepartment ou=ous[i];
				String ouId="";
				String depId="";
				
				if(ou!=null){
					depId=ou.getId();
					ouId=ou.getOuid();
				}
				pd.setDepartmentid(depId);
				pd.setOuid(ouId);
				
				persondepdao.savePersonDep(pd);
			}
		}
		
		
	}

	@Override
	public OmsDepartmentWithParent findDepartmentWithParentById(String id) {
		// Recursion climbs parent ids until null or "root", so the chain depth equals the
		// department's nesting. The id must exist at every step, because dep is dereferenced.
		if(id==null||id.equals("root")){
			return null;
		}
		OmsDepartment dep = (OmsDepartment) dao.get(OmsDepartment.class, id);
		OmsDepartmentWithParent parentDep = findDepartmentWithParentById(dep.getParentdepid());
		return new OmsDepartmentWithParent(parentDep, dep);
	}
	
	//查询机构的父机构
	@Override
	public List<OmsDepartmentWithParent> findDepartmentWithParentArrayByDeplist(List<OmsDepartment> deplist){
		List<OmsDepartmentWithParent> depWithParentList = new ArrayList<OmsDepartmentWithParent>();
		for(OmsDepartment dep : deplist){
			// A null or "root" id yields null and is left out of the list.
			OmsDepartmentWithParent parent = findDepartmentWithParentById(dep.getId());
			if(parent!=null){
				depWithParentList.add(parent);
			}
		}
		return depWithParentList;
	}

	@Override
	public OmsDepartment[] findOuAndDepByZone(String zone) {
		return dao.findOuAndDepByZone(zone).toArray(new OmsDepartment[0]);
	}

	@Override
	public KeyValue[] findBussinessOu4Cmb(String zone) {
		KeyValue[] kvs = null;
		OmsDepartment[] ous = findAllBussinessOusByZone(zone);
		if (ous != null&&ous.length>0) {
			kvs = new KeyValue[ous.length];
			for (int i = 0; i < ous.length; i++) {
				kvs[i] = new KeyValue();
				kvs[i].setMc(ous[i].getDepname());
				kvs[i].setValue(ous[i].getId());
			}
		}
		return kvs;
	}

	@Override
	public KeyValue[] findBussinessOuAndCk4Cmb(String zone) {
		KeyValue[] kvs = null;
		OmsDepartment[] ous = findAllBussinessOusAndCk(zone);
		if (ous != null&&ous.length>0) {
			kvs = new KeyValue[ous.length];
			for (int i = 0; i < ous.length; i++) {
				kvs[i] = new KeyValue();
				kvs[i].setMc(ous[i].getDepname());
				kvs[i].setValue(ous[i].getId());
			}
		}
		return kvs;
	}
	
	
	// 按前台勾选状态新增或删除记录
	@Override
	public void saveFjsx(List<OmsDepFjsx> fjsxlist) {
		String depid = "";
		String fjsxCode = "";
		String fjsxValue = "";
		// For each entry, a record is saved only if it is absent and selected, and deleted only if
		// it is present and unselected. Every other case leaves it unchanged.
		for (int i = 0; i < fjsxlist.size(); i++) {
			OmsDepFjsx fjsx = fjsxlist.get(i);
			depid = fjsx.getOms_department_id();
			fjsxCode = fjsx.getFjsxCode();
			fjsxValue = fjsx.getFjsxValue();
			
			// 如果不存在且前台页面勾选，保存
			OmsDepFjsx exist = dao.findDepFjsx(depid, fjsxCode, fjsxValue);
			// findDepFjsx must return an object. An id that is null or "" counts as no stored
			// record.
			if (exist.getId() == null || "".equals(exist.getId())) {
				if (fjsx.isSelected()) {
					dao.save(fjsx);
				}
			}
			
			// 如果已存在但前台页面未勾选，删除
			if (exist.getId() != null && !"".equals(exist.getId())) {
				if (!fjsx.isSelected()) {
					dao.delete(OmsDepFjsx.class, exist.getId());
				}
			}
		}
		
	}
	
	@Override
	public OmsDepFjsx[] findFjsxByCodeAndDepid(String code, String depid) {
		return dao.findFjsxByCodeAndDepid(code, depid);
	}
	
	/**
	 * 变更时同步更新机构名称
	 */
	@Override
	public void updateDepartmentName(String depid,String oldName, String newName) {
		OmsDepartmentTemporary departmentTemporary =  new OmsDepartmentTemporary();
		departmentTemporary.setDepid(depid);
		departmentTemporary.setOlddepname(oldName);
		departmentTemporary.setNewdepname(newName);
		dao.updateDepartmentName(departmentTemporary);
	}
	
	/**
	 * 定时更新部门数据
	 */
	@Override
	public void omsDepartmentTiming() {
		dao.omsDepartmentTiming();
		
	}

	@Override
	public OmsDepartment getDepartmentByDepcodeAndZone(String depcode, String zone) {
		return dao.getDepartmentByDepcodeAndZone(depcode, zone);
	}

	/**
	 * 按区划关键字查询机构
	 * 
	 * @param zone
	 * @return
	 */
	@Override
	public OmsDepartment[] findAllOusByZoneKeyWord(String zone) {
		HashMap<String, Object> conmap = new HashMap<String, Object>();
		conmap.put(oucons[0], null);
		conmap.put(oucons[1], 0);
		conmap.put(oucons[2], 1);
		conmap.put(oucons[3], zone);
		Object[] values = getConObj(oucons, conmap);
		return dao.findAllOusByZoneKeyWord(values, oucons);
	}
	
}
