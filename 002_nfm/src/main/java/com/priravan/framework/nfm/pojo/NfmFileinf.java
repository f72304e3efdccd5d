/*
 * Holds one file record as plain strings, including a string id pointing to the amount record,
 * flags and times.
 */
package com.priravan.framework.nfm.pojo;

import java.io.Serializable;

public class NfmFileinf implements Serializable {
	private String id;
	/**
	 * Kept as a plain string id, not an object reference, so nothing here loads the linked record.
	 */
	private String nfmFileamountId;
	private String filename;
	/**
	 * filesize, isdelete and uploadtime are all strings, so this class does no numeric, flag or
	 * time parsing.
	 */
	private String filesize;
	private String isdelete;
	private String uploadtime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNfmFileamountId() {
		return nfmFileamountId;
	}

	public void setNfmFileamountId(String nfmFileamountId) {
		this.nfmFileamountId = nfmFileamountId;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}

	public String getUploadtime() {
		return uploadtime;
	}

	public void setUploadtime(String uploadtime) {
		this.uploadtime = uploadtime;
	}
}
