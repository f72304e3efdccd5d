/*
 * Data-dictionary lookups by dictionary code: the dictionary itself, its entries as a list or a
 * tree, and an entry's Mc found by value or by id.
 */
package com.priravan.framework.common.interfaces;

import com.priravan.framework.common.pojo.WbjkZdmzd;
import com.priravan.framework.common.pojo.WbjkZdmzdlist;

import java.util.List;

public interface IWbjkZd {
	
	/**
	 * 获取指定dmzdcode对应的字典数据
	 * @param dmzdcode 数据字典考号
	 * @return	字典数据对象
	 */
	public WbjkZdmzd findZdByZdcode(String dmzdcode);
	
	public List<WbjkZdmzdlist> findZdListByZdcode(String dmzdcode);
	
	public List<WbjkZdmzdlist> findZdTreeByZdcode(String dmzdcode);
	
	public String findZdListMcByValue(String dmzdcode,String value);
	
	public String findZdListMcById(String dmzdcode,String id);
}
