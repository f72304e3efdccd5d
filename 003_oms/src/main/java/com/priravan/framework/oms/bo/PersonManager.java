/*
 * Manages person records in the organisation store (creation, update, deletion) and their links to
 * departments, roles, applications and secretaries, plus several lookups of people by unit, group,
 * zone or authority. Most methods delegate to the injected OmsDao. Department links go through the
 * separate OmsPersonDepDAO, and photo metadata comes from the IFileManagerWS. All three, plus the
 * optional delete observer, are supplied through setters and must be set before use. Writes that
 * replace a set of links first delete the existing rows for the person and then insert the given
 * ones.
 */
package com.priravan.framework.oms.bo;

import com.priravan.common.pattern.observer.StaffingObservable;
import com.priravan.common.utils.DateUtil;
import com.priravan.common.utils.MD5Util;
import com.priravan.framework.nfm.ws.IFileManagerWS;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.dao.OmsPersonDepDAO;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroupPerson;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonApps;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsPersonRole;
import com.priravan.framework.oms.pojo.OmsPersonSecretary;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.pojo.PersonInfo;
import com.priravan.framework.oms.servicein.InApplications;
import com.priravan.framework.oms.servicein.OmsPersonDepArrayIn;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;

public class PersonManager implements IPersonManager {

	/**
	 * Access levels ranked from 3 down to 0, with SYS_ADMIN highest and DEP_PERSON, a plain
	 * department member, lowest.
	 */
	public static final int SYS_ADMIN = 3;
	public static final int ZONE_ADMIN = 2;
	public static final int OU_ADMIN = 1;
	public static final int DEP_PERSON = 0;
	private ServletContext servletContext;
	private HttpServletRequest req;
	private StaffingObservable observable;
	/**
	 * Optional observer hub that deletePerson notifies after removing people; when null, deletion
	 * proceeds without notification.
	 */
	private StaffingObservable deleteobservable;
	private OmsDao dao;
	private OmsPersonDepDAO persondepdao;
	private IFileManagerWS nfm;

	
	public StaffingObservable getDeleteobservable() {
		return deleteobservable;
	}

	public void setDeleteobservable(StaffingObservable deleteobservable) {
		this.deleteobservable = deleteobservable;
	}

	public IFileManagerWS getNfm() {
		return nfm;
	}

	public void setNfm(IFileManagerWS nfm) {
		this.nfm = nfm;
	}

	public OmsDao getDao() {
		return dao;
	}

	public void setDao(OmsDao dao) {
		this.dao = dao;
	}

	public StaffingObservable getObservable() {
		return observable;
	}

	public void setObservable(StaffingObservable observable) {
		this.observable = observable;
	}

