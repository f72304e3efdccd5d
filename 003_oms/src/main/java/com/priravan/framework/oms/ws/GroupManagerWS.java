/*
 * Exposes group and role management as service calls, handing each request to the IGroupManager
 * held in ibo and wrapping the outcome in a return envelope with a success flag and a message. ibo
 * is the only shared state, so setIbo must run before any service method. Most methods catch
 * Exception, log it and return a failure envelope; findChildGroupByDepid,
 * findChildGroupByDepidAndKeyword and getGroupListByRealname catch only HibernateException.
 * checkAuthBypersonid has no catch. The two person-and-department searches print the stack trace
 * instead.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.oms.bo.IGroupManager;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsGroupApps;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OuTreeItem;
import com.priravan.framework.oms.pojo.PersonAndDepart;
import com.priravan.framework.oms.pojo.PersonAndDepartmentName;
import com.priravan.framework.oms.servicein.OmsGroupAppsArrayIn;
import com.priravan.framework.oms.servicereturn.GroupAppsArrayReturn;
import com.priravan.framework.oms.servicereturn.GroupArrayReturn;
import com.priravan.framework.oms.servicereturn.GroupReturn;
import com.priravan.framework.oms.servicereturn.OuTreeArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonAndDepartArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonAndDepartmentNameArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonArrayReturn;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;

/**
 * 用户群组关系管理。
 * 特点：1、提供群组关系的保存，更新，删除。
 * 2、提供配置群组下的权限。
 * 3、提供群组下人员的操作。
 */
public class GroupManagerWS implements IGroupManagerWS {
	/**
	 * Failures are passed to log.error as the throwable object itself, not as a formatted message
	 * string.
	 */
	private static final Log log = LogFactory.getLog(GroupManagerWS.class);
	/**
	 * While this is null, each call throws NullPointerException. That becomes a failure envelope
	 * where Exception is caught, but it reaches the caller from checkAuthBypersonid and from the
	 * three HibernateException-only methods.
	 */
	private IGroupManager ibo;

	public IGroupManager getIbo() {
		return ibo;
	}

	public void setIbo(IGroupManager ibo) {
		this.ibo = ibo;
	}

