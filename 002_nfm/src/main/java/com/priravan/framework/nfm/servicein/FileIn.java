/*
 * Carries file input as two strings: the content as text and its type.
 */
package com.priravan.framework.nfm.servicein;

public class FileIn {
	/**
	 * Content travels as a String, not as bytes like BytesRetrun, so binary data needs a text
	 * encoding first.
	 */
	private String filecontent;
	private String filetype;

	public String getFilecontent() {
		return filecontent;
	}

	public void setFilecontent(String filecontent) {
		this.filecontent = filecontent;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}
}