	/**
	 * A non-blank id means update, otherwise create. Returns a user-facing message rather than
	 * throwing on a duplicate login name. On update, a non-blank password equal to the stored
	 * value is treated as the existing hash and kept. A different non-blank password is
	 * MD5-encoded first. For example, stored "abc…" with input "abc…" stays unchanged, while input
	 * "secret" is replaced by MD5("secret").
	 */
	public String savePerson(OmsPerson person) {
		if (person.getId() != null && !person.getId().equals("")) {
			OmsPerson storedPerson = dao.getPersonByUid(person.getId());
			if (person.getPassword() != null && !person.getPassword().equals(
					"")) {
				if (!person.getPassword().equals(storedPerson.getPassword())) {
					person.setPassword(MD5Util.encode(person.getPassword()));
				}
			} else {
				person.setPassword(storedPerson.getPassword()); // 密码留空时保留原密码
			}
			person.setModifytime(DateUtil.getNowSQLDate());
			try {
				// Copies every readable property from the incoming person onto the loaded entity
				// so the persisted instance is the one updated. Reflection failures are only
				// printed, and the update below still runs with whatever was copied.
				BeanUtils.copyProperties(storedPerson, person);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			dao.updatePerson(storedPerson);
			OmsPersonDep pd = new OmsPersonDep();
			pd.setDepartmentid(person.getDepid());
			pd.setOuid(person.getOuid());
			pd.setPersonid(person.getId());
			// The person's department link is replaced, not added to: old rows are deleted before
			// the single new link is saved, so a person leaves this path with exactly one link.
			persondepdao.deleteByPersonid(person.getId());
			persondepdao.save(pd);
			return "保存成功！";
		} else {
			// New accounts are refused when any existing person already has this login name.
			if (hasSame(person.getLoginname())) {
				return "登录帐号已经存在！";
			}
			person.setModifytime(DateUtil.getNowSQLDate());
			// A blank or null password is stored as given, without encoding.
			if (person.getPassword() != null && !person.getPassword().equals(""))
				person.setPassword(MD5Util.encode(person.getPassword()));
			dao.savePerson(person);
			OmsPersonDep pd = new OmsPersonDep();
			pd.setDepartmentid(person.getDepid());
			pd.setOuid(person.getOuid());
			pd.setPersonid(person.getId());
			persondepdao.savePersonDep(pd);
			return "创建成功！";
		}
	}

	public List<OmsPerson> findPersonByDepid(String depid) {
		return dao.findPersonByDepId(depid);
	}

	public OmsPerson getPersonByUid(String userId) {
		return dao.getPersonByUid(userId);
	}

	/**
	 * For each id, the role, department and secretary rows are removed before the person row
	 * itself, so no link rows are left pointing at a deleted person. A null array deletes nothing.
	 */
	public void deletePerson(String[] id) {
		for (int i = 0; id != null && i < id.length; i++) {
			String[] idss = { id[i] };
			dao.deletePersonRole(idss);
			dao.deletePersonDep(idss);
			dao.deletePersonSecretary(idss);
			dao.deletePerson(id[i]);
		}
		// Observers are told once, after the whole batch, with the full id array under the key
		// "personids" (the array may be null).
		if (null != deleteobservable) {
			System.out.println("-----通知观察者删除了某些人员-----");
			Map map = new HashMap();
			map.put("personids", id);
			deleteobservable.notifyObservrForList(map);
		}
	}

	/**
	 * Returns one of three messages: a prompt when the name is null, empty or only whitespace,
	 * "already exists" when hasSame finds a match, and "available" otherwise.
	 */
	public String checkOnly(String loginname) {
		if (loginname == null || loginname.equals("")
				|| loginname.trim().equals("")) {
			return "请输入登陆帐号!";
		} else {
			if (hasSame(loginname)) {
				return "帐号已存在！";
			}
			return "可以使用！";
		}
	}

	/**
	 * True only when the login-name lookup returns a non-null, non-empty list.
	 */
	private boolean hasSame(String loginname) {
		List persons = dao.findLoginName(loginname);
		if (persons != null && persons.size() > 0) {
			return true;
		} else
			return false;
	}

	public List<OmsRole> findRoleByPersonId(String personid) {
		List list;
		// The literal id "admin" receives every role instead of only its assigned ones.
		if (personid.equals("admin")) {
			list = dao.findAllRole();
		} else
			list = dao.findRoleByPersonId(personid);
		return list;
	}

	/**
	 * Replaces the person's whole role set: existing links are deleted, then one link per given
	 * role is saved. A null or empty array therefore leaves the person with no roles.
	 */
	public void savePerRole(String personid, OmsRole[] roles) {
		List list = dao.findPerRoleByPersonId(personid);
		for (int i = 0; list != null && i < list.size(); i++) {
			OmsPersonRole role = (OmsPersonRole) list.get(i);
			dao.deletePerRole(role);
		}
		for (int i = 0; roles != null && i < roles.length; i++) {
			OmsPersonRole role = new OmsPersonRole();
			role.setPersonid(personid);
			role.setRoleid(roles[i].getId());
			dao.savePerRole(role);
		}
	}

	/**
	 * Same replace-all pattern as savePerRole, applied to application links keyed by perid and
	 * appid.
	 */
	public void savePerApps(String personid, InApplications[] apps) {
		List list = dao.findPerAppsByPersonId(personid);
		for (int i = 0; list != null && i < list.size(); i++) {
			OmsPersonApps perapp = (OmsPersonApps) list.get(i);
			dao.deletePerApp(perapp);
		}
		for (int i = 0; apps != null && i < apps.length; i++) {
			OmsPersonApps perapp = new OmsPersonApps();
			perapp.setPerid(personid);
			perapp.setAppid(apps[i].getId());
			dao.savePerApp(perapp);
		}

	}
	
	public List<OmsPerson> findPersonByOuId(String ouId) {
		return  dao.FindPersonByOuid2(ouId);
	}

	public List<OmsPerson> findPersonByGroupId(String groupId) {
		return dao.FindPersonByGroupId(groupId);
	}

	/**
	 * @return the persondepdao
	 */
	public OmsPersonDepDAO getPersondepdao() {
		return persondepdao;
	}

	/**
	 * @param persondepdao
	 *            the persondepdao to set
	 */
	public void setPersondepdao(OmsPersonDepDAO persondepdao) {
		this.persondepdao = persondepdao;
	}

	/**
	 * Removes the single link matching both the person id and the department id, passed in that
	 * order.
	 */
	public void deletePersonDep(OmsPersonDep persondep) {
		Object[] objs = new Object[] { persondep.getPersonid(),
				persondep.getDepartmentid() };
		persondepdao.deletePersonDep(objs);
	}

	/**
	 * @see com.priravan.framework.oms.bo.IPersonManager#savePersonDeps(com.priravan.framework.oms.servicein.OmsPersonDepArrayIn)
	 */
	public void savePersonDeps(OmsPersonDepArrayIn persondeps) {
		// Each link's ouid is taken from its department; an unknown department yields "" rather
		// than null. After saving the link, the person's own depid and ouid are overwritten with
		// it. When several entries name the same person, the last one processed is what the person
		// record keeps.
		OmsPersonDep[] pd = persondeps.getObjarray();
		for (int i = 0; i < pd.length; i++) {
			String depId = pd[i].getDepartmentid();
			OmsDepartment d = dao.getDepartmentByUid(depId);
			pd[i].setOuid((d == null) ? "" : d.getOuid());
			persondepdao.savePersonDep(pd[i]);
			List l = dao.findPersonById(pd[i].getPersonid());
			if (null != l && l.size() > 0) {
				OmsPerson per = (OmsPerson) l.get(0);
				per.setDepid(pd[i].getDepartmentid());
				per.setOuid(pd[i].getOuid());
				dao.update(per);
			}
		}
	}

	public List<OmsPerson> findPersonByOuIdWithoutPersonid(String ouid,
			String personid) {
		// The ouid is wrapped in % wildcards, so it is matched as a substring pattern; the person
		// id comes first in the parameter array.
		Object[] obj = new Object[] { personid, "%" + ouid + "%" };
		return dao.findPersonByOuIdWithoutPersonid(obj);
	}

	public List<OmsPerson> findSecretaryByPersonid(String personid) {
		return dao.findSecretaryByPersonid(personid);
	}

	/**
	 * Adds one secretary link per given person without removing existing ones; a null array adds
	 * nothing.
	 */
	public void saveSecretaryPerson(OmsPerson[] persons, String personid) {
		for (int i = 0; persons != null && i < persons.length; i++) {
			OmsPersonSecretary secretary = new OmsPersonSecretary();
			secretary.setPersonid(personid);
			secretary.setSecretaryid(persons[i].getId());
			dao.save(secretary);
		}
	}

	public void deleteSecretaryPerson(String[] ids, String personid) {
		if (null != ids && ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {
				dao.deleteSecretaryPerson(ids[i], personid);
			}
		}
	}

	public OmsPerson[] findWflPerson() {
		return dao.findWflPerson();
	}

	public OmsPerson findPersonByLdapid(String ldapid) {
		return dao.findPersonByLdapid(ldapid);
	}

	public OmsPerson[] findPersonsByids(String[] ids) {
		return dao.findPersonsByids(ids);
	}

	public OmsPerson[] findPersonByid(String id) {
		return dao.findPersonByid(id);
	}

	/**
	 * Parses a semicolon-separated plan string where each id sits at index 2 of a four-field
	 * record and the next field gives its kind: "0" group, "1" department, "2" single person. For
	 * example, "a;b;g1;0;c;d;p7;2" reads g1 as a group and p7 as a person. Members are merged
	 * without duplicates (by equals), and the result is an [id, realname] pair per person. Null is
	 * returned when the string is blank or nothing was found.
	 */
	public String[][] findPerson4Workflow(String plandate) {
		String[][] ss = null;
		ArrayList al = new ArrayList();
		if (plandate != null && !plandate.equals("")) {
			String[] s = plandate.split(";");
			if (s != null) {
				for (int i = 0; s.length > 0 && i < s.length; i++) {
					// every fourth entry starting at index 2 is an id, followed by its type
					if (i % 4 == 2) {
						String id = s[i];
						// Consumes the type field here, and the loop's own increment then lands on
						// the next record's first field, so the next id check hits index 6, 10 and
						// so on.
						i++;
						String t = s[i];
						if (t.equals("0")) {
							ArrayList<OmsPerson> dd = (ArrayList<OmsPerson>) dao
									.FindPersonByGroupId(id);
							for (OmsPerson omsPerson : dd) {
								if (!al.contains(omsPerson))
									al.add(omsPerson);
							}
						} else if (t.equals("1")) {
							ArrayList<OmsPerson> dd = (ArrayList<OmsPerson>) dao
									.findPersonByDepId(id);
							for (OmsPerson omsPerson : dd) {
								if (!al.contains(omsPerson))
									al.add(omsPerson);
							}
						} else if (t.equals("2")) {
							ArrayList<OmsPerson> dd = (ArrayList<OmsPerson>) dao.findPersonById(id);
							for (OmsPerson omsPerson : dd) {
								if (!al.contains(omsPerson))
									al.add(omsPerson);
							}
						}
					}
				}
			}
		}
		if (al != null && al.size() > 0) {
			ss = new String[al.size()][2];
			for (int i = 0; i < al.size(); i++) {
				ss[i][0] = ((OmsPerson) al.get(i)).getId();
				ss[i][1] = ((OmsPerson) al.get(i)).getRealname();
			}
		}
		return ss;
	}

	public OmsPerson[] findAll() {
		return dao.findAllPerson();
	}

	/**
	 * Clears every link for the role first; a null personids array then leaves the role with no
	 * members. Each given person is stored as an OmsGroupPerson whose groupid is the role id.
	 */
	public void saveAfterDeleteRolePersons(String[] personids, String roleid) {
		dao.deletePersonRolesByRoleid(roleid);
		if (personids == null) {
			return;
		}
		for (int i = 0; i < personids.length; i++) {
			OmsGroupPerson entity = new OmsGroupPerson();
			entity.setGroupid(roleid);
			entity.setPersonid(personids[i]);
			dao.save(entity);
		}
	}

	/**
	 * Replaces the leader's secretaries: all existing links for leaderid are removed, then one
	 * link per given id is saved with leaderid as personid.
	 */
	public void saveAfterDeletePersonSecretaries(String[] personids,
			String leaderid) {
		dao.deletePersonSecretariesByPersonid(leaderid);

		if (personids == null) {
			return;
		}
		for (int i = 0; i < personids.length; i++) {
			OmsPersonSecretary entity = new OmsPersonSecretary();
			entity.setSecretaryid(personids[i]);
			entity.setPersonid(leaderid);
			dao.save(entity);
		}
	}

	public OmsPerson[] findAll2() {
		return dao.findAllPerson2();
	}

	public OmsPerson[] findPersonByZonecode(String zoneCode) {
		return dao.findPersonByZonecode(zoneCode).toArray(new OmsPerson[0]);
	}

	public OmsPerson[] findPersonByAuthority(String zoneCode, String authcode,
			String appcode) {
		return dao.findPersonByAuthority(zoneCode, authcode, appcode)
				.toArray(new OmsPerson[0]);
	}

	public OmsPerson[] findPersonByOuid(String ouid) {
		return dao.findPersonByOuid(ouid).toArray(new OmsPerson[0]);
	}

	/**
	 * The department id "wfl" is a special value that selects the people from findWflPerson
	 * instead of a department lookup. Only people whose ryxz equals 1 are included. Each result
	 * carries the picture id and the file info fetched for it from the file manager.
	 */
	public PersonInfo[] findPersonInfoByDepid(String depid) {
		List personsInfo = new ArrayList();
		List persons = new ArrayList();
		if("wfl".equals(depid)){
			OmsPerson[] wfl = this.findWflPerson();
			for(OmsPerson person:wfl){
				persons.add(person);
			}
		}else{
			persons = this.findPersonByDepid(depid);
		}
		
		for (Iterator iter = persons.iterator(); iter.hasNext();) {
			OmsPerson person = (OmsPerson) iter.next();
			if(person.getRyxz()!=null&&person.getRyxz().longValue()==1){
				PersonInfo personInfo = new PersonInfo();
				personInfo.setPersonid(person.getId());
				personInfo.setPersonname(person.getRealname());
				personInfo.setFileObj(nfm.findFileInfoByID(person.getPictureid()));
				personInfo.setFileid(person.getPictureid());
				personsInfo.add(personInfo);
			}
		}
		return (PersonInfo[]) personsInfo
				.toArray(new PersonInfo[] {});
	}

	public List findPersonByGroupIdAndOuId(String groupId, String ouId) {
		return dao.findPersonByGroupIdAndOuId(groupId, ouId);
	}

	public String getPersonIDByLoginname(String loginName) {
		return dao.getPersonIDByLoginname(loginName);
	}

	public String getPersonIsRyxz(String id) {
		return dao.getPersonIsRyxz(id);
	}

	public OmsPerson[] findPersonByDepcode(String depcode) {
		return dao.findPersonByDepcode(depcode);
	}

	public OmsPerson[] findPersonByDepcodeAndZone(String depcode, String zoneid) {
		return dao.findPersonByDepcodeAndZone(depcode, zoneid);
	}

	public OmsPerson[] getPersonsByZoneAndAuthority(String zoneid, String authcode,
			String appcode) {
		return dao.getPersonsByZoneAndAuthority(zoneid, authcode, appcode).toArray(new OmsPerson[0]);
	}

	/**
	 * Follows the same create/update rules as savePerson but returns the incoming person object,
	 * with its password possibly encoded, instead of a message. Null signals that the login name
	 * already exists. On update the returned object is the caller's instance, not the entity that
	 * was loaded and persisted.
	 */
	public OmsPerson savePersonAndReturn(OmsPerson person) {
		if (person.getId() != null && !person.getId().equals("")) {
			OmsPerson storedPerson = dao.getPersonByUid(person.getId());
			if (person.getPassword() != null && !person.getPassword().equals("")) {
				if (!person.getPassword().equals(storedPerson.getPassword())) {
					person.setPassword(MD5Util.encode(person.getPassword()));
				}
			} else {
				person.setPassword(storedPerson.getPassword()); // 密码留空时保留原密码
			}
			person.setModifytime(DateUtil.getNowSQLDate());
			try {
				BeanUtils.copyProperties(storedPerson, person);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			dao.updatePerson(storedPerson);
			OmsPersonDep pd = new OmsPersonDep();
			pd.setDepartmentid(person.getDepid());
			pd.setOuid(person.getOuid());
			pd.setPersonid(person.getId());
			persondepdao.deleteByPersonid(person.getId());
			persondepdao.save(pd);
		} else{
			if (hasSame(person.getLoginname())) {
				return null;
			}else{
				person.setModifytime(DateUtil.getNowSQLDate());
				if (person.getPassword() != null && !person.getPassword().equals(""))
					person.setPassword(MD5Util.encode(person.getPassword()));
				dao.savePerson(person);
				OmsPersonDep pd = new OmsPersonDep();
				pd.setDepartmentid(person.getDepid());
				pd.setOuid(person.getOuid());
				pd.setPersonid(person.getId());
				persondepdao.savePersonDep(pd);
			}
		}
		return person;
	}
	public List findPersonByGroupCodeAndOuId(String groupCode, String ouId) {
		return dao.findPersonByGroupCodeAndOuId(groupCode, ouId);
	}

}
