/*
 * Writes and removes OmsPersonDep rows through the BaseDao save and delete-by-query calls. Rows
 * can be removed for one person-department pair or for every department of a person.
 */
package com.priravan.framework.oms.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.oms.pojo.OmsPersonDep;

public class OmsPersonDepDAO extends BaseDao{
	public void savePersonDep(OmsPersonDep per){
		this.save(per);
	}
	public void deletePersonDep(Object[] object){
		// The array's values fill the two placeholders by position, so it must hold the person id
		// first and the department id second.
		this.deleteByQuery("DELETE FROM OmsPersonDep Where personid = ? and departmentid = ?", object);	
	}
	public void deleteByPersonid(String personid) {
		// Removes every department link of the person in one query, whatever ouid the rows carry.
		String hql="delete from OmsPersonDep where personid = ?";
		this.deleteByQuery(hql,new Object[]{personid});			
	}
}
