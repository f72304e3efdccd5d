package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.pojo.WimsCilentInfo;
import com.priravan.framework.wims.servicein.CilentInfoServicesIn;
import com.priravan.framework.wims.servicereturn.resultReturn;

import java.util.List;

public class CilentInfoManager implements ICilentInfoManager {
	private WimsDao dao;

	public WimsDao getDao() {
		return this.dao;
	}

	public void setDao(WimsDao dao) {
		this.dao = dao;
	}

	public boolean deleteCilentInfo(WimsCilentInfo object) throws Exception {
		return false;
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

	public List<WimsCilentInfo> printCilentInfo(String[] ids) throws Exception {
		return null;
	}

	public boolean saveCilentInfo(WimsCilentInfo object) throws Exception {
		this.dao.save(object);
		return true;
	}

	public boolean updateCilentInfo(WimsCilentInfo object) throws Exception {
		this.dao.update(object);
		return true;
	}
}
