/*
 * Implements IWimsManagerWS as a thin service layer over the injected managers itm, ipm, icm, ism,
 * itk and imm, plus SendMail. Most methods make one manager call and wrap the outcome in
 * BaseReturn or one of its envelopes. In those methods an exception is printed and turned into
 * isSuccued=false, with e.toString() as the message. Boolean outcomes go through result(), which
 * picks the success or the failure message. Writes that notify people send mail only after their
 * saves, and moving tasks between milestones reloads each task so that both the old and the new
 * milestone counters can be adjusted. Some pass-through methods, such as findNewTaskNumber and
 * saveMilestone, have no catch and let exceptions reach the caller.
 */
package com.priravan.framework.wims.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.nfm.servicereturn.FileinfArrayReturn;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.bo.ICilentInfoManager;
import com.priravan.framework.wims.bo.IMilestoneManager;
import com.priravan.framework.wims.bo.IProInfoManager;
import com.priravan.framework.wims.bo.IStepInfoManager;
import com.priravan.framework.wims.bo.ITaskmgrManager;
import com.priravan.framework.wims.bo.ITrackingManager;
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
import com.priravan.framework.wims.util.SendMail;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 进度跟踪服务：项目、客户、进度跟踪、任务、里程碑、工时统计
 */
public class WimsManagerWS implements IWimsManagerWS {
	/**
	 * The collaborators are filled only through the setters below and none is created here, so
	 * each one must be set before any method that uses it runs.
	 */
	private ITrackingManager itm;
	private IProInfoManager ipm;
	private ICilentInfoManager icm;
	private IStepInfoManager ism;
	private ITaskmgrManager itk;
	private IMilestoneManager imm;
	private SendMail sendmail;

	public void setItm(ITrackingManager itm) {
		this.itm = itm;
	}

	public void setIpm(IProInfoManager ipm) {
		this.ipm = ipm;
	}

	public void setIcm(ICilentInfoManager icm) {
		this.icm = icm;
	}

	public void setIsm(IStepInfoManager ism) {
		this.ism = ism;
	}

	public void setItk(ITaskmgrManager itk) {
		this.itk = itk;
	}

	public void setImm(IMilestoneManager imm) {
		this.imm = imm;
	}

	public void setSendmail(SendMail sendmail) {
		this.sendmail = sendmail;
	}

	/**
	 * Only one of the two messages is used. For example, result(false, null, "流水号已存在!") gives
	 * isSuccued=false with that text, and callers that pass null for the failure text leave the
	 * message null on failure.
	 */
	private BaseReturn result(boolean ok, String okMsg, String failMsg) {
		BaseReturn br = new BaseReturn();
		br.setIsSuccued(ok);
		br.setMessage(ok ? okMsg : failMsg);
		return br;
	}

	/**
	 * The message is the exception's toString(), which is the class name followed by its detail
	 * message, if it has one.
	 */
	private BaseReturn fail(Exception e) {
		e.printStackTrace();
		BaseReturn br = new BaseReturn();
		br.setIsSuccued(false);
		br.setMessage(e.toString());
		return br;
	}

	// 通知相关人员
	private void mail(OmsPerson[] omsPersons) {
		// A null or empty array sends nothing. Otherwise sendmail must be set, and any exception
		// from sending reaches the caller's catch after its saves are done.
		if (omsPersons != null && omsPersons.length > 0) {
			sendmail.sendMail(sendmail.getAddresses(omsPersons));
		}
	}

