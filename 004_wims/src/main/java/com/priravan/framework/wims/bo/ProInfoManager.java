package com.priravan.framework.wims.bo;

import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.dao.WimsTaskmgrDao;
import com.priravan.framework.wims.pojo.WimsMilestone;
import com.priravan.framework.wims.pojo.WimsProInfo;
import com.priravan.framework.wims.pojo.WimsProInfoHistory;
import com.priravan.framework.wims.pojo.WimsTaskmgr;
import com.priravan.framework.wims.servicein.ProChangeServicesIn;
import com.priravan.framework.wims.servicein.ProInfoServicesIn;
import com.priravan.framework.wims.servicereturn.ProInfoReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonListByProInfoReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ReturnMilestone;
import com.priravan.framework.wims.servicereturn.ReturnProject;
import com.priravan.framework.wims.servicereturn.ReturnTask;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Project operations spanning three daos: project and history rows, departments and persons, and
 * tasks.
 */
public class ProInfoManager implements IProInfoManager{
 
  private WimsDao dao;
  private OmsDao omsdao;
  private WimsTaskmgrDao taskdao;
  
  public WimsTaskmgrDao getTaskdao() {
	return taskdao;
}

public void setTaskdao(WimsTaskmgrDao taskdao) {
	this.taskdao = taskdao;
}

public OmsDao getOmsdao() {
	return omsdao;
}

public void setOmsdao(OmsDao omsdao) {
	this.omsdao = omsdao;
}

public WimsDao getDao() {
	return dao;
}

public void setDao(WimsDao dao) {
	this.dao = dao;
}

@Override
  public boolean deleteProInfo(WimsProInfo pro) throws Exception {
	  return dao.deleteProInfo(pro,true);
  }

  @Override
  public ResultReturnByArray findProInfoByServicesInParames(
		  ProInfoServicesIn pro, int pageNum, int pageSize) throws Exception {
	  ResultReturnByArray result=new ResultReturnByArray();
	  // A null pro, or a state other than basic or advanced in any letter case, returns an empty
	  // result. A non-null pro with a null state throws NullPointerException.
	  if(pro!=null){
		  if("basic".equals(pro.getState().toLowerCase())){
			  result=dao.findWimsProInfoByBasicInParames(pro, pageNum, pageSize);  
		  }else if("advanced".equals(pro.getState().toLowerCase())){
			  result=dao.findWimsProInfoByAdvancedInParames(pro, pageNum, pageSize);   
		  }
	  }
	  return result;
  }
  
  @Override
  public WimsProInfo[] findAllWimsProInfo() throws Exception {
	 return dao.findAllWimsProInfo();
  }

  @Override
  public List<WimsProInfo> printProInfo(String[] ids) throws Exception {
	  List<WimsProInfo> list = new ArrayList<WimsProInfo>();
	  for (String id : ids) {
		  WimsProInfo pro = (WimsProInfo) dao.get(WimsProInfo.class, id);
		  if (pro != null && "0".equals(pro.getIsdelete())) {
			  list.add(pro);
		  }
	  }
	  return list;
  }

  @Override
  public boolean saveProInfo(WimsProInfo object) throws Exception {
	  dao.save(object);
	  return true;
  }

