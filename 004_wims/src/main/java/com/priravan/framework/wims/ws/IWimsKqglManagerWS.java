package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.pojo.WimsCqtswh;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicereturn.JbqjhzArrayReturn;
import com.priravan.framework.wims.servicereturn.JdjbtjArrayReturn;
import com.priravan.framework.wims.servicereturn.ResultBooleanReturn;
import com.priravan.framework.wims.servicereturn.ResultCqtswhReturn;
import com.priravan.framework.wims.servicereturn.ResultFloatReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;

/**
 * 考勤请假管理
 */
public interface IWimsKqglManagerWS {
	/**
	 * 保存考勤单
	 * */
	public ResultBooleanReturn saveKQB(WimsKQB kqb);
	/**
	 * 根据userid查询考勤单
	 * */
	public ResultReturnByArray getAllKQBByUserId(String userId,int curPage,int countPerPage, String[] condition);
	/**
	 * 修改请假单
	 * */
	public ResultBooleanReturn updateKQB(WimsKQB kqb);
	/**
	 * 未提交时可以删除请假单
	 * */
	public ResultBooleanReturn deleteKQB(WimsKQB kqb);
	/**
	 * 提交请假单
	 * */
	public ResultBooleanReturn submitKQB(WimsKQB kqb);
	/**
	 * 检查加班申请单是否存在
	 * */
	public ResultBooleanReturn checkJbsqExist(String[] parms);
	/**
	 * 检查请假申请单是否存在
	 * */
	public ResultBooleanReturn checkQjsqExist(String[] parms);
	/**
	 * 返回剩余调休时间
	 * */
	public ResultFloatReturn getTxjy(String userId);
	/**
	 * 找到当年的出勤信息
	 * */
	public ResultReturnByArray findAllCqwhByYear(String year);
	/**
	 * 保存出勤信息
	 * */
	public ResultBooleanReturn saveCqtswh(WimsCqtswh wc);
	/**
	 * 修改出勤信息
	 * */
	public ResultBooleanReturn updateCqtswh(WimsCqtswh wc);
	/**
	 * 查询考勤信息
	 * */
	public ResultCqtswhReturn findCqwhByTime(String month);
	/**
	 * 查询请假加班汇总
	 * */
	public JbqjhzArrayReturn findQjjbhz(String[] condition,int curPage,int countPerPage);
	/**
	 * 查询加班统计
	 * */
	public JdjbtjArrayReturn findJdjbtj(String[] condition,int curPage,int countPerPage);
}
