/*
 * Contract for WimsKQB and WimsCqtswh records: saving and updating each, two checks over a String
 * array that return a boolean, a float read per user, lookups by year or time, and two paged
 * results returned as JbqjhzArrayReturn and JdjbtjArrayReturn.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.pojo.WimsCqtswh;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicereturn.JbqjhzArrayReturn;
import com.priravan.framework.wims.servicereturn.JdjbtjArrayReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;

public abstract interface IWimsKqglManager {
	public abstract boolean saveKQB(WimsKQB kqb);

	/**
	 * Filters arrive as a String array whose positions the implementation fixes, together with the
	 * user id and paging values.
	 */
	public abstract ResultReturnByArray findAllKQBByUserId(String userId,
			int pageNum, int pageSize, String[] params)
			throws Exception;

	public abstract boolean updateKQB(WimsKQB kqb);

	public abstract boolean checkJbsqExist(String[] params);

	public abstract boolean checkQjsqExist(String[] params);

	public abstract float findTxjy(String userId);

	public abstract WimsCqtswh[] findAllCqwhByYear(String year);

	public abstract boolean saveCqtswh(WimsCqtswh cqtswh);

	public abstract boolean updateCqtswh(WimsCqtswh cqtswh);

	public abstract WimsCqtswh findCqwhByTime(String time);

	public abstract JbqjhzArrayReturn findQjjbhz(String[] params,
			int pageNum, int pageSize) throws Exception;

	public abstract JdjbtjArrayReturn findJdjbtj(String[] params,
			int pageNum, int pageSize) throws Exception;
}
