/*
 * Contract for WimsTaskmgr task management: creating, updating, deleting, starting and finishing
 * tasks singly or in batches, recording and reading task history, looking up tasks by track,
 * milestone or project info, resolving people, file paths and e-mail addresses from department
 * codes or zdCode values, and workload statistics by search parameters or by project over a date
 * range. Several methods take more than one id packed into a single String (taskIds, milestoneIds,
 * personIds, ids); the implementation sets how they are separated.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.pojo.WimsTaskmgr;
import com.priravan.framework.wims.servicein.PersonListByTask;
import com.priravan.framework.wims.servicein.TaskServicesIn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsBySearchParamesServicesIn;
import com.priravan.framework.wims.servicereturn.ResultOwnerListReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultWorkLoadStatisticsListReturn;
import com.priravan.framework.wims.servicereturn.TaskHistoryReturn;
import com.priravan.framework.wims.servicereturn.TaskReturn;
import com.priravan.framework.wims.servicereturn.WorkLoadStatisticsByProListReturn;

import java.util.Date;

public interface ITaskmgrManager {
	public void saveTask(WimsTaskmgr t) throws Exception;

	public void deleteTask(WimsTaskmgr t) throws Exception;

	public void deleteTasks(WimsTaskmgr[] t) throws Exception;

	/**
	 * Also takes the session user's id, separate from the task itself.
	 */
	public void updateTask(WimsTaskmgr t, String sessionuserid) throws Exception;

	public ResultReturnByArray findTaskByServicesInParames(
			TaskServicesIn taskServicesIn, int pageNum, int pageSize)
			throws Exception;

	public ResultReturnByArray findTaskByGroupIndexParames(
			TaskServicesIn taskServicesIn, int pageNum, int pageSize)
			throws Exception;

	public String findNewTaskNumber();

	/**
	 * Batch start takes task objects while startTask takes only an id; finishTasks and finishTask
	 * split the same way and also take a person.
	 */
	public void startTasks(WimsTaskmgr[] t) throws Exception;

	public void startTask(String taskId) throws Exception;

	public void finishTasks(WimsTaskmgr[] t, String person) throws Exception;

	public void updateTrackByFinishtime(WimsTaskmgr wimsTaskmgr,String person)
			throws Exception;

	public void finishTask(String taskId, String person) throws Exception;

	/**
	 * History is built from a new and an old version of the task plus the acting person's id.
	 */
	public void saveTaskHistory(String personId, WimsTaskmgr newT,
			WimsTaskmgr oldT) throws Exception;

	public TaskHistoryReturn findTaskHistoryByTaskId(String id)
			throws Exception;

	public TaskReturn findTaskByTrackId(String trackId) throws Exception;

	public int findTaskCountByTrackId(String id) throws Exception;

	public PersonListByTask[] findTaskPersonInfoByTrackId(String trackId)
			throws Exception;

	public ResultOwnerListReturn findPersonListByDepCode(String depCode)
			throws Exception;

	public ResultWorkLoadStatisticsListReturn findTaskWorkLoadStatisticsByParames(
			WorkLoadStatisticsBySearchParamesServicesIn servicesIn, int pageNum,
			int pageSize) throws Exception;

	public WorkLoadStatisticsByProListReturn findTaskWorkLoadStatisticsByPro(
			Date startTime, Date endTime) throws Exception;

	/**
	 * Takes no arguments, declares no checked exception and reports its outcome only as a boolean.
	 */
	public boolean sendWimsTaskMgrMailByTimer();

	public Object[] findPersonInfoObjectByZdCode(String zdCode)
			throws Exception;

	public OmsPerson[] findPersonArrayByDepCode(String deptCode)
			throws Exception;

	public String findFilePathByZdCode(String zdCode);

	public WimsTaskmgr[] findTaskByOwnerAndToday(String personIds) throws Exception;

	public String[] findEmailAddressByZdCode(String zdCode) throws Exception;

	/**
	 * One overload filters by task name and pages; the single-argument form below takes no name
	 * filter and no paging.
	 */
	public ResultReturnByArray findTaskByMilestone(String milestoneId,
			String taskname, int pageNum, int pageSize) throws Exception;

	public ResultReturnByArray findTaskByMilestone(String milestoneId)
			throws Exception;

	public ResultReturnByArray findTaskByProInfo(String proInfoId,
			String taskname, int pageNum, int pageSize) throws Exception;

	public boolean updateMilestoneIdByTask(String taskIds, String milestoneId);

	public String findStatusByTaskId(String taskId);

	/**
	 * Returns an int count for the tasks named in taskIds.
	 */
	public int findCountByTaskFinsh(String taskIds) throws Exception;

	public WimsTaskmgr[] findTaskByMilestoneIds(String milestoneIds)
			throws Exception;
	
	public void updateTaskByIds(String ids);
	
	/**
	 * updatexqglrw starts from a track id and updaterwglxq from a task id; both also take a bh
	 * string and return a String.
	 */
	public String updatexqglrw(String trackId,String bh);
	
	public String updaterwglxq(String taskId,String bh);
	
	public WimsTaskmgr findTaskByTaskId(String id) throws Exception;
}
