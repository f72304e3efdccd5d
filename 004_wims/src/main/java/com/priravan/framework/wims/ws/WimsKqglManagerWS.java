/*
 * Exposes attendance-sheet operations as a service layer over an injected IWimsKqglManager and
 * turns each manager call into a result object with a success flag. Every method calls the manager
 * inside a try block. On a normal return it marks the result successful. On any Exception it marks
 * the result failed, usually stores the exception's toString() as the message, and prints the
 * stack trace, so failures come back as data rather than as thrown exceptions. The only exception
 * is work done before a try, as in submitKQB.
 */
package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.bo.IWimsKqglManager;
import com.priravan.framework.wims.pojo.WimsCqtswh;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicereturn.JbqjhzArrayReturn;
import com.priravan.framework.wims.servicereturn.JdjbtjArrayReturn;
import com.priravan.framework.wims.servicereturn.ResultBooleanReturn;
import com.priravan.framework.wims.servicereturn.ResultCqtswhReturn;
import com.priravan.framework.wims.servicereturn.ResultFloatReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WimsKqglManagerWS implements IWimsKqglManagerWS {
	/**
	 * Set only through the setter. While it is null, each call fails inside its try with a
	 * NullPointerException and comes back as a failed result rather than throwing.
	 */
	private IWimsKqglManager kqglManager;

	public IWimsKqglManager getKqglManager() {
		return kqglManager;
	}

	public void setKqglManager(IWimsKqglManager kqglManager) {
		this.kqglManager = kqglManager;
	}

	/**
	 * 保存考勤单
	 * 
	 * @param kqb
	 *            返回true 表示保存成功 false表示 失败
	 */
	public ResultBooleanReturn saveKQB(WimsKQB kqb) {
		ResultBooleanReturn result = new ResultBooleanReturn();
		try {
			// The manager's own return value becomes the payload, so a manager result of false is
			// still reported with the success flag true; the flag only says that no exception
			// occurred.
			result.setArrayobj(kqglManager.saveKQB(kqb));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}



	/**
	 * 根据提交考勤人的id，分页查询所有考勤单
	 * 
	 * @param userId
	 * @param first
	 * @param pagesize
	 * @param parms
	 * @return 考勤单list
	 */
	public ResultReturnByArray getAllKQBByUserId(String userId, int first,
			int pagesize,String[] parms) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// The manager builds the whole paged result, which replaces the fresh instance. If the
			// manager throws, this assignment never happens, and the fresh instance created above
			// is the one marked failed and returned.
			result = kqglManager.findAllKQBByUserId(userId, first, pagesize,parms);
			result.setIsSuccued(true);
			// Fixed success and failure texts are used here instead of the exception text that the
			// other methods report.
			result.setMessage("保存成功！");
		} catch (Exception e) {
			result.setMessage("保存失败！");
			result.setIsSuccued(false);
			e.printStackTrace();
		}
		return result;
	}

	public ResultBooleanReturn updateKQB(WimsKQB kqb) {
		ResultBooleanReturn result = new ResultBooleanReturn();
		try {
			result.setArrayobj(kqglManager.updateKQB(kqb));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultBooleanReturn deleteKQB(WimsKQB kqb) {
		// No separate delete reaches the manager: the given kqb goes unchanged to updateKQB, so
		// whatever marks the record as deleted must already be set in its fields by the caller.
		return this.updateKQB(kqb);
	}

	public ResultBooleanReturn submitKQB(WimsKQB kqb) {
		// Sets tjspsj on the caller's object to the current time in the JVM default time zone,
		// formatted by the pattern yyyy-MM-dd HH:mm:ss, before the update persists it. This runs
		// outside any try, so a null kqb throws a NullPointerException to the caller. A new
		// formatter per call means no SimpleDateFormat instance is shared between threads.
		kqb.setTjspsj(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date()));
		return this.updateKQB(kqb);
	}

	public ResultBooleanReturn checkJbsqExist(String[] parms) {
		ResultBooleanReturn result = new ResultBooleanReturn();
		try {
			result.setArrayobj(kqglManager.checkJbsqExist(parms));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultBooleanReturn checkQjsqExist(String[] parms) {
		ResultBooleanReturn result = new ResultBooleanReturn();
		try {
			result.setArrayobj(kqglManager.checkQjsqExist(parms));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultFloatReturn getTxjy(String userId) {
		ResultFloatReturn result = new ResultFloatReturn();
		try {
			result.setArrayobj(kqglManager.findTxjy(userId));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultReturnByArray findAllCqwhByYear(String year) {
		ResultReturnByArray result = new ResultReturnByArray();
		try {
			// The flag is set before the call, but any exception from the manager reaches the
			// catch, which resets it to false, so the outcome matches the other methods.
			result.setIsSuccued(true);
			result.setArrayobj(kqglManager.findAllCqwhByYear(year));
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultBooleanReturn saveCqtswh(WimsCqtswh cqtswh) {
		ResultBooleanReturn result = new ResultBooleanReturn();
		try {
			result.setArrayobj(kqglManager.saveCqtswh(cqtswh));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultBooleanReturn updateCqtswh(WimsCqtswh cqtswh) {
		ResultBooleanReturn result = new ResultBooleanReturn();
		try {
			result.setArrayobj(kqglManager.updateCqtswh(cqtswh));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultCqtswhReturn findCqwhByTime(String time) {
		ResultCqtswhReturn result = new ResultCqtswhReturn();
		try {
			result.setArrayobj(kqglManager.findCqwhByTime(time));
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public JbqjhzArrayReturn findQjjbhz(String[] parms, int pageno, int pagesize) {
		JbqjhzArrayReturn result = new JbqjhzArrayReturn();
		try {
			// As in getAllKQBByUserId, the manager's result object replaces the fresh one; the
			// fresh one is returned only when the manager throws.
			result = kqglManager.findQjjbhz(parms, pageno, pagesize);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public JdjbtjArrayReturn findJdjbtj(String[] parms, int pageno, int pagesize) {
		JdjbtjArrayReturn result = new JdjbtjArrayReturn();
		try {
			// Same replacement pattern: on failure the preallocated instance carries the false
			// flag and the exception text.
			result = kqglManager.findJdjbtj(parms, pageno, pagesize);
			result.setIsSuccued(true);
		} catch (Exception e) {
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}
}
