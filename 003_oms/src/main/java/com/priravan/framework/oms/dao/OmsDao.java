/*
 * Reads and writes the organization model through Hibernate: persons, departments, groups (also
 * handled as roles), teams, zones, secretaries, applications and the link tables between them. It
 * inherits its query helpers from a base DAO class. Most methods hand their arguments to a named
 * query or an inline HQL string, sometimes wrapped in % wildcards or reordered, then convert the
 * list to a typed array or return its first element. The not-found result differs by method: null,
 * an empty array, a new empty entity, or an exception from get(0), so callers must check each one.
 * Department renames take two steps: updateDepartmentName queues an old/new name pair, and
 * omsDepartmentTiming later rewrites that name across many tables and removes the queued pairs.
 */
package com.priravan.framework.oms.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.oms.pojo.OmsDepFjsx;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsDepartmentTemporary;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsGroupApps;
import com.priravan.framework.oms.pojo.OmsGroupPerson;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonApps;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsPersonRole;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.oms.pojo.OmsWindowsOu;
import com.priravan.framework.oms.pojo.OmsWorkdata;
import com.priravan.framework.oms.pojo.OmsZone;
import com.priravan.framework.oms.pojo.PersonAndDepart;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Declares no fields, so all state sits in the inherited base class and its Hibernate session. The
 * methods do not depend on each other's call order. The one exception is omsDepartmentTiming,
 * which only acts on OmsDepartmentTemporary rows saved earlier.
 */
public class OmsDao extends BaseDao {

    public void deletePersonRole(String[] personid) {
        // HQL delete on the person-role link, keyed on personid; the String array is given to
        // deleteByQuery as the parameter values.
        deleteByQuery("delete from OmsPersonRole o where o.personid=?", personid);
    }

    public List findAllRole() {
        // Loads every OmsRole with no filter or ordering.
        return findAll(OmsRole.class);
    }

    public List findRoleByPersonId(String personid) {
        // Binds the id to the named parameter personid; the named query's text decides what
        // element type comes back.
        return findByNamedQueryAndNamedParam("findRoleByPersonId", "personid", personid);
    }

    public List findPerRoleByPersonId(String personid) {
        // Uses a different named query from findRoleByPersonId. It binds the same named parameter.
        return findByNamedQueryAndNamedParam("findPerRoleByPersonId", "personid", personid);
    }

    public void deletePerRole(OmsPersonRole personRole) {
        delete(personRole);
    }

    public void savePerRole(OmsPersonRole personRole) {
        save(personRole);
    }

    public List findPerAppsByPersonId(String personid) {
        // findPerAppByPersonId further down runs this same named query with the same binding, so
        // the two return identical lists.
        return findByNamedQueryAndNamedParam("findPerAppsByPersonId", "personid", personid);
    }

    public void deletePerApp(OmsPersonApps personApp) {
        delete(personApp);
    }

    public void savePerApp(OmsPersonApps personApp) {
        save(personApp);
    }

    public List FindPersonByOuid(String ouid) {
        // The id is wrapped in % wildcards before it is bound to depid. Under a LIKE, "12" would
        // then also match "312" or "1234". FindPersonByOuid2 and the lower-case findPersonByOuid
        // bind the raw value positionally instead.
        return findByNamedQueryAndNamedParam("FindPersonByOuid", "depid", "%" + ouid + "%");
    }

    public List FindPersonByOuid2(String ouid) {
        // Binds ouid unchanged to the first positional placeholder of a different named query.
        return findByNamedQuery("FindPersonByOuid2", ouid);
    }

    public List FindPersonByGroupId(String groupId) {
        // Binds the group id to the named parameter groupid; no wildcard is added.
        return findByNamedQueryAndNamedParam("FindPersonByGroupId", "groupid", groupId);
    }

    public List findPersonByGroupIdAndOuId(String groupId, String ouId) {
        // A null or empty ouId falls back to the group-only query, so ("g1", "") behaves like
        // FindPersonByGroupId("g1"). ("g1", "o1") binds g1 then o1 positionally. Compare
        // findPersonByGroupCodeAndOuId, which returns null instead of falling back.
        if (null != ouId && !"".equals(ouId)) {
            return findByNamedQuery("FindPersonByGroupIdAndOuId", new Object[]{groupId, ouId});
        } else {
            return findByNamedQueryAndNamedParam("FindPersonByGroupId", "groupid", groupId);
        }
    }

    public OmsGroup[] findGroupByPID(String PID) {
        // PID is wrapped in % wildcards and bound positionally.
        List list = findByNamedQuery("FindChildGroupByDepid", "%" + PID + "%");
        // Returns null, not an empty array, when nothing matches, so callers must null-check.
        if (list != null && list.size() > 0) {
            return (OmsGroup[]) list.toArray(new OmsGroup[0]);
        }
        return null;
    }

    public OmsGroup[] findAllGroup() {
        // Converts every OmsGroup to an array; an empty table gives a zero-length array.
        return (OmsGroup[]) findAll(OmsGroup.class).toArray(new OmsGroup[0]);
    }

    public OmsGroupApps[] findAppsByGroupid(String groupid) {
        List list = findByNamedQuery("findAppsByGroupid", groupid);
        // No size check here: an empty result gives a zero-length array rather than null.
        return (OmsGroupApps[]) list.toArray(new OmsGroupApps[0]);
    }

    public void deleteAppsByGroupid(String groupid) {
        // Passes the entity class plus the name/value pair to the inherited helper, which builds
        // the delete for OmsGroupApps rows of this group.
        super.deleteByNamedQueryAndNamedParam(OmsGroupApps.class, "groupid", groupid);
    }

    public OmsPerson findPersonByNameAndPwd(Object[] params) {
        // params[0] is copied into the first two placeholders and params[1] into the third. For
        // example, {"u1","pw"} becomes {"u1","u1","pw"}, so the named query can test the same
        // input against two columns.
        Object[] objectList = new Object[3];
        objectList[0] = params[0];
        objectList[1] = params[0];
        objectList[2] = params[1];
        List list = findByNamedQuery("findPersonByNameAndPwd", objectList);
        if (list != null && list.size() > 0) {
            OmsPerson omsPerson = (OmsPerson) list.get(0);
            // A person with no stored password is accepted only when the supplied value is empty.
            // With stored null and supplied "pw" the result is null; with supplied "" the person
            // is returned.
            if (omsPerson.getPassword() == null && (!params[1].equals(""))) {
                return null;
            }
            return omsPerson;
        } else {
            return null;
        }
    }

    public OmsGroupPerson[] findGroupByPersonID(String PersonID) {
        // Empty result gives a zero-length array.
        List list = findByNamedQuery("findGroupByPersonID", PersonID);
        return (OmsGroupPerson[]) list.toArray(new OmsGroupPerson[0]);
    }

    public OmsGroup findGroupByGroupID(String GroupID) {
        // The first element is taken unconditionally, so the id must match at least one group. An
        // empty result throws IndexOutOfBoundsException rather than returning null.
        List list = findByNamedQuery("findGroupByGroupID", GroupID);
        return (OmsGroup) list.get(0);
    }

    public OmsGroup findGroupByOuIDAndGroupCode(String OuID, String GroupCode) {
        // Parameter names and values are paired by index: "ouid" with OuID and "groupcode" with
        // GroupCode.
        String[] paramNames = new String[2];
        Object[] objectList = new Object[2];
        paramNames[0] = "ouid";
        paramNames[1] = "groupcode";
        objectList[0] = OuID;
        objectList[1] = GroupCode;
        List list = findByNamedQueryAndNamedParam("findGroupByOuIDAndGroupCode", paramNames, objectList);
        // As with findGroupByGroupID, get(0) throws when no group has this unit and code.
        return (OmsGroup) list.get(0);
    }

    public List<OmsGroup> findOmsGroupByPerson(String personcode) {
        List list = findByNamedQuery("findOmsGroupByPerson", personcode);
        // Returns null rather than an empty list when there are no rows.
        if (list != null && list.size() > 0) {
            return list;
        }
        return null;
    }

