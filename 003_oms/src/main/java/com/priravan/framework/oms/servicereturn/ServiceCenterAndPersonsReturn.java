/*
 * Returns two independent arrays on top of BaseReturn, one of departments and one of
 * ServiceCenterPerson entries. Nothing here matches one to the other or keeps their lengths in
 * step.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.ServiceCenterPerson;

public class ServiceCenterAndPersonsReturn extends BaseReturn {
	private OmsDepartment[] omsDepartments;// 所有的部门

	/**
	 * Set separately from omsDepartments, so either array may be null while the other is filled.
	 */
	private ServiceCenterPerson[] serviceCenterPersons;
	
	public OmsDepartment[] getOmsDepartments() {
		return omsDepartments;
	}

	public void setOmsDepartments(OmsDepartment[] omsDepartments) {
		this.omsDepartments = omsDepartments;
	}

	public ServiceCenterPerson[] getServiceCenterPersons() {
		return serviceCenterPersons;
	}

	public void setServiceCenterPersons(
			ServiceCenterPerson[] serviceCenterPersons) {
		this.serviceCenterPersons = serviceCenterPersons;
	}

}
