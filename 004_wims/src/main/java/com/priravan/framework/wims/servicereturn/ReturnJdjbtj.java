/*
 * Plain row, extending no base class, used as the element type of the arrayobj array in
 * JdjbtjArrayReturn, holding text fields and one int jbts.
 */
package com.priravan.framework.wims.servicereturn;

public class ReturnJdjbtj {
	/**
	 * A String, not a number, so any text the caller sets is kept as is.
	 */
	private String xuhao;
	private String userName;        //姓名
	private String bm;              //部门
	private String jbrq;            //加班日期
	/**
	 * An int, so it reads as 0 when never set and holds whole numbers only.
	 */
	private int jbts;
	public String getXuhao() {
		return xuhao;
	}
	public void setXuhao(String xuhao) {
		this.xuhao = xuhao;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getBm() {
		return bm;
	}
	public void setBm(String bm) {
		this.bm = bm;
	}
	public String getJbrq() {
		return jbrq;
	}
	public void setJbrq(String jbrq) {
		this.jbrq = jbrq;
	}
	public int getJbts() {
		return jbts;
	}
	public void setJbts(int jbts) {
		this.jbts = jbts;
	}
	
}
