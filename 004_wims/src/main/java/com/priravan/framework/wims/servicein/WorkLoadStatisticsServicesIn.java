/*
 * Holds per-person figures under a realname, with an ischeck flag, four long task counts and four
 * float workloads, as a plain bean whose numbers start at 0 and flag at false.
 */
package com.priravan.framework.wims.servicein;

public class WorkLoadStatisticsServicesIn {
	private String realname;
	private boolean ischeck;
	/**
	 * taskCount is not computed from highTaskCount, mediumTaskCount and lowTaskCount: setting
	 * those to 2, 3 and 1 leaves taskCount at 0 until it is set to 6 explicitly.
	 */
	private long taskCount;
	private long highTaskCount;
	private long mediumTaskCount;
	private long lowTaskCount;
	/**
	 * taskWorkLoad likewise stands apart from highTaskWorkLoad, mediumTaskWorkLoad and
	 * lowTaskWorkLoad; all four are float, the same type as task_workload in WimsTaskmgr, so sums
	 * of them round.
	 */
	private float taskWorkLoad;
	private float highTaskWorkLoad;
	private float mediumTaskWorkLoad;
	private float lowTaskWorkLoad;
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public boolean isIscheck() {
		return ischeck;
	}
	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}
	public long getTaskCount() {
		return taskCount;
	}
	public void setTaskCount(long taskCount) {
		this.taskCount = taskCount;
	}
	public long getHighTaskCount() {
		return highTaskCount;
	}
	public void setHighTaskCount(long highTaskCount) {
		this.highTaskCount = highTaskCount;
	}
	public long getMediumTaskCount() {
		return mediumTaskCount;
	}
	public void setMediumTaskCount(long mediumTaskCount) {
		this.mediumTaskCount = mediumTaskCount;
	}
	public long getLowTaskCount() {
		return lowTaskCount;
	}
	public void setLowTaskCount(long lowTaskCount) {
		this.lowTaskCount = lowTaskCount;
	}
	public float getTaskWorkLoad() {
		return taskWorkLoad;
	}
	public void setTaskWorkLoad(float taskWorkLoad) {
		this.taskWorkLoad = taskWorkLoad;
	}
	public float getHighTaskWorkLoad() {
		return highTaskWorkLoad;
	}
	public void setHighTaskWorkLoad(float highTaskWorkLoad) {
		this.highTaskWorkLoad = highTaskWorkLoad;
	}
	public float getMediumTaskWorkLoad() {
		return mediumTaskWorkLoad;
	}
	public void setMediumTaskWorkLoad(float mediumTaskWorkLoad) {
		this.mediumTaskWorkLoad = mediumTaskWorkLoad;
	}
	public float getLowTaskWorkLoad() {
		return lowTaskWorkLoad;
	}
	public void setLowTaskWorkLoad(float lowTaskWorkLoad) {
		this.lowTaskWorkLoad = lowTaskWorkLoad;
	}
}
