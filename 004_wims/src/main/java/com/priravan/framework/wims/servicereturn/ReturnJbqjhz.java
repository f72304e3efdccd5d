/*
 * Plain row holder, extending no base class, with a userName, an xh value, a set of float amounts
 * such as bingjia, shijia, tiaoxiu, jblj and qita, and the String fields beizhu, jbrq and txrq.
 * Each field has one getter and one setter that only read or write it, so nothing is summed or
 * checked here.
 */
package com.priravan.framework.wims.servicereturn;

public class ReturnJbqjhz {
	private String userName;
	private String xh;
	/**
	 * Every float amount defaults to 0.0f, so a value that was never set reads as zero rather than
	 * missing; floats also store decimals such as 0.1 only approximately, so sums built from them
	 * can show small rounding errors.
	 */
	private float bingjia;
	private float chanjia;
	private float sangjia;
	private float shijia;
	private float tiaoxiu;
	private String beizhu;
	private float hcj;
	private float hunjia;
	/**
	 * jbrq and txrq are Strings, so their text is passed through without any date parsing or
	 * checks.
	 */
	private String jbrq;
	private float jblj;
	private float jhsyj;
	private float sjcq;
	private float byjb;
	private float qita;
	private String txrq;
	/**
	 * qita is declared last among the floats but its accessors come first; the order of accessors
	 * in the class has no effect.
	 */
	public float getQita() {
		return qita;
	}
	public void setQita(float qita) {
		this.qita = qita;
	}
	
	public String getBeizhu() {
		return beizhu;
	}
	public float getBingjia() {
		return bingjia;
	}
	public float getByjb() {
		return byjb;
	}
	public float getChanjia() {
		return chanjia;
	}
	public float getHcj() {
		return hcj;
	}
	public float getHunjia() {
		return hunjia;
	}
	public String getJbrq() {
		return jbrq;
	}
	public String getTxrq() {
		return txrq;
	}
	public void setTxrq(String txrq) {
		this.txrq = txrq;
	}
	public float getJhsyj() {
		return jhsyj;
	}
	public float getSangjia() {
		return sangjia;
	}
	public float getShijia() {
		return shijia;
	}
	public float getSjcq() {
		return sjcq;
	}
	public float getTiaoxiu() {
		return tiaoxiu;
	}
	public String getUserName() {
		return userName;
	}
	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}
	public void setBingjia(float bingjia) {
		this.bingjia = bingjia;
	}
	public void setByjb(float byjb) {
		this.byjb = byjb;
	}
	public void setJbrq(String jbrq) {
		this.jbrq = jbrq;
	}
	public float getJblj() {
		return jblj;
	}
	public void setJblj(float jblj) {
		this.jblj = jblj;
	}
	public void setChanjia(float chanjia) {
		this.chanjia = chanjia;
	}
	public void setHcj(float hcj) {
		this.hcj = hcj;
	}
	public void setHunjia(float hunjia) {
		this.hunjia = hunjia;
	}
	public void setJhsyj(float jhsyj) {
		this.jhsyj = jhsyj;
	}
	public void setSangjia(float sangjia) {
		this.sangjia = sangjia;
	}
	public void setShijia(float shijia) {
		this.shijia = shijia;
	}
	public void setSjcq(float sjcq) {
		this.sjcq = sjcq;
	}
	public void setTiaoxiu(float tiaoxiu) {
		this.tiaoxiu = tiaoxiu;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getXh() {
		return xh;
	}
	public void setXh(String xh) {
		this.xh = xh;
	}

}
