/*
 * Records a single change as a serializable bean: which column changed, its old and new values,
 * who changed it and when, tied to an iteration info record through proinfo_id. Old and new values
 * are held as Strings whatever the column's real type, and every accessor only assigns or returns.
 */
package com.priravan.framework.wims.pojo;

import java.io.Serializable;
import java.util.Date;

public class WimsProInfoHistory implements Serializable{

	private String id;
	/**
	 * 迭代信息id
	 */
	private String proinfo_id;
	/**
	 * 修改列
	 */
	private String change_column;
	
	
	/**
	 * Stored and returned alongside change_column, with nothing here tying the two together, so a
	 * caller must set both for one change.
	 */
	private String change_column_name;
	/**
	 * 修改时间
	 */
	private Date change_time;
	/**
	 * 修改人
	 */
	private String change_person;
	/**
	 * 新值
	 */
	private String new_content;
	/**
	 * 老值
	 */
	private String old_content;
	/**
	 * 修改人name
	 */
	private String change_person_name;
	public String getChange_person_name() {
		return change_person_name;
	}

	public void setChange_person_name(String change_person_name) {
		this.change_person_name = change_person_name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProinfo_id() {
		return proinfo_id;
	}

	public void setProinfo_id(String proinfo_id) {
		this.proinfo_id = proinfo_id;
	}

	public String getChange_column() {
		return change_column;
	}

	public void setChange_column(String change_column) {
		this.change_column = change_column;
	}

	public String getChange_column_name() {
		return change_column_name;
	}

	public void setChange_column_name(String change_column_name) {
		this.change_column_name = change_column_name;
	}

	public Date getChange_time() {
		return change_time;
	}

	/**
	 * Stores the caller's Date reference without copying, so later changes to that Date object
	 * show through this record.
	 */
	public void setChange_time(Date change_time) {
		this.change_time = change_time;
	}

	public String getChange_person() {
		return change_person;
	}

	public void setChange_person(String change_person) {
		this.change_person = change_person;
	}

	public String getNew_content() {
		return new_content;
	}

	public void setNew_content(String new_content) {
		this.new_content = new_content;
	}

	public String getOld_content() {
		return old_content;
	}

	public void setOld_content(String old_content) {
		this.old_content = old_content;
	}

	
	
	
}
