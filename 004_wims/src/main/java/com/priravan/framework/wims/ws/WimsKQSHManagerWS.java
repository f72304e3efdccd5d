/*
 * Adapts KQSHBO to the IWimsKQSHManagerWS contract: each method passes its arguments unchanged to
 * the same-named kqshbo method and wraps or returns the result. The paged and update methods catch
 * any Exception, print its stack trace, and return a result with isSuccued false and a message
 * instead of throwing. The three StringReturn methods have no try block, so an exception from
 * kqshbo reaches the caller. kqshbo must be set through setKqshbo before any call.
 */
package com.priravan.framework.wims.ws;

import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.wims.bo.KQSHBO;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicein.ParamServicesIn;
import com.priravan.framework.wims.servicein.jbqjtxjyServicesIn;
import com.priravan.framework.wims.servicereturn.ResultBooleanReturn;
import com.priravan.framework.wims.servicereturn.ReturnPage;
import com.priravan.framework.wims.servicereturn.Returninitlistbybmjl;

public class WimsKQSHManagerWS implements IWimsKQSHManagerWS {
	/**
	 * Set only through setKqshbo; every method delegates its work to it.
	 */
	private KQSHBO kqshbo;

	public KQSHBO getKqshbo() {
		return kqshbo;
	}

	public void setKqshbo(KQSHBO kqshbo) {
		this.kqshbo = kqshbo;
	}

	@Override
	public StringReturn getIsLeadByname(String sqrname) {
		StringReturn stringreturn = new StringReturn();
		// The BO's string becomes the value with no success flag set, and errors are not caught
		// here.
		stringreturn.setValue(kqshbo.getIsLeadByname(sqrname));
		return stringreturn;
	}

	@Override
	public ResultBooleanReturn updatejb(WimsKQB jb, String userid,
			jbqjtxjyServicesIn wt) {
		ResultBooleanReturn booleanreturn = new ResultBooleanReturn();
		try {
			// The BO's result is stored with setArrayobj, and isSuccued becomes true only after
			// the BO returns without throwing.
			booleanreturn.setArrayobj(kqshbo.updatejb(jb, userid, wt));
			booleanreturn.setIsSuccued(true);
			return booleanreturn;
		} catch (Exception e) {
			booleanreturn.setIsSuccued(false);
			booleanreturn.setMessage(e.toString());
			e.printStackTrace();
			return booleanreturn;
		}

	}

	@Override
	public ReturnPage getPerPageData(int curPage, int countPerPage,
			String state, ParamServicesIn parms) {
		ReturnPage returnpage = new ReturnPage();
		// On success returnpage is replaced by the BO's own ReturnPage. The freshly created one is
		// filled by the catch block only if the BO throws before that assignment.
		try {
			returnpage = kqshbo.getPerPageData(curPage, countPerPage, state,
					parms);
			returnpage.setIsSuccued(true);
			return returnpage;
		} catch (Exception e) {
			e.printStackTrace();
			returnpage.setIsSuccued(false);
			returnpage.setMessage(e.toString());
			return returnpage;
		}
	}

	@Override
	public Returninitlistbybmjl getinitdatabybmjl(String depid, int curPage,
			int countPerPage, ParamServicesIn parms) {
		Returninitlistbybmjl returnpage = new Returninitlistbybmjl();
		try {
			returnpage = kqshbo.getinitdatabybmjl(depid, curPage, countPerPage,
					parms);
			returnpage.setIsSuccued(true);
			return returnpage;
		} catch (Exception e) {
			e.printStackTrace();
			returnpage.setIsSuccued(false);
			returnpage.setMessage(e.toString());
			return returnpage;
		}
	}

	@Override
	public StringReturn istongguoByNowTime(String sqrid, String kssj) {
		StringReturn stringreturn = new StringReturn();
		stringreturn.setValue(kqshbo.istongguoByNowTime(sqrid, kssj));
		return stringreturn;
	}

	@Override
	public ResultBooleanReturn updateqj(WimsKQB qj, String userid,
			jbqjtxjyServicesIn wt) {
		ResultBooleanReturn booleanreturn = new ResultBooleanReturn();
		try {
			booleanreturn.setArrayobj(kqshbo.updateqj(qj, userid, wt));
			booleanreturn.setIsSuccued(true);
			return booleanreturn;
		} catch (Exception e) {
			booleanreturn.setIsSuccued(false);
			booleanreturn.setMessage(e.toString());
			e.printStackTrace();
			return booleanreturn;
		}
	}

	@Override
	public ReturnPage getPerPageDataqj(int curPage, int countPerPage,
			String state, ParamServicesIn parms) {
		ReturnPage returnpage = new ReturnPage();
		try {
			returnpage = kqshbo.getPerPageDataqj(curPage, countPerPage, state,
					parms);
			returnpage.setIsSuccued(true);
			// Unlike the other paged methods, this one sets a fixed message on both success and
			// failure, and a single return follows the try block.
			returnpage.setMessage("成功");

		} catch (Exception e) {
			e.printStackTrace();
			returnpage.setIsSuccued(false);
			returnpage.setMessage("失败");
		}
		return returnpage;
	}

	@Override
	public Returninitlistbybmjl getinitdatabybmjlqj(String depid, int curPage,
			int countPerPage) {
		Returninitlistbybmjl returnpage = new Returninitlistbybmjl();
		try {
			returnpage = kqshbo.getinitdatabybmjlqj(depid, curPage,
					countPerPage);
			returnpage.setIsSuccued(true);
			return returnpage;
		} catch (Exception e) {
			e.printStackTrace();
			returnpage.setIsSuccued(false);
			returnpage.setMessage(e.toString());
			return returnpage;
		}
	}

	@Override
	public StringReturn istongguoByNowTimeqj(String sqrid, String kssj) {
		StringReturn stringreturn = new StringReturn();
		stringreturn.setValue(kqshbo.istongguoByNowTimeqj(sqrid, kssj));
		return stringreturn;
	}

}
