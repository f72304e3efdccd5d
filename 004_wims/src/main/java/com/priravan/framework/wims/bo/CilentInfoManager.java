/*
 * Business layer for WimsCilentInfo records that forwards each call to an injected WimsDao, adding
 * a guard on deletion and a batch lookup by id. setDao must be called before any other method,
 * since every method reads the dao field directly.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.pojo.WimsCilentInfo;
import com.priravan.framework.wims.servicein.CilentInfoServicesIn;
import com.priravan.framework.wims.servicereturn.resultReturn;

import java.util.ArrayList;
import java.util.List;

public class CilentInfoManager implements ICilentInfoManager {
	private WimsDao dao;

	public WimsDao getDao() {
		return this.dao;
	}

	public void setDao(WimsDao dao) {
		this.dao = dao;
	}

	/**
	 * Returns false without deleting while any WimsProInfo row with isdelete '0' has a cilent_id
	 * equal to this record's id; otherwise deletes and returns true.
	 */
	public boolean deleteCilentInfo(WimsCilentInfo object) throws Exception {
		if (this.dao.find("from WimsProInfo where isdelete = '0' and cilent_id = ?",
				new Object[] { object.getId() }).size() > 0) {
			return false;
		}
		this.dao.deleteCilentInfo(object);
		return true;
	}

	public resultReturn findCilentInfoByServicesInParames(
			CilentInfoServicesIn object, int pageNum, int pageSize)
			throws Exception {
		return this.dao.findCilentInfoByServicesInParames(object, pageNum,
				pageSize);
	}

	public WimsCilentInfo[] findAllCilentInfo() throws Exception {
		return this.dao.findAllCilentInfo();
	}

	/**
	 * Ids with no stored record are skipped, so the list can be shorter than ids. Order follows
	 * ids, and a repeated id appears twice.
	 */
	public List<WimsCilentInfo> printCilentInfo(String[] ids) throws Exception {
		List<WimsCilentInfo> list = new ArrayList<WimsCilentInfo>();
		for (String id : ids) {
			WimsCilentInfo cilent = (WimsCilentInfo) this.dao.get(WimsCilentInfo.class, id);
			if (cilent != null) {
				list.add(cilent);
			}
		}
		return list;
	}

	/**
	 * Returns true whenever save returns; a failure surfaces only as a thrown exception.
	 */
	public boolean saveCilentInfo(WimsCilentInfo object) throws Exception {
		this.dao.save(object);
		return true;
	}

	public boolean updateCilentInfo(WimsCilentInfo object) throws Exception {
		this.dao.update(object);
		return true;
	}
}
