/*
 * Links one trackid to one fileid, with the row's own string id.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;

/**
 * 问题单附件(关联 NfmFileinf)
 */
public class WimsAttachMent implements Serializable {
	private String id;
	private String trackid;
	/**
	 * A plain string id of the attached file record, not an object reference.
	 */
	private String fileid;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTrackid() {
		return trackid;
	}
	public void setTrackid(String trackid) {
		this.trackid = trackid;
	}
	public String getFileid() {
		return fileid;
	}
	public void setFileid(String fileid) {
		this.fileid = fileid;
	}
}
