/*
 * Declares lookups for app lists by a string of app ids, a person's auth entries under an access
 * address, an app's column definitions and a person's permissions on a column.
 */
package com.priravan.framework.common.interfaces;

import com.priravan.framework.common.pojo.WbjkAmsAppDTO;
import com.priravan.framework.common.pojo.WbjkAmsAuthDTO;
import com.priravan.framework.common.pojo.WbjkAmsDTO;
import com.priravan.framework.common.pojo.WbjkAmsTreeDTO;
import com.priravan.framework.common.pojo.WbjkColDefColDTO;
import com.priravan.framework.common.pojo.WbjkColDefDTO;

import java.util.List;

public interface IWbjkAms {

	public List<WbjkAmsDTO> findAmsDTObyAppids(String appids,String personid);

	/**
	 * Same inputs as the two-argument form plus isAll, but it returns tree DTOs instead.
	 */
	public List<WbjkAmsTreeDTO> findAmsDTObyAppids(String appids, String personid, boolean isAll);

	public List<WbjkAmsAuthDTO> findAmsAuths(String accessaddress,String personid,int types);
	
	/**
	 * 查找应用下的字段定义
	 * @param appid
	 * @return
	 */
	public List<WbjkColDefDTO> findColDefByAppid(String appid);
	
	/**
	 * 查找表字段的权限
	 * @param colbm
	 * @param personid
	 * @return
	 */
	public List<WbjkColDefColDTO> findColDefColByColbm(String colbm,String personid);
	
	/**
	 * 根据appids获取WbjkAmsAppDTOs列表
	 * @param appids appid列表
	 * @return
	 */
	public List<WbjkAmsAppDTO> findAmsAppDTObyAppids(String appids);
	
	
}
