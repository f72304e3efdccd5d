/*
 * Declares the test SOAP service's three calls, which mix dates, bean arrays, string arrays and
 * string lists.
 */
package com.priravan.framework.common.utils;

import java.util.Date;
import java.util.List;

/** 测试用服务接口：由 WebServiceUtilTest 发布，供 WebServiceUtil 调用 */
public interface IRosterWS {
	String describe(String team, Date day, Member leader, Member[] members, Date[] days, List<String> tags);

	String today();

	String join(String[] names, List<String> tags);
}
