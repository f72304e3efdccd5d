package com.priravan.framework.wims.ws;

import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicein.ParamServicesIn;
import com.priravan.framework.wims.servicein.jbqjtxjyServicesIn;
import com.priravan.framework.wims.servicereturn.ResultBooleanReturn;
import com.priravan.framework.wims.servicereturn.ReturnPage;
import com.priravan.framework.wims.servicereturn.Returninitlistbybmjl;

/**
 * Services for checking jb and qj records. Each update and page query has a separate qj variant.
 */
public interface IWimsKQSHManagerWS {

	/**
	 * 通过当前登录人的信息来确定当前登录人是否是组长或者部门经理
	 * 
	 * @param sqrname
	 *            申请人姓名
	 * @return 该用户的角色
	 */
	public StringReturn getIsLeadByname(String sqrname);

	/**
	 * 当该凭证审批通过后需要根据需要和已休天数来判断补休天数是否需要更新
	 * 
	 * @param jb
	 *            审核的凭证
	 * @param userid
	 *            申请人的id
	 * @return 凭证是否审批成功
	 */
	public ResultBooleanReturn updatejb(WimsKQB jb, String userid,
			jbqjtxjyServicesIn wt);

	/**
	 * 获取管理员界面分页数据。
	 * 
	 * @param curPage
	 *            当前页
	 * @param countPerPage
	 *            每页条数
	 */
	public ReturnPage getPerPageData(int curPage, int countPerPage,
			String state, ParamServicesIn params);

	/**
	 * The same paging as getPerPageData, but scoped to one department id.
	 */
	public Returninitlistbybmjl getinitdatabybmjl(String depid, int curPage,
			int countPerPage, ParamServicesIn params);

	/**
	 * 判断该申请人是否有待审核的记录
	 * 
	 * @param sqrid
	 *            申请人的id
	 * @param kssj
	 *            开始时间
	 */
	public StringReturn istongguoByNowTime(String sqrid, String kssj);

	/**
	 * The qj counterpart of updatejb, with the same arguments.
	 */
	public ResultBooleanReturn updateqj(WimsKQB qj, String userid,
			jbqjtxjyServicesIn wt);

	/**
	 * The qj counterpart of getPerPageData.
	 */
	public ReturnPage getPerPageDataqj(int curPage, int countPerPage,
			String state, ParamServicesIn params);

	/**
	 * Unlike getinitdatabybmjl, this takes no ParamServicesIn, so only the department id and
	 * paging narrow the result.
	 */
	public Returninitlistbybmjl getinitdatabybmjlqj(String depid, int curPage,
			int countPerPage);

	/**
	 * 判断该申请人是否有待审核的记录
	 * 
	 * @param sqrid
	 *            申请人的id
	 * @param kssj
	 *            开始时间
	 */
	public StringReturn istongguoByNowTimeqj(String sqrid, String kssj);

}
