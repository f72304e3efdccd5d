/*
 * Exposes organisation data (people, departments, zones, teams, roles, app links and login
 * profiles) as service operations. Most operations pass their arguments to the injected
 * IOmsManager and wrap the answer in a return envelope that carries a success flag and, often, a
 * message. A thrown exception is caught, logged and turned into a failed envelope rather than
 * passed on, except for the few methods that have no try block. findOmsInfoByPersonid is the one
 * composite operation: it builds a login profile from the person, group, department and OMS
 * managers, and for one fixed id it uses sysParam defaults. The collaborators are set through
 * setters and are the only state the instance holds, so they must all be injected before any call.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.KeyValue;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.bo.IDepartmentManager;
import com.priravan.framework.oms.bo.IGroupManager;
import com.priravan.framework.oms.bo.IOmsManager;
import com.priravan.framework.oms.bo.IPersonManager;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonApps;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.oms.pojo.OmsWorkdata;
import com.priravan.framework.oms.pojo.OmsZone;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;
import com.priravan.framework.oms.pojo.SysParam;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OmsManagerWS implements IOmsManagerWS {
    /**
     * Shared class logger; the catch blocks pass it the exception object itself, not a formatted
     * message.
     */
    private static final Log log = LogFactory.getLog(OmsManagerWS.class);
    /**
     * Main collaborator that almost every operation delegates to. It is null until setOmsManager
     * runs, and a call made before that fails inside the try block and comes back as an error
     * envelope.
     */
    private IOmsManager omsManager;
    /**
     * Used only by findOmsInfoByPersonid, to load the person record by uid.
     */
    private IPersonManager personManager;
    /**
     * Used only by findOmsInfoByPersonid, to list a person's departments and to climb the
     * department chain to the level-1 unit.
     */
    private IDepartmentManager departmentManager;
    /**
     * Used only by findOmsInfoByPersonid, to collect the groups the person belongs to.
     */
    private IGroupManager groupManager;
    /**
     * Read only in the fixed-id branch of findOmsInfoByPersonid, which takes its default root id
     * and name from here.
     */
    private SysParam sysParam;

    /**
     * The getter and setter pairs below exist only for property injection. They do no checks, so
     * injecting null is accepted silently.
     */
    public IGroupManager getGroupManager() {
        return groupManager;
    }

    public void setGroupManager(IGroupManager groupManager) {
        this.groupManager = groupManager;
    }

    public SysParam getSysParam() {
        return sysParam;
    }

    public void setSysParam(SysParam sysParam) {
        this.sysParam = sysParam;
    }

    public IDepartmentManager getDepartmentManager() {
        return departmentManager;
    }

    public void setDepartmentManager(IDepartmentManager departmentManager) {
        this.departmentManager = departmentManager;
    }

    public IPersonManager getPersonManager() {
        return personManager;
    }

    public void setPersonManager(IPersonManager personManager) {
        this.personManager = personManager;
    }

    public IOmsManager getOmsManager() {
        return omsManager;
    }

    public void setOmsManager(IOmsManager omsManager) {
        this.omsManager = omsManager;
    }

    @Override
    public PersonReturn getPersonById(String personId) {
        PersonReturn personReturn = new PersonReturn();
        try {
            if (null == personId || personId.equals("")) {
                personReturn.setIsSuccued(false);
                personReturn.setMessage("传入用户ID为空！");
                return personReturn;
            }
            OmsPerson omsPerson = omsManager.getPersonById(personId);
            if (null != omsPerson) {
                personReturn.setIsSuccued(true);
                personReturn.setOmsPerson(omsPerson);
            } else {
                personReturn.setIsSuccued(false);
            }
        } catch (Exception e) {
            personReturn.setIsSuccued(false);
            // The message uses the cause's text when there is one, and otherwise the exception's
            // own. For example, a runtime wrapper around an SQL error reports the SQL error's
            // message.
            personReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return personReturn;
    }


    @Override
    public DepartmentReturn getOuByPersonId(String personId) {
        DepartmentReturn departmentReturn = new DepartmentReturn();
        try {
            if (null == personId || personId.equals("")) {
                departmentReturn.setIsSuccued(false);
                departmentReturn.setMessage("传入用户ID为空！");
                return departmentReturn;
            }
            OmsDepartment omsDepartment = omsManager.getOuByPersonId(personId);
            if (null != omsDepartment) {
                departmentReturn.setIsSuccued(true);
                departmentReturn.setOmsDepartment(omsDepartment);
            } else {
                departmentReturn.setIsSuccued(false);
                departmentReturn.setOmsDepartment(null);
            }
        } catch (Exception e) {
            departmentReturn.setIsSuccued(false);
            departmentReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return departmentReturn;
    }

    @Override
    public AppRelationArrayReturn getAppRelationByToken(String token) {
        AppRelationArrayReturn appRelationArrayReturn = new AppRelationArrayReturn();
        try {
            if (null == token || token.equals("")) {
                appRelationArrayReturn.setIsSuccued(false);
                appRelationArrayReturn.setMessage("传入令牌为空！");
                return appRelationArrayReturn;
            }
            OmsPersonApps[] omsPersonApps = omsManager.getAppRelationByToken(token);
            appRelationArrayReturn.setIsSuccued(true);
            appRelationArrayReturn.setOmsPersonApps(omsPersonApps);
        } catch (Exception e) {
            appRelationArrayReturn.setIsSuccued(false);
            appRelationArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return appRelationArrayReturn;
    }

    @Override
    public RoleArrayReturn getRoleByToken(String token) {
        RoleArrayReturn roleArrayReturn = new RoleArrayReturn();
        try {
            if (null == token || token.equals("")) {
                roleArrayReturn.setIsSuccued(false);
                roleArrayReturn.setMessage("传入令牌为空！");
                return roleArrayReturn;
            }
            OmsRole[] omsRole = omsManager.getRoleByToken(token);
            roleArrayReturn.setIsSuccued(true);
            roleArrayReturn.setOmsRole(omsRole);
        } catch (Exception e) {
            roleArrayReturn.setIsSuccued(false);
            roleArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return roleArrayReturn;
    }

    @Override
    public BaseReturn deleteOmsZoneById(String[] ids) {
        BaseReturn baseReturn = new BaseReturn();
        try {
            String msg = omsManager.deleteOmsZoneById(ids);
            baseReturn.setIsSuccued(true);
            baseReturn.setMessage(msg);
        } catch (Exception e) {
            baseReturn.setIsSuccued(false);
            baseReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return baseReturn;
    }

    @Override
    public BaseReturn saveOmsZone(OmsZone omsZone) {
        BaseReturn baseReturn = new BaseReturn();
        try {
            String msg = omsManager.saveOmsZone(omsZone);
            if ("保存成功！".equals(msg)) {
                baseReturn.setIsSuccued(true);
            } else {
                baseReturn.setIsSuccued(false);
            }
            baseReturn.setMessage(msg);
        } catch (Exception e) {
            baseReturn.setIsSuccued(false);
            baseReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return baseReturn;
    }

    @Override
    public ZoneReturn viewOmsZone(String id) {
        ZoneReturn zoneReturn = new ZoneReturn();
        try {
            zoneReturn.setObj(omsManager.viewOmsZone(id));
            zoneReturn.setIsSuccued(true);
            zoneReturn.setMessage("查询成功！");
        } catch (Exception e) {
            zoneReturn.setIsSuccued(false);
            zoneReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return zoneReturn;
    }

    @Override
    public ZoneReturn viewOmsZoneByCode(String viewCode) {
        ZoneReturn zoneReturn = new ZoneReturn();
        try {
            zoneReturn.setObj(omsManager.viewOmsZoneByCode(viewCode));
            zoneReturn.setIsSuccued(true);
            zoneReturn.setMessage("查询成功！");
        } catch (Exception e) {
            zoneReturn.setIsSuccued(false);
            zoneReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return zoneReturn;
    }

    @Override
    public ZoneArrayReturn findAllOmsZone() {
        ZoneArrayReturn zoneArrayReturn = new ZoneArrayReturn();
        try {
            zoneArrayReturn.setObjarray(omsManager.findAllOmsZone());
            zoneArrayReturn.setIsSuccued(true);
            zoneArrayReturn.setMessage("获取成功！");
        } catch (Exception e) {
            zoneArrayReturn.setIsSuccued(false);
            zoneArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return zoneArrayReturn;
    }

    @Override
    public ZoneArrayReturn findOmsZoneByParentid(String parentId) {
        ZoneArrayReturn zoneArrayReturn = new ZoneArrayReturn();
        try {
            zoneArrayReturn.setObjarray(omsManager.findOmsZoneByParentid(parentId));
            zoneArrayReturn.setIsSuccued(true);
            zoneArrayReturn.setMessage("获取成功！");
        } catch (Exception e) {
            zoneArrayReturn.setIsSuccued(false);
            zoneArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return zoneArrayReturn;
    }

    @Override
    public ZoneArrayReturn findSubZonesByParentcode(String parentCode) {
        ZoneArrayReturn zoneArrayReturn = new ZoneArrayReturn();
        try {
            zoneArrayReturn.setObjarray(omsManager.findSubZonesByParentcode(parentCode));
            zoneArrayReturn.setIsSuccued(true);
            zoneArrayReturn.setMessage("获取成功！");
        } catch (Exception e) {
            zoneArrayReturn.setIsSuccued(false);
            zoneArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return zoneArrayReturn;
    }

    @Override
    public PersonReturn findPersonByNameAndPwd(String name, String pwd) {
        PersonReturn personReturn = new PersonReturn();
        try {
            OmsPerson omsPerson = omsManager.findPersonByNameAndPwd(name, pwd);
            personReturn.setOmsPerson(omsPerson);
            personReturn.setIsSuccued(true);
            personReturn.setMessage("获取成功！");
        } catch (Exception e) {
            personReturn.setIsSuccued(false);
            personReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            e.printStackTrace();
            log.error(e);
        }
        return personReturn;
    }

    @Override
    public PersonReturn findPersonByNameAndPwdCA(String name, String pwd) {
        PersonReturn personReturn = new PersonReturn();
        try {
            OmsPerson omsPerson = omsManager.findPersonByNameAndPwdCA(name, pwd);
            personReturn.setOmsPerson(omsPerson);
            personReturn.setIsSuccued(true);
            personReturn.setMessage("获取成功！");
        } catch (Exception e) {
            personReturn.setIsSuccued(false);
            personReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            e.printStackTrace();
            log.error(e);
        }
        return personReturn;
    }

    @Override
    public OmsInfoReturn findOmsInfoByPersonid(String personid) {
        OmsInfoReturn result = new OmsInfoReturn();
        try {
            // These start as placeholders. The fixed-id branch returns the empty person, unit and
            // department objects filled in by hand, and rolegrouplist collects the groups for the
            // authority lookup later on.
            OmsPerson person = new OmsPerson();
            OmsDepartment ou = new OmsDepartment();
            OmsDepartment dep = new OmsDepartment();
            List<OmsGroup> rolegrouplist = new ArrayList<OmsGroup>();
            // This id is answered without any lookup. It sets a fabricated person with certify 0,
            // admin true and the other three flags false, a unit built from sysParam with deptype
            // 1, an empty department and a zero-length group array.
            if ("000000".equals(personid)) {
                result.setIsadmin(true);
                result.setIsdepadmin(false);
                result.setIszoneadmin(false);
                result.setIsmultdep(false);
                person.setId("000000");
                person.setRealname("超级系统管理员");
                person.setLoginname(personid);
                person.setCertify(0L);
                result.setPerson(person);
                ou.setId(sysParam.getDefaultrootid());
                ou.setDepname(sysParam.getDefaultrootname());
                ou.setDeptype(1L);
                result.setOu(ou);
                result.setDepartment(dep);
                result.setRolegrouplist(rolegrouplist.toArray(new OmsGroup[0]));
                result.setIsSuccued(true);
                result.setMessage("登陆成功！");
                return result;
            }
            // An unknown uid skips this whole block and falls through to the wrong-credentials
            // failure after it.
            OmsPerson omsperson = personManager.getPersonByUid(personid);
            if (omsperson != null) {
                person = omsperson;
                result.setPerson(person);
                // The zone is set only when one is found, so a person without a zone leaves that
                // field unset rather than null-wrapped.
                OmsZone omszone = omsManager.getZoneInfoByPersonid(personid);
                if (omszone != null) result.setZone(omszone);
                //获取用户所属角色、角色组信息列表、默认部门、ou信息
                OmsGroup[] omsgrouplist = groupManager.findGroupByPersonid(person.getId());
                // A null or empty group array leaves the list empty. That produces a zero-length
                // group array in the result and an empty list passed to findAppAuthoritiesByRoles.
                if (omsgrouplist != null && omsgrouplist.length > 0) {
                    for (OmsGroup omsgroup : omsgrouplist) {
                        rolegrouplist.add(omsgroup);
                    }
                }
                result.setRolegrouplist(rolegrouplist.toArray(new OmsGroup[0]));
                // When the department list is null, the department, unit, multi-department flag
                // and deplist are all left unset. Otherwise ismultdep starts false and deplist is
                // always stored, so an empty list ends with the flag false and no department.
                OmsDepartment[] deplist = departmentManager.findDepByPersonid(omsperson.getId());
                if (null != deplist) {
                    result.setIsmultdep(false);
                    // With more than one department, only the multi-department flag is set. The
                    // department and the top unit are left for the caller to choose, because no
                    // single chain is followed.
                    if (deplist.length > 1) {
                        result.setIsmultdep(true);
                    } else if (deplist.length == 1) {
                        // The department is reloaded by id through departmentManager instead of
                        // reusing the list entry, so the result holds the full record from
                        // getDepartmentByUid.
                        dep = departmentManager.getDepartmentByUid(deplist[0].getId());
                        result.setDepartment(dep);
                        // The climb starts at the department's ouid and follows ouid links until
                        // it reaches a level-1 entry. For example, a level-3 department leads to
                        // its level-2 parent and then to that parent's level-1 parent, where the
                        // loop stops. Every chain must reach a level-1 entry.
                        OmsDepartment theou = departmentManager.getDepartmentByUid(deplist[0].getOuid());
                        while (theou.getDeplevel().longValue() != 1) {
                            theou = departmentManager.getDepartmentByUid(theou.getOuid());
                        }
                        result.setOu(theou);
                    }
                    result.setDeplist(deplist);
                }
                //判断CA认证角色
                switch (Integer.parseInt(omsperson.getCertify().toString())) {
                    case 1:
                        result.setIsdepadmin(true);
                        break;
                    case 2:
                        result.setIszoneadmin(true);
                        break;
                    case 3:
                        result.setIsadmin(true);
                        break;
                    default:
                        break;
                }
                //获取与用户关联的角色（包括用户所在的角色组下的定义的角色）关联的APP权限集合
                List<AmsAppAuthority> authlist = omsManager.findAppAuthoritiesByRoles(rolegrouplist);
                result.setAuthlist(authlist.toArray(new AmsAppAuthority[0]));
                //获取用户团队信息
                List<OmsTeam> teamlist = omsManager.findTeamByPersonid(personid);
                result.setTeamlist(teamlist.toArray(new OmsTeam[0]));
                result.setIsSuccued(true);
                result.setMessage("登陆成功!");
                return result;
            }
            // Reached only when no person matches the uid. It returns failure with a fixed
            // wrong-credentials message and no other fields set.
            result.setIsSuccued(false);
            result.setMessage("用户名或密码错误！");
            return result;
        } catch (Exception e) {
            // Any exception in the steps above lands here. Fields already set on the result stay
            // set, but the flag is forced to false.
            result.setIsSuccued(false);
            result.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            e.printStackTrace();
            log.error(e);
        }
        return result;
    }

    @Override
    public boolean checkIsSuperadmin(String username, String password) {
        return omsManager.checkIsSuperadmin(username, password);
    }

    @Override
    public BaseReturn saveTeam(OmsTeam team) {
        BaseReturn baseReturn = new BaseReturn();
        try {
            omsManager.saveTeam(team);
            baseReturn.setIsSuccued(true);
        } catch (Exception e) {
            baseReturn.setIsSuccued(false);
            baseReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return baseReturn;
    }

    @Override
    public TeamArrayReturn findAllTeam() {
        TeamArrayReturn teamArrayReturn = new TeamArrayReturn();
        try {
            teamArrayReturn.setOmsTeams(omsManager.findAllTeam());
            teamArrayReturn.setIsSuccued(true);
            teamArrayReturn.setMessage("获取成功！");
        } catch (Exception e) {
            teamArrayReturn.setIsSuccued(false);
            teamArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            e.printStackTrace();
            log.error(e);
        }
        return teamArrayReturn;
    }

    @Override
    public BaseReturn deleteTeam(OmsTeam team) {
        BaseReturn baseReturn = new BaseReturn();
        try {
            omsManager.deleteTeam(team);
            baseReturn.setIsSuccued(true);
        } catch (Exception e) {
            baseReturn.setIsSuccued(false);
            baseReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return baseReturn;
    }

    @Override
    public PersonArrayReturn findPersonByTeamid(String teamid) {
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        try {
            List<OmsPerson> omsPersonlist = omsManager.findPersonByTeamid(teamid);
            if (omsPersonlist != null) {
                personArrayReturn.setIsSuccued(true);
                personArrayReturn.setOmsPerson(omsPersonlist.toArray(new OmsPerson[0]));
            } else {
                personArrayReturn.setIsSuccued(false);
                personArrayReturn.setOmsPerson(null);
            }
        } catch (Exception e) {
            log.error(e);
            personArrayReturn.setIsSuccued(false);
            personArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
        }
        return personArrayReturn;
    }

    @Override
    public BaseReturn saveAfterDeletePersonTeams(String[] personids, String teamid) {
        BaseReturn baseReturn = new BaseReturn();
        try {
            // A null selection is turned into a zero-length array before the call, so the manager
            // always receives an array for this operation.
            if (personids == null) personids = new String[0];
            omsManager.saveAfterDeletePersonTeams(personids, teamid);
            baseReturn.setIsSuccued(true);
        } catch (Exception e) {
            baseReturn.setIsSuccued(false);
            baseReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return baseReturn;
    }

    @Override
    public BaseReturn deletePersonTeams(String[] personids, String teamid) {
        BaseReturn baseReturn = new BaseReturn();
        try {
            omsManager.deletePersonTeams(personids, teamid);
            baseReturn.setIsSuccued(true);
        } catch (Exception e) {
            baseReturn.setIsSuccued(false);
            baseReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return baseReturn;
    }

    @Override
    public TeamArrayReturn findTeamByPersonid(String personId) {
        TeamArrayReturn teamArrayReturn = new TeamArrayReturn();
        try {
            teamArrayReturn.setOmsTeams(omsManager.findTeamByPersonid(personId));
            teamArrayReturn.setIsSuccued(true);
            teamArrayReturn.setMessage("获取成功！");
        } catch (Exception e) {
            teamArrayReturn.setIsSuccued(false);
            teamArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            e.printStackTrace();
            log.error(e);
        }
        return teamArrayReturn;
    }

    @Override
    public BaseReturn saveAfterDeletePersonTeams2(String[] teamids, String personid) {
        BaseReturn baseReturn = new BaseReturn();
        try {
            // This mirrors saveAfterDeletePersonTeams with the roles swapped: a list of team ids
            // for one person. A null list is replaced by an empty array in the same way.
            if (teamids == null) teamids = new String[0];
            omsManager.saveAfterDeletePersonTeams2(teamids, personid);
            baseReturn.setIsSuccued(true);
        } catch (Exception e) {
            baseReturn.setIsSuccued(false);
            baseReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return baseReturn;
    }

    @Override
    public String[] findPersonsByAppaddrAndAppcode(String appAddr, String appCode) {
        // There is no envelope here. On an exception the empty array set up front is returned, so
        // callers cannot tell failure apart from no matches.
        String[] result = new String[]{};
        try {
            result = omsManager.findPersonsByAppaddrAndAppcode(appAddr, appCode);
        } catch (Exception e) {
            log.error(e);
        }
        return result;
    }

    @Override
    public PersonArrayReturn findPersonsByCertify(int certify) {
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        // The flag is set false before the call, so only a non-empty array turns it true. An empty
        // array, or a null array that throws when its length is read, both end as failure with no
        // message.
        personArrayReturn.setIsSuccued(false);
        try {
            OmsPerson[] omsPerson = omsManager.findPersonsByCertify(certify);
            if (omsPerson.length > 0) {
                personArrayReturn.setIsSuccued(true);
                personArrayReturn.setOmsPerson(omsPerson);
            }
        } catch (Exception e) {
            personArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return personArrayReturn;
    }

    @Override
    public PersonArrayReturn findPersonsByAuth(String appCode, String authCode) {
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        personArrayReturn.setIsSuccued(false);
        try {
            OmsPerson[] omsPerson = omsManager.findPersonsByAuth(appCode, authCode);
            if (omsPerson.length > 0) {
                personArrayReturn.setIsSuccued(true);
                personArrayReturn.setOmsPerson(omsPerson);
            }
        } catch (Exception e) {
            personArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return personArrayReturn;
    }

    @Override
    public PersonArrayReturn findPersonsByAuthAndOuid(String appCode, String authCode, String ouId) {
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        personArrayReturn.setIsSuccued(false);
        try {
            OmsPerson[] omsPerson = omsManager.findPersonsByAuthAndOuid(appCode, authCode, ouId);
            if (omsPerson.length > 0) {
                personArrayReturn.setIsSuccued(true);
                personArrayReturn.setOmsPerson(omsPerson);
            }
        } catch (Exception e) {
            personArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return personArrayReturn;
    }

    @Override
    public DepartmentArrayReturn findDepartmentsByZone(String zoneCode) {
        DepartmentArrayReturn departmentArrayReturn = new DepartmentArrayReturn();
        departmentArrayReturn.setIsSuccued(false);
        try {
            OmsDepartment[] omsDepartment = omsManager.findDepartmentsByZone(zoneCode);
            if (omsDepartment.length > 0) {
                departmentArrayReturn.setIsSuccued(true);
                departmentArrayReturn.setOmsDepartment(omsDepartment);
            }
        } catch (Exception e) {
            departmentArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return departmentArrayReturn;
    }

    @Override
    public DepartmentArrayReturn findDepartmentsByZoneAndDepid(String zoneId, String depId) {
        DepartmentArrayReturn departmentArrayReturn = new DepartmentArrayReturn();
        departmentArrayReturn.setIsSuccued(false);
        try {
            OmsDepartment[] omsDepartment = omsManager.findDepartmentsByZoneAndDepid(zoneId, depId);
            if (omsDepartment.length > 0) {
                departmentArrayReturn.setIsSuccued(true);
                departmentArrayReturn.setOmsDepartment(omsDepartment);
            }
        } catch (Exception e) {
            departmentArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return departmentArrayReturn;
    }

    @Override
    public DepartmentReturn findDepartmentByPersonid(String personId) {
        DepartmentReturn departmentReturn = new DepartmentReturn();
        departmentReturn.setIsSuccued(false);
        try {
            OmsDepartment omsDepartment = omsManager.findDepartmentByPersonid(personId);
            if (null != omsDepartment && !"".equals(omsDepartment.getId())) {
                departmentReturn.setIsSuccued(true);
                departmentReturn.setOmsDepartment(omsDepartment);
            }
        } catch (Exception e) {
            departmentReturn.setIsSuccued(false);
            log.error(e);
        }
        return departmentReturn;
    }

    @Override
    public PersonReturn findPersonByLoginName(String loginName) {
        PersonReturn personReturn = new PersonReturn();
        try {
            OmsPerson omsPerson = omsManager.findPersonByLoginName(loginName);
            if (null != omsPerson && !"".equals(omsPerson.getId())) {
                personReturn.setIsSuccued(true);
                personReturn.setOmsPerson(omsPerson);
            } else {
                personReturn.setIsSuccued(false);
                personReturn.setOmsPerson(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            personReturn.setIsSuccued(false);
            log.error(e);
        }
        return personReturn;
    }

    @Override
    public ZoneReturn findOmsZoneByCode(String zoneCode) {
        ZoneReturn zoneReturn = new ZoneReturn();
        try {
            zoneReturn.setObj(omsManager.findOmsZoneByCode(zoneCode));
            zoneReturn.setIsSuccued(true);
        } catch (Exception e) {
            zoneReturn.setIsSuccued(false);
            log.error(e);
        }
        return zoneReturn;
    }

    @Override
    public PersonArrayReturn findPersonsByJgidAndNames(String[] names, String jgid) {
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        try {

            OmsPerson[] omsPerson = omsManager.findPersonsByJgidAndNames(names, jgid);
            personArrayReturn.setOmsPerson(omsPerson);
            personArrayReturn.setIsSuccued(true);
        } catch (Exception e) {
            personArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return personArrayReturn;
    }

    @Override
    public PersonArrayReturn findPersonInfoByAppaddrAndAppcode(String appAddr, String appCode) {
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        try {
            OmsPerson[] omsPersons = omsManager.findPersonInfoByAppaddrAndAppcode(appAddr, appCode);
            if (null != omsPersons && omsPersons.length > 0) {
                personArrayReturn.setOmsPerson(omsPersons);
                personArrayReturn.setIsSuccued(true);
            } else {
                personArrayReturn.setIsSuccued(false);
            }
        } catch (Exception e) {
            personArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return personArrayReturn;
    }

    @Override
    public PersonReturn getLogioInfoByCert(String cert) {
        PersonReturn personReturn = new PersonReturn();
        try {
            OmsPerson person = omsManager.getLogioInfoByCert(cert);
            if (null != person && !"".equals(person.getId())) {
                personReturn.setIsSuccued(true);
                personReturn.setOmsPerson(person);
            } else {
                personReturn.setIsSuccued(false);
                personReturn.setOmsPerson(null);
            }
        } catch (Exception e) {
            personReturn.setIsSuccued(false);
            log.error(e);
        }
        return personReturn;
    }

    @Override
    public SingleStringReturn getJwSsoLoginName(String loginname) {
        SingleStringReturn singleStringReturn = new SingleStringReturn();
        try {
            String jwSsoLoginName = omsManager.getJwSsoLoginName(loginname);
            // Only null counts as not found. An empty string from the manager is returned as a
            // successful value.
            if (null != jwSsoLoginName) {
                singleStringReturn.setIsSuccued(true);
                singleStringReturn.setSinglestring(jwSsoLoginName);
            } else {
                singleStringReturn.setIsSuccued(false);
            }
        } catch (Exception e) {
            singleStringReturn.setIsSuccued(false);
            log.error(e);
        }
        return singleStringReturn;
    }

    @Override
    public PersonAndDepartmentNameArrayReturn findPersonsByAuthForLiuxun(String appCode, String authCode, String realname, String depName) {
        PersonAndDepartmentNameArrayReturn personAndDepartmentNameArrayReturn = new PersonAndDepartmentNameArrayReturn();
        try {
            PersonAndDepartmentName[] personAndDepartment = omsManager.findPersonsByAuthForLiuxun(appCode, authCode, realname, depName);
            if (null != personAndDepartment) {
                personAndDepartmentNameArrayReturn.setIsSuccued(true);
                personAndDepartmentNameArrayReturn.setArr(personAndDepartment);

            } else {
                personAndDepartmentNameArrayReturn.setIsSuccued(false);
                personAndDepartmentNameArrayReturn.setArr(null);
                personAndDepartmentNameArrayReturn.setMessage("对不起，没有符合条件的人员!");

            }
        } catch (Exception e) {
            e.printStackTrace();
            personAndDepartmentNameArrayReturn.setIsSuccued(false);
        }
        return personAndDepartmentNameArrayReturn;
    }

    @Override
    public void insertOrUpdateOmsWorkdata(String depId, String depName, String personId, String personName) {
        // This is a direct pass-through with no envelope, so exceptions from the manager reach the
        // caller.
        omsManager.insertOrUpdateOmsWorkdata(depId, depName, personId, personName);

    }

    @Override
    public OmsWorkdataReturn getLoginTimesByPersonidAndDate(String personId, String date) {
        OmsWorkdataReturn omsWorkdataReturn = new OmsWorkdataReturn();
        try {
            OmsWorkdata[] omsWorkdata = omsManager.getLoginTimesByPersonidAndDate(personId, date);
            if (null != omsWorkdata) {
                omsWorkdataReturn.setIsSuccued(true);
                omsWorkdataReturn.setWorkdata(omsWorkdata);
            } else {
                omsWorkdataReturn.setIsSuccued(false);
                omsWorkdataReturn.setWorkdata(null);
                omsWorkdataReturn.setMessage("对不起，没有符合条件的记录!");
            }

        } catch (Exception e) {
            omsWorkdataReturn.setIsSuccued(false);
            log.error(e);
        }
        return omsWorkdataReturn;
    }

    @Override
    public SingleStringReturn isDzjcPerson(String personId) {
        SingleStringReturn singleStringReturn = new SingleStringReturn();
        try {
            String result = omsManager.isDzjcPerson(personId);
            singleStringReturn.setIsSuccued(true);
            singleStringReturn.setSinglestring(result);

        } catch (Exception e) {
            singleStringReturn.setIsSuccued(false);
            singleStringReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return singleStringReturn;
    }

    @Override
    public PersonArrayReturn findPersonsByCertifyAndZone(int certify, String zoneCode) {
        System.out.println(">>>>WS>>>>");
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        try {
            OmsPerson[] omsPerson = omsManager.findPersonsByCertifyAndZone(certify, zoneCode);
            if (omsPerson.length > 0) {
                personArrayReturn.setIsSuccued(true);
                personArrayReturn.setOmsPerson(omsPerson);
            }
        } catch (Exception e) {
            personArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return personArrayReturn;
    }

    @Override
    public ZoneArrayReturn findWxAllOmsZone() {
        ZoneArrayReturn zoneArrayReturn = new ZoneArrayReturn();
        try {
            zoneArrayReturn.setObjarray(omsManager.findWxAllOmsZone());
            zoneArrayReturn.setIsSuccued(true);
            zoneArrayReturn.setMessage("获取成功！");
        } catch (Exception e) {
            zoneArrayReturn.setIsSuccued(false);
            zoneArrayReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return zoneArrayReturn;
    }

    @Override
    public KeyValue[] getZoneInfoBycode(String zoneCode, String type) {
        // This is a pass-through with no envelope or catch. The key-value array, or any exception,
        // goes straight back to the caller.
        return omsManager.getZoneInfoBycode(zoneCode, type);
    }

    @Override
    public ZoneReturn getZoneInfoByPersonid(String personid) {
        // Reports success with a fixed message even when the person has no zone and the object is
        // null. Only an exception gives failure.
        ZoneReturn zoneReturn = new ZoneReturn();
        try {
            zoneReturn.setObj(omsManager.getZoneInfoByPersonid(personid));
            zoneReturn.setIsSuccued(true);
            zoneReturn.setMessage("获取用户区划成功");
        } catch (Exception e) {
            zoneReturn.setIsSuccued(false);
            zoneReturn.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return zoneReturn;
    }

    @Override
    public PersonArrayReturn findPersonsByCertifyAndOuid(int certify, String ouId) {
        PersonArrayReturn personArrayReturn = new PersonArrayReturn();
        personArrayReturn.setIsSuccued(false);
        try {
            OmsPerson[] omsPerson = omsManager.findPersonsByCertifyAndOuid(certify, ouId);
            if (omsPerson.length > 0) {
                personArrayReturn.setIsSuccued(true);
                personArrayReturn.setOmsPerson(omsPerson);
            }
        } catch (Exception e) {
            personArrayReturn.setIsSuccued(false);
            log.error(e);
        }
        return personArrayReturn;
    }
}
