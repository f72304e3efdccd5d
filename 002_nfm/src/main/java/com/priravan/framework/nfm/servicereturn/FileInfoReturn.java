/*
 * Describes a file by name, size and path.
 */
package com.priravan.framework.nfm.servicereturn;

/**
 * Unlike FileReturn, this class does not extend BaseReturn, so it carries no common return fields.
 */
public class FileInfoReturn {
	private String filename;
	/**
	 * The size is a String, so callers format or parse it themselves.
	 */
	private String filesize;
	private String filepath;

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

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
}
