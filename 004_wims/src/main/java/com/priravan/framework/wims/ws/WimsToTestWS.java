/*
 * Exposes two tracking operations over an injected ITrackingManager, wrapping each call in a
 * result object with a success flag and a message.
 */
package com.priravan.framework.wims.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.wims.bo.ITrackingManager;
import com.priravan.framework.wims.servicereturn.TrackReturn;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WimsToTestWS implements IWimsToTestWS {
	private static final Log log = LogFactory.getLog(WimsToTestWS.class);

	/**
	 * Injected through setItm, which has no getter; it must be set before either call.
	 */
	private ITrackingManager itm;

	public void setItm(ITrackingManager itm) {
		this.itm = itm;
	}

	// 修改任务状态
	public BaseReturn updateWimsTrackStatus(String trackId, String personId,
			String newTrackStatus) {
		BaseReturn br = new BaseReturn();
		try {
			// On success the message carries the string the manager returns; on failure a fixed
			// text replaces it and the exception is only printed.
			br.setMessage(itm.updateWimsTrackStatus(trackId, personId, newTrackStatus));
			br.setIsSuccued(true);
		} catch (Exception e) {
			br.setMessage("更新失败!");
			br.setIsSuccued(false);
			e.printStackTrace();
		}

		return br;

	}

	public TrackReturn findFinishWimsTrackByVer(String ver) {
		TrackReturn rr = new TrackReturn();
		try {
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

}