    public OmsPerson[] findPersonByGroupCode(String groupcode) {
        // Null when no person has this group code.
        List list = findByNamedQuery("findPersonByGroupCode", groupcode);
        if (list != null && list.size() > 0) {
            return (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return null;
    }

    public List findPersonByOuIdWithoutPersonid(Object[] params) {
        // The whole array is bound positionally, so its length must equal the named query's
        // placeholder count.
        return findByNamedQuery("findPersonByOuIdWithoutPersonid", params);
    }

    public List findSecretaryByPersonid(String personid) {
        // Each of these two secretary lookups binds personid to the single placeholder of its own
        // named query.
        return findByNamedQuery("findSecretaryByPersonid", personid);
    }

    public List findSecretaryPersonByPersonid(String personid) {
        return findByNamedQuery("findSecretaryPersonByPersonid", personid);
    }

    public OmsPerson[] findWflPerson() {
        // Runs a named query with no parameters; null when it yields no rows.
        List list = findByNamedQuery("findWflPerson");
        if (list != null && list.size() > 0) {
            return (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return null;
    }

    public OmsGroup[] findGroupByPersonid(String personid) {
        // Uses the named query findGroupByPersonid2, not one named after the method; null when
        // empty.
        List list = findByNamedQuery("findGroupByPersonid2", personid);
        if (list != null && list.size() > 0) {
            return (OmsGroup[]) list.toArray(new OmsGroup[0]);
        }
        return null;
    }

    /**
     * 根据Ldap用户ID、获取用户信息
     *
     * @param id
     * @return
     */
    public OmsPerson findPersonByLdapid(String id) {
        // Only the first match is returned if several persons share the id; null when there are
        // none.
        List list = findByNamedQuery("findPersonByLdapid", id);
        if (list != null && list.size() > 0) {
            return (OmsPerson) list.get(0);
        }
        return null;
    }

    public OmsGroup[] findAllGroupCodeById(String groupcode) {
        // The code is bound as is, without wildcards; null when empty.
        List list = findByNamedQuery("findAllGroupCodeById", groupcode);
        if (list != null && list.size() > 0) {
            return (OmsGroup[]) list.toArray(new OmsGroup[0]);
        }
        return null;
    }

    public OmsGroup[] findAllGroupByParentGroupId(String groupid) {
        // Null when the group has no children returned by the named query.
        List list = findByNamedQuery("findAllGroupByParentGroupId", groupid);
        if (list != null && list.size() > 0) {
            return (OmsGroup[]) list.toArray(new OmsGroup[0]);
        }
        return null;
    }

    /**
     * 根据主键获取部门
     * @param id
     * @return
     */
    public OmsDepartment getDepartmentByUid(String id) {
        // Primary-key lookup through the inherited get. The object is cast straight to
        // OmsDepartment.
        return (OmsDepartment) this.get(OmsDepartment.class, id);
    }

    public void saveDepartment(OmsDepartment department) {
        this.save(department);
    }

    public void updateDepartment(OmsDepartment department) {
        this.update(department);
    }

    public void deleteDepartment(String id) {
        // Deletes by class and primary key, so the caller does not need to load the department
        // first.
        this.delete(OmsDepartment.class, id);
    }

    public List findChildDepartments(String curDepId) {
        // curDepId is wrapped in % wildcards. A LIKE then matches any value that contains it, not
        // only direct children.
        return findByNamedQueryAndNamedParam("findChildDepartments", "curDepId", "%" + curDepId + "%");
    }

    public List findPersonByDepId(String depId) {
        // getPesronsByDid delegates here, so both return the same list.
        return findByNamedQueryAndNamedParam("findPersonByDepId", "depid", depId);
    }

    /**
     * 根据编码查询部门
     * @param code
     * @return
     */
    public List findDepartmentByCode(String code) {
        // getDepartmentByDepcode runs this same named query but returns only the first row or
        // null.
        return findByNamedQueryAndNamedParam("findDepByCode", "code", code);
    }

    public OmsPerson getPersonByUid(String personId) {
        return (OmsPerson) this.get(OmsPerson.class, personId);
    }

    public void savePerson(OmsPerson person) {
        this.save(person);
    }

    public void updatePerson(OmsPerson person) {
        this.update(person);
    }

    public void deletePerson(String personId) {
        // Removes the person by primary key only. Link rows such as OmsPersonDep or OmsPersonRole
        // are removed by the separate delete methods below.
        this.delete(OmsPerson.class, personId);
    }

    public List findLoginName(String loginName) {
        // Returns the full list, so an empty list means the login name is unused.
        return findByNamedQueryAndNamedParam("findLoginName", "loginName", loginName);
    }

    public List findPersonById(String personid) {
        return findByNamedQueryAndNamedParam("findPersonById", "personid", personid);
    }

    public List findPerAppByPersonId(String personid) {
        // Same named query and binding as findPerAppsByPersonId.
        return findByNamedQueryAndNamedParam("findPerAppsByPersonId", "personid", personid);
    }

    /**
     * 查询部门
     * @param depid
     * @return
     */
    public OmsDepartment[] findDepByPersonid(String depid) {
        // The argument is bound positionally to the named query; an empty result gives a
        // zero-length array.
        List list = findByNamedQuery("findDepByPersonid", depid);
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    public OmsDepartment[] findAllOu(String ouid) {
        // ouid is wrapped in % wildcards; the result is never null when the query returns a list.
        List list = findByNamedQuery("findAllOu", "%" + ouid + "%");
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    public OmsDepartment[] findAllAgencies(String seq) {
        // seq gets the same % wrapping before binding.
        List list = findByNamedQuery("findAllAgencies", "%" + seq + "%");
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    public OmsDepartment[] findDepartmentsByParentdepid(String id) {
        // The id is bound unchanged; an empty result gives a zero-length array.
        List list = findByNamedQuery("findDepartmentsByParentdepid", id);
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    public OmsPersonDep findOmsPersonDepByPersonAndDep(String PersonId, String DepId) {
        // The array puts DepId before PersonId, the reverse of the argument order, because values
        // bind to placeholders by position.
        Object[] s = {DepId, PersonId};
        List list = findByNamedQuery("findOmsPersonDepByPersonAndDep", s);
        // get(0) throws when the person has no link to that department.
        return (OmsPersonDep) list.get(0);
    }

    /**
     * 按搜索条件查找组织
     *
     * @param con
     * @param cp
     * @return
     */
    public OmsDepartment[] findAllDepartmentsByCondition(Object[] con, String[] cp) {
        // cp holds parameter names and con the matching values, paired by index, so the arrays
        // must have the same length. They are passed names first, the reverse of this method's
        // argument order.
        List list = findByNamedQueryAndNamedParam("findAllDepartmentsByCondition", cp, con);
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    /**
     * 按搜索条件查找业务机构
     *
     * @param con
     * @param cp
     * @return
     */
    public OmsDepartment[] findBussinessOuAndCkByCondition(Object[] con, String[] cp) {
        // Same name/value pairing as findAllDepartmentsByCondition, for a different named query.
        List list = findByNamedQueryAndNamedParam("findBussinessOuAndCkByCondition", cp, con);
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    /**
     * 删除个人秘书关系
     *
     * @param secretaryId,personId
     *
     */
    public void deleteSecretaryPerson(String secretaryId, String personId) {
        Object[] con = new Object[2];
        // personId fills the first placeholder and secretaryId the second, matching the HQL order
        // rather than the argument order.
        con[0] = personId;
        con[1] = secretaryId;
        deleteByQuery("delete from OmsPersonSecretary o where o.personid=? and secretaryid = ?", con);
    }

    /**
     * 删除群组人员关系
     *
     * @param personId,groupId
     *
     */
    public void deleteGroupPerson(String personId, String groupId) {
        Object[] con = new Object[2];
        // The HQL tests groupid first, so groupId goes into slot 0 even though the method takes
        // personId first.
        con[0] = groupId;
        con[1] = personId;
        deleteByQuery("delete from OmsGroupPerson o where o.groupid=? and personid = ?", con);
    }

    @Override
    public void save(Object os) {
        super.save(os);
    }

    @Override
    public void update(Object os) {
        super.update(os);
    }

    /**
     * @param omsZone 用于删除地区表
     */
    public void deleteOmsZone(OmsZone omsZone) {
        super.delete(omsZone);
    }

    /**
     * @param omsZone 用于插入地区表
     */
    public void addOmsZone(OmsZone omsZone) {
        super.save(omsZone);
    }

    public OmsZone getOmsZoneById(String id) {
        // When nothing matches, a new empty OmsZone is returned instead of null. Callers detect
        // absence by checking its fields, not by a null test.
        List list = super.findByNamedQuery("getOmsZoneById", id);
        OmsZone omsZone = new OmsZone();
        if (null != list && list.size() > 0) {
            omsZone = (OmsZone) list.get(0);
        }
        return omsZone;
    }

    public OmsZone viewOmsZoneByCode(String code) {
        // Same empty-object fallback as getOmsZoneById, keyed on code.
        List list = super.findByNamedQuery("viewOmsZoneByCode", code);
        OmsZone omsZone = new OmsZone();
        if (null != list && list.size() > 0) {
            omsZone = (OmsZone) list.get(0);
        }
        return omsZone;
    }

    public OmsZone[] findOmsZoneByParentid(String parentid) {
        List list = super.findByNamedQuery("findOmsZoneByParentid", parentid);
        // Empty result gives a zero-length array.
        return (OmsZone[]) list.toArray(new OmsZone[0]);
    }

    /**
     * 根据父地区的code查找下面的所有子地区
     * @param parentcode
     * @return
     */
    public OmsZone[] findSubZonesByParentcode(String parentcode) {
        // The subquery gathers the ids of zones whose code equals parentcode, and the outer query
        // returns zones whose parentid is among them. For example, code "X" with id 7 returns
        // every zone whose parentid is 7.
        List lis = super.find("from OmsZone where parentid in (select  zone.id from OmsZone zone where zone.code=? )", new Object[]{parentcode});
        return (OmsZone[]) lis.toArray(new OmsZone[lis.size()]);
    }

    public OmsZone[] findOmsZoneByParentidMc(Object[] code) {
        // The Object[] is bound positionally; its length must match the named query's
        // placeholders.
        List list = super.findByNamedQuery("findOmsZoneByParentidMc", code);
        return (OmsZone[]) list.toArray(new OmsZone[list.size()]);
    }

    public OmsZone[] findOmsZoneByParentidIdMc(Object[] id) {
        // Same positional binding, different named query.
        List list = super.findByNamedQuery("findOmsZoneByParentidIdMc", id);
        return (OmsZone[]) list.toArray(new OmsZone[list.size()]);
    }

    public List getOmsZoneByMc(String mc) {
        // The name is bound unchanged, so any wildcard must come from the caller or the query.
        return super.findByNamedQuery("getOmsZoneByMc", mc);
    }

    public OmsZone[] findOmsZoneByCodeAndId(Object[] codeAndId) {
        // The array supplies the code and id values positionally.
        List list = super.findByNamedQuery("findOmsZoneByCodeAndId", codeAndId);
        return (OmsZone[]) list.toArray(new OmsZone[0]);

    }

    /**
     * 根据地区代码 code 查询地区
     * @param code
     * @return List
     */
    public List getOmsZoneByCode(String code) {
        // Returns the raw list; getOmsZoneMcByCode runs the same query and keeps only the first
        // name.
        return super.findByNamedQuery("getOmsZoneByCode", code);
    }

    /**
     * 根据地区代码 code 取得全称
     * @param code
     * @return String
     */
    public String getOmsZoneMcByCode(String code) {
        // Returns the mc of the first matching zone, or an empty string (never null) when none
        // matches.
        List list = super.findByNamedQuery("getOmsZoneByCode", code);
        if (null != list && list.size() > 0) {
            return ((OmsZone) list.get(0)).getMc();
        }
        return "";
    }

    public List getOmsZoneByIdMc(Object[] objects) {
        // The objects are bound positionally to the named query.
        return super.findByNamedQuery("getOmsZoneByIdMc", objects);
    }

    /**
     * @param omsZone 用于修改地区表
     */
    public void updateOmsZone(OmsZone omsZone) {
        super.update(omsZone);
    }

    /**
     * 查询所有地区
     *
     * @return
     */
    public OmsZone[] findAllOmsZone() {
        // No ordering is added here; any order comes from the named query.
        List list = super.findByNamedQuery("findAllOmsZone");
        return (OmsZone[]) list.toArray(new OmsZone[0]);
    }

    /**
     * 查找下级机构
     *
     * @param con，cp
     * @return
     */
    public OmsDepartment[] findSubDepartments(Object[] con, String[] cp) {
        // Same name/value pairing rule as the other condition searches: cp names, con values,
        // equal lengths.
        List list = findByNamedQueryAndNamedParam("findSubDepartments", cp, con);
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    public OmsPerson[] findPersonsByids(String[] ids) {
        // A null array is treated as empty. Returning before the HQL is built matters because with
        // no ids the loop never appends the closing parenthesis.
        ids = ids == null ? new String[0] : ids;
        if (ids.length == 0) return new OmsPerson[0];
        StringBuffer buffer = new StringBuffer();
        buffer.append("from OmsPerson where id in (");
        Object[] os = new Object[ids.length];
        // Appends one placeholder per id and closes the list on the last one. For {"a","b","c"}
        // the HQL becomes "from OmsPerson where id in (?,?,?)" with os = {"a","b","c"}; a single
        // id gives "in (?)".
        for (int i = 0; ids != null && i < ids.length; i++) {
            if (i == ids.length - 1)
                buffer.append("?)");
            else
                buffer.append("?,");
            os[i] = ids[i];
        }
        List list = find(buffer.toString(), os);
        return (OmsPerson[]) list.toArray(new OmsPerson[0]);
    }

    public OmsPerson[] findPersonByid(String id) {
        // Equality on id, returned as an array of zero or one person.
        List list = find("from OmsPerson where id = ? ", new Object[]{id});
        return (OmsPerson[]) list.toArray(new OmsPerson[0]);
    }

    public OmsGroup[] findRolesByids(String[] ids) {
        // Builds the same IN-list as findPersonsByids, but over OmsGroup: null or empty input
        // returns an empty array, and n ids give n placeholders.
        ids = ids == null ? new String[0] : ids;
        if (ids.length == 0) return new OmsGroup[0];
        StringBuffer buffer = new StringBuffer();
        buffer.append("from OmsGroup where id in (");
        Object[] os = new Object[ids.length];
        for (int i = 0; ids != null && i < ids.length; i++) {
            if (i == ids.length - 1)
                buffer.append("?)");
            else
                buffer.append("?,");
            os[i] = ids[i];
        }
        List list = find(buffer.toString(), os);
        return (OmsGroup[]) list.toArray(new OmsGroup[0]);
    }

    public OmsPerson[] findAllPerson() {
        // Loads every person with no filter; findAllPerson2 adds department ids and a validity
        // filter.
        List list = findAll(OmsPerson.class);
        return (OmsPerson[]) list.toArray(new OmsPerson[0]);
    }

    public void saveStylePersonSet(Object personSet) {
        // Accepts any object and saves it, so the caller decides which entity type is stored.
        super.save(personSet);
    }

    public void deletePersonDep(String[] personid) {
        // These four deletes each run a single HQL delete keyed on one column, passing the array
        // as parameter values.
        deleteByQuery("delete from OmsPersonDep o where o.personid=?", personid);
    }

    public void deletePersonSecretary(String[] personid) {
        deleteByQuery("delete from OmsPersonSecretary o where o.personid=?", personid);
    }

    public void deletePersonStyleSet(String[] glid) {
        deleteByQuery("delete from StylePersonSet o where o.glid=?", glid);
    }

    public void deletePersonSet(String[] personid) {
        deleteByQuery("delete from QmmPersonSet o where o.personid=?", personid);
    }

    public List<OmsDepartment> findAllOuAndDep() {
        // Every department row, with no filter on type or usability, ordered by orderno.
        return find("from OmsDepartment order by orderno");
    }

    /**
     * 根据人员id删除人员的所有角色信息
     *
     * @param personid
     */
    public void deletePersonRolesByPersonid(String personid) {
        // The personid is bound twice because the named query uses it in two placeholders.
        List list = findByNamedQuery("selectPersonRolesByPersonid", new Object[]{personid, personid});
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each row is loaded, cast to OmsGroupPerson and deleted through the session one by
            // one, unlike the single HQL deletes elsewhere.
            OmsGroupPerson omsGroupPerson = (OmsGroupPerson) iterator.next();
            delete(omsGroupPerson);
        }
    }

    /**
     * 根据角色id删除人员角色关系
     *
     * @param roleid
     */
    public void deletePersonRolesByRoleid(String roleid) {
        // Removes every person link of the role in one statement; the group rows themselves are
        // kept.
        deleteByQuery("delete from OmsGroupPerson where groupid = ?", new Object[]{roleid});
    }

    public void deletePersonSecretariesByPersonid(String personid) {
        deleteByQuery("delete from OmsPersonSecretary where personid = ?", new Object[]{personid});
    }

    public OmsGroup[] findGroupByParentGroupId(String parentgroupid) {
        // Direct children only, matched by equality on parentgroupid.
        return (OmsGroup[]) find("from OmsGroup where parentgroupid=?", new Object[]{parentgroupid}).toArray(new OmsGroup[0]);
    }

    // 查找所有业务机构
    public List<OmsDepartment> findAllBusinessOu() {
        // Departments whose outype is 2, in orderno order.
        return find("from OmsDepartment where outype = 2 order by orderno");
    }

    // 查找所有下级业务机构
    public List<OmsDepartment> findChildBusinessOu(String depseq) {
        // depseq is wrapped in % wildcards, so any department whose sequence contains the value
        // and whose deptype is 0 is returned.
        return find("from OmsDepartment where depseq like ? and deptype = 0 order by orderno", new Object[]{"%" + depseq + "%"});
    }

    public void deleteWindowsOuByWindowsid(String windowsid) {
        // Clears all unit links of one window, for example before saving a new set.
        deleteByQuery("delete from OmsWindowsOu where windowsid = ?", new Object[]{windowsid});
    }

    public List<OmsWindowsOu> findWindowsOuByWindowsid(String windowsid) {
        // Returns the links themselves, not the departments they point to.
        return find("from OmsWindowsOu where windowsid = ?", new Object[]{windowsid});
    }

    public List<OmsDepartment> findOuByServiceCenterId(String id) {
        return findByNamedQuery("findOuByServiceCenterId", id);
    }

    /**
     * 根据人员和机构查找角色
     *
     * @param personid
     * @param ouid
     * @return
     */
    public List<OmsGroup> findRoleByPersonAndOu(String personid, String ouid) {
        // Person id binds to the first placeholder and unit id to the second.
        return findByNamedQuery("findRoleByPersonAndOu", new Object[]{personid, ouid});
    }

    public OmsPerson findPersonByLoginname(String loginname) {
        OmsPerson omsPerson = null;
        // Returns the first match or null. findPersonByLoginName, spelled with a capital N, runs a
        // named query and returns an empty OmsPerson instead.
        List list = find("from OmsPerson where loginname = ?", new Object[]{loginname});
        if (list != null && list.size() > 0) {
            omsPerson = (OmsPerson) list.get(0);
        }
        return omsPerson;
    }

    /**
     * 按照排序规则查询所有班组
     * @return
     */
    public List<OmsTeam> findAllTeam() {
        // Every team in orderno order.
        return find("from OmsTeam order by orderno");
    }

    public List<OmsPerson> findPersonByTeamid(String teamid) {
        return findByNamedQuery("findPersonByTeamid", teamid);
    }

    public void deletePersonTeamByTeamid(String teamid) {
        // Deletes every person link of the team in one statement.
        deleteByQuery("delete from OmsPersonTeam where teamid = ?", new Object[]{teamid});
    }

    /**
     * 删除多个班内人员关系
     * @param personid
     * @param teamid
     */
    public void deletePersonTeams(String[] personid, String teamid) {

        // Runs one delete per person, each paired with the same teamid; an empty array deletes
        // nothing.
        for (int i = 0; i < personid.length; i++) {
            deleteByQuery("delete from OmsPersonTeam where personid = ? and teamid = ?", new Object[]{personid[i], teamid});
        }
    }

    /**
     * 根据班组的主键，删除相应的角色人员关系表中关系（用于删除班组）
     */
    public void deletePersonGroupByTeamid(String teamid) {
        // Passes teamid as a named parameter to the named delete query.
        deleteByNamedQueryAndNamedParam("deletePersonGroupByTeamid", "teamid", teamid);
    }

    public List<OmsTeam> findTeamByPersonid(String personid) {
        return findByNamedQuery("findTeamByPersonid", personid);
    }

    public void deletePersonTeamByPersonid(String personid) {
        // Removes all team memberships of one person.
        deleteByQuery("delete from OmsPersonTeam where personid = ?", new Object[]{personid});
    }

    public List<OmsGroupPerson> findPersonTeamGroup(String personid) {
        // The person id fills both placeholders of the named query.
        return findByNamedQuery("findPersonTeamGroup", new Object[]{personid, personid});
    }

    public List<OmsDepartment> findOuAndDepByZone(String zone) {
        // Only departments in the zone whose iscanuse is 1, in orderno order.
        return find("from OmsDepartment where zone = ? and iscanuse = 1 order by orderno", new Object[]{zone});
    }

    /**
     *@description  获取所有人员及其所在部门（只保留isvalide为0的人员）
     *@return OmsPerson[]
     */
    public OmsPerson[] findAllPerson2() {
        // Loads every person-department link and every person. It then, for each link, scans the
        // person list until the ids match, which costs links times persons comparisons.
        List omsPersonDepList = findAll(OmsPersonDep.class);

        List omsPersonList = findAll(OmsPerson.class);

        List omsPersonList2 = new ArrayList();

        OmsPersonDep omsPersonDep = null;
        OmsPerson omsPerson = null;
        OmsPerson omsPerson2 = null;
        Iterator iterator = omsPersonDepList.iterator();
        Iterator iterator2 = omsPersonList.iterator();
        while (iterator.hasNext()) {
            omsPersonDep = (OmsPersonDep) iterator.next();
            iterator2 = omsPersonList.iterator();
            while (iterator2.hasNext()) {
                omsPerson = (OmsPerson) iterator2.next();
                if (omsPersonDep.getPersonid().equals(omsPerson.getId())) {
                    omsPerson2 = new OmsPerson();
                    try {
                        // Properties are copied into a new OmsPerson so the depid set next changes
                        // the copy, not the loaded entity. If copying throws, the stack trace is
                        // printed and the partly filled copy is still processed.
                        BeanUtils.copyProperties(omsPerson2, omsPerson); // 复制源对象的属性到目的对象中。
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    omsPerson2.setDepid(omsPersonDep.getDepartmentid());
                    // Only copies whose isvalide is 0 are kept. For links (p1,d1), (p1,d2) and
                    // (p2,d3), with p1 valid and p2 not, the result is two copies of p1 with depid
                    // d1 and d2.
                    if (omsPerson2.getIsvalide().longValue() == 0) {
                        omsPersonList2.add(omsPerson2);
                    }
                    // Stops at the first person with the matching id. A link whose person id
                    // matches nobody adds nothing.
                    break;
                } else {
                    continue;
                }

            }
        }
        return (OmsPerson[]) omsPersonList2.toArray(new OmsPerson[0]);
    }

    /**
     * 根据地区代码查询人员及其所在部门
     *
     * @param zonecode
     * @return
     */
    public List<OmsPerson> findPersonByZonecode(String zonecode) {

        // Both lists come from named queries keyed on the same zone code: the person-department
        // links and the persons.
        List omsPersonDepList = this.findByNamedQuery("findPerDepByZonecode", zonecode);

        List omsPersonList = this.findByNamedQuery("findPersonByZonecode", zonecode);

        List omsPersonList2 = new ArrayList();

        OmsPersonDep omsPersonDep = null;
        OmsPerson omsPerson = null;
        Map<String, OmsPerson> map = new HashMap<String, OmsPerson>();
        OmsPerson omsPerson2 = null;
        Iterator iterator = omsPersonList.iterator();
        while (iterator.hasNext()) {
            omsPerson = (OmsPerson) iterator.next();
            // Indexes persons by id so each link finds its person in one map lookup instead of a
            // nested scan.
            map.put(omsPerson.getId(), omsPerson);
        }

        iterator = omsPersonDepList.iterator();
        while (iterator.hasNext()) {
            omsPersonDep = (OmsPersonDep) iterator.next();
            // One copy per link, so a person linked to two departments appears twice with
            // different depid values. Unlike findAllPerson2 there is no isvalide filter.
            omsPerson2 = new OmsPerson();
            try {
                BeanUtils.copyProperties(omsPerson2, map.get(omsPersonDep.getPersonid())); // 复制源对象的属性到目的对象中。
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            omsPerson2.setDepid(omsPersonDep.getDepartmentid());
            omsPersonList2.add(omsPerson2);
        }

        return omsPersonList2;
    }

    /**
     * 根据地区代码、权限类型、权限值查询符合权限的用户
     *
     * @param zone
     * @param authcode
     * @param appcode
     * @return
     */
    public List<OmsPerson> findPersonByAuthority(String zone, String authcode, String appcode) {
        // The array order is appcode, zone, authcode, not the argument order.
        // getPersonsByZoneAndAuthority uses a different order and wraps the zone in wildcards.
        return findByNamedQuery("findPersonByAuthority", new Object[]{appcode, zone, authcode});
    }

    /**
     * 根据机构编码查询机构下的人员
     *
     * @param ouid
     * @return
     */
    public List<OmsPerson> findPersonByOuid(String ouid) {
        // Binds ouid unchanged; differs from the capitalised FindPersonByOuid, which binds a
        // wildcard pattern to a named parameter.
        return findByNamedQuery("findPersonByOuid", ouid);
    }

    /**
     * 根据应用地址和应用编码查询人员
     * @param appaddr
     * @param appcode
     * @return
     */
    public String[] findPersonsByAppaddrAndAppcode(String appaddr, String appcode) {
        // The list is cast into a String array, so the named query must select a single string
        // column. Any other element type fails with ArrayStoreException.
        return (String[]) findByNamedQuery("findPersonsByAppaddrAndAppcode", new Object[]{appaddr, appcode}).toArray(new String[0]);
    }

    /**
     * 根据编码和地区查找部门
     *
     * @param code
     * @param zone
     * @return
     */
    public List findDepByCodeAndZone(String code, String zone) {
        // Code binds first, zone second.
        return findByNamedQuery("findDepByCodeAndZone", new Object[]{code, zone});
    }

    public OmsPerson[] findPersonsByCertify(int certify) {
        OmsPerson[] omsList = new OmsPerson[0];
        // The int is boxed to Integer before binding.
        List list = findByNamedQuery("findPersonsByCertify", Integer.valueOf(certify));
        // There is no null check, and the empty-array default is returned when no rows match.
        if (list.size() > 0) {
            omsList = (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return omsList;
    }

    /**
     * 根据权限来源和权限编码查找具有相关权限的人
     * @param authandapp
     * @param authandcode
     * @return
     */
    public OmsPerson[] findPersonsByAuth(String authandapp, String authandcode) {
        OmsPerson[] omsList = new OmsPerson[0];
        // The result is never null: the zero-length default is kept unless rows are found.
        List list = findByNamedQuery("findPersonsByAuth", new Object[]{authandapp, authandcode});
        if (list.size() > 0) {
            omsList = (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return omsList;
    }

    /**
     * 根据权限来源和权限编码、机构编码 查找具有相关权限的人
     * @param authandapp
     * @param authandcode
     * @param ouid
     * @return
     */
    public OmsPerson[] findPersonsByAuthAndOuid(String authandapp, String authandcode, String ouid) {
        OmsPerson[] omsList = new OmsPerson[0];
        // Binds three values in the order source, code, unit, with the same empty-array default.
        List list = findByNamedQuery("findPersonsByAuthAndOuid", new Object[]{authandapp, authandcode, ouid});
        if (list.size() > 0) {
            omsList = (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return omsList;
    }

    /**
     * 	查找一条OmsDepFjsx记录，未找到时返回空对象
     */
    public OmsDepFjsx findDepFjsx(String depid, String fjsxCode, String fjsxValue) {
        OmsDepFjsx omsDepFjsx = new OmsDepFjsx();
        // When there is no match, the new OmsDepFjsx made above is returned, never null.
        List list = findByNamedQuery("findDepFjsx", new Object[]{depid, fjsxCode, fjsxValue});
        if (list != null && list.size() > 0) {
            omsDepFjsx = (OmsDepFjsx) list.get(0);
        }
        return omsDepFjsx;
    }

    /**
     * 	根据编码和机构ID查询OmsDepFjsx记录
     * @param authcode
     * @param id
     * @return
     */
    public OmsDepFjsx[] findFjsxByCodeAndDepid(String authcode, String id) {
        OmsDepFjsx[] depfjsxList = new OmsDepFjsx[0];
        // The empty-array default is kept when the list is null or empty.
        List list = findByNamedQuery("findFjsxByCodeAndDepid", new Object[]{authcode, id});
        if (list != null && list.size() > 0) {
            depfjsxList = (OmsDepFjsx[]) list.toArray(new OmsDepFjsx[0]);
        }
        return depfjsxList;
    }

    public OmsDepartment[] findDepartmentsByZone(String zone) {
        OmsDepartment[] departmentList = new OmsDepartment[0];
        // Returns an empty array, never null, when the zone has no departments.
        List list = this.findByNamedQuery("findDepartmentsByZone", new Object[]{zone});
        if (list != null && list.size() > 0) {
            departmentList = (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
        }
        return departmentList;
    }

    /**
     * 根据ouid查找部门
     * @param zone
     * @param ouid
     * @return
     */
    public OmsDepartment[] findDepartmentsByZoneAndDepid(String zone, String ouid) {
        OmsDepartment[] departmentList = new OmsDepartment[0];
        // The names "zone" and "depid" pair by index with zone and ouid.
        List list = this.findByNamedQueryAndNamedParam("findDepartmentsByZoneAndDepid", new String[]{"zone", "depid"}, new String[]{zone, ouid});
        if (list != null && list.size() > 0) {
            departmentList = (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
        }
        return departmentList;
    }

    /**
     * 查询此人所在的机构
     * @param personid
     * @return
     */
    public OmsDepartment findDepartmentByPersonid(String personid) {
        OmsDepartment dep = new OmsDepartment();
        // Returns a new empty OmsDepartment, not null, when the person has no unit; only the first
        // match is used.
        List list = this.findByNamedQuery("findDepartmentByPersonid", personid);
        if (list != null && list.size() > 0) {
            dep = (OmsDepartment) list.get(0);
        }
        return dep;
    }

    public OmsPerson findPersonByLoginName(String loginName) {
        OmsPerson omsPerson = new OmsPerson();
        // Binds the login name to the named parameter "name"; when nothing matches, an empty
        // OmsPerson is returned instead of null.
        List list = this.findByNamedQueryAndNamedParam("findPersonByLoginName", new String[]{"name"}, new String[]{loginName});
        if (list != null && list.size() > 0) {
            omsPerson = (OmsPerson) list.get(0);
        }
        return omsPerson;
    }

    public OmsPerson[] findPersonsByJgidAndNames(String[] name, String jgid) {
        OmsPerson[] p = new OmsPerson[0];
        List list = new ArrayList();
        // Loads all persons of the unit, then filters by real name in memory.
        List persons = this.find("from OmsPerson where ouid=? ", new Object[]{jgid});
        for (int i = 0; persons != null && i < persons.size(); i++) {
            for (int j = 0; j < name.length; j++) {
                // Exact, case-sensitive comparison. The break adds each person at most once even
                // when the name array repeats a value; result order follows the query.
                if (name[j].equals(((OmsPerson) persons.get(i)).getRealname())) {
                    list.add(persons.get(i));
                    break;
                }
            }
        }
        if (list != null && list.size() > 0) {
            p = (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return p;
    }

    public OmsPerson[] findPersonInfoByAppaddrAndAppcode(String appurl,
                                                         String appcode) {
        // Three nested subqueries: the ids of applications whose accessaddress equals appurl and
        // whose isusing is '1', then groups granted that application, then the distinct persons in
        // those groups.
        String sql = "from OmsPerson where id in (select distinct op.personid from OmsGroupPerson op where op.groupid in(select  t.groupid from OmsGroupApps t where t.appid=(select id from AmsApplication where accessaddress=? and isusing='1')) )";
        List list = this.find(sql, new Object[]{appurl});
        // Only appurl is bound; null when no person qualifies.
        if (list != null && list.size() > 0) {
            return (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return null;
    }

    /**
     * 根据登陆用户身份证获取人员登陆信息
     * @param usernameCert 使用身份证号
     * @return
     */
    public OmsPerson getLogioInfoByCert(String usernameCert) {

        // Equality on the sfz column; only the first match is returned, null when none.
        List list = this.find("from OmsPerson where sfz=?", new Object[]{usernameCert});
        if (list != null && list.size() > 0) {
            return (OmsPerson) list.get(0);
        }
        return null;
    }

    /**
     * 通过登陆名称获取人员的ldapid
     * @param loginname 登录名称
     * @return ldapid
     */
    public String getJwSsoLoginName(String loginname) {

        // Selects one column, so each row is the ldapid string itself rather than a person.
        List list = this.find("select ldapid from OmsPerson where loginname=?", new Object[]{loginname});
        if (list != null && list.size() > 0) {
            return (String) list.get(0);
        }
        return null;
    }

    /**
     *根据部门id groupName 获取OmsGroup（角色）信息
     */
    public List<OmsGroup> findChildGroupByDepidAndKeyword(String ouId, String groupName) {

        // The unit must match exactly, while the group name only needs to contain groupName.
        // Returns null rather than an empty list when nothing matches.
        List list = this.find("from OmsGroup where ouid =? and groupname like ? ", new Object[]{ouId, "%" + groupName + "%"});
        if (list != null && list.size() > 0) {
            return list;
        }
        return null;
    }

    /**
     * 根据机构代码获取机构，未找到时返回null
     */
    public OmsDepartment getDepartmentByDepcode(String depcode) {
        // Same named query as findDepartmentByCode, reduced to its first row or null.
        List list = findByNamedQueryAndNamedParam("findDepByCode", "code", depcode);
        if (list != null && list.size() > 0) {
            return (OmsDepartment) list.get(0);
        }
        return null;
    }

    /**
     * 根据部门id查询人员
     */
    public List<OmsPerson> getPesronsByDid(String depId) {
        // Delegates to findPersonByDepId, so both return the same list.
        return findPersonByDepId(depId);
    }

    /**
     * 查询专班中属于某部门的人员
     */
    public List<OmsPerson> findPersonByTeamidAndDepid(String teamid, String depid) {
        // Persons in the team whose depid equals the given department; teamid binds before depid.
        return find("from OmsPerson where id in (select personid from OmsPersonTeam where teamid = ?) and depid = ?", new Object[]{teamid, depid});
    }

    public void updateDepartmentName(OmsDepartmentTemporary omsdtemp) {
        // Saves one pending old/new name pair. Nothing else changes until omsDepartmentTiming
        // processes the pending rows.
        super.save(omsdtemp);
    }

    public void omsDepartmentTiming() {
        // Loads every pending rename; each is applied in its own callback in the order the list
        // returns them. That order matters: for A→B then B→C, rows named A end as C, but processed
        // the other way round they end as B.
        List list = this.find("from OmsDepartmentTemporary");
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                OmsDepartmentTemporary omsdtemp = (OmsDepartmentTemporary) list.get(i);
                // Copied into final locals so the anonymous callback below can capture them.
                final String _newdepname = omsdtemp.getNewdepname();
                final String _olddepname = omsdtemp.getOlddepname();
                this.getHibernateTemplate().executeFind(new HibernateCallback() {
                    // Every statement binds the new name to slot 0 and the old name to slot 1, and
                    // only rows whose column equals the old name exactly are changed. A new table
                    // added here must use its own name column in both the set and where clauses.
                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
                        //批量修改
                        SQLQuery query1 = session.createSQLQuery("update aims_admin_item_list set bmmc=? where bmmc=?");
                        query1.setParameter(0, _newdepname);
                        query1.setParameter(1, _olddepname);
                        query1.executeUpdate();

                        SQLQuery query2 = session.createSQLQuery("update aims_cf_transaction set bmmc=? where bmmc=?");
                        query2.setParameter(0, _newdepname);
                        query2.setParameter(1, _olddepname);
                        query2.executeUpdate();

                        SQLQuery query3 = session.createSQLQuery("update aims_cj_transaction set bmmc=? where bmmc=?");
                        query3.setParameter(0, _newdepname);
                        query3.setParameter(1, _olddepname);
                        query3.executeUpdate();

                        SQLQuery query4 = session.createSQLQuery("update aims_gf_transaction set bmmc=? where bmmc=?");
                        query4.setParameter(0, _newdepname);
                        query4.setParameter(1, _olddepname);
                        query4.executeUpdate();

                        SQLQuery query5 = session.createSQLQuery("update aims_jl_transaction set bmmc=? where bmmc=?");
                        query5.setParameter(0, _newdepname);
                        query5.setParameter(1, _olddepname);
                        query5.executeUpdate();

                        SQLQuery query6 = session.createSQLQuery("update aims_pub_cf set bmmc=? where bmmc=?");
                        query6.setParameter(0, _newdepname);
                        query6.setParameter(1, _olddepname);
                        query6.executeUpdate();

                        SQLQuery query71 = session.createSQLQuery("update aims_pub_cj set bmmc=? where bmmc=?");
                        query71.setParameter(0, _newdepname);
                        query71.setParameter(1, _olddepname);
                        query71.executeUpdate();

                        SQLQuery query8 = session.createSQLQuery("update aims_pub_gf set bmmc=? where bmmc=?");
                        query8.setParameter(0, _newdepname);
                        query8.setParameter(1, _olddepname);
                        query8.executeUpdate();

                        SQLQuery query9 = session.createSQLQuery("update aims_pub_jl set bmmc=? where bmmc=?");
                        query9.setParameter(0, _newdepname);
                        query9.setParameter(1, _olddepname);
                        query9.executeUpdate();

                        SQLQuery query10 = session.createSQLQuery("update aims_pub_ou set bmmc=? where bmmc=?");
                        query10.setParameter(0, _newdepname);
                        query10.setParameter(1, _olddepname);
                        query10.executeUpdate();

                        SQLQuery query11 = session.createSQLQuery("update aims_pub_qr set bmmc=? where bmmc=?");
                        query11.setParameter(0, _newdepname);
                        query11.setParameter(1, _olddepname);
                        query11.executeUpdate();

                        SQLQuery query12 = session.createSQLQuery("update aims_pub_qt set bmmc=? where bmmc=?");
                        query12.setParameter(0, _newdepname);
                        query12.setParameter(1, _olddepname);
                        query12.executeUpdate();

                        SQLQuery query13 = session.createSQLQuery("update aims_pub_qt_transaction_parent set bmmc=? where bmmc=?");
                        query13.setParameter(0, _newdepname);
                        query13.setParameter(1, _olddepname);
                        query13.executeUpdate();

                        SQLQuery query14 = session.createSQLQuery("update aims_pub_qz set bmmc=? where bmmc=?");
                        query14.setParameter(0, _newdepname);
                        query14.setParameter(1, _olddepname);
                        query14.executeUpdate();

                        SQLQuery query15 = session.createSQLQuery("update aims_pub_sp set bmmc=? where bmmc=?");
                        query15.setParameter(0, _newdepname);
                        query15.setParameter(1, _olddepname);
                        query15.executeUpdate();

                        SQLQuery query16 = session.createSQLQuery("update aims_pub_sp_transaction_parent set bmmc=? where bmmc=?");
                        query16.setParameter(0, _newdepname);
                        query16.setParameter(1, _olddepname);
                        query16.executeUpdate();

                        SQLQuery query17 = session.createSQLQuery("update aims_pub_xk set bmmc=? where bmmc=?");
                        query17.setParameter(0, _newdepname);
                        query17.setParameter(1, _olddepname);
                        query17.executeUpdate();

                        SQLQuery query18 = session.createSQLQuery("update aims_pub_xk_transaction_parent set bmmc=? where bmmc=?");
                        query18.setParameter(0, _newdepname);
                        query18.setParameter(1, _olddepname);
                        query18.executeUpdate();

                        SQLQuery query19 = session.createSQLQuery("update aims_pub_zs set bmmc=? where bmmc=?");
                        query19.setParameter(0, _newdepname);
                        query19.setParameter(1, _olddepname);
                        query19.executeUpdate();

                        SQLQuery query20 = session.createSQLQuery("update aims_pub_zy set bmmc=? where bmmc=?");
                        query20.setParameter(0, _newdepname);
                        query20.setParameter(1, _olddepname);
                        query20.executeUpdate();

                        SQLQuery query21 = session.createSQLQuery("update aims_qr_transaction set bmmc=? where bmmc=?");
                        query21.setParameter(0, _newdepname);
                        query21.setParameter(1, _olddepname);
                        query21.executeUpdate();

                        SQLQuery query22 = session.createSQLQuery("update aims_qt_transaction set bmmc=? where bmmc=?");
                        query22.setParameter(0, _newdepname);
                        query22.setParameter(1, _olddepname);
                        query22.executeUpdate();

                        SQLQuery query23 = session.createSQLQuery("update aims_qt_transaction_parent set bmmc=? where bmmc=?");
                        query23.setParameter(0, _newdepname);
                        query23.setParameter(1, _olddepname);
                        query23.executeUpdate();

                        SQLQuery query24 = session.createSQLQuery("update aims_qz_transaction set bmmc=? where bmmc=?");
                        query24.setParameter(0, _newdepname);
                        query24.setParameter(1, _olddepname);
                        query24.executeUpdate();

                        SQLQuery query25 = session.createSQLQuery("update aims_sp_transaction set bmmc=? where bmmc=?");
                        query25.setParameter(0, _newdepname);
                        query25.setParameter(1, _olddepname);
                        query25.executeUpdate();

                        SQLQuery query26 = session.createSQLQuery("update aims_sp_transaction_parent set bmmc=? where bmmc=?");
                        query26.setParameter(0, _newdepname);
                        query26.setParameter(1, _olddepname);
                        query26.executeUpdate();

                        SQLQuery query27 = session.createSQLQuery("update aims_xk_transaction set bmmc=? where bmmc=?");
                        query27.setParameter(0, _newdepname);
                        query27.setParameter(1, _olddepname);
                        query27.executeUpdate();

                        SQLQuery query28 = session.createSQLQuery("update aims_xk_transaction_parent set bmmc=? where bmmc=?");
                        query28.setParameter(0, _newdepname);
                        query28.setParameter(1, _olddepname);
                        query28.executeUpdate();

                        SQLQuery query29 = session.createSQLQuery("update aims_zs_transaction set bmmc=? where bmmc=?");
                        query29.setParameter(0, _newdepname);
                        query29.setParameter(1, _olddepname);
                        query29.executeUpdate();

                        SQLQuery query30 = session.createSQLQuery("update aims_zy_transaction set bmmc=? where bmmc=?");
                        query30.setParameter(0, _newdepname);
                        query30.setParameter(1, _olddepname);
                        query30.executeUpdate();


                        // From here the column name differs per table (jg_name, jgmc, dep_name,
                        // dbr_jgmc, jg_mc and so on), but the pattern is the same.
                        SQLQuery query32 = session.createSQLQuery("update emp_abnormaldata set jg_name=? where jg_name=?");
                        query32.setParameter(0, _newdepname);
                        query32.setParameter(1, _olddepname);
                        query32.executeUpdate();

                        SQLQuery query331 = session.createSQLQuery("update emp_performance set jgmc=? where jgmc=?");
                        query331.setParameter(0, _newdepname);
                        query331.setParameter(1, _olddepname);
                        query331.executeUpdate();

                        SQLQuery query34 = session.createSQLQuery("update emp_performancename set jgmc=? where jgmc=?");
                        query34.setParameter(0, _newdepname);
                        query34.setParameter(1, _olddepname);
                        query34.executeUpdate();

                        SQLQuery query35 = session.createSQLQuery("update emp_performancerating set dep_name=? where dep_name=?");
                        query35.setParameter(0, _newdepname);
                        query35.setParameter(1, _olddepname);
                        query35.executeUpdate();

                        SQLQuery query36 = session.createSQLQuery("update emp_performance_appraisal set jgmc=? where jgmc=?");
                        query36.setParameter(0, _newdepname);
                        query36.setParameter(1, _olddepname);
                        query36.executeUpdate();

                        SQLQuery query37 = session.createSQLQuery("update emp_qh_sup_items set dbr_jgmc=? where dbr_jgmc=?");
                        query37.setParameter(0, _newdepname);
                        query37.setParameter(1, _olddepname);
                        query37.executeUpdate();

                        SQLQuery query38 = session.createSQLQuery("update emp_supervise_items set jg_mc=? where jg_mc=?");
                        query38.setParameter(0, _newdepname);
                        query38.setParameter(1, _olddepname);
                        query38.executeUpdate();

                        SQLQuery query39 = session.createSQLQuery("update emp_workdata set dep_name=? where dep_name=?");
                        query39.setParameter(0, _newdepname);
                        query39.setParameter(1, _olddepname);
                        query39.executeUpdate();

                        // Here the column is department_name; the rest of this block mostly uses
                        // jg_mc or jg_name, with qtjg_name in one table.
                        SQLQuery query40 = session.createSQLQuery("update maeapingyi set department_name=? where department_name=?");
                        query40.setParameter(0, _newdepname);
                        query40.setParameter(1, _olddepname);
                        query40.executeUpdate();

                        SQLQuery query41 = session.createSQLQuery("update maea_biz set jg_mc=? where jg_mc=?");
                        query41.setParameter(0, _newdepname);
                        query41.setParameter(1, _olddepname);
                        query41.executeUpdate();

                        SQLQuery query42 = session.createSQLQuery("update maea_biz_baseinfo set jg_name=? where jg_name=?");
                        query42.setParameter(0, _newdepname);
                        query42.setParameter(1, _olddepname);
                        query42.executeUpdate();

                        SQLQuery query43 = session.createSQLQuery("update maea_biz_discuss set jg_name=? where jg_name=?");
                        query43.setParameter(0, _newdepname);
                        query43.setParameter(1, _olddepname);
                        query43.executeUpdate();

                        SQLQuery query44 = session.createSQLQuery("update maea_biz_draft set jg_mc=? where jg_mc=?");
                        query44.setParameter(0, _newdepname);
                        query44.setParameter(1, _olddepname);
                        query44.executeUpdate();

                        SQLQuery query45 = session.createSQLQuery("update maea_biz_task set jg_mc=? where jg_mc=?");
                        query45.setParameter(0, _newdepname);
                        query45.setParameter(1, _olddepname);
                        query45.executeUpdate();

                        SQLQuery query46 = session.createSQLQuery("update maea_prj_baseinfo set jg_name=? where jg_name=?");
                        query46.setParameter(0, _newdepname);
                        query46.setParameter(1, _olddepname);
                        query46.executeUpdate();

                        SQLQuery query47 = session.createSQLQuery("update maea_prj_items set jgmc=? where jgmc=?");
                        query47.setParameter(0, _newdepname);
                        query47.setParameter(1, _olddepname);
                        query47.executeUpdate();

                        SQLQuery query48 = session.createSQLQuery("update maea_prj_type set qtjg_name=? where qtjg_name=?");
                        query48.setParameter(0, _newdepname);
                        query48.setParameter(1, _olddepname);
                        query48.executeUpdate();

                        SQLQuery query49 = session.createSQLQuery("update maea_query_list set jg_name=? where jg_name=?");
                        query49.setParameter(0, _newdepname);
                        query49.setParameter(1, _olddepname);
                        query49.executeUpdate();

                        SQLQuery query50 = session.createSQLQuery("update maea_supervise_items set jg_mc=? where jg_mc=?");
                        query50.setParameter(0, _newdepname);
                        query50.setParameter(1, _olddepname);
                        query50.executeUpdate();

                        SQLQuery query51 = session.createSQLQuery("update maep_case set jg_mc=? where jg_mc=?");
                        query51.setParameter(0, _newdepname);
                        query51.setParameter(1, _olddepname);
                        query51.executeUpdate();

                        SQLQuery query52 = session.createSQLQuery("update maep_supervise_items set jg_mc=? where jg_mc=?");
                        query52.setParameter(0, _newdepname);
                        query52.setParameter(1, _olddepname);
                        query52.executeUpdate();

                        SQLQuery query53 = session.createSQLQuery("update maep_task set jg_mc=? where jg_mc=?");
                        query53.setParameter(0, _newdepname);
                        query53.setParameter(1, _olddepname);
                        query53.executeUpdate();

                        SQLQuery query54 = session.createSQLQuery("update mapp_case set jg_mc=? where jg_mc=?");
                        query54.setParameter(0, _newdepname);
                        query54.setParameter(1, _olddepname);
                        query54.executeUpdate();

                        SQLQuery query55 = session.createSQLQuery("update mapp_extcase set jg_mc=? where jg_mc=?");
                        query55.setParameter(0, _newdepname);
                        query55.setParameter(1, _olddepname);
                        query55.executeUpdate();

                        SQLQuery query56 = session.createSQLQuery("update mapp_interface set jg_name=? where jg_name=?");
                        query56.setParameter(0, _newdepname);
                        query56.setParameter(1, _olddepname);
                        query56.executeUpdate();

                        SQLQuery query57 = session.createSQLQuery("update mapp_supervise_items set jg_mc=? where jg_mc=?");
                        query57.setParameter(0, _newdepname);
                        query57.setParameter(1, _olddepname);
                        query57.executeUpdate();

                        SQLQuery query58 = session.createSQLQuery("update mapp_task set jg_mc=? where jg_mc=?");
                        query58.setParameter(0, _newdepname);
                        query58.setParameter(1, _olddepname);
                        query58.executeUpdate();

                        SQLQuery query59 = session.createSQLQuery("update sghl_biz set jg_mc=? where jg_mc=?");
                        query59.setParameter(0, _newdepname);
                        query59.setParameter(1, _olddepname);
                        query59.executeUpdate();

                        SQLQuery query60 = session.createSQLQuery("update sghl_biz_baseinfo set jg_name=? where jg_name=?");
                        query60.setParameter(0, _newdepname);
                        query60.setParameter(1, _olddepname);
                        query60.executeUpdate();

                        SQLQuery query61 = session.createSQLQuery("update sghl_biz_task set jg_mc=? where jg_mc=?");
                        query61.setParameter(0, _newdepname);
                        query61.setParameter(1, _olddepname);
                        query61.executeUpdate();

                        SQLQuery query62 = session.createSQLQuery("update sghl_fee_baseinfo set jg_name=? where jg_name=?");
                        query62.setParameter(0, _newdepname);
                        query62.setParameter(1, _olddepname);
                        query62.executeUpdate();

                        SQLQuery query63 = session.createSQLQuery("update sghl_supervise_items set jg_mc=? where jg_mc=?");
                        query63.setParameter(0, _newdepname);
                        query63.setParameter(1, _olddepname);
                        query63.executeUpdate();

                        // The statistics tables keep the name in ouname.
                        SQLQuery query64 = session.createSQLQuery("update web_cf_banjiantongji set ouname=? where ouname=?");
                        query64.setParameter(0, _newdepname);
                        query64.setParameter(1, _olddepname);
                        query64.executeUpdate();

                        SQLQuery query65 = session.createSQLQuery("update web_qt_banjiantongji set ouname=? where ouname=?");
                        query65.setParameter(0, _newdepname);
                        query65.setParameter(1, _olddepname);
                        query65.executeUpdate();

                        SQLQuery query66 = session.createSQLQuery("update web_qz_banjiantongji set ouname=? where ouname=?");
                        query66.setParameter(0, _newdepname);
                        query66.setParameter(1, _olddepname);
                        query66.executeUpdate();

                        SQLQuery query67 = session.createSQLQuery("update web_xk_banjiantongji set ouname=? where ouname=?");
                        query67.setParameter(0, _newdepname);
                        query67.setParameter(1, _olddepname);
                        query67.executeUpdate();

                        SQLQuery query671 = session.createSQLQuery("update web_zs_banjiantongji set ouname=? where ouname=?");
                        query671.setParameter(0, _newdepname);
                        query671.setParameter(1, _olddepname);
                        query671.executeUpdate();

                        // Removes every pending row with this old name. If two rows queued A→B and
                        // A→C, the first pass renames A to B and deletes both rows. The second
                        // pass, still holding A→C in memory, then finds no rows named A and
                        // changes nothing.
                        SQLQuery query68 = session.createSQLQuery("delete from oms_department_temporary where olddepname=?");
                        query68.setParameter(0, _olddepname);
                        query68.executeUpdate();

                        // No result is needed; the callback is run only for its updates.
                        return null;
                    }
                });
            }
        }
    }


    /**
     * 根据机构代码和所属地区,获取相应的机构
     * @param depcode
     * @param zone
     * @return OmsDepartment
     */
    public OmsDepartment getDepartmentByDepcodeAndZone(String depcode, String zone) {

        // Exact depcode and zone, with deptype 0 only; the first match or null.
        List list = this.find("from OmsDepartment where depcode=? and zone=? and deptype=0 ", new Object[]{depcode, zone});
        if (list != null && list.size() > 0) {
            return (OmsDepartment) list.get(0);
        }
        return null;
    }


    /**
     * 根据权限来源和权限编码、人员姓名和部门名称，按岗位名称排序查找具有相关权限的人
     * @param appcode
     * @param authcode
     * @param realname可为空
     * @param departmentname可为空
     * @return
     */
    public PersonAndDepartmentName[] findPersonsByAuthForLiuxun(String appcode, String authcode, String realname, String departmentname) {
        String sql ="";
        List listNew = new ArrayList();
        // The two AND conditions after it close both subqueries, so optional filters added later
        // apply to the outer person query.
        String tempsql = "select a.realname,a.sex,a.linktel,a.linkmobile,b.depname,a.id from OmsPerson a,OmsDepartment b  where a.depid=b.id and a.id in (select distinct personid from OmsGroupPerson where groupid in (select distinct t.groupid from AmsGroupAuthority t, AmsAppAuthority t1  where t.authid=t1.id  ";
           sql = tempsql+" and t1.appcode=? ";
        // Values are appended to listNew in the same order as their placeholders are added to the
        // HQL. Any new filter must append its value right after its placeholder.
        listNew.add(appcode);
        sql = sql+" and t1.authcode=?)) ";
           listNew.add(authcode);
        // Optional filter: for realname "abc" the HQL gains " and a.realname like ?" and the
        // parameters become [appcode, authcode, "%abc%"]. Null or empty skips it.
        if(null!=realname&&!"".equals(realname)){
            sql=sql+" and a.realname like ?";
            listNew.add("%"+realname+"%");
        }
        if(null!=departmentname&&!"".equals(departmentname)){
            // Optional filter on department name, applied through a subquery on depid.
            sql=sql+" and a.depid in(select id from OmsDepartment where depname like ?)";
            listNew.add("%"+departmentname+"%");
        }
        sql=sql+" order by a.positionname";
        List listOld = find(sql,listNew.toArray());
        List rpnList = new ArrayList();
        if (listOld != null && listOld.size() > 0) {
            for(int i=0;i<listOld.size();i++){
                PersonAndDepartmentName rpn = new PersonAndDepartmentName();
                // Each row is the six selected columns in select order: realname, sex, linktel,
                // linkmobile, depname, id.
                Object[] obj = (Object[])listOld.get(i);
                // Every null column becomes an empty string, so the returned objects never hold
                // null in these six fields.
                if (null!=obj[0]) {
                    rpn.setUsername(obj[0].toString());
                }else{
                    rpn.setUsername("");
                }
                if (null!=obj[1]) {
                    rpn.setSex(obj[1].toString());
                }else{
                    rpn.setSex("");
                }
                if (null!=obj[2]) {
                    rpn.setLinktel(obj[2].toString());
                }else{
                    rpn.setLinktel("");
                }
                if (null!=obj[3]) {
                    rpn.setLinkmobile(obj[3].toString());
                }else{
                    rpn.setLinkmobile("");
                }
                if (null!=obj[4]) {
                    rpn.setDepartmentname(obj[4].toString());
                }else{
                    rpn.setDepartmentname("");
                }
                if (null!=obj[5]) {
                    rpn.setPersonid(obj[5].toString());
                }else{
                    rpn.setPersonid("");
                }
                rpnList.add(rpn);
            }
            return (PersonAndDepartmentName[])rpnList.toArray(new PersonAndDepartmentName[0]);
        }
        // Null rather than an empty array when no person qualifies.
        return null;
    }
    /**
     * 根据人员登录名称获取人员编号
     */
    public String getPersonIDByLoginname(String loginname) {

        // Selects only the id column, so the row is the id string; first match or null.
        List list = this.find("select id from OmsPerson where loginname=?", new Object[]{loginname});
        if (list != null && list.size() > 0) {
            return (String) list.get(0);
        }
        return null;
    }

    /**
     * 根据personid判断此人是不是认证人员
     */
    public String getPersonIsRyxz(String personid){
         // Selects only the certify value. The result is the string "true" only when the first
         // row's value is 2: certify 2 gives "true", 1 gives "false", and no row gives "false".
         List list = find("select certify from OmsPerson where id=?", new Object[]{personid});
         if(list!=null&&list.size()>0&&(Long)list.get(0)==2L){
             return "true";
         }else {
             return "false";
         }
    }

    /**
     * 根据机构编码查询人员
     */
    public OmsPerson[] findPersonByDepcode(String depcode) {
        // The subquery can match several departments sharing the code, in which case persons of
        // all of them are returned; null when none.
        List list = find("from OmsPerson where depid in(select id from OmsDepartment where depcode= ? )", new Object[]{depcode});
        if (list != null && list.size() > 0) {
            return (OmsPerson[]) list.toArray(new OmsPerson[0]);
        } else {
            return null;
        }
    }

    /**
     * 根据机构编码和所属地区,获取相应的人员
     * @param depcode
     * @param zone
     * @return OmsPerson[]
     */
    public OmsPerson[] findPersonByDepcodeAndZone(String depcode, String zone) {

        // Same as findPersonByDepcode, restricted to departments in the given zone.
        List list = this.find("from OmsPerson where depid in(select id from OmsDepartment where depcode= ? and zone = ? )", new Object[]{depcode, zone});
        if (list != null && list.size() > 0) {
            return (OmsPerson[])list.toArray(new OmsPerson[0]);
        }
        return null;
    }

    // 按人员和当天日期记录登录次数，已有记录则次数加一
    public void insertOrUpdateOmsWorkdata(String depid,String depname,String djrid,String djrname){
        System.out.println(">>>>>insertOrUpdateOmsWorkdata>>>>>>");
        Date date = new Date();
        // The date is kept as a yyyy-MM-dd string, so one record exists per person per calendar
        // day in the server's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);

        // djsj is compared as that same formatted string.
        List list = this.find("from OmsWorkdata where djrid = ? and djsj = ? ", new Object[]{djrid,today});
        if (list != null&&list.size()>0){
            System.out.println("此用户今天已经登录过--更新登录的次数");
            // The count is stored as text in xxnr, parsed, incremented and written back: "3"
            // becomes "4". Only the first record of the day is updated.
            String count = String.valueOf(Integer.valueOf(((OmsWorkdata)list.get(0)).getXxnr())+1);
            OmsWorkdata workdata = ((OmsWorkdata)list.get(0));
            workdata.setXxnr(count);
            this.update(workdata);
        } else {
            System.out.println("此用户第一次登录，插入一条记录");
            OmsWorkdata workdata = new OmsWorkdata();
            workdata.setDepid(depid);
            workdata.setDepname(depname);
            workdata.setDjrid(djrid);
            workdata.setDjrname(djrname);
            workdata.setDjsj(today);
            // The first login of the day starts the count at "1".
            workdata.setXxnr("1");
            this.save(workdata);
        }
    }

    /**
     * 根据personid和登录日期,获取登录次数
     * @param personid
     * @param djsj
     * @return OmsWorkdata[]
     */
    public OmsWorkdata[] getLoginTimesByPersonidAndDate(String personid, String djsj){

        // djsj must be passed in the same yyyy-MM-dd text form that insertOrUpdateOmsWorkdata
        // stores.
        List list = this.find("from OmsWorkdata where djrid = ? and djsj = ? ", new Object[]{personid, djsj});
        if (list != null&&list.size()>0){
            return (OmsWorkdata[])list.toArray(new OmsWorkdata[0]);
        }
        return null;
    }

    /**
     * 根据认证类型和地区查询人员
     *
     * @param certify
     * @param value
     * @return
     */
    public OmsPerson[] findPersonsByCertifyAndZone(int certify,String value){
        System.out.println(">>>>Dao>>>>");
        OmsPerson[] omsList = new OmsPerson[0];
        // The certify value is boxed to Integer and bound before the zone value.
        List list = findByNamedQuery("findPersonsByCertifyAndZone", new Object[]{Integer.valueOf(certify), value});
        if (list != null && list.size() > 0) {
            System.out.println("获取条数"+list.size());
            omsList = (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return omsList;
    }

    /**
     * 查询微信签到打卡用到的地区
     * @return
     */
    public OmsZone[] findWxAllOmsZone() {
        // A fixed list of ten zone codes inside the HQL; changing the set of zones means editing
        // this string.
        return (OmsZone[]) find(" from OmsZone where code in('020000','028200','028100','020100'," +
                "'020500','020300','020400','020600','021100','020200')").toArray(new OmsZone[0]);
    }

    /**
     * @param groupcode角色编码
     * @param realname真实姓名
     * @param departmentname部门名称
     */
    public PersonAndDepartmentName[] findPersonAndDepByGroupCode(String groupcode,String realname,String departmentname){
        List listNew = new ArrayList();
        // Joins person, group, link and department. The department comes through a.ouid, unlike
        // findPersonsByAuthForLiuxun, which joins through a.depid.
        String sql="select a.realname,a.sex,a.linktel,a.linkmobile,d.depname,a.id  from OmsPerson a,OmsGroup b,OmsGroupPerson c,OmsDepartment d where b.id = c.groupid and c.personid = a.id  and b.groupcode = ? and a.ouid=d.id ";
        // groupcode is always the first parameter; the optional filters below append theirs in
        // placeholder order.
        listNew.add(groupcode);
        if (realname !=null && !"".equals(realname)) {
            sql += " and a.realname like ?";
            listNew.add("%"+realname+"%");
        }
        if (departmentname !=null && !"".equals(departmentname)) {
            sql += " and d.depname like ?";
            listNew.add("%"+departmentname+"%");
        }
        // Ordered by position name, descending.
        sql+=" order by positionName desc";
        List listOld = find(sql,listNew.toArray());
        List rpnList = new ArrayList();
        if (listOld != null && listOld.size() > 0) {
            for(int i=0;i<listOld.size();i++){
                PersonAndDepartmentName rpn = new PersonAndDepartmentName();
                // Row columns follow the select list: realname, sex, linktel, linkmobile, depname,
                // id. Nulls are mapped to empty strings as in findPersonsByAuthForLiuxun.
                Object[] obj = (Object[])listOld.get(i);
                if (null!=obj[0]) {
                    rpn.setUsername(obj[0].toString());
                }else{
                    rpn.setUsername("");
                }
                if (null!=obj[1]) {
                    rpn.setSex(obj[1].toString());
                }else{
                    rpn.setSex("");
                }
                if (null!=obj[2]) {
                    rpn.setLinktel(obj[2].toString());
                }else{
                    rpn.setLinktel("");
                }
                if (null!=obj[3]) {
                    rpn.setLinkmobile(obj[3].toString());
                }else{
                    rpn.setLinkmobile("");
                }
                if (null!=obj[4]) {
                    rpn.setDepartmentname(obj[4].toString());
                }else{
                    rpn.setDepartmentname("");
                }
                if (null!=obj[5]) {
                    rpn.setPersonid(obj[5].toString());
                }else{
                    rpn.setPersonid("");
                }
                rpnList.add(rpn);
            }
            return (PersonAndDepartmentName[])rpnList.toArray(new PersonAndDepartmentName[0]);
        }
        return null;
    }

    /**
     * 角色编码已存在时返回false，否则返回true
     * @param groupcode角色编码
     * @return
     */
    public boolean findGroupcodeIsHas(String groupcode){
        // Loads every group and compares in memory rather than querying by code.
        List list = find("from OmsGroup");
        if (list != null && list.size() > 0) {
            for(int i=0;i<list.size();i++){
                // Groups with a null code are skipped. A match returns false. For codes {"A",
                // null, "B"}, "B" gives false and "C" gives true, and an empty table also gives
                // true.
                if(null!=((OmsGroup)list.get(i)).getGroupcode()){
                    if(((OmsGroup)list.get(i)).getGroupcode().equals(groupcode)){
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * @param groupcode角色编码
     * @param realname真实姓名
     * @param departmentname部门名称
     * @param dep_id部门ID
     */
    public PersonAndDepart[] getPerAndDepByCondition(String groupcode,String realname,String departmentname,String dep_id){
        List listNew = new ArrayList();
        // With no select clause, Hibernate returns each row as an Object[] of the four entities in
        // from order: person, group, link, department.
        String sql=" from OmsPerson a,OmsGroup b,OmsGroupPerson c,OmsDepartment d where b.id = c.groupid and c.personid = a.id  and b.groupcode = ? and a.ouid=d.id ";
        listNew.add(groupcode);
        if (realname !=null && !"".equals(realname)) {
            sql += " and a.realname like ?";
            listNew.add("%"+realname+"%");
        }
        if (departmentname !=null && !"".equals(departmentname)) {
            sql += " and d.depname like ?";
            listNew.add("%"+departmentname+"%");
        }
        // Optional exact department filter; its value is appended right after its placeholder,
        // like the two LIKE filters above.
        if (dep_id !=null && !"".equals(dep_id)) {
            sql += " and d.id = ?";
            listNew.add(dep_id);
        }
        sql+=" order by positionName desc";
        List listOld = find(sql,listNew.toArray());
        List rpnList = new ArrayList();
        if (listOld != null && listOld.size() > 0) {
            for(int i=0;i<listOld.size();i++){
                PersonAndDepart rpn = new PersonAndDepart();
                Object[] obj = (Object[])listOld.get(i);
                if (null!=obj[0]) {
                    // Only slots 0 (person) and 3 (department) are used; the group and link in
                    // slots 1 and 2 are dropped.
                    rpn.setPerson((OmsPerson)obj[0]);
                }
                if (null!=obj[3]) {
                    rpn.setDepart((OmsDepartment)obj[3]);
                } 
                rpnList.add(rpn);
            }
            return (PersonAndDepart[])rpnList.toArray(new PersonAndDepart[0]);
        }
        return null;
    }


    /**
     * 根据地区zone查询相应的机构
     * @param zone
     * @return OmsDepartment[] depList
     */
    public OmsDepartment[] getDepartmentsByZone(String zone) {
        //根据地区查询相应机构ID和名称
        List list = this.find("from OmsDepartment where zone= ?", new Object[]{zone});
        // Returns every department of the zone whatever its deptype, in no set order; null rather
        // than an empty array when none.
        if (list != null && list.size() > 0) {
            return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
        }
        return null;
    }

    /**
     * 获取指定人员的所有角色，未找到时返回null
     */
    public List<OmsGroup> getGroupListByRealname(String realname) {
        // The real name is bound unchanged; null rather than an empty list when no group is found.
        List ret = findByNamedQuery("getGroupListByRealname",realname);
        if (ret != null && ret.size() > 0) {
            return ret;
        } else {
            return null;
        }
    }

    /**
	 * find person by groupcode  and ouid(jgid)
     * ouId 为空时返回null
	 * @param groupcode
     * @param ouId
	 * @return
	 */
    public List findPersonByGroupCodeAndOuId(String groupcode,String ouId){

        // Unlike findPersonByGroupIdAndOuId, a null or empty unit id returns null after printing a
        // message, instead of widening the search.
        if (null != ouId && !"".equals(ouId)) {
            return findByNamedQuery("findPersonByGroupCodeAndOuId", new Object[]{groupcode,ouId});
        } else {
            System.out.println("findPersonByGroupCodeAndOuId传入的参数机构ID为空！");
            return null;
        }
   }


    /**
     * 查询地区信息
     * @param code
     * @param type
     * @return
     */
    public List<OmsZone> getZoneInfoBycode(String code ,String type) {
        // Code binds first and type second; null when nothing matches.
        List list = super.findByNamedQuery("getZoneInfoBycode",new Object[]{code,type});
        if (null != list && list.size() > 0) {
            return list;
        } else {
            return null;
        }
    }



    /**
     * 根据人员id查询所属地区
     * @param personid
     * @return OmsZone
     */
    public OmsZone getZoneInfoByPersonid(String personid) {
        // Only the first zone is returned when the named query yields several; null when none.
        List list = this.findByNamedQuery("getZoneInfoByPersonid", personid);
        if (list != null && list.size() > 0) {
            return (OmsZone) list.get(0);
        }else{
            return null;
        }
    }


    /**
     * 根据地区代码、权限类型、权限值查询符合权限的用户
     * @param zone
     * @param authcode
     * @param appcode
     * @return
     */
    public List<OmsPerson> getPersonsByZoneAndAuthority(String zone, String authcode, String appcode) {
        // The zone is wrapped in % wildcards and bound first, then authcode, then appcode. This
        // differs from findPersonByAuthority, which binds appcode, zone and authcode and does not
        // wrap the zone.
        return findByNamedQuery("getPersonsByZoneAndAuthority", new Object[]{"%"+zone+"%",authcode,appcode});
    }

     /**
     * 按搜索条件查找组织
     *
     * @param con
     * @param cp
     * @return
     */
    public OmsDepartment[] findAllOusByZoneKeyWord(Object[] con, String[] cp) {
        // cp names and con values pair by index for this named query as in the other condition
        // searches.
        List list = findByNamedQueryAndNamedParam("findAllOusByZoneKeyWord", cp, con);
        return (OmsDepartment[]) list.toArray(new OmsDepartment[0]);
    }

    public OmsPerson[] findPersonsByCertifyAndOuid(int certify, String ouid) {
        OmsPerson[] omsList = new OmsPerson[0];
        // certify is autoboxed to Integer; an empty result keeps the zero-length default.
        List list = findByNamedQuery("findPersonsByCertifyAndOuid",new Object[]{certify,ouid});
        if (list.size() > 0) {
            omsList = (OmsPerson[]) list.toArray(new OmsPerson[0]);
        }
        return omsList;
    }
}
