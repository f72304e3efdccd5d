/*
 * Service layer over kqglDao. The save and update methods stamp the application, creation and
 * modification times as formatted strings before delegating. findAllKQBByUserId turns a
 * four-element parameter array into the DAO's parameter list, adding a date prefix pattern chosen
 * by the fourth element. Every other method passes its arguments straight through, and kqglDao
 * must be set before use.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsKqglDao;
import com.priravan.framework.wims.pojo.WimsCqtswh;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicereturn.JbqjhzArrayReturn;
import com.priravan.framework.wims.servicereturn.JdjbtjArrayReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WimsKqglManager implements IWimsKqglManager{
    private WimsKqglDao kqglDao;

	public WimsKqglDao getKqglDao() {
		return kqglDao;
	}

	public void setKqglDao(WimsKqglDao kqglDao) {
		this.kqglDao = kqglDao;
	}

	@Override
	public boolean saveKQB(WimsKQB kqb) {
		// sqrq gets today's date (yyyy-MM-dd) and createtime the full timestamp, both as strings,
		// overwriting whatever the caller set. A new SimpleDateFormat is created on each call, so
		// no formatter instance is shared between threads.
		kqb.setSqrq(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		kqb.setCreatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		return kqglDao.saveKQB(kqb);
	}

	@Override
	public ResultReturnByArray findAllKQBByUserId(String userId,int first,int pagesize,String[] parm)
			throws Exception {
		// parm needs at least four entries: the first three are passed through as given, and
		// parm[3] must parse as an int or a NumberFormatException is thrown. It picks a prefix of
		// the current time ending in %: 0 or 1 add the first 7 characters (yyyy-MM), 2 adds the
		// first 4 (yyyy), and any other value adds nothing, leaving only three parameters.
		String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		List<Object> parms = new ArrayList<Object>();
		parms.add(parm[0]);
		parms.add(parm[1]);
		parms.add(parm[2]);
		switch (Integer.parseInt(parm[3])) {
		case 0:
			parms.add(nowTime.substring(0,7)+"%");
			break;
		case 1:
			parms.add(nowTime.substring(0,7)+"%");
			break;
		case 2:
			parms.add(nowTime.substring(0, 4)+"%");
			break;
		default:
			break;
		}
		return kqglDao.getAllKQBByUserId(userId,first,pagesize,parms);
	}

	@Override
	public boolean updateKQB(WimsKQB kqb) {
		// Only modifytime is stamped; sqrq and createtime keep whatever the caller supplies.
		kqb.setModifytime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		return kqglDao.updateKQB(kqb);
	}

	@Override
	public boolean checkJbsqExist(String[] parms) {
		return kqglDao.checkJbsqExist(parms);
	}

	@Override
	public boolean checkQjsqExist(String[] parms) {
		return kqglDao.checkQjsqExist(parms);
	}

	@Override
	public float findTxjy(String userId) {
		return kqglDao.getTxjy(userId);
	}

	@Override
	public WimsCqtswh[] findAllCqwhByYear(String year) {
		return kqglDao.findAllCqwhByYear(year);
	}

	@Override
	public boolean saveCqtswh(WimsCqtswh cqtswh) {
		return kqglDao.saveCqtswh(cqtswh);
	}

	@Override
	public boolean updateCqtswh(WimsCqtswh cqtswh) {
		return kqglDao.updateCqtswh(cqtswh);
	}

	@Override
	public WimsCqtswh findCqwhByTime(String time) {
		return kqglDao.findCqwhByTime(time);
	}

	@Override
	public JbqjhzArrayReturn findQjjbhz(String[] parms,int pageno,int pagesize) throws Exception {
		return kqglDao.findQjjbhz(parms,pageno,pagesize);
	}

	@Override
	public JdjbtjArrayReturn findJdjbtj(String[] parms, int pageno,
			int pagesize) throws Exception {
		return kqglDao.findJdjbtj(parms,pageno,pagesize);
	}
}
