package com.priravan.framework.common.interfaces;

import com.priravan.framework.common.pojo.WbjkSmsgMessage;
import com.priravan.framework.common.pojo.WbjkSmsgTxDTO;

import java.util.List;

/**
 * Messages are keyed by personid. saveMessage takes an array of recipients in one call and returns
 * a list of strings.
 */
public interface IWbjkSmsg {
	
	/**
	 * 获取personid对应人的消息列表
	 * @param personid 人员id
	 * @return	人员消息列表对象	
	 */
	public List<WbjkSmsgTxDTO> getTxMessages(String personid);
	
	/**
	 * 保存message的消息
	 * @param smsgMessage 消息对象
	 * @param personids
	 */
	public List<String> saveMessage(WbjkSmsgMessage smsgMessage,String[] personids);
	
	/**
	 * 将对应txid的消息置位已读
	 * @param txid
	 * @return	
	 */
	public boolean changeMessageToReaded(String txid);
	
	/**
	 * JMS发送消息到前端
	 * @param personid
	 * @param url
	 */
	public void sendJmsToPerson(String personid,String url);
}
