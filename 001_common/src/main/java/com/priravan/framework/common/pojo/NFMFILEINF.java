/*
 * Describes one stored attachment: its own id, the id of the attachment group it belongs to, file
 * name, a delete marker, upload time, uploader id and size. Value equality and hashing cover all
 * seven fields, so two instances with the same data are equal and hash alike, for example as keys
 * in a HashMap or members of a HashSet. toString lists every field for logs.
 */
package com.priravan.framework.common.pojo;

import java.io.Serializable;

public class NFMFILEINF implements Serializable {

	private String id;

	private String nfm_fileamount_id;

	private String filename;

	private String isdelete;

	private String upload_time;

	private String upd_person_id;

	/**
	 * Size is a primitive double, so it starts at 0.0 rather than null and always takes part in
	 * equals and hashCode.
	 */
	private double filesize;


	/**
	 * 获得 ID
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * 设置 ID
	 */
	public void setId(String newId) {
		this.id = newId;
	}

	/**
	 * 获得 附件表
	 */
	public String getNfm_fileamount_id() {
		return this.nfm_fileamount_id;
	}

	/**
	 * 设置 附件表
	 */
	public void setNfm_fileamount_id(String newNfm_fileamount_id) {
		this.nfm_fileamount_id = newNfm_fileamount_id;
	}

	/**
	 * 获得 附件名称
	 */
	public String getFilename() {
		return this.filename;
	}

	/**
	 * 设置 附件名称
	 */
	public void setFilename(String newFilename) {
		this.filename = newFilename;
	}

	/**
	 * 获得 是否删除
	 */
	public String getIsdelete() {
		// The delete marker is a String, not a boolean, so equals compares it as text: "1" and
		// "true" differ.
		return this.isdelete;
	}

	/**
	 * 设置 是否删除
	 */
	public void setIsdelete(String newIsdelete) {
		this.isdelete = newIsdelete;
	}

	/**
	 * 获得 上传时间
	 */
	public String getUpload_time() {
		return this.upload_time;
	}

	/**
	 * 设置 上传时间
	 */
	public void setUpload_time(String newUpload_time) {
		this.upload_time = newUpload_time;
	}

	/**
	 * 获得 上传者ID
	 */
	public String getUpd_person_id() {
		return this.upd_person_id;
	}

	/**
	 * 设置 上传者ID
	 */
	public void setUpd_person_id(String newUpd_person_id) {
		this.upd_person_id = newUpd_person_id;
	}
	/**
	 * 获得 文件大小
	 */
	public double getFilesize() {
		return this.filesize;
	}

	/**
	 * 设置 文件大小
	 */
	public void setFilesize(double newFilesize) {
		this.filesize = newFilesize;
	}

	/**
	 * Two instances are equal only when every field matches; the class check uses instanceof, so a
	 * subclass instance can compare equal to a base instance with the same values.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) {
			return true;
		}
		if ( (other == null ) ) {
			return false;
		}
		if ( !(other instanceof NFMFILEINF )  ) {
			return false;
		}
		NFMFILEINF castOther = (NFMFILEINF) other; 
		
		// Null-safe comparison: it fails when exactly one side is null or when both are non-null
		// and unequal, so two nulls count as a match; the next five checks follow the same
		// pattern.
		if ( (this.getId()==null && castOther.getId()!=null) || (this.getId()!=null && !this.getId().equals( castOther.getId()) ))	{
			return false;
		}
		if ( (this.getNfm_fileamount_id()==null && castOther.getNfm_fileamount_id()!=null) || (this.getNfm_fileamount_id()!=null && !this.getNfm_fileamount_id().equals( castOther.getNfm_fileamount_id()) ))	{
			return false;
		}
		if ( (this.getFilename()==null && castOther.getFilename()!=null) || (this.getFilename()!=null && !this.getFilename().equals( castOther.getFilename()) ))	{
			return false;
		}
		if ( (this.getIsdelete()==null && castOther.getIsdelete()!=null) || (this.getIsdelete()!=null && !this.getIsdelete().equals( castOther.getIsdelete()) ))	{
			return false;
		}
		if ( (this.getUpload_time()==null && castOther.getUpload_time()!=null) || (this.getUpload_time()!=null && !this.getUpload_time().equals( castOther.getUpload_time()) ))	{
			return false;
		}
		if ( (this.getUpd_person_id()==null && castOther.getUpd_person_id()!=null) || (this.getUpd_person_id()!=null && !this.getUpd_person_id().equals( castOther.getUpd_person_id()) ))	{
			return false;
		}
		// Comparing raw bits makes NaN equal to NaN and 0.0 unequal to -0.0, matching how
		// Double.hashCode behaves, so equals and hashCode stay consistent.
		if (Double.doubleToLongBits(this.getFilesize()) != Double.doubleToLongBits(castOther.getFilesize())) {
			return false;
		}
		return true;
	}

	/**
	 * Folds each non-null string field in with result = 29 * result + hash and skips null fields
	 * entirely. Example: id "a" (hash 97), other strings null, size 0.0 gives 97, then 29 * 97 + 0
	 * = 2813. Because nulls are skipped, the same value in different fields can hash alike.
	 */
	public int hashCode() {
		int result = 0;
		
		if (this.getId() != null) {
			result = 29 * result + this.getId().hashCode();
		}
		if (this.getNfm_fileamount_id() != null) {
			result = 29 * result + this.getNfm_fileamount_id().hashCode();
		}
		if (this.getFilename() != null) {
			result = 29 * result + this.getFilename().hashCode();
		}
		if (this.getIsdelete() != null) {
			result = 29 * result + this.getIsdelete().hashCode();
		}
		if (this.getUpload_time() != null) {
			result = 29 * result + this.getUpload_time().hashCode();
		}
		if (this.getUpd_person_id() != null) {
			result = 29 * result + this.getUpd_person_id().hashCode();
		}
		// Size is always folded in last; Double's hash of 0.0 is 0, so an object with every string
		// null and size 0.0 hashes to 0.
		result = 29 * result + new Double(this.getFilesize()).hashCode();
		return result;
	}

	/**
	 * Fields are appended one after another with no separator between them, as in
	 * id='1'nfm_fileamount_id='2'; a null field prints as 'null'.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		

		ret.append("com.priravan.framework.nfm.entity.NFM_FILEINF: ");
		ret.append(new StringBuilder("id='").append(this.id).append("'").toString());
		ret.append(new StringBuilder("nfm_fileamount_id='").append(this.nfm_fileamount_id).append("'").toString());
		ret.append(new StringBuilder("filename='").append(this.filename).append("'").toString());
		ret.append(new StringBuilder("isdelete='").append(this.isdelete).append("'").toString());
		ret.append(new StringBuilder("upload_time='").append(this.upload_time).append("'").toString());
		ret.append(new StringBuilder("upd_person_id='").append(this.upd_person_id).append("'").toString());
		ret.append(new StringBuilder("filesize='").append(this.filesize).append("'").toString());
		return ret.toString();
	}
	
}
