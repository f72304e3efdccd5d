/*
 * Serializable bean for one storage space record, holding its id, storage, roomage, usespace and
 * lvl as strings behind plain getters and setters.
 */
package com.priravan.framework.nfm.pojo;

import java.io.Serializable;

public class NfmStoragespace implements Serializable {


	private String id;

	private String storage;

	private String roomage;

	private String usespace;
	/**
	 * 数据访问权限级别
	 */	
	private String lvl;

	public NfmStoragespace() {
	}

	
	/**
	 * Sets every field but id, which stays null until setId is called; no value is checked.
	 */
	public NfmStoragespace(String storage,String roomage,String usespace,String lvl) {
		this.storage=storage;
		this.roomage=roomage;
		this.usespace=usespace;
		this.lvl=lvl;
	}
	
	
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}


	public String getStorage() {
		return this.storage;
	}

	public void setStorage(String storage) {
		this.storage = storage;
	}


	public String getRoomage() {
		return this.roomage;
	}

	public void setRoomage(String roomage) {
		this.roomage = roomage;
	}


	public String getUsespace() {
		return this.usespace;
	}

	public void setUsespace(String usespace) {
		this.usespace = usespace;
	}

	public String getLvl() {
		return this.lvl;
	}

	public void setLvl(String lvl) {
		this.lvl = lvl;
	}


}
