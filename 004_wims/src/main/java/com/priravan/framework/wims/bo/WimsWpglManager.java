/*
 * Records items, stock receipts and stock issues, and keeps one stock-quantity row per item in
 * step with them by delegating all persistence to an injected WimsWpglDao. Creating an item also
 * creates its stock row with quantity 0. Every receipt or issue, new or edited, then reads that
 * row by item id, adjusts the quantity and writes it back. Paged searches pass straight through to
 * the DAO. The DAO must be set through setWpglDao before any other method is called.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.WimsWpglDao;
import com.priravan.framework.wims.pojo.WimsCkjl;
import com.priravan.framework.wims.pojo.WimsKc;
import com.priravan.framework.wims.pojo.WimsRkjl;
import com.priravan.framework.wims.pojo.WimsWp;
import com.priravan.framework.wims.servicereturn.ResultCkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultRkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultWpReturn;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WimsWpglManager implements IWimsWpglManager {
	private WimsWpglDao wpglDao;

	public WimsWpglDao getWpglDao() {
		return wpglDao;
	}

	public void setWpglDao(WimsWpglDao wpglDao) {
		this.wpglDao = wpglDao;
	}

	public boolean saveWp(WimsWp wp) {
		// Millisecond timestamp shared by the item and its stock row, so both carry the same
		// creation time.
		String createTime=(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")).format(new Date());
		wp.setCjsj(createTime);
		wpglDao.saveWp(wp);
		WimsKc kc=new WimsKc();
		kc.setCjr(wp.getCjr());
		kc.setCjsj(createTime);
		kc.setKcsl(0);
		kc.setIsdelete("0");
		// Reads the item id after the save so that the new stock row points at the item just
		// stored.
		kc.setWpid(wp.getId());
		wpglDao.saveKc(kc);
		return true;
	}

	public boolean updateWp(WimsWp wp) {
		return wpglDao.updateWp(wp);
	}

	public ResultWpReturn serachWpByPage(int pageno, int pagesize,
			String[] parmes) throws Exception {
		return wpglDao.serachWpByPage(pageno, pagesize, parmes);
	}

	public boolean deleteWp(WimsWp wp) {
		WimsKc kc=new WimsKc();
		kc.setWpid(wp.getId());
		// The stock row is removed by item id first. The item itself is then written through
		// updateWp with whatever fields the caller set, not deleted here.
		wpglDao.deleteKc(kc);
		updateWp(wp);
		return true;
	}

	public ResultReturnByArray getRcjlByPage(int pageno, int pagesize)
			throws Exception {
		return wpglDao.getRcjlByPage(pageno, pagesize);
	}

	public boolean saveRkgl(WimsRkjl rkjl) {
		String createTime=(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")).format(new Date());
		rkjl.setCjsj(createTime);
		rkjl.setRksj(createTime);
		wpglDao.saveRkgl(rkjl);
		// getKcById is looked up by item id, not stock-row id. This is a read-modify-write, with
		// no lower or upper bound on the quantity.
		WimsKc kc=wpglDao.getKcById(rkjl.getWpid());
		kc.setKcsl(kc.getKcsl()+rkjl.getRksl());
		wpglDao.updateKc(kc);
		return true;
	}

	public boolean updateRkjl(WimsRkjl rkjl, int cz) {
		wpglDao.updateRkgl(rkjl);
		WimsKc kc=wpglDao.getKcById(rkjl.getWpid());
		// cz is a signed delta added to stock, for example quantity 10 with cz = 3 gives 13, and
		// cz = -2 gives 8.
		kc.setKcsl(kc.getKcsl()+cz);
		wpglDao.updateKc(kc);
		return true;
	}

	public ResultRkjlReturn getAllRkjlByPage(int pageno, int pagesize) {
		return wpglDao.getAllRkjlByPage(pageno, pagesize);
	}

	public ResultRkjlReturn getAllRkjlByPageByWpmc(int pageno, int pagesize,
			String wpmc) {
		return wpglDao.getAllRkjlByPageByWpmc(pageno, pagesize, wpmc);
	}

	public WimsKc getKcById(String wpId) {
		return wpglDao.getKcById(wpId);
	}

	public ResultCkjlReturn getAllCkjlByPage(int pageno, int pagesize) {
		return wpglDao.getAllCkjlByPage(pageno, pagesize);
	}

	public ResultCkjlReturn getAllCkjlByPageBywpmc(int pageno, int pagesize,
			String wpmc) {
		return wpglDao.getAllCkjlByPageBywpmc(pageno, pagesize, wpmc);
	}

	public ResultPersonReturn getAllPerson(int pageno, int pagesize,
			String realname) {
		return wpglDao.getAllPerson(pageno, pagesize, realname);
	}

	public boolean saveCkjl(WimsCkjl ck) {
		String createTime=(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")).format(new Date());
		ck.setCjsj(createTime);
		ck.setCksj(createTime);
		wpglDao.saveCkjl(ck);
		WimsKc kc=wpglDao.getKcById(ck.getWpid());
		// Issues subtract from stock and nothing stops the result going below zero, for example 5
		// - 7 = -2.
		kc.setKcsl(kc.getKcsl()-ck.getCksl());
		wpglDao.updateKc(kc);
		return true;
	}

	public boolean updateCkjl(WimsCkjl ck, int cz) {
		wpglDao.updateCkjl(ck);
		WimsKc kc=wpglDao.getKcById(ck.getWpid());
		// Mirror of updateRkjl with the sign flipped, so quantity 10 with cz = -2 gives 12.
		kc.setKcsl(kc.getKcsl()-cz);
		wpglDao.updateKc(kc);
		return true;
	}

}
