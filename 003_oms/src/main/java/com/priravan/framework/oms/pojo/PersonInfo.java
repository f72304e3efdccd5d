/*
 * Pairs a person's id and name with a photo file id and a FileInfo object.
 */
package com.priravan.framework.oms.pojo;

import com.priravan.framework.nfm.servicereturn.FileInfo;

/**
 * 人员及其照片
 */
public class PersonInfo {
	private String personid;
	private String personname;
	private String fileid;
	/**
	 * Typed as FileInfo from the nfm servicereturn package; it is null until set, separately from
	 * fileid.
	 */
	private FileInfo fileObj;

	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}

	public String getPersonname() {
		return personname;
	}

	public void setPersonname(String personname) {
		this.personname = personname;
	}

	public String getFileid() {
		return fileid;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	public FileInfo getFileObj() {
		return fileObj;
	}

	public void setFileObj(FileInfo fileObj) {
		this.fileObj = fileObj;
	}
}
