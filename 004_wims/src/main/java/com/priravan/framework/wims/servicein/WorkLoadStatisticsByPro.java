/*
 * Holds per-project figures, proId and proName with nine double workload categories and five total
 * fields, as a plain bean. All numbers start at 0.0 and no accessor computes anything, so every
 * total holds only what a caller set.
 */
package com.priravan.framework.wims.servicein;

public class WorkLoadStatisticsByPro {
	private String proId;
	private String proName;
	/**
	 * The nine category fields from cehuaWorkLoad to qitaWorkLoad are independent: setting
	 * kaifaWorkLoad to 8.0 leaves every total at its old value, 0.0 on a fresh instance.
	 */
	private double cehuaWorkLoad;
	private double diaoyanWorkLoad;
	private double kaifaWorkLoad;
	private double ceshiWorkLoad;
	private double shishiWorkLoad;
	private double weihuWorkLoad;
	private double guanliWorkLoad;
	private double zhichiWorkLoad;
	private double qitaWorkLoad;
	/**
	 * oldTotal, newTotalByH, newTotalByD, totalByD and totalByM are derived neither from the
	 * categories nor from each other; any relation between them is up to the code that fills this
	 * object.
	 */
	private double oldTotal;
	/**
	 * As doubles, sums placed here carry binary rounding: 0.1 + 0.2 computed in double and stored
	 * reads back as 0.30000000000000004.
	 */
	private double newTotalByH;
	private double newTotalByD;
	private double totalByD;
	private double totalByM;
	public String getProId() {
		return proId;
	}
	public void setProId(String proId) {
		this.proId = proId;
	}
	public String getProName() {
		return proName;
	}
	public void setProName(String proName) {
		this.proName = proName;
	}
	public double getCehuaWorkLoad() {
		return cehuaWorkLoad;
	}
	public void setCehuaWorkLoad(double cehuaWorkLoad) {
		this.cehuaWorkLoad = cehuaWorkLoad;
	}
	public double getDiaoyanWorkLoad() {
		return diaoyanWorkLoad;
	}
	public void setDiaoyanWorkLoad(double diaoyanWorkLoad) {
		this.diaoyanWorkLoad = diaoyanWorkLoad;
	}
	public double getKaifaWorkLoad() {
		return kaifaWorkLoad;
	}
	public void setKaifaWorkLoad(double kaifaWorkLoad) {
		this.kaifaWorkLoad = kaifaWorkLoad;
	}
	public double getCeshiWorkLoad() {
		return ceshiWorkLoad;
	}
	public void setCeshiWorkLoad(double ceshiWorkLoad) {
		this.ceshiWorkLoad = ceshiWorkLoad;
	}
	public double getShishiWorkLoad() {
		return shishiWorkLoad;
	}
	public void setShishiWorkLoad(double shishiWorkLoad) {
		this.shishiWorkLoad = shishiWorkLoad;
	}
	public double getWeihuWorkLoad() {
		return weihuWorkLoad;
	}
	public void setWeihuWorkLoad(double weihuWorkLoad) {
		this.weihuWorkLoad = weihuWorkLoad;
	}
	public double getGuanliWorkLoad() {
		return guanliWorkLoad;
	}
	public void setGuanliWorkLoad(double guanliWorkLoad) {
		this.guanliWorkLoad = guanliWorkLoad;
	}
	public double getZhichiWorkLoad() {
		return zhichiWorkLoad;
	}
	public void setZhichiWorkLoad(double zhichiWorkLoad) {
		this.zhichiWorkLoad = zhichiWorkLoad;
	}
	public double getQitaWorkLoad() {
		return qitaWorkLoad;
	}
	public void setQitaWorkLoad(double qitaWorkLoad) {
		this.qitaWorkLoad = qitaWorkLoad;
	}
	public double getOldTotal() {
		return oldTotal;
	}
	public void setOldTotal(double oldTotal) {
		this.oldTotal = oldTotal;
	}
	public double getNewTotalByH() {
		return newTotalByH;
	}
	public void setNewTotalByH(double newTotalByH) {
		this.newTotalByH = newTotalByH;
	}
	public double getNewTotalByD() {
		return newTotalByD;
	}
	public void setNewTotalByD(double newTotalByD) {
		this.newTotalByD = newTotalByD;
	}
	public double getTotalByD() {
		return totalByD;
	}
	public void setTotalByD(double totalByD) {
		this.totalByD = totalByD;
	}
	public double getTotalByM() {
		return totalByM;
	}
	public void setTotalByM(double totalByM) {
		this.totalByM = totalByM;
	}
}
