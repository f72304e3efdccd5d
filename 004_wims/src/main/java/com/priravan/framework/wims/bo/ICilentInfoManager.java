/*
 * Contract for WimsCilentInfo operations that CilentInfoManager implements: save, update and
 * delete report a boolean, a search pages through a CilentInfoServicesIn filter, and a print
 * lookup turns an id array into a list.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.pojo.WimsCilentInfo;
import com.priravan.framework.wims.servicein.CilentInfoServicesIn;
import com.priravan.framework.wims.servicereturn.resultReturn;

import java.util.List;

public interface ICilentInfoManager {
	public boolean saveCilentInfo(WimsCilentInfo object) throws Exception;

	public boolean updateCilentInfo(WimsCilentInfo object) throws Exception;

	public boolean deleteCilentInfo(WimsCilentInfo object) throws Exception;

	public resultReturn findCilentInfoByServicesInParames(
			CilentInfoServicesIn object, int pageNum, int pageSize)
			throws Exception;

	public WimsCilentInfo[] findAllCilentInfo() throws Exception;

	public List<WimsCilentInfo> printCilentInfo(String[] ids) throws Exception;
}
