/*
 * Declares the department service operations: saving, deleting and moving departments, and looking
 * up departments and OU trees by id, parent id, zone, deptype, person or authority. Every
 * operation except findBussinessOuAndCk4CmbForTest returns a service-return envelope; that one
 * returns a bare KeyValue array.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.KeyValue;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.pojo.OmsDepFjsx;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.servicereturn.DepartmentArrayReturn;
import com.priravan.framework.oms.servicereturn.DepartmentReturn;
import com.priravan.framework.oms.servicereturn.DepartmentWithParentArrayReturn;
import com.priravan.framework.oms.servicereturn.OmsDepFjsxArrayReturn;
import com.priravan.framework.oms.servicereturn.OuTreeArrayReturn;
import com.priravan.framework.oms.servicereturn.ServiceCenterAndPersonsReturn;
import com.priravan.framework.oms.servicereturn.WindowsOuArrayReturn;

import java.util.List;

/**
 * 提供对部门的增删改服务
 */
public interface IDepartmentManagerWS {
	
	BaseReturn  saveDepartment(OmsDepartment department,String updateOu);
	
	BaseReturn  deleteDepartment(String uid);
	
	DepartmentReturn  getDepartmentByUid(String uid);
	
	DepartmentArrayReturn findChildDepartments(String depid);
	
	/**
	 * deptype is the same int level marker that setDeptype writes.
	 */
	DepartmentArrayReturn findSubDepartments(String depid,int deptype);
	
	/**
	 * The department code is checked together with a zone, and the answer comes back only as a
	 * BaseReturn.
	 */
	BaseReturn checkOnly(String depcode,String zone);
	
	DepartmentArrayReturn findDepByPersonid(String personid);
	
	OuTreeArrayReturn findAllOu(String depseq);
	
	OuTreeArrayReturn findAllAgencies();
	
	DepartmentArrayReturn findDepartmentsByParentdepid(String parentdepid);

	/**
	 * 更新部门的级别标示符。
	 * @param deptype
	 * @param wfldepids
	 */
	BaseReturn setDeptype(int deptype, String[] wfldepids);

	/**
	 * moveWflDep2Fl takes a target department id, yhdepid, alongside the department ids.
	 * moveFlDep2Wfl takes only the ids.
	 */
	BaseReturn moveWflDep2Fl(String[] wfldepids, String yhdepid);

	BaseReturn moveFlDep2Wfl(String[] fldepids);
	
	BaseReturn saveAllGroupByChildDepartments(String parentdepid);

	/**
	 * The filter is passed as an OmsDepartment object rather than separate arguments.
	 */
	DepartmentArrayReturn findAllDepartmentsByCondition(
			OmsDepartment omsDepartment);
	
	DepartmentArrayReturn findAllOusByZone(String zone);
	
	DepartmentArrayReturn findAllBussinessOusByZone(String zone);
	
	/**
	 * Authorities come as AmsAppAuthority objects from the ams module and are combined with a
	 * deptype and an OU id.
	 */
	DepartmentArrayReturn findOuByAuthority(AmsAppAuthority[] authorities, int deptype, String ouid);

	DepartmentArrayReturn findAll();

	ServiceCenterAndPersonsReturn findServiceCenterAndPersons(
			String serviceCenterId);

	DepartmentArrayReturn findAllBusinessOu();
	
	DepartmentArrayReturn findChildBusinessOu(String ouid);
	
	BaseReturn saveWindowsOuAfterDelete(String windowdepid, String[] oudepids);
	
	WindowsOuArrayReturn findWindowsOuByWindowsid(String windowsid);

	DepartmentReturn findServiceCenterById(String id);
	
	DepartmentArrayReturn findOuByServiceCenterId(String serviceCenterId);
	
	BaseReturn saveDepAndPerson(OmsDepartment[] deps, String personid);
	
	/**
	 * This is the only operation here that takes a typed List as input, paired with its own
	 * DepartmentWithParentArrayReturn envelope.
	 */
	DepartmentWithParentArrayReturn findDepartmentWithParentArrayByDeplist(
			List<OmsDepartment> deps);
	
	DepartmentArrayReturn findOuAndDepByZone(String zone);
	
	StringReturn saveFjsx(List<OmsDepFjsx> depFjsxs);

	OmsDepFjsxArrayReturn findFjsxByCodeAndDepid(String code, String depid);

	KeyValue[] findBussinessOuAndCk4CmbForTest(String zone);
	
	/**
	 * Both the old and the new name are passed along with the department id.
	 */
	StringReturn updateDepartmentName(String depid,String oldName,String newName);

	StringReturn omsDepartmentTiming();
	DepartmentReturn getDepartmentByDepcodeAndZone(String code, String zone);
	DepartmentArrayReturn findAllOusByZoneKeyWord(String zonekeyword);
}
