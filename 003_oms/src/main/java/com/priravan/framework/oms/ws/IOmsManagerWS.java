/*
 * Declares the remote service contract for persons, zones, teams and departments. It covers
 * lookups by id, token, login name, certificate serial or credentials; zone queries by id, code or
 * parent; team membership edits; and person searches by app code and auth code. Most results
 * arrive in the servicereturn wrappers. A few methods return plain values instead (boolean,
 * String[], KeyValue[] or void), and these carry no status message back.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.KeyValue;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.oms.pojo.OmsZone;
import com.priravan.framework.oms.servicereturn.AppRelationArrayReturn;
import com.priravan.framework.oms.servicereturn.DepartmentArrayReturn;
import com.priravan.framework.oms.servicereturn.DepartmentReturn;
import com.priravan.framework.oms.servicereturn.OmsInfoReturn;
import com.priravan.framework.oms.servicereturn.OmsWorkdataReturn;
import com.priravan.framework.oms.servicereturn.PersonAndDepartmentNameArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonReturn;
import com.priravan.framework.oms.servicereturn.RoleArrayReturn;
import com.priravan.framework.oms.servicereturn.SingleStringReturn;
import com.priravan.framework.oms.servicereturn.TeamArrayReturn;
import com.priravan.framework.oms.servicereturn.ZoneArrayReturn;
import com.priravan.framework.oms.servicereturn.ZoneReturn;

public interface IOmsManagerWS {

    PersonReturn getPersonById(String personid);

    /**
     * Token-based lookups let a caller resolve app relations and roles from a token string,
     * without a person id.
     */
    AppRelationArrayReturn getAppRelationByToken(String token);

    RoleArrayReturn getRoleByToken(String token);
    
    DepartmentReturn getOuByPersonId(String personid);

    BaseReturn deleteOmsZoneById(String[] ids);

    BaseReturn saveOmsZone(OmsZone zone);

    ZoneReturn viewOmsZone(String id);

    ZoneReturn viewOmsZoneByCode(String code);
    
    ZoneArrayReturn findAllOmsZone();

    ZoneArrayReturn findOmsZoneByParentid(String parentid);

    ZoneArrayReturn findSubZonesByParentcode(String parentcode);

    /**
     * The two credential lookups share the same (name, pwd) signature, so callers choose between
     * them by method name, not by argument.
     */
    PersonReturn findPersonByNameAndPwd(String name, String pwd);

    PersonReturn findPersonByNameAndPwdCA(String name, String pwd);

    OmsInfoReturn findOmsInfoByPersonid(String personid);

    /**
     * Returns a bare boolean with no wrapper message.
     */
    boolean checkIsSuperadmin(String username, String password);

    BaseReturn saveTeam(OmsTeam team);

    TeamArrayReturn findAllTeam();

    BaseReturn deleteTeam(OmsTeam team);

    PersonArrayReturn findPersonByTeamid(String teamid);

    /**
     * Links many persons to one team; saveAfterDeletePersonTeams2 takes the reverse shape, many
     * teams for one person.
     */
    BaseReturn saveAfterDeletePersonTeams(String[] personids, String teamid);
    
    BaseReturn deletePersonTeams(String[] personids, String teamid);

    TeamArrayReturn findTeamByPersonid(String personid);
    
    BaseReturn saveAfterDeletePersonTeams2(String[] teams, String personid);

    public String[] findPersonsByAppaddrAndAppcode(String appaddr, String appcode);

    /**
     * certify is an int, unlike the string codes used elsewhere; findPersonsByCertifyAndZone and
     * findPersonsByCertifyAndOuid narrow the same lookup by zone code or ou id.
     */
    public PersonArrayReturn findPersonsByCertify(int certify);
    
    public PersonArrayReturn findPersonsByAuth(String appcode, String authcode);
    
    public PersonArrayReturn findPersonsByAuthAndOuid(String appcode, String authcode, String ouid);

    DepartmentArrayReturn findDepartmentsByZone(String zoneCode);

    DepartmentArrayReturn findDepartmentsByZoneAndDepid(String zoneCode, String departmentid);

    DepartmentReturn findDepartmentByPersonid(String personid);

    PersonReturn findPersonByLoginName(String loginname);

    ZoneReturn findOmsZoneByCode(String code);

    public PersonArrayReturn findPersonsByJgidAndNames(String[] personnames, String jgid);
    
    public PersonArrayReturn findPersonInfoByAppaddrAndAppcode(String appaddr, String appcode); 
    
    public PersonReturn getLogioInfoByCert(String certSN);
    
    public SingleStringReturn getJwSsoLoginName(String loginname);
    
    public PersonAndDepartmentNameArrayReturn findPersonsByAuthForLiuxun(String appcode, String authcode, String realname, String depName);
    
    /**
     * Returns void, so a caller gets no confirmation of whether a record was inserted or updated.
     */
    public void insertOrUpdateOmsWorkdata(String depid, String depname, String personid, String personname);
    
    /**
     * Both arguments are strings, the date included, so this signature does not fix the date's
     * format.
     */
    public OmsWorkdataReturn getLoginTimesByPersonidAndDate(String PersonId, String Date);
    
    public SingleStringReturn isDzjcPerson(String PersonId); 
    
    public PersonArrayReturn findPersonsByCertifyAndZone(int certify, String zoneCode);
    
    public ZoneArrayReturn findWxAllOmsZone();
    
    /**
     * Returns a KeyValue array rather than a wrapper, and resultType is a free string whose
     * accepted values the signature does not constrain.
     */
    public KeyValue[] getZoneInfoBycode(String zoneCode, String resultType);
    
    public ZoneReturn getZoneInfoByPersonid(String personid);
    
    public PersonArrayReturn findPersonsByCertifyAndOuid(int certify, String ouid);
}
