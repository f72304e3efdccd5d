/*
 * Delegates the saving and lookup of track steps and logs, keyed by a tracking id, to an injected
 * WimsDao. Both save methods return true whenever the DAO call completes. A DAO failure reaches
 * the caller as an exception, never as false.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.pojo.WimsLogComp;
import com.priravan.framework.wims.pojo.WimsStepInfo;

import java.util.List;

public class StepInfoManager implements IStepInfoManager{
   
	private WimsDao dao;

	public WimsDao getDao() {
		return dao;
	}

	public void setDao(WimsDao dao) {
		this.dao = dao;
	}

	@Override
	public boolean saveTrackStep(WimsStepInfo object) throws Exception {
		dao.saveWimsStepinfo(object);
		// Here true only means no exception was thrown. Unlike MilestoneManager, errors are not
		// converted to false.
		return true;
	}

	@Override
	public List<WimsStepInfo> findTrackStepsByTrackingId(String trackid)
			throws Exception {
		return dao.findTrackStepsByTrackingId(trackid);
	}

	@Override
	public List<WimsLogComp> findLogsByTrackingId(String trackid)
			throws Exception {
		return dao.findLogsByTrackingId(trackid);
	}

	@Override
	public List<WimsStepInfo> findLasthistory(String trackid)
			throws Exception {
		return dao.findLasthistory(trackid);
	}

	@Override
	public boolean saveLog(WimsLogComp object) throws Exception {
		dao.saveLog(object);
		return true;
	}
}
