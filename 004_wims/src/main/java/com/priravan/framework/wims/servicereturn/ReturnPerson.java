/*
 * BaseReturn holding four String fields, ckrid, ckrmc, ckrbmid and ckrbm, with the same names and
 * types as the matching fields of ReturnCkjl, so values can be copied between them one field at a
 * time.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class ReturnPerson extends BaseReturn {
	private String ckrid;
	private String ckrmc;
	private String ckrbmid;
	private String ckrbm;
	public String getCkrid() {
		return ckrid;
	}
	public void setCkrid(String ckrid) {
		this.ckrid = ckrid;
	}
	public String getCkrmc() {
		return ckrmc;
	}
	public void setCkrmc(String ckrmc) {
		this.ckrmc = ckrmc;
	}
	public String getCkrbmid() {
		return ckrbmid;
	}
	public void setCkrbmid(String ckrbmid) {
		this.ckrbmid = ckrbmid;
	}
	public String getCkrbm() {
		return ckrbm;
	}
	public void setCkrbm(String ckrbm) {
		this.ckrbm = ckrbm;
	}

}
