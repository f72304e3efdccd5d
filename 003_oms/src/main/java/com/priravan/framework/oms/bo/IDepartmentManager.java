/*
 * Declares the department service contract. Callers pass department ids, depseq strings, zone
 * codes or person ids and get OmsDepartment records back as arrays or lists. Save and delete calls
 * report through a String or boolean result. Tree data comes back as OuTreeItem arrays, key and
 * value pairs as KeyValue arrays, and parent links as OmsDepartmentWithParent. No state is
 * declared at this level.
 */
package com.priravan.framework.oms.bo;

import com.priravan.common.servicereturn.KeyValue;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.pojo.OmsDepFjsx;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsDepartmentWithParent;
import com.priravan.framework.oms.pojo.OmsWindowsOu;
import com.priravan.framework.oms.pojo.OuTreeItem;

import java.util.List;

public interface IDepartmentManager {

	/**
	 * Returns its outcome as a String and declares no checked exception, so a failure can reach
	 * the caller only through that value or an unchecked exception.
	 */
	public abstract String saveDepartment(OmsDepartment department,
			String updateOu);

	public abstract String deleteDepartment(String uid);

	public abstract OmsDepartment getDepartmentByUid(String Uid);

	public abstract List<OmsDepartment> findChildDepartments(String parentdepid);

	/**
	 * Unlike findChildDepartments, which keys on a parent id and returns a List, this takes a
	 * depseq string plus an int deptype filter and returns an array.
	 */
	public abstract OmsDepartment[] findSubDepartments(String depseq, int deptype);

	public abstract String checkOnly(String depcode, String zone);

	public OmsDepartment[] findDepByPersonid(String personId);

	public abstract OuTreeItem[] findAllOu(String depseq);

	public abstract OuTreeItem[] findAllAgencies();

	public abstract OmsDepartment[] findDepartmentsByParentdepid(
			String parentdepid);

	/**
	 * Takes one deptype value and an array of depids, and reports a single boolean for the batch
	 * rather than a result per id.
	 */
	public abstract boolean setDeptype(int deptype, String[] depids);

	/**
	 * moveWflDep2Fl needs a target flid while moveFlDep2Wfl below takes only the ids; both return
	 * void, so callers get no count of moved departments.
	 */
	public abstract void moveWflDep2Fl(String[] departmentIds, String flid);

	public abstract void moveFlDep2Wfl(String[] departmentIds);

	public abstract boolean saveAllGroupByChildDepartments(String parentdepId);

	public OmsDepartment[] findAllDepartmentsByCondition(
			OmsDepartment department);

	public abstract OmsDepartment[] findAllOusByZone(String zoneCode);

	public abstract OmsDepartment[] findAllBussinessOusByZone(String zoneCode);

	/**
	 * Combines a set of AmsAppAuthority entries with a deptype and an ouid, tying this contract to
	 * the ams authority model.
	 */
	OmsDepartment[] findOuByAuthority(AmsAppAuthority[] auths, int deptype,
			String ouid);

	public OmsDepartment[] findAll();

	public Object[] findServiceCenterAndPersons(String bussinessOuId);

	public OmsDepartment[] findAllBusinessOu();

	public OmsDepartment[] findChildBusinessOu(String ouId);

	/**
	 * Takes a windowsId and an array of strings and returns nothing; findWindowsOuByWindowsid
	 * reads back the OmsWindowsOu rows for the same windowsId.
	 */
	public void saveWindowsOuAfterDelete(String windowsId, String[] array);

	public OmsWindowsOu[] findWindowsOuByWindowsid(String windowsId);

	public OmsDepartment findServiceCenterById(String id);

	public OmsDepartment[] findOuByServiceCenterId(String id);

	void saveDepAndPerson(OmsDepartment[] omsDepartments, String personId);

	public OmsDepartmentWithParent findDepartmentWithParentById(String id);

	/**
	 * List counterpart of findDepartmentWithParentById that takes departments already loaded
	 * instead of ids.
	 */
	List<OmsDepartmentWithParent> findDepartmentWithParentArrayByDeplist(
			List<OmsDepartment> list);

	OmsDepartment[] findOuAndDepByZone(String zoneCode);

	public KeyValue[] findBussinessOu4Cmb(String zoneCode);

	public KeyValue[] findBussinessOuAndCk4Cmb(String zoneCode);

	void saveFjsx(List<OmsDepFjsx> fjsxList);

	OmsDepFjsx[] findFjsxByCodeAndDepid(String code, String depid);

	void updateDepartmentName(String depid, String oldName, String newName);

	/**
	 * Takes no arguments and returns nothing, so a caller can only trigger it and can neither
	 * steer nor observe its work.
	 */
	void omsDepartmentTiming();

	OmsDepartment getDepartmentByDepcodeAndZone(String depcode, String zoneCode);

	public OmsDepartment[] findAllOusByZoneKeyWord(String zoneCode);
}
