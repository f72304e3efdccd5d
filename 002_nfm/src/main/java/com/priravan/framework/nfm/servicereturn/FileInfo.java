/*
 * Carries one file record joined with the fields of its storage space, all behind plain getters
 * and setters. iWebOffice builds the on-disk path from storage followed directly by md5, so those
 * two must be set together for a load or save to find the file. After a successful save, filename
 * and filesize are the fields it rewrites before handing the object back to the file service.
 */
package com.priravan.framework.nfm.servicereturn;

public class FileInfo {
	private String id;
	private String md5;
	private String filename;
	private Integer amount;
	private String storageid;
	/**
	 * Size is kept as text, e.g. "2048", not as a number.
	 */
	private String filesize;
	private String storage;
	private String roomage;
	private String usespace;
	private String lvl;
	
	public FileInfo(){
	}
	
	/**
	 * Assigns all ten fields in parameter order; nothing is checked, so nulls are stored as given.
	 */
	public FileInfo(String id,String md5,String filename,Integer amount,String storageid,String filesize,String storage,String roomage,String usespace,String lvl){
		this.id=id;
		this.md5=md5;
		this.filename=filename;
		this.amount=amount;
		this.storageid=storageid;
		this.filesize=filesize;
		this.storage=storage;
		this.roomage=roomage;
		this.usespace=usespace;
		this.lvl=lvl;
	}
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getMd5() {
		return md5;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public Integer getAmount() {
		return amount;
	}
	public void setAmount(Integer amount) {
		this.amount = amount;
	}
	public String getStorageid() {
		return storageid;
	}
	public void setStorageid(String storageid) {
		this.storageid = storageid;
	}
	public String getFilesize() {
		return filesize;
	}
	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}
	public String getStorage() {
		return storage;
	}
	public void setStorage(String storage) {
		this.storage = storage;
	}
	public String getLvl() {
		return lvl;
	}
	public void setLvl(String lvl) {
		this.lvl = lvl;
	}
	public String getRoomage() {
		return roomage;
	}
	public void setRoomage(String roomage) {
		this.roomage = roomage;
	}
	public String getUsespace() {
		return usespace;
	}
	public void setUsespace(String usespace) {
		this.usespace = usespace;
	}
}
