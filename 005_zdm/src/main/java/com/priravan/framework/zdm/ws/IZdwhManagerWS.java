package com.priravan.framework.zdm.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.zdm.pojo.SystemZd;
import com.priravan.framework.zdm.pojo.SystemZdlist;
import com.priravan.framework.zdm.servicereturn.ZdArrayReturn;
import com.priravan.framework.zdm.servicereturn.ZdBaseReturn;
import com.priravan.framework.zdm.servicereturn.ZdClassArrayReturn;
import com.priravan.framework.zdm.servicereturn.ZdReturn;
import com.priravan.framework.zdm.servicereturn.ZdlistArrayReturn;
import com.priravan.framework.zdm.servicereturn.ZdlistReturn;

/**
 * Service contract for dictionaries and their items. The implementation in this package catches
 * every exception and reports it through the success flag and message of the returned object
 * instead of throwing.
 */
public interface IZdwhManagerWS {
	/**
	 * 根据类别查询字典表的内容
	 * @param lx
	 * @return
	 */
	public abstract ZdArrayReturn findAllZdByLx(String lx);
	/**
	 * 根据用户输入的关键字查找字典表的内容
	 * @param value
	 * @return
	 */
	public abstract ZdArrayReturn findAllZdByValue(String value);
	/**
	 * 保存字典信息
	 * @param zd
	 * @return
	 */
	public abstract BaseReturn saveZd(SystemZd zd);
	/**
	 * 根据ID查找字典
	 * @param id
	 * @return
	 */
	public abstract ZdReturn findZdByID(String id);
	/**
	 * 删除字典
	 * @param ids
	 * @return
	 */
	public abstract BaseReturn deleteZdByIDs(String[] ids);
	
	/**
	 * 根据字典ZDID查找字典的列表信息
	 * @param zdId
	 * @return
	 */
	public abstract ZdlistArrayReturn findAllZdlistByZDID(String zdId);
	
	/**
	 * 保存字典明细信息
	 * @param zdlist
	 * @return
	 */
	public abstract BaseReturn saveZdlist(SystemZdlist zdlist);
	
	/**
	 * 根据字典明细id查询字典明细信息
	 * @param id
	 * @return
	 */
	public abstract ZdlistReturn  findZdlistByID(String id);
	
	/**
	 * 根据字典明细id列表删除字典明细信息
	 * @param ids
	 * @return
	 */
	public abstract BaseReturn deleteZdlistByIDs(String[] ids);
	/**
	 * 获取所有字典数据
	 * @return
	 */
	public abstract ZdlistArrayReturn findAllZdlist();
	/**
	 * 获取结果集
	 * @return
	 */
	public abstract ZdBaseReturn findZdBase();
	
	/**
	 * 得到系统的字典分类信息
	 * @return
	 */
	public abstract ZdClassArrayReturn findAllSystemZdClass();
	
	/**
	 * 验证字典代码在系统中的唯一性
	 * @return
	 */
	public abstract BaseReturn checkOnly(String code);
	
	/**
	 * Looks up one item by dictionary code and item code. The implementation calls the second
	 * parameter value.
	 */
	public abstract ZdlistReturn getZdListItem(String zdCode,String itemCode);
	/**
	 * Returns all items of the dictionary with the given code, as an array.
	 */
	public abstract ZdlistArrayReturn getzdlist(String zdCode);

}
