/*
 * Holds an appid with two column strings, col_bm and col_des, and no validation. The getter is
 * spelled getcol_des with a lower-case c, unlike setCol_des, so callers must use that exact name.
 */
package com.priravan.framework.common.pojo;

public class WbjkColDefDTO {
    
	private String appid;
    private String col_bm;
    private String col_des;
    
	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	
	public String getCol_bm() {
		return col_bm;
	}
	public void setCol_bm(String col_bm) {
		this.col_bm = col_bm;
	}
	
	public String getcol_des() {
		return col_des;
	}
	public void setCol_des(String col_des) {
		this.col_des = col_des;
	}
	/**
	 * Prints all three fields in brackets; unset fields show as null.
	 */
	@Override
	public String toString() {
		return "WbjkColDefDTO [appid=" + appid + ", col_bm=" + col_bm
				+ ", col_des=" + col_des + "]";
	}
    
}
