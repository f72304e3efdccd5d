/*
 * Response for a workload report: workLoadArray holds the rows and twelve double fields hold
 * totals that the caller computes and sets. Nothing here sums the rows or checks the totals
 * against each other, so the values reach the reader exactly as the service stored them.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsByPro;

public class WorkLoadStatisticsByProListReturn extends BaseReturn {
	/**
	 * Array of WorkLoadStatisticsByPro rows, kept by reference and null until setWorkLoadArray is
	 * called.
	 */
	private WorkLoadStatisticsByPro[] workLoadArray;
	/**
	 * The nine fields from cehuaheji through qitaheji are parallel totals, each 0.0 until set; the
	 * class does not derive them from workLoadArray.
	 */
	private double cehuaheji;
	private double diaoyanheji;
	private double kaifaheji;
	private double ceshiheji;
	private double shishiheji;
	private double weihuheji;
	private double guanliheji;
	private double zhichiheji;
	private double qitaheji;
	/**
	 * benqiheji, shangqiheji and zongheji are three further totals, each set on its own; no sum
	 * rule links them to one another or to the nine fields above.
	 */
	private double benqiheji;
	private double shangqiheji;
	private double zongheji;
	public WorkLoadStatisticsByPro[] getWorkLoadArray() {
		return workLoadArray;
	}
	public void setWorkLoadArray(WorkLoadStatisticsByPro[] workLoadArray) {
		this.workLoadArray = workLoadArray;
	}
	/**
	 * Each getter and setter reads or writes one total directly with no rounding, so a value such
	 * as 12.5 set here comes back as 12.5.
	 */
	public double getCehuaheji() {
		return cehuaheji;
	}
	public void setCehuaheji(double cehuaheji) {
		this.cehuaheji = cehuaheji;
	}
	public double getDiaoyanheji() {
		return diaoyanheji;
	}
	public void setDiaoyanheji(double diaoyanheji) {
		this.diaoyanheji = diaoyanheji;
	}
	public double getKaifaheji() {
		return kaifaheji;
	}
	public void setKaifaheji(double kaifaheji) {
		this.kaifaheji = kaifaheji;
	}
	public double getCeshiheji() {
		return ceshiheji;
	}
	public void setCeshiheji(double ceshiheji) {
		this.ceshiheji = ceshiheji;
	}
	public double getShishiheji() {
		return shishiheji;
	}
	public void setShishiheji(double shishiheji) {
		this.shishiheji = shishiheji;
	}
	public double getWeihuheji() {
		return weihuheji;
	}
	public void setWeihuheji(double weihuheji) {
		this.weihuheji = weihuheji;
	}
	public double getGuanliheji() {
		return guanliheji;
	}
	public void setGuanliheji(double guanliheji) {
		this.guanliheji = guanliheji;
	}
	public double getZhichiheji() {
		return zhichiheji;
	}
	public void setZhichiheji(double zhichiheji) {
		this.zhichiheji = zhichiheji;
	}
	public double getQitaheji() {
		return qitaheji;
	}
	public void setQitaheji(double qitaheji) {
		this.qitaheji = qitaheji;
	}
	public double getBenqiheji() {
		return benqiheji;
	}
	public void setBenqiheji(double benqiheji) {
		this.benqiheji = benqiheji;
	}
	public double getShangqiheji() {
		return shangqiheji;
	}
	public void setShangqiheji(double shangqiheji) {
		this.shangqiheji = shangqiheji;
	}
	public double getZongheji() {
		return zongheji;
	}
	public void setZongheji(double zongheji) {
		this.zongheji = zongheji;
	}
}
