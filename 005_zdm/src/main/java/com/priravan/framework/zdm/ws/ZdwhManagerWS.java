/*
 * Exposes dictionary (字典) and dictionary-item maintenance as service calls by delegating each one
 * to the IZdwhManager business object held in ibo. Every method follows the same pattern: build a
 * return object, call ibo, set the success flag and value, and turn any exception into a failure
 * flag plus message instead of letting it propagate. ibo must be supplied through setIbo before
 * use; otherwise each call's NullPointerException is caught and reported as a failed call. Some
 * lookups treat a null result as failure, others report it as success.
 */
package com.priravan.framework.zdm.ws;

import com.priravan.common.exception.PriravanException;
import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.zdm.bo.IZdwhManager;
import com.priravan.framework.zdm.pojo.SystemZd;
import com.priravan.framework.zdm.pojo.SystemZdClass;
import com.priravan.framework.zdm.pojo.SystemZdlist;
import com.priravan.framework.zdm.servicereturn.ZdArrayReturn;
import com.priravan.framework.zdm.servicereturn.ZdBaseReturn;
import com.priravan.framework.zdm.servicereturn.ZdClassArrayReturn;
import com.priravan.framework.zdm.servicereturn.ZdReturn;
import com.priravan.framework.zdm.servicereturn.ZdlistArrayReturn;
import com.priravan.framework.zdm.servicereturn.ZdlistReturn;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ZdwhManagerWS implements IZdwhManagerWS {
	private static final Log log = LogFactory.getLog(ZdwhManagerWS.class);
	/**
	 * Shared by every method and never checked for null; all data access goes through it.
	 */
	private IZdwhManager ibo;
	
	/**
	 * 根据类别查询字典表的内容
	 * @param lx
	 * @return
	 */
	public ZdArrayReturn findAllZdByLx(String lx){
		ZdArrayReturn zar = new ZdArrayReturn();
		try {
			SystemZd[] zds = ibo.findAllZdByLx(lx);
			zar.setIsSuccued(true);
			zar.setValue(zds);
		} catch (Exception e) {
			zar.setIsSuccued(false);
			// Prefers the wrapped cause's message over the wrapper's own, so a wrapper exception
			// around a lower-level error reports the lower-level text; the full exception is still
			// logged.
			zar.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zar;
	}
	
	@Override
	public ZdArrayReturn findAllZdByValue(String value) {
		ZdArrayReturn zar = new ZdArrayReturn();
		try {
			SystemZd[] zds = ibo.findAllZdByValue(value);
			zar.setIsSuccued(true);
			zar.setValue(zds);
			// Echoes the search keyword back in lbname alongside the matches.
			zar.setLbname(value);
		} catch (Exception e) {
			zar.setIsSuccued(false);
			zar.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zar;
	}

	/**
	 * 保存字典信息
	 * @param zd
	 * @return
	 */
	public BaseReturn saveZd(SystemZd zd){
		BaseReturn br = new BaseReturn();
		try {
			ibo.saveZd(zd);
			br.setMessage("保存成功！");
			br.setIsSuccued(true);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return br;
	}
	
	/**
	 * 根据ID查找字典
	 * @param id
	 * @return
	 */
	public ZdReturn findZdByID(String id){
		ZdReturn zr = new ZdReturn();
		try {
			SystemZd zd = ibo.findZdByID(id);
			// A null from ibo becomes a failure with a message rather than a successful empty
			// result.
			if(zd==null){
				zr.setIsSuccued(false);
				zr.setMessage("无法获取相关字典信息!");
			}else{
				zr.setIsSuccued(true);
				zr.setMessage("保存成功！");
				zr.setValue(zd);
			}
		} catch (Exception e) {
			zr.setIsSuccued(false);
			zr.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zr;
	}
	
	/**
	 * 删除字典
	 * @param ids
	 * @return
	 */
	public BaseReturn deleteZdByIDs(String[] ids){
		BaseReturn br = new BaseReturn();
		try {
			ibo.deleteZdByIDs(ids);
			// No message is set on success, so callers should check the flag rather than the
			// message.
			br.setIsSuccued(true);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return br;
	}
	
	public ZdlistArrayReturn findAllZdlistByZDID(String zdId){
		ZdlistArrayReturn zar = new ZdlistArrayReturn();
		try {
			SystemZdlist[] zdlists =ibo.findAllZdlistByZDID(zdId);
			// Only a null array is a failure; an empty array is reported as success with zero
			// items.
			if(zdlists==null){
				zar.setIsSuccued(false);
				zar.setMessage("无法获取相关字典列表信息!");
			}else{
				zar.setIsSuccued(true);
				zar.setValue(zdlists);
			}
		} catch (Exception e) {
			zar.setIsSuccued(false);
			zar.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zar;
	}
	
	/**
	 * 保存字典明细信息
	 * @param zdlist
	 * @return
	 */
	public BaseReturn saveZdlist(SystemZdlist zdlist){
		BaseReturn br = new BaseReturn();
		try {
			ibo.saveZdlist(zdlist);
			br.setMessage("保存成功！");
			br.setIsSuccued(true);
		} catch (PriravanException e) {
			br.setMessage(e.getMessage());
			br.setIsSuccued(false);
		}catch(Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return br;
	}
	
	/**
	 * 根据字典明细id查询字典明细信息
	 * @param id
	 * @return
	 */
	public ZdlistReturn findZdlistByID(String id){
		ZdlistReturn zr = new ZdlistReturn();
		try {
			SystemZdlist zdlist = ibo.findZdlistByID(id);
			if(zdlist==null){
				zr.setIsSuccued(false);
				zr.setMessage("无法获取相关字典列表信息!");
			}else{
				zr.setIsSuccued(true);
				zr.setValue(zdlist);
			}
		} catch (Exception e) {
			zr.setIsSuccued(false);
			zr.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zr;
	}
	
	/**
	 * 根据字典明细id列表删除字典明细信息
	 * @param ids
	 * @return
	 */
	public BaseReturn deleteZdlistByIDs(String[] ids){
		BaseReturn br = new BaseReturn();
		try {
			ibo.deleteZdlistByIDs(ids);
			br.setIsSuccued(true);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return br;
	}
	@Override
	public ZdlistArrayReturn findAllZdlist() {
		ZdlistArrayReturn zar = new ZdlistArrayReturn();
		try {
			SystemZdlist[] zdlists =ibo.findAllZdlist();
			if(zdlists==null){
				zar.setIsSuccued(false);
				zar.setMessage("无法获取相关字典列表信息!");
			}else{
				zar.setIsSuccued(true);
				zar.setValue(zdlists);
			}
		} catch (Exception e) {
			zar.setIsSuccued(false);
			zar.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zar;
	}
	
	@Override
	public ZdBaseReturn findZdBase() {
		ZdBaseReturn zbr = new ZdBaseReturn();
		try {
			Object[] objects = ibo.findZdBase();
			// Relies on ibo returning items at index 0 and dictionaries at index 1; a shorter
			// array or different element types throw, and the exception is caught and reported as
			// a failure.
			SystemZdlist[] zdlists = (SystemZdlist[]) objects[0];
			SystemZd[] zds = (SystemZd[]) objects[1];
			// Only the dictionary array decides success; a null item array is still passed through
			// on success.
			if(zds==null){
				zbr.setIsSuccued(false);
				zbr.setMessage("无法获取相关字典列表信息!");
			}else{
				zbr.setIsSuccued(true);
				zbr.setZdarray(zds);
				zbr.setZdlistarray(zdlists);
			}
			
		} catch (Exception e) {
			zbr.setIsSuccued(false);
			zbr.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zbr;
	}
	
	@Override
	public ZdClassArrayReturn findAllSystemZdClass() {
		ZdClassArrayReturn zcar = new ZdClassArrayReturn();
		try {
			SystemZdClass[] szcs = ibo.findAllSystemZdClass();
			// No null check here, so a null class array is reported as success.
			zcar.setIsSuccued(true);
			zcar.setValue(szcs);
		} catch (Exception e) {
			zcar.setIsSuccued(false);
			zcar.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zcar;
	}
	
	/* 获取字典列表内容
	 * @param zdCode
	 * @return
	 */
	public ZdlistArrayReturn getzdlist(String zdCode) {
		ZdlistArrayReturn zar = new ZdlistArrayReturn();
		try {
			ArrayList list = ibo.getzdlist(zdCode);
			// A null list is normalised to an empty array, so on success the value is never null.
			// toArray with a zero-length typed array returns a SystemZdlist array sized to the
			// list; an element of another type raises ArrayStoreException, which is reported as a
			// failure.
			if(null != list){
				zar.setValue((SystemZdlist[])list.toArray(new SystemZdlist[0]));
			}else{
				zar.setValue(new SystemZdlist[0]);
			}
			zar.setIsSuccued(true);
		}catch (Exception e) {
			zar.setIsSuccued(false);
			zar.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zar;
	}

	public ZdlistReturn getZdListItem(String zdCode,String value){
		ZdlistReturn zr = new ZdlistReturn();
		try {
			SystemZdlist zdListItem = ibo.getZdListItem(zdCode, value);
			// Success is set even when no matching item is found and the value is null.
			zr.setIsSuccued(true);
			zr.setValue(zdListItem);
		} catch (Exception e) {
			zr.setIsSuccued(false);
			zr.setMessage("系统服务出错:"+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return zr;
	}
	
	/**
	 * 验证字典代码在系统中的唯一性
	 * @return
	 */
	public BaseReturn checkOnly(String code) {
		BaseReturn br = new BaseReturn();
		try {
			// Uniqueness is signalled by exception: a normal return means the code is free, while
			// a taken code is expected to throw PriravanException.
			ibo.checkOnly(code);
			br.setMessage("字典代码可以使用！");
			br.setIsSuccued(true);
		} catch (PriravanException e) {
			br.setMessage(e.getMessage());
			br.setIsSuccued(false);
		}catch(Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错："+(e.getCause() == null ? e : e.getCause()).getMessage());
			this.log.error(e);
		}
		return br;
	}
	
	public IZdwhManager getIbo() {
		return ibo;
	}

	/**
	 * Injection point for the business object; must be called before any service method.
	 */
	public void setIbo(IZdwhManager ibo) {
		this.ibo = ibo;
	}

}
