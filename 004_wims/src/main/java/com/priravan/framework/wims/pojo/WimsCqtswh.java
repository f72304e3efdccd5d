/*
 * Plain bean pairing an id and a String cqsj with an int ycqts; ycqts reads 0 until set, and the
 * accessors only assign or return.
 */
package com.priravan.framework.wims.pojo;

public class WimsCqtswh {
	private String id;
	private String cqsj;
	private int ycqts;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCqsj() {
		return cqsj;
	}
	public int getYcqts() {
		return ycqts;
	}
	public void setYcqts(int ycqts) {
		this.ycqts = ycqts;
	}
	public void setCqsj(String cqsj) {
		this.cqsj = cqsj;
	}
}
