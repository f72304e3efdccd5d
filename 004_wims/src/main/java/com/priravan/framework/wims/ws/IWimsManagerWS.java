package com.priravan.framework.wims.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.nfm.servicereturn.FileinfArrayReturn;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.pojo.WimsAttachMent;
import com.priravan.framework.wims.pojo.WimsCilentInfo;
import com.priravan.framework.wims.pojo.WimsMilestone;
import com.priravan.framework.wims.pojo.WimsProInfo;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.pojo.WimsStepInfo;
import com.priravan.framework.wims.pojo.WimsTaskmgr;
import com.priravan.framework.wims.servicein.CilentInfoServicesIn;
import com.priravan.framework.wims.servicein.MilestoneServicesIn;
import com.priravan.framework.wims.servicein.ProChangeServicesIn;
import com.priravan.framework.wims.servicein.ProInfoServicesIn;
import com.priravan.framework.wims.servicein.TaskServicesIn;
import com.priravan.framework.wims.servicein.TrackServicesIn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsBySearchParamesServicesIn;
import com.priravan.framework.wims.servicereturn.PersonArrayReturn;
import com.priravan.framework.wims.servicereturn.PersonListByTaskAndTrackIdReturn;
import com.priravan.framework.wims.servicereturn.ProInfoHistoryReturn;
import com.priravan.framework.wims.servicereturn.ProInfoReturn;
import com.priravan.framework.wims.servicereturn.ResultListReturn;
import com.priravan.framework.wims.servicereturn.ResultOwnerListReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonByGroupReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonListByProInfoReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultWorkLoadStatisticsListReturn;
import com.priravan.framework.wims.servicereturn.TaskHistoryReturn;
import com.priravan.framework.wims.servicereturn.TaskReturn;
import com.priravan.framework.wims.servicereturn.TrackReturn;
import com.priravan.framework.wims.servicereturn.WorkLoadStatisticsByProListReturn;
import com.priravan.framework.wims.servicereturn.resultReturn;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.util.Date;
import java.util.List;

/**
 * 进度跟踪接口
 */
public  interface IWimsManagerWS {
	//---------------------------------------------------------------------------------------------
	//进度跟踪
	/**
	 * @title: 保存进度跟踪
	 * @description: 保存进度跟踪
	 * */
	public BaseReturn saveTrack(WimsSingleIssueTracking track,WimsStepInfo stepInfo,OmsPerson[] omsPersons,List<WimsAttachMent> wimsAttachMents);
	/**
	 * @title: 修改进度跟踪
	 * @description: 修改进度跟踪
	 * */
	public BaseReturn updateTrack(WimsSingleIssueTracking track,WimsStepInfo stepInfo,OmsPerson[] omsPersons);
	/**
	 * @title: 批量修改进度跟踪
	 * @description: 1.统计里绩效分和奖金。2.计算成员工时，奖金分配
	 * */
	public BaseReturn updateBatchTrack(WimsSingleIssueTracking[] tracks,WimsSingleIssueTracking[] oldtracks,String personName);
	/**
	 * 删除进度跟踪
	 * */
	public BaseReturn deleteTrack(WimsSingleIssueTracking tracking);
	/**
	 * 打印进度跟踪
	 * */
	public BaseReturn printTrack(String[] ids);
	/**
	 * 多条件查询进度跟踪
	 * */
	public resultReturn findTrackByServicesInParames(TrackServicesIn track,
			int curPage, int countPerPage);
	
	//---------------------------------------------------------------------------------------------
	//项目管理管理
	/**
	 * @title: 保存项目计划
	 * @description: 保存项目计划
	 * */
	public BaseReturn saveProInfo(WimsProInfo proInfo);
	/**
	 * @title: 修改项目计划
	 * @description: 保存修改历史，同时可以选择修改当前关联的项目任务
	 * */
	public BaseReturn updateProInfo(WimsProInfo proInfo,WimsProInfo oldProInfo,ProChangeServicesIn pCh,String personId,String username);
	/**
	 * @title: 删除项目计划
	 * @description: 删除项目计划，可以同时删除该项目产生的任务
	 * */
	public BaseReturn deleteProInfo(WimsProInfo proInfo);
	/**
	 * @title: 多条件查询项目信息
	 * @description: 多条件查询项目计划
	 * */
	public ResultReturnByArray findProInfoByServicesInParames(ProInfoServicesIn proInfo,
			int curPage, int countPerPage);
	/**
	 * @title: 查询所有项目信息
	 * @description: 查询所有项目信息
	 * */
	public ResultReturnByArray findAllWimsProInfo();
	/**
	 * @title: 查询所有项目修改历史信息
	 * @description: 查询所有项目修改历史信息，以查询返回的同样格式传出
	 * */
	public ProInfoHistoryReturn findAllProInfoHistory(String proId);
	/**
	 * 打印项目计划
	 * */
	public BaseReturn printProInfo(String[] ids);
	
