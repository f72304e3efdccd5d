/*
 * Declares the remote service contract for persons. It covers saving and deleting them, checking a
 * name for uniqueness, and linking them to roles, apps, departments and secretaries. It also
 * searches them by department, ou, group, zone, department code or authority. Results come back in
 * servicereturn wrappers, except findPersonByLdapid, which hands back an OmsPerson directly.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.servicein.InApplications;
import com.priravan.framework.oms.servicein.OmsPersonDepArrayIn;
import com.priravan.framework.oms.servicereturn.PersonArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonInfoArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonReturn;
import com.priravan.framework.oms.servicereturn.RoleArrayReturn;
import com.priravan.framework.oms.servicereturn.SingleStringReturn;

public interface IPersonManagerWS {

	BaseReturn savePerson(OmsPerson person);

	PersonArrayReturn findPersonByDepid(String departmentid);
	
	PersonReturn getPersonByUid(String personid);
	
	BaseReturn deletePerson(String[] persons);
	
	/**
	 * Returns a BaseReturn, so whether the name is taken is read from the wrapper's status rather
	 * than from a dedicated boolean.
	 */
	BaseReturn checkOnly(String name);

    RoleArrayReturn findRoleByPersonId(String personid);

    BaseReturn savePerRole(String personid, OmsRole[] roles);

    BaseReturn savePerApps(String personid, InApplications[] apps);

    PersonArrayReturn findPersonByOuId(String ouid);

    PersonArrayReturn findPersonByGroupId(String groupid);

    BaseReturn deletePersonDep(OmsPersonDep personDep);

    BaseReturn savePersonDeps(OmsPersonDepArrayIn inPersonpdeps);

    PersonArrayReturn findPersonByOuIdWithoutPersonid(String ouid, String personid);

    // 责任人秘书
    public PersonArrayReturn findSecretaryByPersonid(String personid);
    /**
     * Secretary links follow the group pattern: whole OmsPerson objects to save and bare id
     * strings to delete, against one owning personid.
     */
    public BaseReturn saveSecretaryPerson(OmsPerson[] persons,String personid);
    public BaseReturn deleteSecretaryPerson(String[] persons,String personid);
    public PersonArrayReturn findWflPerson();

    /**
     * Returns an unwrapped OmsPerson, so a failed lookup has no message field to explain it.
     */
    OmsPerson findPersonByLdapid(String id);

    PersonArrayReturn findPersonsByids(String[] ids);

    /**
     * Despite the singular name, returns an array wrapper for one id.
     */
    PersonArrayReturn findPersonByid(String id);
    
    PersonArrayReturn findAll();
    
    /**
     * Uses C-style array parameters (String personids[]), which Java treats exactly like String[].
     */
    BaseReturn saveAfterDeleteRolePersons(String personids[], String roleid);
    
    BaseReturn saveAfterDeletePersonSecretaries(String secretaries[], String personid);
    
    PersonArrayReturn findAll2();

    PersonArrayReturn findPersonByZonecode(String zonecode);
    
    PersonArrayReturn findPersonByAuthority(String zonecode, String authcode, String appcode);
    
    PersonArrayReturn findPersonByOuid(String ouid);
    
    StringReturn findAllByJson();
    
    PersonInfoArrayReturn findPersonInfoByDepid(String departmentid);
    
    PersonArrayReturn findPersonByGroupIdAndOuId(String groupid, String ouid);
    
    SingleStringReturn getPersonIDByLoginname(String loginname);
    
    SingleStringReturn getPersonIsRyxz(String personid);
    
    PersonArrayReturn findPersonByDepcode(String departmentcode);
    
    PersonArrayReturn findPersonByDepcodeAndZone(String departmentcode, String zonecode);
    
    /**
     * Takes the same input as savePerson but returns a PersonReturn wrapper instead of a
     * BaseReturn.
     */
    PersonReturn savePersonAndReturn(OmsPerson person);
    
    PersonArrayReturn findPersonByGroupCodeAndOuId(String groupCode,String ouid);
    
    PersonArrayReturn getPersonsByZoneAndAuthority(String zoneCode,String authcode, String appcode);
}
