/*
 * Adds a file's id, name and content, all strings, to BaseReturn.
 */
package com.priravan.framework.nfm.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;

public class FileReturn extends BaseReturn {
	private String fileid;
	private String filename;
	/**
	 * The content is carried as a String, so binary file data needs a text encoding before it is
	 * set here.
	 */
	private String filecontent;

	public String getFileid() {
		return fileid;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilecontent() {
		return filecontent;
	}

	public void setFilecontent(String filecontent) {
		this.filecontent = filecontent;
	}
}