	// ---------------------------------------------------------------------------------------------
	// 进度跟踪
	public BaseReturn saveTrack(WimsSingleIssueTracking track,
			WimsStepInfo stepInfo, OmsPerson[] omsPersons,
			List<WimsAttachMent> wimsAttachMents) {
		try {
			// A false return from itm.saveTrack stops the method before the step, the attachments
			// and the mail are handled.
			if (!itm.saveTrack(track)) {
				return result(false, null, "流水号已存在!");
			}
			if (stepInfo != null) {
				// track.getId() is read after itm.saveTrack, so the step and each attachment are
				// linked to the id the track holds after saving.
				stepInfo.setWsitid(track.getId());
				ism.saveTrackStep(stepInfo);
			}
			if (wimsAttachMents != null) {
				for (WimsAttachMent att : wimsAttachMents) {
					att.setTrackid(track.getId());
					itm.saveAttachment(att);
				}
			}
			mail(omsPersons);
			// On success the message is the track id, not a text.
			return result(true, track.getId(), null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn updateTrack(WimsSingleIssueTracking track,
			WimsStepInfo stepInfo, OmsPerson[] omsPersons) {
		try {
			// The outcome of updateTrack is not checked, so only an exception makes this method
			// report failure. A given stepInfo is saved through saveTrackStep after the update.
			itm.updateTrack(track);
			if (stepInfo != null) {
				stepInfo.setWsitid(track.getId());
				ism.saveTrackStep(stepInfo);
			}
			mail(omsPersons);
			return result(true, "更新成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn updateBatchTrack(WimsSingleIssueTracking[] tracks,
			WimsSingleIssueTracking[] oldtracks, String personName) {
		try {
			return result(itm.updateBatchTrack(tracks, oldtracks, personName),
					"更新成功!", "更新失败!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn deleteTrack(WimsSingleIssueTracking tracking) {
		try {
			// A false result from deleteTrack is reported as the record not existing.
			return result(itm.deleteTrack(tracking), "删除成功!", "需求单不存在!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn printTrack(String[] ids) {
		try {
			List<WimsSingleIssueTracking> list = itm.printTrack(ids);
			// On success the message is the count as text. For example, three records give "3",
			// and an empty list gives failure.
			return result(list.size() > 0, String.valueOf(list.size()), "需求单不存在!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	public resultReturn findTrackByServicesInParames(TrackServicesIn track,
			int curPage, int countPerPage) {
		resultReturn rr = new resultReturn();
		try {
			// The envelope comes from the manager, and only the success flag is set here.
			rr = itm.findTrackByServicesInParames(track, curPage, countPerPage);
			rr.setIsSuccued(true);
		} catch (Exception e) {
			// The envelope is recreated because rr may have been replaced by a null return from
			// the manager, and calling setIsSuccued on that null is what failed.
			rr = new resultReturn();
			rr.setIsSuccued(false);
			rr.setMessage(e.toString());
			e.printStackTrace();
		}
		return rr;
	}

	// ---------------------------------------------------------------------------------------------
	// 项目管理
	public BaseReturn saveProInfo(WimsProInfo proInfo) {
		try {
			// On success the message is the project id, and on failure it is null.
			return result(ipm.saveProInfo(proInfo), proInfo.getId(), null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn updateProInfo(WimsProInfo proInfo,
			WimsProInfo oldProInfo, ProChangeServicesIn pCh, String personId,
			String username) {
		try {
			// The old project, the change input and the acting person go to the manager together,
			// and a false return gives a null message.
			return result(ipm.updateProInfo(proInfo, oldProInfo, pCh, personId,
					username), "更新成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn deleteProInfo(WimsProInfo proInfo) {
		try {
			return result(ipm.deleteProInfo(proInfo), "删除成功!", "删除失败!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	public ResultReturnByArray findProInfoByServicesInParames(
			ProInfoServicesIn proInfo, int curPage, int countPerPage) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// The manager's envelope replaces the local one, so its counts and paging fields are
			// whatever the manager set.
			result = ipm.findProInfoByServicesInParames(proInfo, curPage,
					countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultReturnByArray findAllWimsProInfo() {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// Only arrayobj is filled, so counts, pageno and pageCount keep their default of 0.
			result.setArrayobj(ipm.findAllWimsProInfo());
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ProInfoHistoryReturn findAllProInfoHistory(String proId) {
		ProInfoHistoryReturn result = new ProInfoHistoryReturn();
		try {
			result.setHistory(ipm.findAllProInfoHistory(proId));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public BaseReturn printProInfo(String[] ids) {
		try {
			// On success the message is the number of projects found, as text.
			List<WimsProInfo> list = ipm.printProInfo(ids);
			return result(list.size() > 0, String.valueOf(list.size()), "项目不存在!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	public ResultReturnByArray findAllProInfo() {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// Unlike the other finders, this one leaves isSuccued as the manager set it.
			result = ipm.findAllProInfo();
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ProInfoReturn findProInfoByServicesInParamesAndAdvanced(
			ProInfoServicesIn proInfo, int curPage, int countPerPage) {
		ProInfoReturn result = new ProInfoReturn();
		try {
			// Calls findProInfoAndMByServicesInParames, which is a different manager method from
			// the one the plain search uses.
			result = ipm.findProInfoAndMByServicesInParames(proInfo, curPage,
					countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultPersonListByProInfoReturn findPersonListByProInfo(
			SystemZdlist[] systemZdlists) throws Exception {
		ResultPersonListByProInfoReturn result = new ResultPersonListByProInfoReturn();
		try {
			// Although the signature declares Exception, errors from the manager are caught here
			// and reported in the envelope.
			result = ipm.findPersonListByProInfo(systemZdlists);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	// ---------------------------------------------------------------------------------------------
	// 客户管理
	public BaseReturn saveCilentInfo(WimsCilentInfo cilentInfo) {
		try {
			// On success the message is the client id.
			return result(icm.saveCilentInfo(cilentInfo), cilentInfo.getId(), null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn updateCilentInfo(WimsCilentInfo cilentInfo) {
		try {
			return result(icm.updateCilentInfo(cilentInfo), "更新成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn deleteCilentInfo(WimsCilentInfo cilentInfo) {
		try {
			// A false result from deleteCilentInfo is reported as the client still having
			// projects.
			return result(icm.deleteCilentInfo(cilentInfo), "删除成功!",
					"该客户下存在项目，不能删除!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	public resultReturn findCilentInfoByServicesInParames(
			CilentInfoServicesIn cilent, int curPage, int countPerPage) {
		resultReturn rr = new resultReturn();
		try {
			// The envelope comes from the manager, and the catch recreates it in case the manager
			// returned null.
			rr = icm.findCilentInfoByServicesInParames(cilent, curPage,
					countPerPage);
			rr.setIsSuccued(true);
		} catch (Exception e) {
			rr = new resultReturn();
			rr.setIsSuccued(false);
			rr.setMessage(e.toString());
			e.printStackTrace();
		}
		return rr;
	}

	public ResultReturnByArray findAllCilentInfo() {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// Only arrayobj is set, so the count and paging fields stay 0.
			result.setArrayobj(icm.findAllCilentInfo());
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public BaseReturn printCilentInfo(String[] ids) {
		try {
			List<WimsCilentInfo> list = icm.printCilentInfo(ids);
			return result(list.size() > 0, String.valueOf(list.size()), "客户不存在!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	// ---------------------------------------------------------------------------------------------
	// 部门人员团队树
	@SuppressWarnings("unchecked")
	public PersonArrayReturn findPersonByTeamId(String teamId) {
		PersonArrayReturn result = new PersonArrayReturn();
		try {
			// The team id is echoed before the lookup, so it is present even when the call fails.
			result.setTeamid(teamId);
			// The manager's return is cast without a check to List<OmsPerson> and copied into an
			// array. A list holding another type fails at this cast and is reported as failure.
			result.setOmsPerson(((List<OmsPerson>) itm
					.findPersonByTeamId(teamId)).toArray(new OmsPerson[0]));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public PersonArrayReturn findAllPerson() {
		PersonArrayReturn result = new PersonArrayReturn();
		try {
			result.setOmsPerson(itm.findAllPerson());
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public PersonArrayReturn findPersonByTeamName(String teamName) {
		PersonArrayReturn result = new PersonArrayReturn();
		try {
			// A null team id is reported as the team not existing, and no person lookup follows.
			String teamId = itm.findTeamIdByTeamName(teamName);
			if (teamId == null) {
				result.setIsSuccued(false);
				result.setMessage("团队不存在!");
				return result;
			}
			// The whole result, including its own error handling, comes from findPersonByTeamId.
			result = findPersonByTeamId(teamId);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultPersonByGroupReturn findTeamByLeaderTeamName(String teamName) {
		ResultPersonByGroupReturn result = new ResultPersonByGroupReturn();
		try {
			// Fills only the person field, through findPersonByTeamLeader.
			result.setPerson(itm.findPersonByTeamLeader(teamName));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultOwnerListReturn findPersonByTeamNameIsLeader(String teamName)
			throws Exception {
		ResultOwnerListReturn result = new ResultOwnerListReturn();
		try {
			result = itm.findPersonByTeamNameIsLeader(teamName);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultOwnerListReturn findPersonByTeamNameIsLeaderAndDep(
			String depId, String teamName) throws Exception {
		ResultOwnerListReturn result = new ResultOwnerListReturn();
		try {
			// The manager receives (teamName, depId), the reverse of this method's own parameter
			// order.
			result = itm.findPersonByTeamNameIsLeaderAndDep(teamName, depId);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultOwnerListReturn findPersonListByDepCode(String depCode) {
		ResultOwnerListReturn result = new ResultOwnerListReturn();
		try {
			// This lookup goes through the task manager itk, not the tracking manager.
			result = itk.findPersonListByDepCode(depCode);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	// ---------------------------------------------------------------------------------------------
	// 跟踪步骤和更新历史
	public resultReturn findTrackStepsByTrackingId(String trackingId) {
		resultReturn rr = new resultReturn();
		try {
			List<WimsStepInfo> list = ism.findTrackStepsByTrackingId(trackingId);
			// counts is set to the list size. For example, five steps give counts=5.
			rr.setLst(list);
			rr.setCounts(list.size());
			rr.setIsSuccued(true);
		} catch (Exception e) {
			rr.setIsSuccued(false);
			rr.setMessage(e.toString());
			e.printStackTrace();
		}
		return rr;
	}

	public ResultListReturn findLogsByTrackingId(String trackingId) {
		ResultListReturn result = new ResultListReturn();
		try {
			result.setLst(ism.findLogsByTrackingId(trackingId));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	// ---------------------------------------------------------------------------------------------
	// 附件
	public BaseReturn saveAttachment(WimsAttachMent wimsAttachMent) {
		try {
			// On success the message is the attachment id.
			return result(itm.saveAttachment(wimsAttachMent), wimsAttachMent.getId(), null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn delAttachments(List<NfmFileinf> nfmFileinfs) {
		try {
			// A false return gives a null message, so success and failure differ only in the flag.
			return result(itm.delNfmFilefs(nfmFileinfs), "删除成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public FileinfArrayReturn findAttachmentByTrackId(String trackingId) {
		FileinfArrayReturn result = new FileinfArrayReturn();
		try {
			// The manager's list is copied into an array. A null list throws here and is reported
			// as failure.
			result.setValue(itm.findAttachmentByTrackId(trackingId).toArray(
					new NfmFileinf[0]));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public resultReturn findWimsAttByTrackId(String id) {
		resultReturn rr = new resultReturn();
		try {
			// counts is set to the number of attachments found.
			List<WimsAttachMent> list = itm.findWimsAttByTrackId(id);
			rr.setLst(list);
			rr.setCounts(list.size());
			rr.setIsSuccued(true);
		} catch (Exception e) {
			rr.setIsSuccued(false);
			rr.setMessage(e.toString());
			e.printStackTrace();
		}
		return rr;
	}

	// ---------------------------------------------------------------------------------------------
	// 任务模板
	public BaseReturn delTrack(List<WimsSingleIssueTracking> wimsSingleIssueTrackings) {
		try {
			boolean ok = true;
			for (WimsSingleIssueTracking track : wimsSingleIssueTrackings) {
				// deleteTrack is called before && so that every track is tried after an earlier
				// failure. For example, with [missing, present] the second is still deleted and
				// the result is failure.
				ok = itm.deleteTrack(track) && ok;
			}
			return result(ok, "删除成功!", "需求单不存在!");
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn cloTrack(List<WimsSingleIssueTracking> wimsSingleIssueTrackings,
			List<WimsStepInfo> wimsStepInfos) {
		try {
			// Tracks are saved in list order. The first duplicate serial number returns at once,
			// and the tracks saved before it stay saved.
			for (int i = 0; i < wimsSingleIssueTrackings.size(); i++) {
				WimsSingleIssueTracking track = wimsSingleIssueTrackings.get(i);
				if (!itm.saveTrack(track)) {
					return result(false, null, "流水号已存在!");
				}
				// Steps pair with tracks by index, so a shorter step list leaves the later tracks
				// without a step. For example, three tracks with two steps save the third track
				// alone.
				if (wimsStepInfos != null && i < wimsStepInfos.size()) {
					wimsStepInfos.get(i).setWsitid(track.getId());
					ism.saveTrackStep(wimsStepInfos.get(i));
				}
			}
			return result(true, "保存成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public int findSNByPno(String pno) {
		try {
			// Any exception gives 0, so a caller cannot tell an error from a real result of 0.
			return itm.findSNByPno(pno);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public int findAllTrackCounts() {
		// There is no catch, so manager exceptions reach the caller.
		return itm.findAllTrackCounts();
	}

	public resultReturn mohuSearch(String key, int currPage, int count) {
		resultReturn rr = new resultReturn();
		try {
			// The paged envelope is taken from the manager as is, with the success flag set here.
			rr = itm.mohuSearch(key, currPage, count);
			rr.setIsSuccued(true);
		} catch (Exception e) {
			rr.setIsSuccued(false);
			rr.setMessage(e.toString());
			e.printStackTrace();
		}
		return rr;
	}

	// ---------------------------------------------------------------------------------------------
	// 任务管理
	public BaseReturn saveTask(WimsTaskmgr wimsTaskmgr) {
		try {
			// The message is the task number read after saving.
			itk.saveTask(wimsTaskmgr);
			return result(true, wimsTaskmgr.getTask_number(), null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn deleteTask(WimsTaskmgr wimsTaskmgr) {
		try {
			// There is no result to check, so only an exception reports failure.
			itk.deleteTask(wimsTaskmgr);
			return result(true, "删除成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn deleteTasks(WimsTaskmgr[] wimsTaskmgrs) {
		try {
			itk.deleteTasks(wimsTaskmgrs);
			return result(true, "删除成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn updateTask(OmsPerson omsPerson, WimsTaskmgr wimsTaskmgr,
			WimsTaskmgr oldTaskmgr) {
		try {
			// omsPerson must not be null, since its id is read for the update and for the history.
			itk.updateTask(wimsTaskmgr, omsPerson.getId());
			// History is written only when the old task is given, and only after the update. A
			// failing history save reports failure even though the update already happened.
			if (oldTaskmgr != null) {
				itk.saveTaskHistory(omsPerson.getId(), wimsTaskmgr, oldTaskmgr);
			}
			return result(true, "更新成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public ResultReturnByArray findTaskByServicesInParames(
			TaskServicesIn wimsTaskmgr, int curPage, int countPerPage) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			result = itk.findTaskByServicesInParames(wimsTaskmgr, curPage,
					countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultReturnByArray findTaskByGroupIndexParames(
			TaskServicesIn servicesIn, int curPage, int countPerPage) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			result = itk.findTaskByGroupIndexParames(servicesIn, curPage,
					countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public String findNewTaskNumber() {
		// There is no catch, so manager exceptions reach the caller.
		return itk.findNewTaskNumber();
	}

	public BaseReturn startTasks(WimsTaskmgr[] wimsTaskmgrs) {
		try {
			// The outcome depends only on whether startTasks throws.
			itk.startTasks(wimsTaskmgrs);
			return result(true, "操作成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn startTask(String taskId) {
		try {
			itk.startTask(taskId);
			return result(true, "操作成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn finishTasks(WimsTaskmgr[] wimsTaskmgrs, String personId) {
		try {
			// The finishing person's id is passed on with the tasks, and only an exception gives
			// failure.
			itk.finishTasks(wimsTaskmgrs, personId);
			return result(true, "操作成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public BaseReturn finishTask(String taskId, String personId) {
		try {
			itk.finishTask(taskId, personId);
			return result(true, "操作成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	public void saveTaskHistory(String personId, WimsTaskmgr newTaskMgr,
			WimsTaskmgr oldTaskMgr) throws Exception {
		// There is no catch here, unlike the history write inside updateTask.
		itk.saveTaskHistory(personId, newTaskMgr, oldTaskMgr);
	}

	public TaskHistoryReturn findTaskHistoryByTaskId(String taskId)
			throws Exception {
		// The manager's envelope is returned as is, with no success flag set here.
		return itk.findTaskHistoryByTaskId(taskId);
	}

	public TaskReturn findTaskByTrackId(String trackId) throws Exception {
		TaskReturn result = new TaskReturn();
		try {
			result = itk.findTaskByTrackId(trackId);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public PersonListByTaskAndTrackIdReturn findTaskPersonInfoByTrackId(
			String trackingId) {
		PersonListByTaskAndTrackIdReturn result = new PersonListByTaskAndTrackIdReturn();
		try {
			result.setPersonArray(itk.findTaskPersonInfoByTrackId(trackingId));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public TrackReturn findTrackByTrackId(String trackingId) {
		TrackReturn result = new TrackReturn();
		try {
			result = itm.findTrackByTrackId(trackingId);
			// Success depends on whether a track value was found, so a missing track gives failure
			// without any exception.
			result.setIsSuccued(result.getValue() != null);
			result.setMessage(result.getValue() != null ? "查询成功!" : "需求单不存在!");
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultWorkLoadStatisticsListReturn findTaskWorkLoadStatisticsByParames(
			WorkLoadStatisticsBySearchParamesServicesIn servicesIn,
			int curPage, int countPerPage) throws Exception {
		ResultWorkLoadStatisticsListReturn result = new ResultWorkLoadStatisticsListReturn();
		try {
			// The paged statistics envelope comes from the manager, with only the success flag set
			// here.
			result = itk.findTaskWorkLoadStatisticsByParames(servicesIn,
					curPage, countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public WorkLoadStatisticsByProListReturn findTaskWorkLoadStatisticsByPro(
			Date startDate, Date endDate) {
		WorkLoadStatisticsByProListReturn result = new WorkLoadStatisticsByProListReturn();
		try {
			// The date range is passed on unchecked, and null dates go to the manager as they are.
			result = itk.findTaskWorkLoadStatisticsByPro(startDate, endDate);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	// ---------------------------------------------------------------------------------------------
	// 提醒邮件发送
	public void sendWimsTaskMgrMailByTimer() {
		// There is no catch, so a failure in the timed mail run reaches the caller.
		itk.sendWimsTaskMgrMailByTimer();
	}

	// ---------------------------------------------------------------------------------------------
	// 外部系统（同 WimsToTestWS）
	public BaseReturn updateWimsTrackStatus(String trackId, String personId,
			String newTrackStatus) {
		BaseReturn br = new BaseReturn();
		try {
			// The message is whatever text the manager returns, and success is true whenever no
			// exception occurs.
			br.setMessage(itm.updateWimsTrackStatus(trackId, personId, newTrackStatus));
			br.setIsSuccued(true);
		} catch (Exception e) {
			// Failure uses a fixed text instead of the exception detail.
			br.setMessage("更新失败!");
			br.setIsSuccued(false);
			e.printStackTrace();
		}
		return br;
	}

	public TrackReturn findFinishWimsTrackByVer(String ver) {
		TrackReturn rr = new TrackReturn();
		try {
			// The value is set from the manager and the message is fixed on success.
			rr.setValue(itm.findFinishWimsTrackByVer(ver));
			rr.setMessage("查询成功!");
			rr.setIsSuccued(true);
		} catch (Exception e) {
			rr.setMessage("查找失败!");
			rr.setIsSuccued(false);
			e.printStackTrace();
		}
		return rr;
	}

	// ---------------------------------------------------------------------------------------------
	// 关键里程碑
	public resultReturn findMilestoneByServicesInParames(
			MilestoneServicesIn milestoneServicesIn, int curPage,
			int countPerPage) {
		resultReturn rr = new resultReturn();
		try {
			// The milestone envelope comes from the manager, with the success flag set here.
			rr = imm.findMilestoneByServicesInParames(milestoneServicesIn,
					curPage, countPerPage);
			rr.setIsSuccued(true);
		} catch (Exception e) {
			rr.setIsSuccued(false);
			rr.setMessage(e.toString());
			e.printStackTrace();
		}
		return rr;
	}

	public resultReturn saveMilestone(WimsMilestone milestone,
			OmsPerson[] omsPersons) {
		// There is no try here, so exceptions from imm or from mailing reach the caller. Mail goes
		// out only when the save returns true.
		boolean ok = imm.saveMilestone(milestone);
		if (ok) {
			mail(omsPersons);
		}
		return milestoneReturn(ok, milestone);
	}

	public resultReturn updateMilestone(WimsMilestone milestone,
			OmsPerson[] omsPersons) {
		// As in saveMilestone, mail goes out only after a successful update, and exceptions are
		// not caught.
		boolean ok = imm.updateMilestone(milestone);
		if (ok) {
			mail(omsPersons);
		}
		return milestoneReturn(ok, milestone);
	}

	/**
	 * The reply always holds the one milestone passed in, with counts=1, whether or not the save
	 * succeeded.
	 */
	private resultReturn milestoneReturn(boolean ok, WimsMilestone milestone) {
		resultReturn rr = new resultReturn();
		List<WimsMilestone> list = new ArrayList<WimsMilestone>();
		list.add(milestone);
		rr.setLst(list);
		rr.setCounts(1);
		rr.setIsSuccued(ok);
		rr.setMessage(ok ? "保存成功!" : "保存失败!");
		return rr;
	}

	// 删除里程碑，下面有任务挂载的不删
	public BaseReturn delMilestone(List<WimsMilestone> milestones) {
		try {
			// Milestones are handled in order. For example, with [A without tasks, B with tasks,
			// C], A is deleted, B stops the loop with an error and C is left untouched.
			for (WimsMilestone milestone : milestones) {
				Object[] tasks = itk.findTaskByMilestone(milestone.getMilestone_id()).getArrayobj();
				// A null task array counts as no tasks, so the milestone is deleted.
				if (tasks != null && tasks.length > 0) {
					return result(false, null, "里程碑" + milestone.getMilestone_name() + "下有任务，不能删除!");
				}
				imm.delMilestone(milestone);
			}
			return result(true, "删除成功!", null);
		} catch (Exception e) {
			return fail(e);
		}
	}

	// 没有按用户过滤的查询，userId 不参与
	public ResultReturnByArray findTaskByMilestone(String milestoneId,
			String userId, int curPage, int countPerPage) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			result = itk.findTaskByMilestone(milestoneId, null, curPage, countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultReturnByArray findTaskByProInfo(String proId, String userId,
			int curPage, int countPerPage) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// userId is not passed on here either, so the manager receives null.
			result = itk.findTaskByProInfo(proId, null, curPage, countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultReturnByArray findMilestoneByProInfo(String proId,
			String userId, int curPage, int countPerPage) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// userId is replaced by null, so the result is not filtered by user.
			result = imm.findMilestoneByProInfo(proId, null, curPage, countPerPage);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultReturnByArray findMilestoneByProInfo(String proId) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// This overload passes no user or paging arguments, so the manager's own defaults
			// apply.
			result = imm.findMilestoneByProInfo(proId);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultReturnByArray findTaskByMilestone(String milestoneId) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// This single-argument form is also the one delMilestone uses to check for attached
			// tasks.
			result = itk.findTaskByMilestone(milestoneId);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	// 把任务挂到里程碑上（milestoneId 为空则取消挂载），并更新两边里程碑的任务数
	private boolean moveTaskToMilestone(WimsTaskmgr task, String milestoneId) {
		// wcrws is 1 only when task_state is "2", otherwise 0, and it is passed with 1 to both
		// counter updates.
		int wcrws = "2".equals(task.getTask_state()) ? 1 : 0;
		boolean ok = itk.updateMilestoneIdByTask(task.getTask_id(), milestoneId);
		// task must still hold its old milestone id, which is why the caller reloads it before the
		// move. Counters change only when the update succeeded.
		if (ok && task.getMilestone_id() != null && !"".equals(task.getMilestone_id())) {
			imm.updateMilestoneByTaskStatus(task.getMilestone_id(), wcrws, 1, "cancel");
		}
		// A null or empty target skips the "assoc" update, so the task is only detached. Moving to
		// the same milestone runs both "cancel" and "assoc" on one id.
		if (ok && milestoneId != null && !"".equals(milestoneId)) {
			imm.updateMilestoneByTaskStatus(milestoneId, wcrws, 1, "assoc");
		}
		return ok;
	}

	private TaskReturn moveTasksToMilestone(WimsTaskmgr[] tasks, String milestoneId) {
		TaskReturn result = new TaskReturn();
		try {
			boolean ok = true;
			WimsTaskmgr[] value = new WimsTaskmgr[tasks.length];
			for (int i = 0; i < tasks.length; i++) {
				// Each task is reloaded by id, so callers only need to supply task_id.
				WimsTaskmgr task = itk.findTaskByTaskId(tasks[i].getTask_id());
				// A loaded task with a null task_id counts as missing. The method returns at once,
				// earlier tasks stay moved and no value array is set.
				if (task.getTask_id() == null) {
					result.setIsSuccued(false);
					result.setMessage("任务不存在!");
					return result;
				}
				// moveTaskToMilestone is called first so that every task is attempted after an
				// earlier failure.
				ok = moveTaskToMilestone(task, milestoneId) && ok;
				// Each task is reloaded after the move so that the reply shows its new milestone.
				value[i] = itk.findTaskByTaskId(task.getTask_id());
			}
			result.setValue(value);
			result.setIsSuccued(ok);
			result.setMessage(ok ? "更新成功!" : "更新失败!");
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	// pathId 没有对应的字段
	public TaskReturn updateMilestoneIdByTask(String taskId, String milestoneId,
			String pathId) {
		// A stub holding only the id is enough, because moveTasksToMilestone loads the full task.
		WimsTaskmgr task = new WimsTaskmgr();
		task.setTask_id(taskId);
		return moveTasksToMilestone(new WimsTaskmgr[] { task }, milestoneId);
	}

	public TaskReturn updateMilestoneIdByTasks(WimsTaskmgr[] tasks,
			String milestoneId, String pathId) {
		return moveTasksToMilestone(tasks, milestoneId);
	}

	public TaskReturn updateMilestoneByTask(WimsTaskmgr task,
			WimsMilestone milestone) {
		// A null milestone passes a null id, which detaches the task from its current milestone.
		return moveTasksToMilestone(new WimsTaskmgr[] { task },
				milestone == null ? null : milestone.getMilestone_id());
	}

	// 取消任务与跟踪单的关联
	public TaskReturn updateTaskByIds(String taskId, String userId,
			String reason) {
		TaskReturn result = new TaskReturn();
		try {
			// Only taskId reaches the manager, while userId and reason are unused. Success is
			// reported unless an exception occurs.
			itk.updateTaskByIds(taskId);
			result.setIsSuccued(true);
			result.setMessage("操作成功!");
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	// 任务管理中勾选删除任务（逻辑删除）
	public TaskReturn updateTaskByIds_gl(String taskId, String userId,
			String reason) {
		TaskReturn result = new TaskReturn();
		try {
			// The ids are split on commas without trimming. For example, "a,b" gives two lookups
			// and "a, b" looks up " b".
			String[] ids = taskId.split(",");
			WimsTaskmgr[] tasks = new WimsTaskmgr[ids.length];
			for (int i = 0; i < ids.length; i++) {
				tasks[i] = itk.findTaskByTaskId(ids[i]);
				// All ids are checked before anything is deleted, so one missing id deletes none
				// of the tasks.
				if (tasks[i].getTask_id() == null) {
					result.setIsSuccued(false);
					result.setMessage("任务不存在!");
					return result;
				}
			}
			// The loaded tasks, not the bare ids, are passed to deleteTasks and are also returned
			// as the value.
			itk.deleteTasks(tasks);
			result.setValue(tasks);
			result.setIsSuccued(true);
			result.setMessage("删除成功!");
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public WimsTaskmgr findTaskByTaskId(String id) throws Exception {
		// There is no catch, so lookup exceptions reach the caller.
		return itk.findTaskByTaskId(id);
	}
}