	//---------------------------------------------------------------------------------------------
	//客户管理
	/**
	 * @title: 保存客户信息
	 * @description: 保存客户信息
	 * */
	public BaseReturn saveCilentInfo(WimsCilentInfo cilentInfo);
	/**
	 * @title: 修改客户信息
	 * @description: 修改客户信息
	 * */
	public BaseReturn updateCilentInfo(WimsCilentInfo cilentInfo);
	/**
	 * @title: 删除客户信息
	 * @description: 删除客户信息，需要验证是否存在该客户下的项目任务或者项目计划
	 * */
	public BaseReturn deleteCilentInfo(WimsCilentInfo cilentInfo);
	/**
	 * 多条件查询客户信息
	 * */
	public resultReturn findCilentInfoByServicesInParames(
			CilentInfoServicesIn cilent, int curPage, int countPerPage);
	/**
	 * 查询所有客户信息
	 * */
	public ResultReturnByArray findAllCilentInfo();
	/**
	 * 打印所有客户信息
	 * */
	public BaseReturn printCilentInfo(String[] ids);
	
	//---------------------------------------------------------------------------------------------
	//部门人员团队树
	/**
	 * 选择团队后，查询所在团队的所有人员，包括组长
	 * */
	public PersonArrayReturn findPersonByTeamId(String teamId);
	/**
	 * 查询所有部门团队人员，OMS
	 * */
	public PersonArrayReturn findAllPerson();
	/**
	 * 根据团队的名字去取得团队中的人员信息的方法。
	 * 
	 * @param teamName
	 *            团队名字
	 * @return 团队中的人员信息
	 */
	public PersonArrayReturn findPersonByTeamName(String teamName);
	/**
	 * 通过员工姓名取得该员工所在小组的组长
	 * */
	public ResultPersonByGroupReturn findTeamByLeaderTeamName(String teamName);
	/**
	 * 通过团队名称查询其中属于组长或者部门经理的人员信息
	 * */
	public ResultOwnerListReturn findPersonByTeamNameIsLeader(String teamName)throws Exception;
	/**
	 * 根据部门编号查询所有的组：组长，组长和人员
	 * */
	public ResultOwnerListReturn findPersonListByDepCode(String depCode);
	/**
	 * 传入项目数组查询相关人员组长
	 * */
	public ResultPersonListByProInfoReturn findPersonListByProInfo(SystemZdlist[] systemZdlists)throws Exception;
	
	//---------------------------------------------------------------------------------------------
	//进度跟踪中获取跟踪步骤和更新历史
	/**
	 * 查询跟踪单的步骤
	 * */
	public resultReturn findTrackStepsByTrackingId(String trackingId);
	/**
	 * 查询跟踪单的更新历史
	 * */
	public ResultListReturn findLogsByTrackingId(String trackingId);
	
	//---------------------------------------------------------------------------------------------
	//给附件表增加附件和根据trackingId查询附件表，以及根据附件列表删除附件表
	/**
	 * 在附件表中新增记录
	 * */
	public BaseReturn saveAttachment(WimsAttachMent wimsAttachMent);
	/**
	 * 根据附件列表删除附件
	 * */
	public BaseReturn delAttachments(List<NfmFileinf> nfmFileinfs);
	/**
	 * 根据trackingId查询附件信息
	 * */
	public FileinfArrayReturn findAttachmentByTrackId(String trackingId);
	/**
	 * 根据附件ID查询附件信息
	 * */
	public resultReturn findWimsAttByTrackId(String id);
	
	//---------------------------------------------------------------------------------------------
	//任务模板不获取工时的方法及不更新信息
	/**
	 * 根据任务模板ID删除任务
	 * */
	public BaseReturn delTrack(List<WimsSingleIssueTracking> wimsSingleIssueTrackings);
	/**
	 * 根据现有的任务模板生成进度跟踪
	 * */
	public BaseReturn cloTrack(List<WimsSingleIssueTracking> wimsSingleIssueTrackings,List<WimsStepInfo> wimsStepInfos);
	/**
	 * 查询流水号，用于生成进度跟踪里的问题单
	 * */
	public int findSNByPno(String pno);
	/**
	 * 返回所有进度跟踪的次数
	 * */
	public int findAllTrackCounts();

	/**
	 * 模糊查询
	 * @param key
	 * 查询的关键字
	 * @return
	 * 查询结果
	 */
	public resultReturn mohuSearch(String key, int currPage, int count);
	