	/**
	 * A missing group and an error both give isSuccued false. Only the error case sets a message,
	 * so callers can tell them apart by checking for a message.
	 */
	public GroupReturn getGroupByUid(String uid) {

		GroupReturn gr = new GroupReturn();
		try {

			OmsGroup groupByUid = ibo.getGroupByUid(uid);
			if (null != groupByUid) {
				gr.setIsSuccued(true);
				gr.setOmsGroup(groupByUid);
			} else {
				gr.setIsSuccued(false);
			}
		} catch (Exception e) {
			gr.setIsSuccued(false);
			// The wrapped cause's text is preferred when one exists. A HibernateException whose
			// cause is an SQLException reports the SQLException's message, and an exception with
			// no cause reports its own.
			gr.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());

			log.error(e);
		}
		return gr;
	}
	
	/**
	 * The string returned by ibo.saveGroup becomes the envelope message. If the save throws, that
	 * message is replaced by the error text.
	 */
	public BaseReturn saveGroup(OmsGroup group) {

		BaseReturn br = new BaseReturn();
		try {

			br.setMessage(ibo.saveGroup(group));
			br.setIsSuccued(true);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}
	
	public BaseReturn updateGroup4All(OmsGroup group) {

		BaseReturn br = new BaseReturn();
		try {

			ibo.updateGroup4All(group);
			br.setIsSuccued(true);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	/**
	 * A false result from ibo.deleteGroup is reported as "child groups exist, cannot delete". The
	 * same boolean becomes the success flag.
	 */
	public BaseReturn deleteGroup(String[] uids) {

		BaseReturn br = new BaseReturn();
		try {

			boolean deleteGroup = ibo.deleteGroup(uids);
			if (deleteGroup) {
				br.setMessage("删除成功！");
			} else {
				br.setMessage("有子群组，无法删除！");
			}
			br.setIsSuccued(deleteGroup);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	/**
	 * A null list gives failure with no message, while an empty list gives success with an empty
	 * array. Only HibernateException is caught, so any other runtime exception reaches the caller.
	 */
	public GroupArrayReturn findChildGroupByDepid(String depid) {

		GroupArrayReturn gar = new GroupArrayReturn();
		try {

			List list=ibo.findChildGroupByDepid(depid);
			if (list!=null) {
				gar.setIsSuccued(true);
				gar.setOmsGroup((OmsGroup[])list.toArray(new OmsGroup[0]));
			} else {
				gar.setIsSuccued(false);
				gar.setOmsGroup(null);
			}
		} catch (HibernateException e) {
			log.error(e);
			gar.setIsSuccued(false);
			gar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return gar;
	}

	/**
	 * Success always carries the same fixed "saved" message, whatever the size of the persons
	 * array.
	 */
	public BaseReturn saveGroupPerson(OmsPerson[] persons, String groupid) {

		BaseReturn br=new BaseReturn();
		try {
			ibo.saveGroupPerson(persons, groupid);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public BaseReturn deleteGroupPerson(String[] personids, String groupid) {

		BaseReturn br=new BaseReturn();
		try {
			ibo.deleteGroupPerson(personids, groupid);
			br.setIsSuccued(true);
			br.setMessage("删除成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}


	/**
	 * Unlike the other list lookups, an empty list also counts as failure here. Only a list with
	 * at least one OuTreeItem gives success.
	 */
	public OuTreeArrayReturn findGroupByPID() {

		OuTreeArrayReturn otar=new OuTreeArrayReturn();
		try {
			List list=ibo.findGroupByPID();
			if (null!=list && list.size()>=1) {
				otar.setIsSuccued(true);
				otar.setObjarray((OuTreeItem[])list.toArray(new OuTreeItem[0]));
			} else {
				otar.setIsSuccued(false);
			}
		} catch (Exception e) {
			otar.setIsSuccued(false);
			otar.setObjarray(null);
			otar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return otar;
	}

	
	/**
	 * The list is not null-checked. A null result makes toArray throw NullPointerException, which
	 * the catch reports as a failure with the error text.
	 */
	public OuTreeArrayReturn findAllGroupByParentGroupId(String parentGroupId) {

		OuTreeArrayReturn otar=new OuTreeArrayReturn();
		try {
			List list=ibo.findAllGroupByParentGroupId(parentGroupId);
			otar.setIsSuccued(true);
			otar.setObjarray((OuTreeItem[])list.toArray(new OuTreeItem[0]));
		} catch (Exception e) {
			otar.setIsSuccued(false);
			otar.setObjarray(null);
			otar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return otar;
	}

	/**
	 * The array from ibo is passed through unchanged, so a null array still gives success with a
	 * null objarray.
	 */
	public GroupAppsArrayReturn findAppsByGroupid(String groupid) {

		GroupAppsArrayReturn gaar=new GroupAppsArrayReturn();
		try {
			OmsGroupApps[] appss=ibo.findAppsByGroupid(groupid);
			gaar.setIsSuccued(true);
			gaar.setObjarray(appss);
		} catch (Exception e) {
			gaar.setIsSuccued(false);
			gaar.setObjarray(null);
			gaar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return gaar;
	}

	public BaseReturn saveGroupApps(OmsGroupAppsArrayIn in) {

		BaseReturn br=new BaseReturn();
		try {
			ibo.saveGroupApps(in);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			
			log.error(e);
		}
		return br;
	}
	
	/**
	 * A false result from ibo.saveAllRoleGroupApps is reported as "no role with the same name
	 * found". The boolean itself becomes the success flag.
	 */
	public BaseReturn saveAllRoleGroupApps(OmsGroupAppsArrayIn in) {

		BaseReturn br=new BaseReturn();
		try {
			boolean saveAllRoleGroupApps = ibo.saveAllRoleGroupApps(in);
			if (saveAllRoleGroupApps) {
				br.setMessage("保存成功！");
			} else {
				br.setMessage("没有找到同名角色！");
			}
			br.setIsSuccued(saveAllRoleGroupApps);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			
			log.error(e);
		}
		return br;
	}

	public PersonArrayReturn findPersonByGroupCode(String groupCode) {

		PersonArrayReturn par=new PersonArrayReturn();
		try {
			OmsPerson[] persons=ibo.findPersonByGroupCode(groupCode);
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			par.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return par;
	}
	

	public GroupArrayReturn findGroupByPersonid(String personid) {

		GroupArrayReturn gar=new GroupArrayReturn();
		try {
			OmsGroup[] groups=ibo.findGroupByPersonid(personid);
			gar.setIsSuccued(true);
			gar.setOmsGroup(groups);
		} catch (Exception e) {
			gar.setIsSuccued(false);
			gar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return gar;
	}

	public BaseReturn savePersonGroup(String[] groupids, String personid) {

		BaseReturn br=new BaseReturn();
		try {
			ibo.savePersonGroup(groupids, personid);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public BaseReturn deletePersonGroup(String[] groupids, String personid) {

		BaseReturn br=new BaseReturn();
		try {
			ibo.deletePersonGroup(groupids, personid);
			br.setIsSuccued(true);
			br.setMessage("删除成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public GroupArrayReturn findRolesByids(String[] ids) {

		GroupArrayReturn gar=new GroupArrayReturn();
		try {
			OmsGroup[] groups=ibo.findRolesByids(ids);
			gar.setIsSuccued(true);
			gar.setOmsGroup(groups);
		} catch (Exception e) {
			gar.setIsSuccued(false);
			log.error(e);
			gar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return gar;
	}

	public GroupArrayReturn findAll() {

		GroupArrayReturn gar=new GroupArrayReturn();
		try {
			OmsGroup[] groups=ibo.findAll();
			gar.setIsSuccued(true);
			gar.setOmsGroup(groups);
		} catch (Exception e) {
			gar.setIsSuccued(false);
			log.error(e);
			gar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return gar;
	}

	/**
	 * All the work happens in a single ibo call. This layer only turns its return or exception
	 * into the envelope.
	 */
	public BaseReturn saveAfterDeletePersonRoles(String[] roleids, String personid) {

		BaseReturn br=new BaseReturn();
		try {
			ibo.saveAfterDeletePersonRoles(roleids, personid);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}
	
	/**
	 * The value is set before the flag. If ibo throws, the value stays unset and the message
	 * carries the error.
	 */
	public StringReturn getUpRoleByPersonid(String personid) {

		StringReturn sr=new StringReturn();
		try {
			sr.setValue(ibo.getUpRoleByPersonid(personid));
			sr.setIsSuccued(true);
			
		} catch (Exception e) {
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			
			log.error(e);
		}
		return sr;
	}
	
	/**
	 * The list from ibo is copied into an OmsPerson array. A null list throws NullPointerException
	 * here, and the catch reports it as a failure.
	 */
	public PersonArrayReturn getDownRolePersons(String personId) {

		PersonArrayReturn par=new PersonArrayReturn();
		try {
			List downRolePersons=ibo.getDownRolePersons(personId);
			par.setIsSuccued(true);
			par.setOmsPerson((OmsPerson[])downRolePersons.toArray(new OmsPerson[0]));
		} catch (Exception e) {
			par.setIsSuccued(false);
			par.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			
			log.error(e);
		}
		return par;
	}

	/**
	 * No envelope and no catch: the raw boolean from ibo is returned, and any exception reaches
	 * the caller.
	 */
	public boolean checkAuthBypersonid(String personid, String appCode, String authCode) {

		return ibo.checkAuthBypersonid(personid, appCode, authCode);
	}
	
	public GroupArrayReturn findRoleByPersonAndOu(String personid, String ouid) {

		GroupArrayReturn gar=new GroupArrayReturn();
		try {
			List list=ibo.findRoleByPersonAndOu(personid,ouid);
			gar.setIsSuccued(true);
			gar.setOmsGroup((OmsGroup[])list.toArray(new OmsGroup[0]));
		} catch (Exception e) {
			gar.setIsSuccued(false);
			
			gar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return gar;
	}

	/**
	 * Unlike getGroupByUid, a null group still gives isSuccued true, with a null omsGroup.
	 */
	public GroupReturn findGroupByGroupcode(String groupcode){
		GroupReturn gr=new GroupReturn();
		try {
			OmsGroup group=ibo.findGroupByGroupcode(groupcode);
			gr.setIsSuccued(true);
			gr.setOmsGroup(group);
		} catch (Exception e) {
			gr.setIsSuccued(false);
			gr.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return gr;
	}

	/**
	 * This follows findChildGroupByDepid with an added keyword filter. A null list gives failure,
	 * an empty list gives success, and only HibernateException is caught.
	 */
	public GroupArrayReturn findChildGroupByDepidAndKeyword(String depid,String keyword){
		GroupArrayReturn gar=new GroupArrayReturn();
		try {
			List list=ibo.findChildGroupByDepidAndKeyword(depid,keyword);
			if (list!=null) {
				gar.setIsSuccued(true);
				gar.setOmsGroup((OmsGroup[])list.toArray(new OmsGroup[0]));
			} else {
				gar.setIsSuccued(false);
				gar.setOmsGroup(null);
			}
		} catch (HibernateException e) {
			log.error(e);
			gar.setIsSuccued(false);
			gar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return gar;
	}
	
	/**
	 * A null result gives failure with a "no matching persons" message. On an exception, the stack
	 * trace goes to standard error rather than the logger, and no message is set.
	 */
	public PersonAndDepartmentNameArrayReturn findPersonAndDepByGroupCode(String groupCode,String realname,String depName){
		PersonAndDepartmentNameArrayReturn padnar=new PersonAndDepartmentNameArrayReturn();
		try {
			PersonAndDepartmentName[] names=ibo.findPersonAndDepByGroupCode(groupCode,realname,depName);
			if (names!=null) {
				padnar.setIsSuccued(true);
				padnar.setArr(names);
			} else {
				padnar.setIsSuccued(false);
				padnar.setArr(null);
				padnar.setMessage("对不起，没有符合条件的人员!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			padnar.setIsSuccued(false);
		}
		return padnar;
	}

	/**
	 * The success flag carries ibo's answer, so false can come from that answer or from an error.
	 * Only the error case sets a message.
	 */
	public BaseReturn findGroupcodeIsHas(String groupcode){
		BaseReturn br=new BaseReturn();
		try {
			br.setIsSuccued(ibo.findGroupcodeIsHas(groupcode));
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	/**
	 * This mirrors findPersonAndDepByGroupCode with an extra depId argument. The null check,
	 * message and stack-trace handling are the same.
	 */
	public PersonAndDepartArrayReturn getPerAndDepByCondition(String groupCode,
			String realname,String depName, String depId) {
		PersonAndDepartArrayReturn padar=new PersonAndDepartArrayReturn();
		try{
			PersonAndDepart[] perAndDepByCondition=ibo.getPerAndDepByCondition(groupCode,
					 realname,depName,depId);
			if (perAndDepByCondition!=null) {
				padar.setIsSuccued(true);
				padar.setArr(perAndDepByCondition);
			} else {
				padar.setIsSuccued(false);
				padar.setArr(null);
				padar.setMessage("对不起，没有符合条件的人员!");
			}
		}catch (Exception e) {
			e.printStackTrace();
			padar.setIsSuccued(false);
		}
		return padar;
	}

	/**
	 * A null list gives failure with no message, and an empty list gives success. Only
	 * HibernateException is caught.
	 */
	public GroupArrayReturn getGroupListByRealname(String realname) {
		GroupArrayReturn gar=new GroupArrayReturn();
		try {
			List list=ibo.getGroupListByRealname(realname);
			if (list!=null) {
				gar.setIsSuccued(true);
				gar.setOmsGroup((OmsGroup[])list.toArray(new OmsGroup[0]));
			} else {
				gar.setIsSuccued(false);
				gar.setOmsGroup(null);
			}
		} catch (HibernateException e) {
			log.error(e);
			gar.setIsSuccued(false);
			gar.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return gar;
	}

}
