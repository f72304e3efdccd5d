/*
 * Declares two operations: updating a track's status for a person, and looking up a track by ver.
 */
package com.priravan.framework.wims.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.servicereturn.TrackReturn;

public interface IWimsToTestWS {
	public BaseReturn updateWimsTrackStatus(String trackId, String personId,String newTrackStatus);
	
	public TrackReturn findFinishWimsTrackByVer(String ver);

}
