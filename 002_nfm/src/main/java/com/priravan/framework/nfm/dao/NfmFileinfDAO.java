/*
 * Reads file records of two kinds, NfmFileinf and NfmFilemanagerWj, through the inherited BaseDao
 * query helpers. Each kind has matching list, count, page and search methods, and listing, paging
 * and searching all order by uploadtime descending, newest first. Array-returning lookups give an
 * empty array when nothing matches, except the two searches, which give null.
 */
package com.priravan.framework.nfm.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.nfm.pojo.NfmFilemanagerWj;

import java.util.ArrayList;
import java.util.List;

public class NfmFileinfDAO extends BaseDao {
	
	public List<NfmFileinf> findAllFileinf(){
		return find("from NfmFileinf order by uploadtime desc");
	
	}
	
	public NfmFileinf findFileinfByID(String id) {
		List list = findByNamedQuery("findFileinfByID", id);
		if(null != list && list.size()>0){
			return (NfmFileinf)list.get(0);
		}
		return null;
	}
	
	public NfmFilemanagerWj findWjFileInfoByID(String id) {
		// Unlike the other single lookups, this one runs an inline HQL query with the id as
		// positional parameter rather than a named query.
		List list = find("from NfmFilemanagerWj where id = ?", new Object[] {id});
		if(null != list && list.size()>0){
			return (NfmFilemanagerWj)list.get(0);
		}
		return null;
	}
	
	public NfmFileinf[] findFileinfByStorage(String id) {
		List list = findByNamedQuery("findFileinfByStorage", id);
		if(null!=list&&list.size()>0){
			return (NfmFileinf[])list.toArray(new NfmFileinf[]{});
		}
		return new NfmFileinf[]{};
	}

	public int findAllFileinfCounts() {
		String hql = "select count(*) from NfmFileinf";
		return 	findCountsDataByHql(hql);
	}

	public NfmFileinf[] findNfmFileinfsByPage(int pageNo, int pageSize) {
		String hql = " from NfmFileinf order by uploadtime desc";
		
		// pageNo is zero-based: the first row fetched is pageNo * pageSize, so pageNo 2 with
		// pageSize 10 returns rows 20 to 29 of the ordered list.
		List list = findPageDataByHql(
				hql, new Object[]{},
				 pageNo * pageSize, pageSize);
		
		if(null!=list&&list.size()>0){
			return (NfmFileinf[])list.toArray(new NfmFileinf[]{});
		}
		return new NfmFileinf[]{};
	}

	public List<NfmFilemanagerWj> findAllWjFile() {
		return 	find("from NfmFilemanagerWj order by uploadtime desc");
	}

	public int findAllWjFileCount() {
		String hql = "select count(*) from NfmFilemanagerWj";
		return 	findCountsDataByHql(hql);
	}

	public NfmFilemanagerWj[] findWjFileByPage(int pageNo, int pageSize) {
		String hql = " from NfmFilemanagerWj order by uploadtime desc";
		
		List list = findPageDataByHql(
				hql, new Object[]{},
				 pageNo * pageSize, pageSize);
		
		if(null!=list&&list.size()>0){
			return (NfmFilemanagerWj[])list.toArray(new NfmFilemanagerWj[]{});
		}
		return new NfmFilemanagerWj[]{};
	}

	public NfmFileinf[] searchFileinfs(String queryFileName) {
		List paramsList = new ArrayList();
		// The always-true "1=1" lets the optional filename filter be appended with "and". A null
		// or empty query skips the filter and returns every record.
		String hql = " from NfmFileinf where 1=1 ";
		if(null!=queryFileName&&!"".equals(queryFileName)){
			hql+=" and filename like ?";
			// The wildcards make this a substring match, so "rep" matches "report.doc".
			paramsList.add("%"+queryFileName+"%");
		}
		
		List list = find(hql + " order by uploadtime desc",paramsList.toArray());
		if(null!=list&&list.size()>0){
			return (NfmFileinf[])list.toArray(new NfmFileinf[]{});
		}
		// Returns null, not an empty array, when nothing matches, so callers must check for null.
		return null;
	}

	public NfmFilemanagerWj[] searchWjFiles(String queryFileName) {
		List paramsList = new ArrayList();
		String hql = " from NfmFilemanagerWj where 1=1 ";
		if(null!=queryFileName&&!"".equals(queryFileName)){
			hql+=" and filename like ?";
			paramsList.add("%"+queryFileName+"%");
		}
		
		List list = find(hql + " order by uploadtime desc",paramsList.toArray());
		if(null!=list&&list.size()>0){
			return (NfmFilemanagerWj[])list.toArray(new NfmFilemanagerWj[]{});
		}
		return null;
	}
}
