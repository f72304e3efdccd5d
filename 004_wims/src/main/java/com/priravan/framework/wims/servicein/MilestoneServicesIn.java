/*
 * Groups a proname, a search string and two Dates, sqdate and sqdate1, as a plain bean; the Dates
 * are stored by reference, may each be null, and nothing orders them.
 */
package com.priravan.framework.wims.servicein;

import java.util.Date;

public class MilestoneServicesIn {
	private String proname;
	private Date sqdate;
	private Date sqdate1;
	private String search;
	public String getProname() {
		return proname;
	}
	public void setProname(String proname) {
		this.proname = proname;
	}
	public Date getSqdate() {
		return sqdate;
	}
	public void setSqdate(Date sqdate) {
		this.sqdate = sqdate;
	}
	public Date getSqdate1() {
		return sqdate1;
	}
	public void setSqdate1(Date sqdate1) {
		this.sqdate1 = sqdate1;
	}
	public String getSearch() {
		return search;
	}
	public void setSearch(String search) {
		this.search = search;
	}
}
