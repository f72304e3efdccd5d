/*
 * Exposes department and organisational-unit operations as a web-service facade over an injected
 * IDepartmentManager business object, held in the ibo field. Each method forwards its arguments to
 * the method of the same name on ibo, except findBussinessOuAndCk4CmbForTest, which calls
 * findBussinessOuAndCk4Cmb, and wraps the outcome in a fresh return object with a success flag, a
 * message and the payload. Most methods catch any exception, log it and report it as a failed
 * result, so callers see errors as data rather than faults. The only shared state is ibo, which
 * must be injected through setIbo before any service method runs.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.exception.PriravanException;
import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.KeyValue;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.oms.bo.IDepartmentManager;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.pojo.OmsDepFjsx;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsWindowsOu;
import com.priravan.framework.oms.pojo.OuTreeItem;
import com.priravan.framework.oms.pojo.ServiceCenterPerson;
import com.priravan.framework.oms.servicereturn.DepartmentArrayReturn;
import com.priravan.framework.oms.servicereturn.DepartmentReturn;
import com.priravan.framework.oms.servicereturn.DepartmentWithParentArrayReturn;
import com.priravan.framework.oms.servicereturn.OmsDepFjsxArrayReturn;
import com.priravan.framework.oms.servicereturn.OuTreeArrayReturn;
import com.priravan.framework.oms.servicereturn.ServiceCenterAndPersonsReturn;
import com.priravan.framework.oms.servicereturn.WindowsOuArrayReturn;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no per-call state of its own: every method builds a new return object, so results from
 * different calls never share an instance.
 */
public class DepartmentManagerWS implements IDepartmentManagerWS {
	/**
	 * Each catch block passes the exception itself to error(Object), so the logged text is
	 * whatever that logging backend makes of the object, with no separate throwable argument.
	 */
	private static final Log log = LogFactory.getLog(DepartmentManagerWS.class);

	/**
	 * The single collaborator that does all the real work; if it is still null, calls inside a try
	 * block come back as failed results with the prefixed message, while the three methods without
	 * a try block throw the NullPointerException to their caller.
	 */
	private IDepartmentManager ibo;

	public IDepartmentManager getIbo() {
		return ibo;
	}