  @Override
  public boolean updateProInfo(WimsProInfo newPro,WimsProInfo oldPro,ProChangeServicesIn changePro,String personId,String username) throws Exception {
	  dao.update(newPro);  
	  WimsProInfoHistory history=new WimsProInfoHistory();
	  history.setChange_person(personId);
	  history.setChange_time(new Date());
	  history.setProinfo_id(newPro.getId());
	  history.setChange_person_name(username);
	  if(changePro.isXmjd()){
		  history.setChange_column("xmjd");
		  history.setChange_column_name("项目阶段");
		  history.setNew_content(newPro.getXmjd());
		  history.setOld_content(oldPro.getXmjd());
		  this.saveProInfoHistory(history);
	  }
	  if(changePro.isXmzt()){
		  history.setChange_column("xmzt");
		  history.setChange_column_name("项目状态");
		  history.setNew_content(newPro.getXmzt());
		  history.setOld_content(oldPro.getXmzt());
		  this.saveProInfoHistory(history);
	  }
	  if(changePro.isXmfzr()){
		  history.setChange_column("xmfzr");
		  history.setChange_column_name("项目负责人");
		  history.setNew_content(newPro.getXmfzr());
		  history.setOld_content(oldPro.getXmfzr());
		  this.saveProInfoHistory(history);
	  }
	  if(changePro.isSwfzr()){
		  history.setChange_column("swfzr");
		  history.setChange_column_name("商务负责人");
		  history.setNew_content(newPro.getSwfzr());
		  history.setOld_content(oldPro.getSwfzr());
		  this.saveProInfoHistory(history);
	  }
      if(changePro.isKffzr()){
    	  history.setChange_column("kffzr");
		  history.setChange_column_name("开发负责人");
		  history.setNew_content(newPro.getKffzr());
		  history.setOld_content(oldPro.getKffzr());
		  this.saveProInfoHistory(history);
      }
      // A new name is also pushed to task and tracking records, which keep their own copy of the
      // project name. The history column code here is xmmc, not proname.
      if(changePro.isProName()){
    	  taskdao.updateTaskmgrProInfoNameByProInfoId(newPro.getId(), newPro.getProname());
    	  dao.updateTrackProInfoNameByProInfoId(newPro.getId(), newPro.getProname());
    	  history.setChange_column("xmmc");
		  history.setChange_column_name("项目名称");
		  history.setNew_content(newPro.getProname());
		  history.setOld_content(oldPro.getProname());
		  this.saveProInfoHistory(history);
      }
      if(changePro.isXmbh()){
    	  history.setChange_column("xmbh");
		  history.setChange_column_name("项目编号");
		  history.setNew_content(newPro.getXmbh());
		  history.setOld_content(oldPro.getXmbh());
		  this.saveProInfoHistory(history);
      }
	  return true;
  }

  @Override
  public WimsProInfoHistory[] findAllProInfoHistory(String proId) throws Exception {
	  return dao.findProInfoHistoryByProId(proId);
  }

  @Override
  public void saveProInfoHistory(WimsProInfoHistory history) throws Exception {
	  WimsProInfoHistory copy = new WimsProInfoHistory();// 同一对象多次save只得一行，每项修改另存一行
	  // Spring's argument order is source then target; swapped, the blank copy would overwrite
	  // history.
	  BeanUtils.copyProperties(history, copy);
	  dao.saveProInfoHistory(copy);
  }

  @Override
  public ResultPersonListByProInfoReturn findPersonListByProInfo(SystemZdlist[] code) throws Exception {
	  ResultPersonListByProInfoReturn result=new ResultPersonListByProInfoReturn();
	  if(code!=null &&code.length==3){
		 String[] depids=new String[3];
		 for(int i=0;i<code.length;i++){
			 OmsDepartment od= omsdao.getDepartmentByDepcode(code[i].getValue());
			 if(od!=null){
				 if("开发负责人".equals(code[i].getMc())){
					 depids[0]=od.getId();
				 }else if("商务负责人".equals(code[i].getMc())){
					 depids[1]=od.getId();
				 }else if("项目负责人".equals(code[i].getMc())){
					 depids[2]=od.getId();
				 } 
			 }
		 }
		 result.setKffzrList(omsdao.getPesronsByDid(depids[0]));
		 result.setSwfzrList(omsdao.getPesronsByDid(depids[1]));
		 result.setXmfzrList(omsdao.getPesronsByDid(depids[2]));
		 return result;
	  }
	  return result;
  }

