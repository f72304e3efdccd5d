/*
 * Contract for WimsMilestone operations: a paged search by a MilestoneServicesIn filter, save,
 * delete and update, an update driven by task counts, and lookups by project info id.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.pojo.WimsMilestone;
import com.priravan.framework.wims.servicein.MilestoneServicesIn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.resultReturn;

public abstract interface IMilestoneManager {
	public resultReturn findMilestoneByServicesInParames(
			MilestoneServicesIn milestoneServicesIn, int pageNum, int pageSize)
			throws Exception;

	public boolean saveMilestone(WimsMilestone milestone);

	public void delMilestone(WimsMilestone milestone);

	public boolean updateMilestone(WimsMilestone milestone);

	/**
	 * Takes a milestone id, two int counts and a type string, and declares no checked exception,
	 * unlike the find methods.
	 */
	public void updateMilestoneByTaskStatus(String milestoneId, int wcrws,
			int zrws, String type);

	public ResultReturnByArray findMilestoneByProInfo(String proInfoId,
			String mname, int pageNum, int pageSize) throws Exception;

	/**
	 * Overload taking only the project info id, without the name filter and paging of the
	 * four-argument form.
	 */
	public ResultReturnByArray findMilestoneByProInfo(String proInfoId)
			throws Exception;

	public WimsMilestone[] findMilestoneByProInfoIds(String proInfoIds)
			throws Exception;
}
