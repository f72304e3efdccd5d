package com.priravan.framework.ams.ws;

import com.priravan.framework.ams.servicereturn.AmsAppAuthorityArrayReturn;

/**
 * 替身：AMS（应用管理服务器）的应用管理服务，只含 003_oms 调用的方法。
 */
public interface IApplicationManagerWS {

	/** 角色（OmsGroup 主键）拥有的应用权限 */
	public AmsAppAuthorityArrayReturn findAuthorityByGroupid(String groupId);
}
