/*
 * Contract for saving WimsStepInfo steps and WimsLogComp log entries and reading lists of them
 * back by tracking id, including findLasthistory.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.pojo.WimsLogComp;
import com.priravan.framework.wims.pojo.WimsStepInfo;

import java.util.List;

public interface IStepInfoManager {
	public boolean saveTrackStep(WimsStepInfo wimsStepInfo) throws Exception;

	public boolean saveLog(WimsLogComp wimsLogComp) throws Exception;

	public List<WimsStepInfo> findTrackStepsByTrackingId(String trackingId)
			throws Exception;

	public List<WimsLogComp> findLogsByTrackingId(String trackingId)
			throws Exception;

	public List<WimsStepInfo> findLasthistory(String trackid) throws Exception;
}
