package com.priravan.framework.ams.ws;

import java.util.List;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.ams.servicereturn.AmsAppAuthorityArrayReturn;

/**
 * 替身：AMS（应用管理服务器）的应用管理服务。AMS 不可得，这里直接从同库的
 * AMS 表（AmsGroupAuthority 角色权限、AmsAppAuthority 应用权限）查询作答。
 */
public class ApplicationManagerWS extends BaseDao implements IApplicationManagerWS {

	public AmsAppAuthorityArrayReturn findAuthorityByGroupid(String groupId) {
		List list = find("select a from AmsAppAuthority a, AmsGroupAuthority g where g.authid = a.id and g.groupid = ?",
				new Object[] { groupId });
		AmsAppAuthorityArrayReturn ret = new AmsAppAuthorityArrayReturn();
		ret.setAmsAppAuthority((AmsAppAuthority[]) list.toArray(new AmsAppAuthority[0]));
		return ret;
	}
}