	//---------------------------------------------------------------------------------------------
	//wims任务管理
	/**
	 * @title: 保存任务
	 * @description: 保存任务，同时发送邮件给该任务责任人
	 * */
	public BaseReturn saveTask(WimsTaskmgr wimsTaskmgr);
	/**
	 * @title: 删除任务
	 * @description: 删除未开始任务
	 * */
	public BaseReturn deleteTask(WimsTaskmgr wimsTaskmgr);
	/**
	 * @title: 多条删除任务
	 * @description: 删除选中的未开始任务
	 * */
	public BaseReturn deleteTasks(WimsTaskmgr[] wimsTaskmgrs);
	/**
	 * @title: 修改任务
	 * @description: 修改任务，同时可以保存修改记录，如果任务状态修改为完成状态，需要发送邮件
	 * */
	public BaseReturn updateTask(OmsPerson omsPerson,WimsTaskmgr wimsTaskmgr,WimsTaskmgr oldTaskmgr);
	/**
	 * @title: 多条件查询任务
	 * @description:多条件查询任务
	 * */
	public ResultReturnByArray findTaskByServicesInParames(TaskServicesIn wimsTaskmgr,
			int curPage, int countPerPage);
	/**
	 * @title: 任务分组查询
	 * @description: 任务分组查询
	 * */
	public ResultReturnByArray findTaskByGroupIndexParames(TaskServicesIn servicesIn,int curPage, int countPerPage);
	 /**
	  * @title: 获取新建任务ID
	  * @description: 获取新建任务ID
	  * */
	 public String findNewTaskNumber() ;
	/**
	 * @title: 开始任务（多个）
	 * @description: 状态更改
	 * */
	public BaseReturn startTasks(WimsTaskmgr[] wimsTaskmgrs);
	/**
	 * @title: 开始任务
	 * @description: 状态更改
	 * */
	public BaseReturn startTask(String taskId);
	/**
	 * @title: 完成任务（多个）
	 * @description: 状态更改,只有任务在最后一次更新人员和组长一致时才可以进行完成操作
	 * */
	public BaseReturn finishTasks(WimsTaskmgr[] wimsTaskmgrs,String personId);
	/**
	 * @title: 完成一个任务
	 * @description: 状态更改
	 * */
	public BaseReturn finishTask(String taskId,String personId);
	/**
	 * @title: 保存任务的修改历史
	 * @description: 保存任务的修改历史
	 * */
	public void saveTaskHistory(String personId,WimsTaskmgr newTaskMgr,WimsTaskmgr oldTaskMgr)throws Exception;
	/**
	 * @title: 根据任务ID查询任务修改历史
	 * @description: 根据任务ID查询任务修改历史
	 * */
	public TaskHistoryReturn findTaskHistoryByTaskId(String taskId)throws Exception;
	/**
	 * @title: 根据跟踪单ID查询任务信息
	 * @description: 根据跟踪单ID查询任务信息
	 * */
	public TaskReturn findTaskByTrackId(String trackId)throws Exception;
	/**
	 * @title: 根据任务跟踪单ID查询所有信息
	 * @description: 根据任务跟踪单ID查询所有信息，作为任务管理的提交表单
	 * */
	public PersonListByTaskAndTrackIdReturn findTaskPersonInfoByTrackId(String trackingId);
	/**
	 * @title: 根据跟踪单ID获取跟踪单
	 * @description: 根据跟踪单ID获取跟踪单
	 * */
	public TrackReturn findTrackByTrackId(String trackingId);
	/**
	 * @title: wims工时统计按照团队统计
	 * @description: 工时统计按照团队统计
	 * */
	public ResultWorkLoadStatisticsListReturn findTaskWorkLoadStatisticsByParames(WorkLoadStatisticsBySearchParamesServicesIn servicesIn, int curPage,
			int countPerPage)throws Exception;
	/**
	 *  wims工时统计按照项目统计
	 *  @param startDate
	 *  		开始日期
	 *  @param endDate
	 *  		结束日期
	 *  @return WorkLoadStatisticsByProListReturn
	 *  		返回按照项目统计的对象
	 */
	public WorkLoadStatisticsByProListReturn findTaskWorkLoadStatisticsByPro(java.util.Date startDate,java.util.Date endDate);
	
	//---------------------------------------------------------------------------------------------
	//提醒邮件发送
	/**
	 * @title: 提醒邮件发送
	 * @description: 提醒邮件发送，用定时器每天定时执行判断任务和进度跟踪的截止日期是否临近
	 * */
	public void sendWimsTaskMgrMailByTimer();
	
