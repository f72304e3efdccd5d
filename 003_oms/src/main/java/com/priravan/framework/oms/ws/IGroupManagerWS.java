/*
 * Declares the remote service contract for groups, which several signatures also call roles. It
 * covers creating, updating and deleting groups, linking them to persons and to app grants, and
 * querying them by department, person, code, keyword or parent id. Results come back in the
 * imported return wrappers, except checkAuthBypersonid, which answers with a bare boolean. Batch
 * operations take String id arrays, so one call can link or unlink many persons or groups against
 * a single id.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.servicein.OmsGroupAppsArrayIn;
import com.priravan.framework.oms.servicereturn.GroupAppsArrayReturn;
import com.priravan.framework.oms.servicereturn.GroupArrayReturn;
import com.priravan.framework.oms.servicereturn.GroupReturn;
import com.priravan.framework.oms.servicereturn.OuTreeArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonAndDepartArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonAndDepartmentNameArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonArrayReturn;

public interface IGroupManagerWS {

    public BaseReturn saveGroup(OmsGroup group);

    public BaseReturn updateGroup4All(OmsGroup group);

    public BaseReturn deleteGroup(String[] groupid);

    public GroupReturn getGroupByUid(String groupid);

    public GroupArrayReturn findChildGroupByDepid(String departmentid);

    /**
     * Takes whole OmsPerson objects to link, while the matching deleteGroupPerson takes only id
     * strings.
     */
    public BaseReturn saveGroupPerson(OmsPerson[] persons, String groupid);

    public OuTreeArrayReturn findGroupByPID();

    public GroupAppsArrayReturn findAppsByGroupid(String groupid);

    public BaseReturn saveGroupApps(OmsGroupAppsArrayIn grouparrayapps);

    public PersonArrayReturn findPersonByGroupCode(String code);

    public GroupArrayReturn findGroupByPersonid(String personid);

    /**
     * savePersonGroup and deletePersonGroup mirror saveGroupPerson and deleteGroupPerson with the
     * shape reversed: many group ids against one person.
     */
    public BaseReturn savePersonGroup(String[] groupid, String personid);

    public BaseReturn deleteGroupPerson(String[] persons, String groupid);

    public BaseReturn deletePersonGroup(String[] groupids, String personid);
    
    public BaseReturn saveAllRoleGroupApps(OmsGroupAppsArrayIn grouparrayapps);
    
    public OuTreeArrayReturn findAllGroupByParentGroupId(String parentId);

    GroupArrayReturn findRolesByids(String[] ids);
    
    GroupArrayReturn findAll();
    
    /**
     * Pairs many role ids with one person in a single call, like savePersonGroup.
     */
    BaseReturn saveAfterDeletePersonRoles(String[] roleIds, String personid);

    StringReturn getUpRoleByPersonid(String personid);
    
    PersonArrayReturn getDownRolePersons(String currentUserId);
    
    /**
     * Unlike its neighbours, returns a raw boolean, so a false result carries no message.
     */
    boolean checkAuthBypersonid(String personid, String appCode, String AuthCode);
    
    GroupArrayReturn findRoleByPersonAndOu(String personid, String ouid);
    
    GroupReturn findGroupByGroupcode(String groupcode);
    
    GroupArrayReturn findChildGroupByDepidAndKeyword(String departmentid, String keyword);
    
    PersonAndDepartmentNameArrayReturn findPersonAndDepByGroupCode(String groupCode,String realname,String depName);
    
    /**
     * Returns a plain BaseReturn rather than a GroupReturn, so the answer is read from the
     * wrapper's status, not from a group object.
     */
    BaseReturn findGroupcodeIsHas(String groupCode);
    /**
     * Takes the same filters as findPersonAndDepByGroupCode plus depId, and returns a different
     * wrapper, PersonAndDepartArrayReturn.
     */
    PersonAndDepartArrayReturn getPerAndDepByCondition(String groupCode, String realname,
    		                                           String depName, String depId);
    
    GroupArrayReturn getGroupListByRealname(String realname);
}
