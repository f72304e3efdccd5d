/*
 * BaseReturn pairing a teamid with an OmsPerson array.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsPerson;

public class PersonArrayReturn extends BaseReturn {
	private String teamid;
	/**
	 * Set apart from teamid, so nothing here checks that these persons match that team.
	 */
	private OmsPerson[] omsPerson;
	public String getTeamid() {
		return teamid;
	}
	public void setTeamid(String teamid) {
		this.teamid = teamid;
	}
	public OmsPerson[] getOmsPerson() {
		return omsPerson;
	}
	public void setOmsPerson(OmsPerson[] omsPerson) {
		this.omsPerson = omsPerson;
	}
}
