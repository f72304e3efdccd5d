/*
 * Contract for WimsSingleIssueTracking records: saving, updating and deleting single or batched
 * tracks, logging edits, paged and keyword searches, attachments as WimsAttachMent and NfmFileinf
 * entries, person and team lookups returning OmsPerson data, and an int value kept per pno.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.pojo.WimsAttachMent;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.servicein.TrackServicesIn;
import com.priravan.framework.wims.servicereturn.ResultOwnerListReturn;
import com.priravan.framework.wims.servicereturn.TrackReturn;
import com.priravan.framework.wims.servicereturn.resultReturn;

import java.util.Date;
import java.util.List;

public interface ITrackingManager {
	public boolean saveTrack(WimsSingleIssueTracking wimsSingleIssueTracking)
			throws Exception;

	public boolean updateTrack(WimsSingleIssueTracking wimsSingleIssueTracking)
			throws Exception;

	/**
	 * Batch update takes arrays of new and old tracks and the name of the person making the
	 * change.
	 */
	public boolean updateBatchTrack(WimsSingleIssueTracking[] newTracks,
			WimsSingleIssueTracking[] oldTracks, String personName) throws Exception;

	/**
	 * Each edit log entry takes the track id, a date, the person id, an operation name and the
	 * content before and after.
	 */
	public boolean saveTrackEditLog(String id, Date date,
			String personid, String opName, String oldCon, String newCon)
			throws Exception;

	public String[] findPersonNameByPersonId(String[] personIds)
			throws Exception;

	public boolean deleteTrack(WimsSingleIssueTracking wimsSingleIssueTracking)
			throws Exception;

	public List<WimsSingleIssueTracking> printTrack(String[] ids)
			throws Exception;

	public resultReturn findTrackByServicesInParames(
			TrackServicesIn trackServicesIn, int pageNum, int pageSize)
			throws Exception;

	public TrackReturn findTrackByTrackId(String id) throws Exception;

	/**
	 * Returns a raw List, so callers must cast its elements.
	 */
	public List findPersonByTeamId(String teamId) throws Exception;

	public String findTeamIdByTeamName(String teamName) throws Exception;

	/**
	 * Returns a list of OmsPerson arrays rather than a flat list of people.
	 */
	public List<OmsPerson[]> findPersonByTeamLeader(String teamName)
			throws Exception;

	public OmsPerson[] findAllPerson() throws Exception;

	public ResultOwnerListReturn findPersonByTeamNameIsLeader(String teamName)
			throws Exception;

	public ResultOwnerListReturn findPersonByTeamNameIsLeaderAndDep(
			String teamName, String depid) throws Exception;

	public OmsPerson[] findPersonByRealname(String realname) throws Exception;

	public OmsPerson findPersonByPersonId(String userId) throws Exception;

	public boolean saveAttachment(WimsAttachMent wimsAttachMent)
			throws Exception;

	public boolean updateAttachment(WimsAttachMent wimsAttachMent)
			throws Exception;

	public boolean updateAttachments(List<WimsAttachMent> trackAttachs)
			throws Exception;

	public boolean delNfmFilefs(List<NfmFileinf> trackAttachs) throws Exception;

	/**
	 * Unlike most lookups here, getTrackById declares no checked exception.
	 */
	public WimsSingleIssueTracking getTrackById(String id);

	public List<NfmFileinf> findAttachmentByTrackId(String trackid)
			throws Exception;

	public List<WimsAttachMent> findWimsAttByTrackId(String trackid)
			throws Exception;

	/**
	 * findSNByPno reads an int for a pno; updateSNByPno takes the same pno key and returns
	 * nothing.
	 */
	public int findSNByPno(String pno) throws Exception;

	/**
	 * Pages results for one keyword and, like findAllTrackCounts, declares no checked exception.
	 */
	public resultReturn mohuSearch(String keyword, int pageNum, int pageSize);

	public int findAllTrackCounts();

	public void updateSNByPno(String pno) throws Exception;

	/**
	 * Takes the track id, the acting person id and the new status, and returns a String.
	 */
	public String updateWimsTrackStatus(String trackId, String personId,
			String newTrackStatus) throws Exception;

	public WimsSingleIssueTracking[] findFinishWimsTrackByVer(String version)
			throws Exception;
	
	public void updateTrackFpqk(String trackid,String type);
}