	public void setIbo(IDepartmentManager ibo) {
		this.ibo = ibo;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#getDepartmentByUid(java.lang.String)
	 */
	@Override
	public DepartmentReturn getDepartmentByUid(String uid) {
		DepartmentReturn dr = new DepartmentReturn();
		// No try block here, so any exception from the business layer, including one from a null
		// ibo, goes straight to the caller instead of becoming a failed result.
		OmsDepartment departmentByUid = ibo.getDepartmentByUid(uid);
		// A missing department is the only failure case: the result then carries neither a message
		// nor a department, only the false flag.
		if (departmentByUid == null) {
			dr.setIsSuccued(false);
		} else {
			dr.setIsSuccued(true);
			dr.setOmsDepartment(departmentByUid);
		}
		return dr;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#saveDepartment(com.priravan.framework.oms.pojo.OmsDepartment, java.lang.String)
	 */
	@Override
	public BaseReturn saveDepartment(OmsDepartment department, String updateOu) {

		BaseReturn br = new BaseReturn();

		try {
			// The business layer reports the outcome as a message string rather than by a flag, so
			// success has to be inferred from its text below.
			String message = ibo.saveDepartment(department, updateOu);

			// Only this exact literal marks failure; any other string, including null, is treated
			// as success and passed through unchanged as the message.
			if ("代码已存在!".equals(message)) {
				br.setIsSuccued(false);
			} else {
				br.setIsSuccued(true);
			}

			br.setMessage(message);
		} catch (PriravanException e) {
			br.setIsSuccued(false);
			br.setMessage(e.getMessage());
		} catch (Exception e) {
			br.setIsSuccued(false);
			// The message prefers the cause's text when there is one: an exception wrapping a
			// cause whose message is "X" yields the prefix followed by "X", while an exception
			// with no cause contributes its own message, and a null message appears as "null".
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;

	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#deleteDepartment(java.lang.String)
	 */
	@Override
	public BaseReturn deleteDepartment(String id) {

		BaseReturn br = new BaseReturn();
		try {
			// The delete outcome is again carried only by the returned text, whatever it is, and
			// that text becomes the result message in both branches.
			String message = ibo.deleteDepartment(id);

			// The logic is the reverse of saveDepartment: only this exact success literal counts
			// as success, so any other text, or a null message, makes the result a failure.
			if ("删除成功!".equals(message)) {
				br.setIsSuccued(true);
			} else {
				br.setIsSuccued(false);
			}

			br.setMessage(message);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;

	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findChildDepartments(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findChildDepartments(String parentId) {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();

		try {
			// Unlike the sibling methods, this business call returns a raw List, which must hold
			// only OmsDepartment objects for the conversion below to work.
			List list = ibo.findChildDepartments(parentId);
			// A null list means failure, but an empty list is a success with a zero-length array,
			// so callers must tell "no children" from "lookup failed" by the flag.
			if (list == null) {
				dar.setIsSuccued(false);
				dar.setOmsDepartment(null);
			} else {
				dar.setIsSuccued(true);
				// If the list held any element that is not an OmsDepartment, toArray throws
				// ArrayStoreException, which the catch below turns into a failed result.
				dar.setOmsDepartment((OmsDepartment[]) list.toArray(new OmsDepartment[0]));
			}
		} catch (Exception e) {
			dar.setIsSuccued(false);
			dar.setOmsDepartment(null);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findSubDepartments(java.lang.String, int)
	 */
	@Override
	public DepartmentArrayReturn findSubDepartments(String parentId, int deptype) {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();

		try {
			// There is no null check here, so a null array from the business layer is still
			// reported as success with a null payload.
			OmsDepartment[] departments = ibo.findSubDepartments(parentId, deptype);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return dar;

	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#saveAllGroupByChildDepartments(java.lang.String)
	 */
	@Override
	public BaseReturn saveAllGroupByChildDepartments(String id) {

		BaseReturn br = new BaseReturn();
		try {
			// The boolean doubles as the success flag; when it is false the result gets an
			// explanatory message, and when true no message is set at all.
			boolean saveAllGroupByChildDepartments = ibo.saveAllGroupByChildDepartments(id);

			if (!saveAllGroupByChildDepartments) {
				br.setMessage("没有找到要初始化角色的部门！");
			}

			br.setIsSuccued(saveAllGroupByChildDepartments);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#checkOnly(java.lang.String, java.lang.String)
	 */
	@Override
	public BaseReturn checkOnly(String code, String zone) {

		BaseReturn br = new BaseReturn();
		try {
			// The code check answers with text, and only the one literal compared below means the
			// code is available.
			String message = ibo.checkOnly(code, zone);
			// Any other text, including null, is a failure whose reason is the returned message
			// itself, set on the next lines.
			if ("机构代码可以使用！".equals(message)) {
				br.setIsSuccued(true);
			} else {
				br.setIsSuccued(false);
			}
			br.setMessage(message);

		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findDepByPersonid(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findDepByPersonid(String personId) {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// Null means failure with no message, while an empty array counts as success,
			// mirroring findChildDepartments.
			OmsDepartment[] departments = ibo.findDepByPersonid(personId);
			if (null == departments) {
				dar.setIsSuccued(false);
				dar.setOmsDepartment(null);
			} else {
				dar.setIsSuccued(true);
				dar.setOmsDepartment(departments);
			}

		} catch (Exception e) {
			dar.setIsSuccued(false);
			dar.setOmsDepartment(null);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAllOu(java.lang.String)
	 */
	@Override
	public OuTreeArrayReturn findAllOu(String depseq) {

		OuTreeArrayReturn otar = new OuTreeArrayReturn();
		try {
			OuTreeItem[] items = ibo.findAllOu(depseq);
			// The flag follows the null test, but the array is stored in both branches, so on
			// failure the payload is null either way.
			if (null == items) {
				otar.setIsSuccued(false);
			} else {
				otar.setIsSuccued(true);
			}
			otar.setObjarray(items);
		} catch (Exception e) {
			otar.setIsSuccued(false);
			otar.setObjarray(null);
			otar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return otar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAllAgencies()
	 */
	@Override
	public OuTreeArrayReturn findAllAgencies() {

		OuTreeArrayReturn otar = new OuTreeArrayReturn();
		try {
			// Same null-to-failure rule as findAllOu; only the business call differs.
			OuTreeItem[] items = ibo.findAllAgencies();
			if (null == items) {
				otar.setIsSuccued(false);
			} else {
				otar.setIsSuccued(true);
			}
			otar.setObjarray(items);
		} catch (Exception e) {
			otar.setIsSuccued(false);
			otar.setObjarray(null);
			otar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return otar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findDepartmentsByParentdepid(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findDepartmentsByParentdepid(String parentDepId) {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// No null check: whatever the business layer returns, null included, is reported as
			// success.
			OmsDepartment[] departments = ibo.findDepartmentsByParentdepid(parentDepId);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#setDeptype(int, java.lang.String[])
	 */
	@Override
	public BaseReturn setDeptype(int type, String[] ids) {
		BaseReturn br = new BaseReturn();

		try {
			// The boolean decides both the flag and which of two fixed messages is set, so unlike
			// saveAllGroupByChildDepartments a message is present on success too.
			boolean setDeptype = ibo.setDeptype(type, ids);

			if (setDeptype) {
				br.setMessage("设置成功！");
			} else {
				br.setMessage("未找到相关组织机构！");
			}

			br.setIsSuccued(setDeptype);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#moveWflDep2Fl(java.lang.String[], java.lang.String)
	 */
	@Override
	public BaseReturn moveWflDep2Fl(String[] ids, String parentId) {

		BaseReturn br = new BaseReturn();
		try {
			// The business call returns nothing, so success means only that no exception was
			// thrown; the fixed success message is set regardless of how many ids were moved.
			ibo.moveWflDep2Fl(ids, parentId);
			br.setIsSuccued(true);
			br.setMessage("设置成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#moveFlDep2Wfl(java.lang.String[])
	 */
	@Override
	public BaseReturn moveFlDep2Wfl(String[] ids) {

		BaseReturn br = new BaseReturn();
		try {
			// As with moveWflDep2Fl, reaching the next line without an exception is the only
			// evidence of success.
			ibo.moveFlDep2Wfl(ids);
			br.setIsSuccued(true);
			br.setMessage("设置成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAllDepartmentsByCondition(com.priravan.framework.oms.pojo.OmsDepartment)
	 */
	@Override
	public DepartmentArrayReturn findAllDepartmentsByCondition(OmsDepartment department) {
		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// The department argument is handed on as the search condition; a null result is still
			// reported as success.
			OmsDepartment[] departments = ibo.findAllDepartmentsByCondition(department);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAllOusByZone(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findAllOusByZone(String zone) {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// Same pass-through as the other zone lookups: any returned array, null or empty, is a
			// success.
			OmsDepartment[] departments = ibo.findAllOusByZone(zone);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAllBussinessOusByZone(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findAllBussinessOusByZone(String zone) {
		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// Identical wrapping to findAllOusByZone; only the business method called differs.
			OmsDepartment[] departments = ibo.findAllBussinessOusByZone(zone);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findOuByAuthority(com.priravan.framework.oms.common.AmsAppAuthority[], int, java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findOuByAuthority(AmsAppAuthority[] authoritys, int deptype, String ouid) {
		DepartmentArrayReturn dar = new DepartmentArrayReturn();

		try {
			// All three arguments are forwarded unchanged, and the result array is passed through
			// without a null check.
			OmsDepartment[] departments = ibo.findOuByAuthority(authoritys, deptype, ouid);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}

		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAll()
	 */
	@Override
	public DepartmentArrayReturn findAll() {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// Returns every department the business layer yields, null included, under a success
			// flag.
			OmsDepartment[] departments = ibo.findAll();
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findServiceCenterAndPersons(java.lang.String)
	 */
	@Override
	public ServiceCenterAndPersonsReturn findServiceCenterAndPersons(String serviceCenterId) {

		ServiceCenterAndPersonsReturn scapr = new ServiceCenterAndPersonsReturn();
		try {
			// The business layer packs two arrays into one Object array: index 0 holds the
			// OmsDepartment array and index 1 the ServiceCenterPerson array.
			Object[] os = ibo.findServiceCenterAndPersons(serviceCenterId);
			scapr.setIsSuccued(true);
			// A null os, a shorter array or elements of other types throw NullPointerException,
			// ArrayIndexOutOfBoundsException or ClassCastException here, all of which the catch
			// turns into a failed result.
			scapr.setOmsDepartments((OmsDepartment[]) os[0]);
			scapr.setServiceCenterPersons((ServiceCenterPerson[]) os[1]);

		} catch (Exception e) {
			scapr.setIsSuccued(false);
			// The stack trace is printed to standard error as well as being logged, so the failure
			// appears in two places.
			e.printStackTrace();
			log.error(e);
			scapr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}

		return scapr;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAllBusinessOu()
	 */
	@Override
	public DepartmentArrayReturn findAllBusinessOu() {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();

		try {
			// No null check, so an empty or null array both come back as success.
			OmsDepartment[] departments = ibo.findAllBusinessOu();
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			e.printStackTrace();
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findChildBusinessOu(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findChildBusinessOu(String parentId) {

		DepartmentArrayReturn dar = new DepartmentArrayReturn();

		try {
			// The parentId is forwarded unchanged and its children are passed through as returned.
			OmsDepartment[] departments = ibo.findChildBusinessOu(parentId);

			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);

		} catch (Exception e) {
			e.printStackTrace();
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;

	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#saveWindowsOuAfterDelete(java.lang.String, java.lang.String[])
	 */
	@Override
	public BaseReturn saveWindowsOuAfterDelete(String windowsId, String[] ous) {
		BaseReturn br = new BaseReturn();

		try {
			// Both arguments go to the business layer in one call; success and the fixed message
			// depend only on no exception being thrown.
			ibo.saveWindowsOuAfterDelete(windowsId, ous);
			br.setIsSuccued(true);
			br.setMessage("设置成功！");
		} catch (Exception e) {
			e.printStackTrace();
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;

	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findWindowsOuByWindowsid(java.lang.String)
	 */
	@Override
	public WindowsOuArrayReturn findWindowsOuByWindowsid(String windowsId) {
		WindowsOuArrayReturn woar = new WindowsOuArrayReturn();

		try {
			// The returned window-unit array is stored as is, null included, under a success flag.
			OmsWindowsOu[] ous = ibo.findWindowsOuByWindowsid(windowsId);

			woar.setIsSuccued(true);
			woar.setWindowsOus(ous);
		} catch (Exception e) {
			e.printStackTrace();
			woar.setIsSuccued(false);
			log.error(e);
			woar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return woar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findServiceCenterById(java.lang.String)
	 */
	@Override
	public DepartmentReturn findServiceCenterById(String id) {
		DepartmentReturn dr = new DepartmentReturn();
		try {
			// Unlike getDepartmentByUid, a null department here is still a success, so callers
			// must check the payload, not just the flag.
			OmsDepartment department = ibo.findServiceCenterById(id);
			dr.setIsSuccued(true);
			dr.setOmsDepartment(department);
		} catch (Exception e) {
			e.printStackTrace();
			dr.setIsSuccued(false);
			log.error(e);
			dr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dr;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findOuByServiceCenterId(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findOuByServiceCenterId(String serviceCenterId) {
		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// Departments for the given service centre pass through without a null check.
			OmsDepartment[] departments = ibo.findOuByServiceCenterId(serviceCenterId);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			e.printStackTrace();
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#saveDepAndPerson(com.priravan.framework.oms.pojo.OmsDepartment[], java.lang.String)
	 */
	@Override
	public BaseReturn saveDepAndPerson(OmsDepartment[] departments, String personId) {

		BaseReturn br = new BaseReturn();

		try {
			// On success no message is set; a message appears only on failure.
			ibo.saveDepAndPerson(departments, personId);
			br.setIsSuccued(true);
		} catch (Exception e) {
			e.printStackTrace();
			br.setIsSuccued(false);
			log.error(e);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}

		return br;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findDepartmentWithParentArrayByDeplist(java.util.List)
	 */
	@Override
	public DepartmentWithParentArrayReturn findDepartmentWithParentArrayByDeplist(List<OmsDepartment> list) {
		DepartmentWithParentArrayReturn dwpar = new DepartmentWithParentArrayReturn();
		try {
			// The list is set before the flag, so if the business call throws, the department list
			// is never assigned and the flag ends up false.
			dwpar.setDepartmentlist(ibo.findDepartmentWithParentArrayByDeplist(list));
			dwpar.setIsSuccued(true);
		} catch (Exception e) {
			e.printStackTrace();
			dwpar.setIsSuccued(false);
			log.error(e);
			dwpar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dwpar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findOuAndDepByZone(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findOuAndDepByZone(String zone) {
		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// The zone's units and departments come back in one array, passed through unchanged.
			OmsDepartment[] departments = ibo.findOuAndDepByZone(zone);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			e.printStackTrace();
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findFjsxByCodeAndDepid(java.lang.String, java.lang.String)
	 */
	@Override
	public OmsDepFjsxArrayReturn findFjsxByCodeAndDepid(String code, String depId) {
		OmsDepFjsxArrayReturn odfar = new OmsDepFjsxArrayReturn();
		try {
			// Both the code and the department id are forwarded; the resulting array is stored
			// without a null check.
			OmsDepFjsx[] fjsxs = ibo.findFjsxByCodeAndDepid(code, depId);
			odfar.setIsSuccued(true);
			odfar.setObjArray(fjsxs);
		} catch (Exception e) {
			e.printStackTrace();
			odfar.setIsSuccued(false);
			log.error(e);
			odfar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}

		return odfar;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#saveFjsx(java.util.List)
	 */
	@Override
	public StringReturn saveFjsx(List<OmsDepFjsx> list) {
		StringReturn sr = new StringReturn();
		try {
			// The business call returns nothing; success means no exception was thrown.
			ibo.saveFjsx(list);
			sr.setIsSuccued(true);
		} catch (Exception e) {
			sr.setIsSuccued(false);
			e.printStackTrace();
			log.error(e);
			// This method uses its own message prefix instead of the generic service-error prefix,
			// but picks the cause's message over the exception's own in the same way.
			sr.setMessage("机构附加属性保存失败：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findBussinessOuAndCk4CmbForTest(java.lang.String)
	 */
	@Override
	public KeyValue[] findBussinessOuAndCk4CmbForTest(String zone) {

		// No wrapping or exception handling: the key-value array, or any exception, goes straight
		// back to the caller, and the business method called has a different name from this one.
		return ibo.findBussinessOuAndCk4Cmb(zone);
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#updateDepartmentName(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public StringReturn updateDepartmentName(String depId, String oldName, String newName) {
		StringReturn sr = new StringReturn();
		try {
			// The old and new names are both forwarded, leaving any comparison between them to the
			// business layer.
			ibo.updateDepartmentName(depId, oldName, newName);
			sr.setIsSuccued(true);
			// On success the value carries the fixed literal "success", which the other
			// StringReturn methods in this class never set.
			sr.setValue("success");
		} catch (Exception e) {
			e.printStackTrace();
			sr.setIsSuccued(false);
			log.error(e);
			sr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#omsDepartmentTiming()
	 */
	@Override
	public StringReturn omsDepartmentTiming() {
		StringReturn sr = new StringReturn();
		// No try block here, so an exception from the business call propagates to the caller
		// instead of producing a failed result; reaching the next line means success.
		ibo.omsDepartmentTiming();
		sr.setIsSuccued(true);
		return sr;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#getDepartmentByDepcodeAndZone(java.lang.String, java.lang.String)
	 */
	@Override
	public DepartmentReturn getDepartmentByDepcodeAndZone(String depCode, String zone) {
		DepartmentReturn dr = new DepartmentReturn();
		try {
			// A lookup that finds nothing still yields success with a null department, unlike
			// getDepartmentByUid.
			OmsDepartment departmentByDepcodeAndZone = ibo.getDepartmentByDepcodeAndZone(depCode, zone);
			dr.setIsSuccued(true);
			dr.setOmsDepartment(departmentByDepcodeAndZone);
		} catch (Exception e) {
			e.printStackTrace();
			dr.setIsSuccued(false);
			log.error(e);
			dr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dr;
	}

	/* (non-Javadoc)
	 * @see com.priravan.framework.oms.ws.IDepartmentManagerWS#findAllOusByZoneKeyWord(java.lang.String)
	 */
	@Override
	public DepartmentArrayReturn findAllOusByZoneKeyWord(String keyWord) {
		DepartmentArrayReturn dar = new DepartmentArrayReturn();
		try {
			// The keyword is passed as the sole argument, and the result is wrapped like the other
			// zone lookups.
			OmsDepartment[] departments = ibo.findAllOusByZoneKeyWord(keyWord);
			dar.setIsSuccued(true);
			dar.setOmsDepartment(departments);
		} catch (Exception e) {
			dar.setIsSuccued(false);
			log.error(e);
			dar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return dar;
	}

}
