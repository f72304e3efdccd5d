/*
 * Looks up NfmFileamount records through named queries run by the inherited BaseDao helpers.
 * Single lookups return the first match or null. The storage lookup returns an empty array, never
 * null, when nothing matches.
 */
package com.priravan.framework.nfm.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.nfm.pojo.NfmFileamount;

import java.util.List;

public class NfmFileamountDAO extends BaseDao {

	public NfmFileamount findFileamountByID(String fileamountID){
		// The fileamount id is the named query's single positional parameter.
		List list = findByNamedQuery("findFileamountByID", fileamountID);
		if(null!=list&&list.size()>0){
			return (NfmFileamount)list.get(0);
		}
		
		return null;
	}

	public NfmFileamount[] findFilesByStorageID(String id) {
		List list = findByNamedQuery("findFilesByStorageID", id);
		if(null!=list&&list.size()>0){
			return (NfmFileamount[])list.toArray(new NfmFileamount[]{});
		}
		
		return new NfmFileamount[]{};
	}

	/**
	 * Counts the rows returned by the "getAmount" query for the given fileamount id.
	 * @param fileamountId
	 * @return
	 */
	public int getAmount(String fileamountId){
		int amount=0;
		List list = findByNamedQuery("getAmount", fileamountId);
		// A null query result counts as zero rows.
		if(list == null){
			amount = 0;
		}else{
			amount = list.size();
		}
		return amount;
	}
}
