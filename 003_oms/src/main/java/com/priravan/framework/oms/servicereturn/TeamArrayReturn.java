/*
 * Adds a List of OmsTeam to BaseReturn; the list is shared with the setter's caller, and unset
 * means null rather than empty.
 */
package com.priravan.framework.oms.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsTeam;

import java.util.List;

public class TeamArrayReturn extends BaseReturn{
	private List<OmsTeam> omsTeams;

	public List<OmsTeam> getOmsTeams() {
		return omsTeams;
	}

	public void setOmsTeams(List<OmsTeam> omsTeams) {
		this.omsTeams = omsTeams;
	}

}
