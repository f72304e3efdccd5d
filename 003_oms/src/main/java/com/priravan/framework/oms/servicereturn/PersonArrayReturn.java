/*
 * Adds an OmsPerson array to BaseReturn; the getter returns the stored reference, and null until
 * the setter runs.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsPerson;

public class PersonArrayReturn extends BaseReturn{
	private OmsPerson[] omsPerson;

	public OmsPerson[] getOmsPerson() {
		return omsPerson;
	}

	public void setOmsPerson(OmsPerson[] omsPerson) {
		this.omsPerson = omsPerson;
	}
}
