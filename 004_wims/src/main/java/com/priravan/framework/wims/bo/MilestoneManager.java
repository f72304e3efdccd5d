/*
 * Implements the milestone operations by delegating each one to a WimsDao, which must be injected
 * through setDao first. Save and update catch any exception, print its stack trace and report
 * failure as false. Queries, deletion and task-status updates return the DAO's results unchanged
 * and let its exceptions reach the caller.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.pojo.WimsMilestone;
import com.priravan.framework.wims.servicein.MilestoneServicesIn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.resultReturn;

public class MilestoneManager implements IMilestoneManager {
	private WimsDao dao;

	public WimsDao getDao() {
		return dao;
	}

	public void setDao(WimsDao dao) {
		this.dao = dao;
	}

	@Override
	public resultReturn findMilestoneByServicesInParames(
			MilestoneServicesIn object, int pageNum, int pageSize) throws Exception {
		return dao.findMilestoneByServicesInParames(object,pageNum,pageSize);
	}

	@Override
	public boolean saveMilestone(WimsMilestone object) {
		// Failure shows up only as a false return, because the exception is printed and not
		// rethrown, so callers must check the result.
		try {
			dao.saveWimsMilestone(object);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void delMilestone(WimsMilestone wimsMilestone) {
		dao.delMilestone(wimsMilestone);
	}

	@Override
	public boolean updateMilestone(WimsMilestone object) {
		try {
			dao.updateMilestone(object);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void updateMilestoneByTaskStatus(String milestone_id, int wcrws,
			int zrws, String type) {
		dao.updateMilestoneByTaskStatus(milestone_id, wcrws, zrws, type);
	}

	/**
	 * This overload adds a search string and paging. The one-argument overload below passes only
	 * the project id.
	 */
	@Override
	public ResultReturnByArray findMilestoneByProInfo(String proinfo_id, String search, int pageNum, int pageSize)
			throws Exception {
		return dao.findMilestoneByProInfo(proinfo_id,search,pageNum,pageSize);
	}

	@Override
	public ResultReturnByArray findMilestoneByProInfo(String proinfo_id) throws Exception {
		return dao.findMilestoneByProInfo(proinfo_id);
	}

	@Override
	public WimsMilestone[] findMilestoneByProInfoIds(String proinfo_ids) throws Exception {
		return dao.findMilestoneByProInfoIds(proinfo_ids);
	}
}
