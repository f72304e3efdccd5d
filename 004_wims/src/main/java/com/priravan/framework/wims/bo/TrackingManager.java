/*
 * Implements the issue-tracking business layer on top of two injected data-access objects: dao
 * handles tracks, step records, edit logs, SN records and attachments, while omsdao supplies
 * people and teams. Most methods delegate straight to one of them. The ones with logic are the
 * batch update, which writes each track, a step record and one log row per changed field; the
 * status update, which validates its input and then records a step and a log before saving; and
 * the team lookups, which find a leader's own team by matching the leader's real name against team
 * names. dao and omsdao must be set through their setters before any call.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.pojo.WimsAttachMent;
import com.priravan.framework.wims.pojo.WimsLogComp;
import com.priravan.framework.wims.pojo.WimsSNInfo;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.pojo.WimsStepInfo;
import com.priravan.framework.wims.servicein.OwnerServicesIn;
import com.priravan.framework.wims.servicein.PersonGroup;
import com.priravan.framework.wims.servicein.TrackServicesIn;
import com.priravan.framework.wims.servicereturn.ResultOwnerListReturn;
import com.priravan.framework.wims.servicereturn.TrackReturn;
import com.priravan.framework.wims.servicereturn.resultReturn;
import com.priravan.framework.wims.util.DataProcessUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TrackingManager implements ITrackingManager {

	/**
	 * Used for tracks, steps, logs, SN info and attachments, and also for some person lookups
	 * (findPersonById, findPersonByRealname).
	 */
	private WimsDao dao;
	private OmsDao omsdao;
	private WimsDao wimsDao;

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
	public boolean deleteTrack(WimsSingleIssueTracking object) throws Exception {
		// Soft delete: the stored row is reloaded by id and only its isdelete flag is set to "1",
		// so the caller's other field values are not written. An unknown id returns false and
		// writes nothing.
		WimsSingleIssueTracking track = dao.findTrackByid(object.getId());
		if (track == null) {
			return false;
		}
		track.setIsdelete("1");
		dao.updateWimsSingleIssueTracking(track);
		return true;
	}

	@Override
	public resultReturn findTrackByServicesInParames(TrackServicesIn object,
			int pageNum, int pageSize) throws Exception {
		return dao.findTrackByServicesInParames(object, pageNum, pageSize);
	}

	@Override
	public List<WimsSingleIssueTracking> printTrack(String[] ids)
			throws Exception {
		// Keeps only the first match for each id and skips ids whose lookup returns null. The list
		// can therefore be shorter than ids, and its order follows ids.
		List<WimsSingleIssueTracking> list = new ArrayList<WimsSingleIssueTracking>();
		for (String id : ids) {
			WimsSingleIssueTracking[] track = dao.findTrackByTrackId(id);
			if (track != null) {
				list.add(track[0]);
			}
		}
		return list;
	}

	@Override
	public boolean saveTrack(WimsSingleIssueTracking object) throws Exception {
		// lsh acts as a uniqueness key: an existing track with the same lsh makes this return
		// false without saving. After a save, the SN record for the track's prono is fetched and
		// passed to updateSNInfo, the same step that updateSNByPno performs.
		WimsSingleIssueTracking track = dao.findTrackByLsh(object.getLsh());
		if (track == null) {
			dao.saveWimsSingleIssueTracking(object);
			WimsSNInfo wsn = dao.findSNByPno(object.getProno());
			dao.updateSNInfo(wsn);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean updateTrack(WimsSingleIssueTracking object) throws Exception {

		// Writes the object as given, with no existence check and no edit log. The result is true
		// whenever the call returns, so failures surface only as exceptions.
		dao.updateWimsSingleIssueTracking(object);
		return true;
	}

	/**
	 * @Description: 批量更新
	 * @param newTrackArray
	 * @param oldTrackArray
	 * @param personName
	 * @return boolean
	 * @throws Exception
	 */
	@Override
	public boolean updateBatchTrack(WimsSingleIssueTracking[] newTrackArray,
			WimsSingleIssueTracking[] oldTrackArray, String personName)
			throws Exception {
		// A single timestamp is shared by every step and log row written in this batch, so all
		// rows of one batch carry the same optime.
		DataProcessUtil validation = new DataProcessUtil();
		Date date = new Date();
		// Both arrays must be non-empty, or nothing is written and false is returned. They are
		// paired by index and the loop runs over oldTrackArray's length, so newTrackArray[i] must
		// be the edited form of oldTrackArray[i] and have at least as many entries.
		if (oldTrackArray != null && newTrackArray != null
				&& oldTrackArray.length > 0 && newTrackArray.length > 0) {
			for (int i = 0; i < oldTrackArray.length; i++) {
				// 更新
				dao.updateWimsSingleIssueTracking(newTrackArray[i]);
				// 记录步骤信息
				WimsStepInfo step = new WimsStepInfo(newTrackArray[i]);
				// The step is built from the new state of the track, then stamped with the batch
				// time and with the operator passed in as personName.
				step.setOptime(date);
				step.setOppersonid(personName);
				dao.saveWimsStepinfo(step);
				// 记录更改内容
				if (validation.EqualsString(newTrackArray[i].getZrpersonid(),
						oldTrackArray[i].getZrpersonid()) == false) {
					// Each of the six compared fields yields at most one log row, labelled by its
					// opName string, with nulls turned into strings by getNotNullString. For
					// example, if only status and ver changed, the track gets one update, one step
					// and two log rows. The boolean from saveTrackEditLog is ignored, so a failed
					// log does not stop the batch.
					this.saveTrackEditLog(newTrackArray[i].getId(), date,
							personName, "责任主管:",
							validation.getNotNullString(oldTrackArray[i]
									.getZrpersonid()),
							validation.getNotNullString(newTrackArray[i]
									.getZrpersonid()));
				}
				if (validation.EqualsString(newTrackArray[i].getTcz(),
						oldTrackArray[i].getTcz()) == false) {
					this.saveTrackEditLog(newTrackArray[i].getId(), date,
							personName, "提出者:",
							validation.getNotNullString(oldTrackArray[i]
									.getTcz()),
							validation.getNotNullString(newTrackArray[i]
									.getTcz()));
				}
				// Plan times are compared with EqualsDate and logged in the short date format from
				// getDateFormatStrByShort rather than as raw values.
				if (validation.EqualsDate(newTrackArray[i].getPlantime(),
						oldTrackArray[i].getPlantime()) == false) {
					this.saveTrackEditLog(
							newTrackArray[i].getId(),
							date,
							personName,
							"计划完成时间:",
							validation.getDateFormatStrByShort(oldTrackArray[i]
									.getPlantime()),
							validation.getDateFormatStrByShort(newTrackArray[i]
									.getPlantime()));
				}
				if (validation.EqualsString(newTrackArray[i].getSqpersonid(),
						oldTrackArray[i].getSqpersonid()) == false) {
					this.saveTrackEditLog(newTrackArray[i].getId(), date,
							personName, "申请人:",
							validation.getNotNullString(oldTrackArray[i]
									.getSqpersonid()),
							validation.getNotNullString(newTrackArray[i]
									.getSqpersonid()));
				}
				if (validation.EqualsString(newTrackArray[i].getVer(),
						oldTrackArray[i].getVer()) == false) {
					this.saveTrackEditLog(newTrackArray[i].getId(), date,
							personName, "版本号:",
							validation.getNotNullString(oldTrackArray[i]
									.getVer()),
							validation.getNotNullString(newTrackArray[i]
									.getVer()));
				}
				if (validation.EqualsString(newTrackArray[i].getStatus(),
						oldTrackArray[i].getStatus()) == false) {
					this.saveTrackEditLog(newTrackArray[i].getId(), date,
							personName, "完成情况:",
							validation.getNotNullString(oldTrackArray[i]
									.getStatus()),
							validation.getNotNullString(newTrackArray[i]
									.getStatus()));
				}

			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @Description: 保存日志对象
	 * @param id
	 * @param date
	 * @param personid
	 * @param opName
	 * @param oldCon
	 * @param newCon
	 * @return boolean
	 * @throws Exception
	 */
	@Override
	public boolean saveTrackEditLog(String id, Date date, String personid,
			String opName, String oldCon, String newCon) throws Exception {
		try {
			// Any exception from building or saving the log is caught, printed and turned into
			// false, so despite the throws clause callers get a boolean instead of an exception.
			WimsLogComp wlc = new WimsLogComp();
			wlc.setTrackid(id);
			wlc.setOptime(date);
			wlc.setOppersonid(personid);
			wlc.setPropname(opName);
			wlc.setOldcontent(oldCon);
			wlc.setNewcontent(newCon);
			dao.saveLog(wlc);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * @Description: 通过personid获取对应的人名
	 * @param personIds
	 * @return String[]
	 * @throws Exception
	 */
	@Override
	public String[] findPersonNameByPersonId(String[] personIds)
			throws Exception {
		// Only the first two ids are resolved, because the result length is fixed at 2. personIds
		// must hold at least two entries or an ArrayIndexOutOfBoundsException is thrown. A missing
		// person, or a null or empty realname, puts the placeholder "空" in that slot.
		String[] realNameArray = new String[2];
		String name = null;
		for (int i = 0; i < realNameArray.length; i++) {

			OmsPerson person = dao.findPersonById(personIds[i]);
			if (person != null && (name = person.getRealname()) != null
					&& !"".equals(name)) {
				realNameArray[i] = name;
			} else {
				realNameArray[i] = "空";
			}
		}
		return realNameArray;
	}

	/***
	 * 根据品号修改编号信息
	 */
	@Override
	public void updateSNByPno(String prono) throws Exception {
		// Same SN refresh that saveTrack runs after a successful insert.
		WimsSNInfo wsn = dao.findSNByPno(prono);
		dao.updateSNInfo(wsn);
	}

	@Override
	public List<OmsPerson> findPersonByTeamId(String teamid) throws Exception {
		return omsdao.findPersonByTeamid(teamid);
	}

	public List<OmsPerson> findPersonByTeamidAndDepid(String teamid,
			String depid) throws Exception {
		return omsdao.findPersonByTeamidAndDepid(teamid, depid);
	}

	@Override
	public String findTeamIdByTeamName(String teamname) throws Exception {
		// Scans every team instead of querying by name and does not stop at the first match, so if
		// several teams share a name the id of the last one in the list wins. A null or empty
		// name, no match, or no teams at all gives null.
		String teamid = null;
		List<OmsTeam> teamlist = omsdao.findAllTeam();
		if (teamlist != null && teamlist.size() > 0) {
			Iterator<OmsTeam> i = teamlist.iterator();
			while (i.hasNext()) {
				OmsTeam team = i.next();
				if (teamname != null && !"".equals(teamname)
						&& teamname.equals(team.getName())) {
					teamid = team.getId();
				}
			}
			return teamid;
		} else {
			return teamid;
		}
	}

	@Override
	public OmsPerson[] findPersonByRealname(String realname) throws Exception {
		return dao.findPersonByRealname(realname);
	}

	@Override
	public OmsPerson findPersonByPersonId(String personid) throws Exception {
		// omsdao returns a list for an id lookup. Only its first element is used, and a null or
		// empty list gives null.
		List<OmsPerson> list = omsdao.findPersonById(personid);
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	@Override
	public List<OmsPerson[]> findPersonByTeamLeader(String teamName)
			throws Exception {
		// Two-level lookup: teamName names a team whose members are leaders, and each leader's own
		// team is the one whose name equals that leader's realname. Each non-empty leader team
		// becomes one array in the result. A null or empty teamName, or no team with that name,
		// gives an empty list.
		List<OmsPerson[]> list = new ArrayList<OmsPerson[]>();
		if (teamName == null || "".equals(teamName)) {
			return list;
		}
		String leaderTeamId = findTeamIdByTeamName(teamName);
		if (leaderTeamId == null || "".equals(leaderTeamId)) {
			return list;
		}

		List<OmsPerson> listLeader = findPersonByTeamId(leaderTeamId);
		for (Iterator iterator = listLeader.iterator(); iterator.hasNext();) {
			OmsPerson omsPerson = (OmsPerson) iterator.next();
			// The leader contributes nothing whenever this member lookup returns null or an empty
			// list.
			String id = findTeamIdByTeamName(omsPerson.getRealname());
			List<OmsPerson> personTeam = findPersonByTeamId(id);
			if (personTeam != null && personTeam.size() > 0) {
				OmsPerson[] personarray = new OmsPerson[personTeam.size()];
				int i = 0;
				Iterator iter = personTeam.iterator();
				while (iter.hasNext()) {
					OmsPerson person = (OmsPerson) iter.next();
					// Moves the leader to index 0: when the leader is met at position i > 0, the
					// member already at 0 is moved to i. Example: members A, B, L with leader L
					// put A at 0 and B at 1, then L goes to 0 and A to 2, ending as L, B, A.
					if (omsPerson.getId().equals(person.getId())) {
						if (i == 0) {
							personarray[i] = person;
						} else {
							OmsPerson temp = personarray[0];
							personarray[0] = person;
							personarray[i] = temp;
						}
					} else {
						personarray[i] = person;
					}
					i++;
				}
				list.add(personarray);
			}
		}
		return list;
	}

	@Override
	public ResultOwnerListReturn findPersonByTeamNameIsLeader(String name)
			throws Exception {
		// Resolves leader teams the same way as findPersonByTeamLeader, but each team becomes a
		// PersonGroup of OwnerServicesIn entries. A null or empty name returns the result without
		// setting an ownerlist. Otherwise ownerlist stays null when no leader team or no group is
		// found.
		ResultOwnerListReturn result = new ResultOwnerListReturn();
		if (name == null || "".equals(name)) {
			return result;
		}
		PersonGroup[] group = null;
		int index = 0;// 小组递增序号,
		String leaderTeamId = findTeamIdByTeamName(name);
		if (leaderTeamId == null || "".equals(leaderTeamId)) {
			result.setOwnerlist(group);
			return result;
		}
		List<OmsPerson> listLeader = findPersonByTeamId(leaderTeamId);
		if (listLeader == null || listLeader.size() <= 0) {
			result.setOwnerlist(group);
			return result;
		}
		List<PersonGroup> groupList = new ArrayList<PersonGroup>();
		for (Iterator<OmsPerson> iterator = listLeader.iterator(); iterator
				.hasNext();) {
			OmsPerson omsPerson = iterator.next();
			String id = findTeamIdByTeamName(omsPerson.getRealname());
			List<OmsPerson> personTeam = findPersonByTeamId(id);
			if (personTeam != null && personTeam.size() > 0) {
				int i = 0;
				PersonGroup tempGroup = new PersonGroup();
				OwnerServicesIn[] personarray = new OwnerServicesIn[personTeam
						.size()];
				Iterator iter = personTeam.iterator();
				while (iter.hasNext()) {
					OwnerServicesIn owner = new OwnerServicesIn(
							(OmsPerson) iter.next());
					// index counts only the groups actually built, so skipped leaders leave no
					// gaps. For example, the second group built gets groupIndex 1 on itself and on
					// each of its owners, and the name suffix 2 from index + 1.
					owner.setGroupIndex(index);
					if (omsPerson.getId().equals(owner.getId())) {
						if (i == 0) {
							personarray[i] = owner;
						} else {
							OwnerServicesIn temp = personarray[0];
							personarray[i] = temp;
							personarray[0] = owner;
						}
					} else {
						personarray[i] = owner;
					}
					i++;
				}
				// Groups start with nothing checked (allCheck false, checkedCount 0), and
				// personCount equals the group's size.
				tempGroup.setAllCheck(false);
				tempGroup.setPersonList(personarray);
				tempGroup.setPersonCount(personarray.length);
				tempGroup.setGroupName("小组" + (index + 1));
				tempGroup.setGroupIndex(index);
				tempGroup.setCheckedCount(0);
				groupList.add(tempGroup);
				index++; // 序号递增
			}
		}
		if (groupList != null && groupList.size() > 0) {
			group = groupList.toArray(new PersonGroup[0]);
		}
		result.setOwnerlist(group);
		return result;
	}

	@Override
	public ResultOwnerListReturn findPersonByTeamNameIsLeaderAndDep(
			String name, String depid) throws Exception {
		// Same as findPersonByTeamNameIsLeader, except that both the leader list and each leader's
		// team are filtered by depid, and both name and depid are required. If either is null or
		// empty, the result comes back without an ownerlist.
		ResultOwnerListReturn result = new ResultOwnerListReturn();
		if (name == null || "".equals(name) || depid == null
				|| "".equals(depid)) {
			return result;
		}
		PersonGroup[] group = null;
		int index = 0;// 小组递增序号,
		String leaderTeamId = findTeamIdByTeamName(name);
		if (leaderTeamId == null || "".equals(leaderTeamId)) {
			result.setOwnerlist(group);
			return result;
		}
		List<OmsPerson> listLeader = findPersonByTeamidAndDepid(leaderTeamId,
				depid);
		if (listLeader == null || listLeader.size() <= 0) {
			result.setOwnerlist(group);
			return result;
		}
		List<PersonGroup> groupList = new ArrayList<PersonGroup>();
		for (Iterator<OmsPerson> iterator = listLeader.iterator(); iterator
				.hasNext();) {
			OmsPerson omsPerson = iterator.next();
			String id = findTeamIdByTeamName(omsPerson.getRealname());
			List<OmsPerson> personTeam = findPersonByTeamidAndDepid(id, depid);
			if (personTeam != null && personTeam.size() > 0) {
				int i = 0;
				PersonGroup tempGroup = new PersonGroup();
				OwnerServicesIn[] personarray = new OwnerServicesIn[personTeam
						.size()];
				Iterator iter = personTeam.iterator();
				while (iter.hasNext()) {
					OwnerServicesIn owner = new OwnerServicesIn(
							(OmsPerson) iter.next());
					owner.setGroupIndex(index);
					if (omsPerson.getId().equals(owner.getId())) {
						if (i == 0) {
							personarray[i] = owner;
						} else {
							OwnerServicesIn temp = personarray[0];
							personarray[i] = temp;
							personarray[0] = owner;
						}
					} else {
						personarray[i] = owner;
					}
					i++;
				}
				tempGroup.setAllCheck(false);
				tempGroup.setPersonList(personarray);
				tempGroup.setPersonCount(personarray.length);
				tempGroup.setGroupName("小组" + (index + 1));
				tempGroup.setGroupIndex(index);
				tempGroup.setCheckedCount(0);
				groupList.add(tempGroup);
				index++; // 序号递增
			}
		}
		if (groupList != null && groupList.size() > 0) {
			group = groupList.toArray(new PersonGroup[0]);
		}
		result.setOwnerlist(group);
		return result;
	}

	@Override
	public OmsPerson[] findAllPerson() throws Exception {

		return omsdao.findAllPerson();
	}

	@Override
	public WimsSingleIssueTracking getTrackById(String id) {
		// Loads by primary key through the generic get and casts the result. The row is returned
		// as stored, with no isdelete check.
		return (WimsSingleIssueTracking) dao.get(WimsSingleIssueTracking.class, id);
	}

	/***
	 * 根据需求单Id取出NfmFileinf列表
	 */
	@Override
	public List<NfmFileinf> findAttachmentByTrackId(String trackid)
			throws Exception {
		return dao.findAttachmentByTrackId(trackid);
	}

	@Override
	public boolean saveAttachment(WimsAttachMent file) throws Exception {
		// The result is true whenever the save returns; failures surface only as exceptions, and
		// the same holds for the update methods below.
		dao.save(file);
		return true;
	}

	@Override
	public boolean updateAttachment(WimsAttachMent file) throws Exception {
		dao.update(file);
		return true;
	}

	@Override
	public boolean updateAttachments(List<WimsAttachMent> files)
			throws Exception {
		dao.updateAttachments(files);
		return true;
	}

	/***
	 * 删除集合中的所有NfmFileinf
	 */
	@Override
	public boolean delNfmFilefs(List<NfmFileinf> files) throws Exception {
		dao.delNfmFilefs(files);
		return true;
	}

	/***
	 * 根据需求单Id取出WimsAttachMent列表
	 */
	@Override
	public List<WimsAttachMent> findWimsAttByTrackId(String trackid)
			throws Exception {
		return dao.findWimsAttByTrackId(trackid);
	}

	@Override
	public int findSNByPno(String prono) throws Exception {
		WimsSNInfo wsn = dao.findSNByPno(prono);
		// Returns only the count field of the SN record found for prono.
		return wsn.getCount();
	}

	/* (non-Javadoc)
	 * @description:查询数量
	 * @see com.priravan.framework.wims.bo.ITrackingManager#findAllTrackCounts()
	 * @return：int
	 */
	@Override
	public int findAllTrackCounts() {
		return dao.findTrackCounts();
	}

	/* (non-Javadoc)
	 * @description:模糊查询
	 * @see com.priravan.framework.wims.bo.ITrackingManager#mohuSearch(java.lang.String, int, int)
	 * @return：resultReturn
	 */
	@Override
	public resultReturn mohuSearch(String search,int pageNum,int pageSize) {
		return dao.mohuSearch(search,pageNum,pageSize);
	}

	/**
	 * 通过问题单号查询Track
	 * 
	 * @throws Exception
	 */
	@Override
	public TrackReturn findTrackByTrackId(String id) throws Exception {
		// An empty TrackReturn with no value set is returned for a null or empty id, and also when
		// the lookup returns null. Otherwise every matching track is set, not only the first.
		TrackReturn tr = new TrackReturn();
		if (id == null || "".equals(id)) {
			return tr;
		}
		WimsSingleIssueTracking[] track = dao.findTrackByTrackId(id);
		if (track != null) {
			tr.setValue(track);
		}
		return tr;
	}

	@Override
	public String updateWimsTrackStatus(String trackId, String personId,
			String newTrackStatus) throws Exception {
		// Reports the outcome as a message instead of an exception. Checks run in this order: the
		// operator exists in omsdao, trackId is non-empty, the track exists, and the new status is
		// "0", "1" or "2". The first failing check sets the message and nothing is written.
		String resultStr = "更新成功.";
		if (personId == null || "".equals(personId)
				|| omsdao.get(OmsPerson.class, personId) == null) {
			resultStr = "非法用户!";
		} else {
			if ((trackId != null) && (!"".equals(trackId))) {
				WimsSingleIssueTracking track = dao.findTrackByid(trackId);
				if (track != null) {
					if ("0".equals(newTrackStatus)
							|| "1".equals(newTrackStatus)
							|| "2".equals(newTrackStatus)) {
						DataProcessUtil dp = new DataProcessUtil();
						WimsStepInfo step = dp.getTrackToStepInfo(track,
								new WimsStepInfo(), new Date(), personId);
						dao.saveWimsStepinfo(step);
						// The log is built before setStatus so that track.getStatus() supplies the
						// old value. Moving setStatus earlier would record the new status as both
						// old and new.
						WimsLogComp log = dp.getTrackLogByTask(
								new WimsLogComp(), step, "完成情况：",
								track.getStatus(), newTrackStatus);
						dao.saveLog(log);
						track.setStatus(newTrackStatus);
						dao.updateWimsSingleIssueTracking(track);
					} else {
						resultStr = "需求状态码错误!";
					}
				} else {
					resultStr = "需求单不存在!";
				}
			} else {
				resultStr = "需求单id不能为空";
			}
		}
		return resultStr;
	}

	/* (non-Javadoc)
	 * @description:根据版本查询已完成的问题单信息
	 * @see com.priravan.framework.wims.bo.ITrackingManager#findFinishWimsTrackByVer(java.lang.String)
	 * @return：WimsSingleIssueTracking[]
	 */
	@Override
	public WimsSingleIssueTracking[] findFinishWimsTrackByVer(String ver)
			throws Exception {
			
		return dao.findFinishWimsTrackByVer(ver);
	}
	
	/* (non-Javadoc)
	 * @description:按类型更新问题单的Fpqk
	 * @see com.priravan.framework.wims.bo.ITrackingManager#updateTrackFpqk(java.lang.String, java.lang.String)
	 * @return：void
	 */
	@Override
	public void updateTrackFpqk(String track_id,String type){
		dao.updateTrackFpqk(track_id, type);
	}
}
