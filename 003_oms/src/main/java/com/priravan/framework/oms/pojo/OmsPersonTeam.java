/*
 * Links a person id to a team id, with the row's own string id.
 */
package com.priravan.framework.oms.pojo;

/**
 * 人员专班关系
 */
public class OmsPersonTeam implements java.io.Serializable {
	private String id;
	private String personid;
	/**
	 * teamid holds an OmsTeam id as a plain string rather than an object reference.
	 */
	private String teamid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}

	public String getTeamid() {
		return teamid;
	}

	public void setTeamid(String teamid) {
		this.teamid = teamid;
	}
}
