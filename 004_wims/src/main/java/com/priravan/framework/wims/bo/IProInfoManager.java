/*
 * Contract for WimsProInfo operations: saving, updating and deleting records, paged and full
 * searches, a print lookup by id array, history records read per project info id, and a person
 * list built from SystemZdlist entries.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.pojo.WimsProInfo;
import com.priravan.framework.wims.pojo.WimsProInfoHistory;
import com.priravan.framework.wims.servicein.ProChangeServicesIn;
import com.priravan.framework.wims.servicein.ProInfoServicesIn;
import com.priravan.framework.wims.servicereturn.ProInfoReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonListByProInfoReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.util.List;

public interface IProInfoManager {
	public boolean saveProInfo(WimsProInfo proInfo) throws Exception;

	/**
	 * Takes the new and the old record side by side, plus a ProChangeServicesIn and the acting
	 * user's id and name.
	 */
	public boolean updateProInfo(WimsProInfo newProInfo,
			WimsProInfo oldProInfo, ProChangeServicesIn changePro,
			String userId, String userName) throws Exception;

	public boolean deleteProInfo(WimsProInfo proInfo) throws Exception;

	public ResultReturnByArray findProInfoByServicesInParames(
			ProInfoServicesIn proInfoServicesIn, int pageNum, int pageSize)
			throws Exception;

	public WimsProInfo[] findAllWimsProInfo() throws Exception;

	public List<WimsProInfo> printProInfo(String[] ids) throws Exception;

	public void saveProInfoHistory(WimsProInfoHistory proInfoHistory)
			throws Exception;

	/**
	 * History entries are fetched for one project info id and returned as an array.
	 */
	public WimsProInfoHistory[] findAllProInfoHistory(String proInfoId)
			throws Exception;

	public ResultPersonListByProInfoReturn findPersonListByProInfo(
			SystemZdlist[] zds) throws Exception;

	public ResultReturnByArray findAllProInfo() throws Exception;

	/**
	 * Takes the same inputs as findProInfoByServicesInParames but returns a ProInfoReturn rather
	 * than a ResultReturnByArray.
	 */
	public ProInfoReturn findProInfoAndMByServicesInParames(
			ProInfoServicesIn proInfoServicesIn, int pageNum, int pageSize)
			throws Exception;
}