	//---------------------------------------------------------------------------------------------
	//外部系统
	/**
	 * @title: 外部系统提交进度
	 * @description: 外部系统提交进度
	 * */
	public BaseReturn updateWimsTrackStatus(String trackId, String personId, String newTrackStatus);
	/**
	 * @title: 外部系统根据版本号获取跟踪单
	 * @description: 外部系统根据版本号获取跟踪单
	 * */
	public TrackReturn findFinishWimsTrackByVer(String ver);
	
	//---------------------------------------------------------------------------------------------
	//关键里程碑
	/**
	 * @title: 根据里程碑名称或者负责人姓名查询里程碑
	 * @description: 查询里程碑
	 * */
	public resultReturn findMilestoneByServicesInParames(MilestoneServicesIn milestoneServicesIn,
			int curPage, int countPerPage);
	/**
	 * @title: 保存里程碑
	 * @description: 保存里程碑
	 * */
	public resultReturn saveMilestone(WimsMilestone milestone,OmsPerson[] omsPersons);
	/**
	 * @title: 删除里程碑
	 * @description: 删除里程碑，需要验证下面是否有任务挂载
	 * */
	public BaseReturn delMilestone(List<WimsMilestone> milestones);
	/**
	 * @title: 修改里程碑
	 * @description: 修改里程碑
	 * */
	public resultReturn updateMilestone(WimsMilestone milestone,OmsPerson[] omsPersons);
	/**
	 * @title: 根据里程碑id和用户，查询与当前用户相关的任务
	 * @description: 根据里程碑id和用户，查询与当前用户相关的任务
	 * */
	public ResultReturnByArray findTaskByMilestone(String milestoneId,String userId, int curPage,
			int countPerPage);
	/**
	 * @title: 根据项目id和用户，查询与当前用户相关的任务
	 * @description: 根据项目id和用户，查询与当前用户相关的任务
	 * */
	public ResultReturnByArray findTaskByProInfo(String proId, String userId,int curPage,int countPerPage);
	/**
	 * @title: 更新任务管理中的loopsection字段
	 * @description: 更新任务管理中的loopsection字段
	 * */
	public TaskReturn updateMilestoneIdByTask(String taskId, String milestoneId,String pathId);
	/**
	 * @title: 查询所有项目信息
	 * @description: 查询所有项目信息
	 * */
	public ResultReturnByArray findAllProInfo();
	/**
	 * @title: 批量更新任务的里程碑
	 * @description: 批量更新任务的里程碑
	 * */
	public TaskReturn updateMilestoneIdByTasks(
			WimsTaskmgr[] tasks, String milestoneId, String pathId);
	/**
	 * @title: 根据项目ID和用户，查询与当前用户相关的里程碑
	 * @description: 根据项目ID和用户，查询与当前用户相关的里程碑
	 * */
	public ResultReturnByArray findMilestoneByProInfo(String proId,String userId, int curPage,
			int countPerPage);
	/**
	 * @title: wims任务责任人修改负责人
	 * @description: wims任务责任人修改负责人
	 * */
	public TaskReturn updateMilestoneByTask(WimsTaskmgr task, WimsMilestone milestone);
	/**
	 * @title: 根据项目ID查询相关的里程碑
	 * @description: 根据项目ID查询相关的里程碑
	 * */
	public ResultReturnByArray findMilestoneByProInfo(String proId)
			;
	/**
	 * @title: 根据里程碑id查询相关任务
	 * @description: 根据里程碑id查询相关任务
	 * */
	public ResultReturnByArray findTaskByMilestone(String milestoneId)
			;
	/**
	 * @title: 根据团队名称查询组长或者部门经理
	 * @description: 根据团队名称查询组长或者部门经理
	 * */
	public ResultOwnerListReturn findPersonByTeamNameIsLeaderAndDep(
			String depId, String teamName) throws Exception;
	/**
	 * @title: 根据ID勾选删除任务
	 * @description: 根据ID勾选删除任务
	 * */
	public TaskReturn updateTaskByIds(String taskId,String userId,String reason);
	/**
	 * @title: 根据ID勾选删除任务
	 * @description: 根据ID勾选删除任务
	 * */
	public TaskReturn updateTaskByIds_gl(String taskId,String userId,String reason);
	/**
	 * 项目查询
	 * @param proInfo
	 * @param curPage
	 * @param countPerPage
	 * @return
	 */
	public ProInfoReturn findProInfoByServicesInParamesAndAdvanced(ProInfoServicesIn proInfo, int curPage, int countPerPage);
	/**
	 * @title: 根据ID查询任务
	 * @description: 根据ID查询任务
	 * */
	public WimsTaskmgr findTaskByTaskId(String id)throws Exception;
	
}