	public List<OmsPerson> findPersonByTeamId(String teamid) throws Exception {
		return omsdao.findPersonByTeamid(teamid);
	}

	@Override
	public ResultReturnByArray findAllProInfo() throws Exception {
		return dao.findAllProInfo();
	}

	@Override
	public ProInfoReturn findProInfoAndMByServicesInParames(ProInfoServicesIn pro, int pageNum, int pageSize)
			throws Exception {
		ProInfoReturn result=new ProInfoReturn();
		  if(pro!=null){
			  ResultReturnByArray proReturn=new ResultReturnByArray();
			  // 查找出项目
			  if("basic".equals(pro.getState().toLowerCase())){
				  proReturn=dao.findWimsProInfoByBasicInParames(pro, pageNum, pageSize);  
			  }else if("advanced".equals(pro.getState().toLowerCase())){
				  proReturn=dao.findWimsProInfoByAdvancedInParames(pro, pageNum, pageSize);   
			  }
			  WimsProInfo[] wimsProInfo=(WimsProInfo[]) proReturn.getArrayobj();
			  // With no projects, counts, success flag and message are not copied, and the empty
			  // result is returned.
			  if(wimsProInfo!=null&&wimsProInfo.length>0){
				  ReturnProject[] projectArr=new ReturnProject[wimsProInfo.length];
				  // 循环项目
				  for(int i=0; i< wimsProInfo.length; i++){
					  ReturnProject project = new ReturnProject();
					  project.setBegin_time(wimsProInfo[i].getXmlrrq());
					  project.setEnd_time(wimsProInfo[i].getXmysrq());
					  project.setName(wimsProInfo[i].getProname());
					  project.setId(wimsProInfo[i].getId());
					  project.setIs_task(false);
					  // 查找出项目下的里程碑
					  WimsMilestone[] milestoneList = dao.findMilestoneByProInfoIds("'"+wimsProInfo[i].getId()+"'");
					  if(milestoneList!=null&&milestoneList.length>0){
						  ReturnMilestone[] milestoneArr = new ReturnMilestone[milestoneList.length];
						  // 循环里程碑
						  for(int j=0;j<milestoneList.length;j++){
							  ReturnMilestone milestone = new ReturnMilestone();
							  // A milestone is a point in time: only its end time is filled, from
							  // milestone_time.
							  milestone.setBegin_time(null);
							  milestone.setEnd_time(milestoneList[j].getMilestone_time());
							  milestone.setName(milestoneList[j].getMilestone_name());
							  milestone.setId(milestoneList[j].getMilestone_id());
							  milestone.setIs_task(false);
							  // 查找出任务
							  WimsTaskmgr[] taskList = taskdao.findTaskByMilestoneIds("'"+milestoneList[j].getMilestone_id()+"'");
							  if(taskList!=null&&taskList.length>0){
								  ReturnTask[] taskArr = new ReturnTask[taskList.length];
								  // 循环任务
								  for(int k=0; k<taskList.length; k++){
									  ReturnTask task = new ReturnTask();
									  task.setBegin_time(taskList[k].getTask_begin_time());
									  task.setEnd_time(taskList[k].getTask_end_time());
									  task.setName(taskList[k].getTask_name());
									  task.setId(taskList[k].getTask_id());
									  // is_task is true only at the task level; projects and
									  // milestones carry false.
									  task.setIs_task(true);
									  taskArr[k] = task;
								  }
								  // end k 
								  milestone.setChildren(taskArr);
							  }
							  milestoneArr[j] = milestone;
						  }
						  // end j
						  project.setChildren(milestoneArr);
					  }
					  projectArr[i] = project;
				  }
				  // end i
				  result.setCounts(proReturn.getCounts());
				  result.setIsSuccued(proReturn.getIsSuccued());
				  result.setMessage(proReturn.getMessage());
				  result.setProjectArr(projectArr);
				  return result;
			  }
		  }
		return result;
	}
}
