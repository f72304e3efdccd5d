/*
 * Business layer for WimsKQB requests that pairs two DAOs: the methods ending in qj use KqshQjDAO,
 * all others KqshJbDAO. Before an update it adjusts the txjy balance carried in a
 * jbqjtxjyServicesIn from the ispass value and the request's category, then hands record and
 * balance to the DAO together. Paged reads turn a 1-based page number into a row offset and
 * rewrite ParamServicesIn filter fields into %-pattern form before querying. Both DAOs must be
 * injected through their setters before use.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.wims.dao.KqshJbDAO;
import com.priravan.framework.wims.dao.KqshQjDAO;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicein.ParamServicesIn;
import com.priravan.framework.wims.servicein.jbqjtxjyServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnPage;
import com.priravan.framework.wims.servicereturn.Returninitlistbybmjl;

public class KQSHBO {
	private KqshJbDAO kqshjbdao;
	private KqshQjDAO kqshqjdao;

	public KqshJbDAO getKqshjbdao() {
		return this.kqshjbdao;
	}

	public void setKqshjbdao(KqshJbDAO kqshjbdao) {
		this.kqshjbdao = kqshjbdao;
	}

	public KqshQjDAO getKqshqjdao() {
		return this.kqshqjdao;
	}

	public void setKqshqjdao(KqshQjDAO kqshqjdao) {
		this.kqshqjdao = kqshqjdao;
	}

	public String getIsLeadByname(String sqrname) {
		return this.kqshjbdao.getIsLeadByname(sqrname);
	}

	/**
	 * wt is changed in place before the DAO call. With ispass "tongguo" txjy rises by 0.5 for jblb
	 * "3" or "4" and by 1 for "5", "6" or "7"; with "butongguo" it falls by the same amounts. A
	 * null ispass or any other jblb leaves it as is. Example: txjy 2.0, "butongguo", jblb "3"
	 * gives 1.5.
	 */
	public boolean updatejb(WimsKQB jb, String userid, jbqjtxjyServicesIn wt) {
		if (wt.getIspass() != null) {
			if (("tongguo".equals(wt.getIspass()))
					&& (("3".equals(jb.getJblb())) || ("4".equals(jb.getJblb())))) {
				// The sum is computed as a double and narrowed back to float.
				wt.setTxjy((float) (wt.getTxjy() + 0.5D));
			}
			if (("tongguo".equals(wt.getIspass()))
					&& (("5".equals(jb.getJblb())) || ("6".equals(jb.getJblb())) || ("7"
							.equals(jb.getJblb())))) {
				wt.setTxjy(wt.getTxjy() + 1.0F);
			}
		}
		if (wt.getIspass() != null) {
			if (("butongguo".equals(wt.getIspass()))
					&& (("3".equals(jb.getJblb())) || ("4".equals(jb.getJblb())))) {
				wt.setTxjy((float) (wt.getTxjy() - 0.5D));
			}
			if (("butongguo".equals(wt.getIspass()))
					&& (("5".equals(jb.getJblb())) || ("6".equals(jb.getJblb())) || ("7"
							.equals(jb.getJblb())))) {
				wt.setTxjy(wt.getTxjy() - 1.0F);
			}
		}
		return this.kqshjbdao.updatejb(jb, userid, wt);
	}

	/**
	 * Passes parms on without the % rewriting that getPerPageData applies.
	 */
	public int getDataCount(int countPerPage, String state,
			ParamServicesIn parms) {
		return this.kqshjbdao.getDataCount(countPerPage, state, parms);
	}

	public ReturnPage getPerPageData(int curPage, int countPerPage,
			String state, ParamServicesIn parms) throws Exception {
		// sqr gets % on both sides and the three date fields get a trailing %, the SQL LIKE shapes
		// for contains and starts-with. parms is changed in place, so passing the same object
		// twice doubles the % signs.
		if ((parms.getSqr() != null) && (!"".equals(parms.getSqr()))) {
			parms.setSqr("%" + parms.getSqr() + "%");
		}
		if ((parms.getKssj() != null) && (!"".equals(parms.getKssj()))) {
			parms.setKssj(parms.getKssj() + "%");
		}
		if ((parms.getJssj() != null) && (!"".equals(parms.getJssj()))) {
			parms.setJssj(parms.getJssj() + "%");
		}
		if ((parms.getSqrq() != null) && (!"".equals(parms.getSqrq()))) {
			parms.setSqrq(parms.getSqrq() + "%");
		}
		// Turns the 1-based page into a row offset: curPage 3 with countPerPage 20 starts at row
		// 40. curPage 0 would give a negative offset.
		return this.kqshjbdao.getPerPageData((curPage - 1) * countPerPage,
				countPerPage, state, parms);
	}

	public Returninitlistbybmjl getinitdatabybmjl(String depid, int curPage,
			int countPerPage, ParamServicesIn parms) throws Exception {
		// Applies the same rewriting as getPerPageData before the department-filtered query.
		if ((parms.getSqr() != null) && (!"".equals(parms.getSqr()))) {
			parms.setSqr("%" + parms.getSqr() + "%");
		}
		if ((parms.getKssj() != null) && (!"".equals(parms.getKssj()))) {
			parms.setKssj(parms.getKssj() + "%");
		}
		if ((parms.getJssj() != null) && (!"".equals(parms.getJssj()))) {
			parms.setJssj(parms.getJssj() + "%");
		}
		if ((parms.getSqrq() != null) && (!"".equals(parms.getSqrq()))) {
			parms.setSqrq(parms.getSqrq() + "%");
		}
		return this.kqshjbdao
				.getinitdatabybmjl(depid, (curPage - 1) * countPerPage,
						countPerPage, parms);
	}

	public String istongguoByNowTime(String sqrid, String kssj) {
		return this.kqshjbdao.istongguoByNowTime(sqrid, kssj);
	}

	/**
	 * Only qjlb "1" changes txjy. With "tongguo" qjts is taken off the balance, floored at zero:
	 * txjy 3 and qjts 1 give 2, while qjts 5 gives 0. With "butongguo" qjts is added back
	 * whichever branch runs: txjy 2 and qjts 1 give 3.
	 */
	public boolean updateqj(WimsKQB qj, String userid, jbqjtxjyServicesIn wt) {
		if (wt.getIspass() != null) {
			if (("tongguo".equals(wt.getIspass()))
					&& ("1".equals(qj.getQjlb()))) {
				if (qj.getQjts() >= wt.getTxjy()) {
					wt.setTxjy(0.0F);
				} else if (qj.getQjts() < wt.getTxjy()) {
					wt.setTxjy(wt.getTxjy() - qj.getQjts());
				}
			}
		}
		if (wt.getIspass() != null) {
			if (("butongguo".equals(wt.getIspass()))
					&& ("1".equals(qj.getQjlb()))) {
				if (qj.getQjts() >= wt.getTxjy()) {
					wt.setTxjy(wt.getTxjy() + qj.getQjts());
				} else if (qj.getQjts() < wt.getTxjy()) {
					wt.setTxjy(wt.getTxjy() + qj.getQjts());
				}
			}
		}
		return this.kqshqjdao.updateqj(qj, userid, wt);
	}

	/**
	 * Like getDataCount, passes parms on without rewriting.
	 */
	public int getDataCountqj(int countPerPage, String state,
			ParamServicesIn parms) {
		return this.kqshqjdao.getDataCountqj(countPerPage, state, parms);
	}

	public ReturnPage getPerPageDataqj(int curPage, int countPerPage,
			String state, ParamServicesIn parms) throws Exception {
		if ((parms.getSqr() != null) && (!"".equals(parms.getSqr()))) {
			parms.setSqr("%" + parms.getSqr() + "%");
		}
		if ((parms.getKssj() != null) && (!"".equals(parms.getKssj()))) {
			parms.setKssj(parms.getKssj() + "%");
		}
		if ((parms.getJssj() != null) && (!"".equals(parms.getJssj()))) {
			parms.setJssj(parms.getJssj() + "%");
		}
		if ((parms.getSqrq() != null) && (!"".equals(parms.getSqrq()))) {
			parms.setSqrq(parms.getSqrq() + "%");
		}
		return this.kqshqjdao.getPerPageData((curPage - 1) * countPerPage,
				countPerPage, state, parms);
	}

	/**
	 * Takes no ParamServicesIn, so no filter rewriting happens; only the row offset is computed.
	 */
	public Returninitlistbybmjl getinitdatabybmjlqj(String depid, int curPage,
			int countPerPage) throws Exception {
		return this.kqshqjdao.getinitdatabybmjlqj(depid,
				(curPage - 1) * countPerPage, countPerPage);
	}

	public String istongguoByNowTimeqj(String sqrid, String kssj) {
		return this.kqshqjdao.istongguoByNowTimeqj(sqrid, kssj);
	}
}
