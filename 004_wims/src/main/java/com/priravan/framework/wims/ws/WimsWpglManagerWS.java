/*
 * Exposes item management over an injected IWimsWpglManager: saving, updating and deleting items,
 * recording stock-in and stock-out entries, and paged queries. Each method runs one manager call
 * in a try block and marks the result successful when that call returns. On any Exception it marks
 * the result failed, stores the exception's toString() as the message and prints the stack trace.
 * Query methods return the manager's own result object. Most write methods put the manager's
 * return value in the payload.
 */
package com.priravan.framework.wims.ws;

import com.priravan.framework.wims.bo.IWimsWpglManager;
import com.priravan.framework.wims.pojo.WimsCkjl;
import com.priravan.framework.wims.pojo.WimsRkjl;
import com.priravan.framework.wims.pojo.WimsWp;
import com.priravan.framework.wims.servicereturn.ResultBooleanReturn;
import com.priravan.framework.wims.servicereturn.ResultCkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultKcReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultRkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultWpReturn;

public class WimsWpglManagerWS implements IWimsWpglManagerWS{
	/**
	 * Must be injected through setWpglManager before use; a null manager surfaces as a caught
	 * NullPointerException and a failed result.
	 */
	private IWimsWpglManager wpglManager;

	public IWimsWpglManager getWpglManager() {
		return wpglManager;
	}

	public void setWpglManager(IWimsWpglManager wpglManager) {
		this.wpglManager = wpglManager;
	}

	/* 
	 * 保存物品信息
	 */
	public ResultBooleanReturn saveWp(WimsWp wp) {
		ResultBooleanReturn result =new ResultBooleanReturn();
		try{	
			wpglManager.saveWp(wp);		
			// Any value the manager returns is not used here: payload true only means saveWp
			// finished without throwing.
			result.setArrayobj(true);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	
	public ResultBooleanReturn updateWp(WimsWp wp) {
		ResultBooleanReturn result =new ResultBooleanReturn();
		try{	
			// Here the manager's boolean becomes the payload, so false can come back alongside a
			// success flag of true.
			result.setArrayobj(wpglManager.updateWp(wp));
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultBooleanReturn deleteWp(WimsWp wp) {
		ResultBooleanReturn result =new ResultBooleanReturn();
		try{	
			wpglManager.deleteWp(wp);
			// As in saveWp, true is set whenever deleteWp returns without throwing, whatever the
			// manager did.
			result.setArrayobj(true);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	/* 
	 * 分页查询所有物品信息
	 */
	public ResultWpReturn serachWpByPage(int pageno, int pagesize,String[] parmes) {
		ResultWpReturn result=new ResultWpReturn();
		try{
			// The paged result built by the manager replaces the fresh instance. The fresh
			// instance is returned only when the manager throws, and then it carries the failure
			// flag and message.
			result =wpglManager.serachWpByPage(pageno, pagesize,parmes);
			result.setIsSuccued(true);		
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	/* 
	 * 分页获取所有
	 */
	public ResultReturnByArray getRcjlByPage(int pageno, int pagesize) {
		ResultReturnByArray result=new ResultReturnByArray();
		try{
			// Same replacement pattern: the manager's object is returned on success and the fresh
			// one on failure.
			result=wpglManager.getRcjlByPage(pageno, pagesize);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	/* 
	 * 入库
	 */
	public ResultBooleanReturn saveRkgl(WimsRkjl rkjl) {
		ResultBooleanReturn result=new ResultBooleanReturn();
		
		try{
			result.setArrayobj(wpglManager.saveRkgl(rkjl));
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	
	public ResultBooleanReturn updateRkgl(WimsRkjl rkjl, int cz) {
		ResultBooleanReturn result =new ResultBooleanReturn();
		try{
			// cz is passed through unchanged; its meaning is decided by the manager.
			result.setArrayobj(wpglManager.updateRkjl(rkjl, cz));
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	
	public ResultRkjlReturn getAllRkjlByPage(int pageno, int pagesize) {
		ResultRkjlReturn result=new ResultRkjlReturn();
		try{
			// The manager owns paging; the preallocated object is the fallback returned if it
			// throws.
			result=wpglManager.getAllRkjlByPage(pageno, pagesize);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	
	public ResultKcReturn getKcById(String wpId) {
		ResultKcReturn result=new ResultKcReturn();
		try{
			// The value is stored with setKc rather than setArrayobj, so callers read it from the
			// kc field.
			result.setKc(wpglManager.getKcById(wpId));
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		
		return result;
	}

	
	public ResultRkjlReturn getAllRkjlByPageByWpmc(int pageno, int pagesize,String wpmc) {
		ResultRkjlReturn result=new ResultRkjlReturn();
		try{
			// The name filter wpmc goes straight to the manager together with the paging
			// arguments.
			result=wpglManager.getAllRkjlByPageByWpmc(pageno, pagesize, wpmc);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	
	public ResultCkjlReturn getAllCkjlByPage(int pageno, int pagesize) {
		ResultCkjlReturn result=new ResultCkjlReturn();
		try{
			// Same pattern as the stock-in queries: the manager's object on success, the fresh
			// instance on failure.
			result=wpglManager.getAllCkjlByPage(pageno, pagesize);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	
	public ResultPersonReturn getAllPerson(int pageno, int pagesize,String realname) {
		ResultPersonReturn result=new ResultPersonReturn();
		try{
			// realname goes straight to the manager as the filter, alongside the paging arguments.
			result=wpglManager.getAllPerson(pageno, pagesize,realname);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}


	
	//保存出库信息
	public ResultBooleanReturn saveCkjl(WimsCkjl ck) {
		ResultBooleanReturn result=new ResultBooleanReturn();
		try{
			// The manager's return value becomes the payload, while the flag only reports that no
			// exception occurred.
			result.setArrayobj(wpglManager.saveCkjl(ck));
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	public ResultBooleanReturn updateCkjl(WimsCkjl ck, int cz) {
		ResultBooleanReturn result=new ResultBooleanReturn();
		try{
			// As in updateRkgl, cz goes unchanged to the manager.
			result.setArrayobj(wpglManager.updateCkjl(ck, cz));
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}

	
	//根据物品名称查询出库记录
	public ResultCkjlReturn getAllCkjlByPageBywpmc(int pageno, int pagesize,
			String wpmc) {
		
		ResultCkjlReturn result=new ResultCkjlReturn();
		try{
			// Same as getAllCkjlByPage with the added wpmc filter; the fresh instance is returned
			// only if the manager throws.
			result=wpglManager.getAllCkjlByPageBywpmc(pageno, pagesize, wpmc);
			result.setIsSuccued(true);
		}catch(Exception e){
			result.setIsSuccued(false);
			result.setMessage(e.toString());
			e.printStackTrace();
		}
		return result;
	}
}
