/*
 * Data access for attendance records (WimsKQB) and WimsCqtswh entries on top of BaseDao's
 * Hibernate template, covering saves and updates, existence checks, a native lookup of a person's
 * txjy value and two paged native-SQL reports. Each paged method follows the same order: run a
 * count query, derive the page count, clamp the requested page, then fetch only that window of
 * rows. The report methods then copy each raw Object[] row into a typed return object by column
 * position.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.wims.pojo.WimsCqtswh;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicereturn.JbqjhzArrayReturn;
import com.priravan.framework.wims.servicereturn.JdjbtjArrayReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ReturnJbqjhz;
import com.priravan.framework.wims.servicereturn.ReturnJdjbtj;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

@SuppressWarnings("unchecked")
public class WimsKqglDao extends BaseDao {

	// 保存考勤表
	public boolean saveKQB(WimsKQB kqb) {
		// Returns true whenever save completes, so a failure surfaces only as an exception from
		// save.
		save(kqb);
		return true;
	}

	/**
	 * 根据用户id查询请假表
	 * 
	 * @param userId
	 * @return 请假表集合
	 */
	public ResultReturnByArray getAllKQBByUserId(String userId, int pageno,
			final int pagesize, List<Object> parms) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		// The four placeholders are bound in order from parms: creator, kqlx, status and a
		// createtime LIKE pattern; the same text feeds both the count and the page query.
		String hql = "from WimsKQB k where k.isdelete='0' and k.createperson=? and k.kqlx=? and k.status=? and k.createtime like ? ";
		// 1.处理总页数
		result.setCounts(findKQBCountByHql(hql, parms));
		// Ceiling division: 23 rows with pagesize 10 gives 23/10 = 2 plus 1 for the remainder 3,
		// so 3 pages; pagesize must be nonzero or this throws ArithmeticException.
		int pageCount = result.getCounts() / pagesize;
		if (result.getCounts() % pagesize != 0)
			pageCount += 1;
		// A page past the end is pulled back to the last page, e.g. pageno 5 becomes 3; with no
		// rows pageCount is 0 and pageno is kept as given.
		if (pageno > pageCount && pageCount > 0)
			pageno = pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		List<Object> list = findKQBByHql(hql, parms, pageno, pagesize);
		result.setArrayobj(list.toArray(new Object[0]));
		return result;
	}

	private int findKQBCountByHql(String hql, List<Object> parames) throws Exception {
		// Prefixing the from-clause turns the entity query into a count over the same filter and
		// parameters.
		final String countHql = "select count(*) " + hql;
		final Object[] values = parames.toArray(new Object[0]);
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Query query = session.createQuery(countHql);
				for (int i = 0; i < values.length; i++) {
					query.setParameter(i, values[i]);
				}
				// The HQL count(*) comes back as a Long and is narrowed to int for the result.
				return ((Long) query.uniqueResult()).intValue();
			}
		});
	}

	private List findKQBByHql(String hql, List<Object> parames, final int pageNum, final int pageSize)
			throws Exception {
		// Ordering is added only to the page query, so newest records come first while the count
		// query stays unordered.
		final String orderedHql = hql + " order by k.createtime desc ";
		// Page 3 of size 10 starts at row (3-1)*10 = 20.
		final int firstResult = (pageNum - 1) * pageSize;
		final int maxPageSize = pageSize;
		final List paramsCopy = parames;
		return getHibernateTemplate().executeFind(new HibernateCallback<List<WimsKQB>>() {
			public List<WimsKQB> doInHibernate(Session session) throws HibernateException,
					SQLException {
				Query query = session.createQuery(orderedHql).setFirstResult(firstResult)
						.setMaxResults(maxPageSize);
				for (int i = 0; i < paramsCopy.size(); i++) {
					query.setParameter(i, paramsCopy.get(i));
				}
				return query.list();
			}
		});
	}

	public boolean updateKQB(WimsKQB kqb) {
		update(kqb);
		return true;
	}

	// 查看基本调休申请当天是否存在
	public boolean checkJbsqExist(String[] parms) {
		// The three placeholders take creator, kqlx and a jbrq LIKE pattern from parms in that
		// order; only undeleted rows with status '4' count.
		final String hql = "from WimsKQB k where k.isdelete='0' and k.status='4' and k.createperson=? and k.kqlx=? and k.jbrq like ? ";
		List<WimsKQB> list = find(hql, parms);
		if (list != null && list.size() > 0)
			return true;
		return false;
	}

	// 查看请假申请当天是否存在
	public boolean checkQjsqExist(String[] parms) {
		// Same check as above but matched on qjrq instead of jbrq.
		final String hql = "from WimsKQB k where k.isdelete='0' and k.status='4' and k.createperson=? and k.kqlx=? and k.qjrq like ? ";
		List<WimsKQB> list = find(hql, parms);
		return list != null && list.size() > 0;
	}

	// 查询人员的txjy值，无记录时为0
	public float getTxjy(String userId) {
		final String sql = "select txjy from wims_kq_txjyb where personid=?";
		final String personId = userId;
		Object txjy = getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Query query = session.createSQLQuery(sql);
				query.setParameter(0, personId);
				// uniqueResult gives null when the person has no row, and Hibernate throws if the
				// query returns more than one.
				return query.uniqueResult();
			}
		});
		if (txjy == null) {
			txjy = (float) 0.0;
		}
		// Going through toString lets any numeric column type, or the 0.0 default, parse as a
		// float.
		return Float.parseFloat(txjy.toString());
	}

	public WimsCqtswh[] findAllCqwhByYear(String year) {
		final Object[] parms = new Object[1];
		parms[0] = year;
		// The year is bound as the LIKE pattern unchanged, so any wildcard must already be in the
		// caller's string; results are sorted by cqsj.
		final String hql = "from WimsCqtswh c where c.cqsj like ? order by c.cqsj";
		List<WimsCqtswh> list = find(hql, parms);
		if (list != null && list.size() > 0)
			return list.toArray(new WimsCqtswh[0]);
		// Callers get null, not an empty array, when nothing matches.
		return null;
	}

	// 保存常休天数维护
	public boolean saveCqtswh(WimsCqtswh cqtswh) {
		save(cqtswh);
		return true;
	}

	// 更新
	public boolean updateCqtswh(WimsCqtswh cqtswh) {
		update(cqtswh);
		return true;
	}

	// 根据日期查询常休维护
	public WimsCqtswh findCqwhByTime(String time) {
		final String hql = "from WimsCqtswh c where c.cqsj=?";
		final Object[] parms = new Object[1];
		parms[0] = time;
		List<WimsCqtswh> list = find(hql, parms);
		// Only an exact single match is returned; zero or several matches both give null.
		if (list != null && list.size() == 1)
			return list.get(0);
		return null;
	}

	/**
	 * 查询加班请假汇总
	 * 
	 * @param parms
	 *            ：f_getJbqjts的查询参数
	 * @param pageno
	 *            :页码
	 * @param pagesize
	 *            :每页显示数
	 * @return
	 */
	public JbqjhzArrayReturn findQjjbhz(final String[] parms, int pageno, int pagesize)
			throws Exception {
		final JbqjhzArrayReturn result = new JbqjhzArrayReturn();
		int pageSizeCopy = pagesize;
		final String[] parmsCopy = parms;
		final String sql = "SELECT * FROM f_getJbqjts(?,?) order by POSITIONNAME";
		final String sql_count = "select count(*) from oms_person where ISVALIDE='0'";
		// The total is taken from the person table with no parameters, independently of the
		// function's result rows.
		result.setCounts(this.findCountBySql(sql_count, new Object[0]));
		int pageCount = result.getCounts() / pagesize;
		if (result.getCounts() % pagesize != 0)
			pageCount += 1;
		if (pageno > pageCount && pageCount > 0)
			pageno = pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		// The window start reads result.getPageno(), the clamped page, because the local pageno is
		// reassigned and cannot be captured by the callback.
		List list = (List) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Query query = session.createSQLQuery(sql);
				for (int i = 0; i < parmsCopy.length; i++) {
					query.setParameter(i, parmsCopy[i]);
				}
				// 页码换算为起始行
				query.setFirstResult(Math.max(0, (result.getPageno() - 1) * pageSizeCopy));
				query.setMaxResults(pageSizeCopy);
				return query.list();
			}
		});
		List<ReturnJbqjhz> list1 = new ArrayList<ReturnJbqjhz>();
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			ReturnJbqjhz rj = new ReturnJbqjhz();
			Object[] objs = (Object[]) iter.next();
			// 序号
			rj.setXh(objs[2].toString());
			// 姓名
			rj.setUserName(objs[1].toString());
			// 调休
			rj.setTiaoxiu(Float.parseFloat(objs[3].toString()));
			// 婚假
			rj.setHunjia(Float.parseFloat(objs[4].toString()));
			// 产假
			rj.setChanjia(Float.parseFloat(objs[5].toString()));
			// 产假
			rj.setSangjia(Float.parseFloat(objs[6].toString()));
			// 计划生育假
			rj.setJhsyj(Float.parseFloat(objs[7].toString()));
			// 婚产假
			rj.setHcj(Float.parseFloat(objs[8].toString()));
			// 病假
			rj.setBingjia(Float.parseFloat(objs[9].toString()));
			// 事假
			rj.setShijia(Float.parseFloat(objs[10].toString()));
			// 其他
			rj.setQita(Float.parseFloat(objs[11].toString()));
			// 本月待休
			rj.setByjb(Float.parseFloat(objs[12].toString()));
			// 累计待休
			if (objs[13] == null) {
				rj.setJblj(0);
			} else
				rj.setJblj(Float.parseFloat(objs[13].toString()));
			// 基本日期
			if (objs[14] == null)
				rj.setJbrq("");
			else
				rj.setJbrq(objs[14].toString());
			// 调休日期
			if (objs[15] == null)
				rj.setTxrq("");
			else
				rj.setTxrq(objs[15].toString());

			list1.add(rj);
		}
		result.setArrayobj(list1.toArray(new ReturnJbqjhz[0]));
		return result;
	}

	private int findCountBySql(String sql, final Object[] parames)
			throws Exception {
		final String sqlText = sql;
		final Object[] values = parames;
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						Query query = session.createSQLQuery(sqlText);
						// Values bind to positional placeholders in array order.
						for (int i = 0; i < values.length; i++) {
							query.setParameter(i, values[i]);
						}
						return ((Number) query.uniqueResult()).intValue();
					}
				});
	}
	
	private int findCountBySql(String sql, String parames)
	throws Exception {
		final String sqlText = sql;
		final String idsText = parames;
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback<Object>() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						Query query = session.createSQLQuery(sqlText);
						// A comma-separated string such as "a,b,c" is split into three values for
						// the named :ids list.
						query.setParameterList("ids", idsText.split(","));
						return ((Number) query.uniqueResult()).intValue();
					}
				});
	}
	public JdjbtjArrayReturn findJdjbtj(final String[] parms, int pageno,
			int pagesize) throws Exception {
		final JdjbtjArrayReturn result = new JdjbtjArrayReturn();
		int pageSizeCopy = pagesize;
		final String[] parmsCopy = parms;
		// parms is expected to hold two positional values and, at index 2, a comma-separated list
		// of department codes for :ids.
		final String sql = " SELECT * FROM f_getJdjbts(?,?) where bmcode in (:ids) order by POSITIONNAME";
		final String sql_count = "select count(*) from OMS_PERSON p,OMS_DEPARTMENT d where p.DEPID = d.ID and d.DEPCODE in (:ids) and ISVALIDE='0'";
		// The count uses the same code list as the report, so both are limited to those
		// departments.
		result.setCounts(this.findCountBySql(sql_count, parms[2]));

		int pageCount = result.getCounts() / pagesize;
		if (result.getCounts() % pagesize != 0)
			pageCount += 1;
		if (pageno > pageCount && pageCount > 0)
			pageno = pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		List list = (List) getHibernateTemplate().execute(new HibernateCallback() {
		
			public Object doInHibernate(Session session)
					throws HibernateException {
				Query query = session.createSQLQuery(sql);
				// Stopping at length-1 binds only the first two positional values; the last
				// element is bound by name below instead.
				for (int i = 0; i < parmsCopy.length-1; i++) {
					query.setParameter(i, parmsCopy[i]);
				}
				query.setParameterList("ids", parmsCopy[2].split(","));
				// 页码换算为起始行
				query.setFirstResult(Math.max(0, (result.getPageno() - 1) * pageSizeCopy));
				query.setMaxResults(pageSizeCopy);
				return query.list();
			}
		});
		List<ReturnJdjbtj> list1 = new ArrayList<ReturnJdjbtj>();
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			ReturnJdjbtj rj = new ReturnJdjbtj();
			Object[] objs = (Object[]) iter.next();

			// 姓名
			rj.setUserName(objs[1].toString());
			// 序号
			rj.setXuhao(objs[2].toString());
			// 部门
			rj.setBm(objs[3].toString());
			// 基本日期
			if (objs[5] == null)
				rj.setJbrq("");
			else
				rj.setJbrq(objs[5].toString());
			// 基本天数
			rj.setJbts(Integer.parseInt(objs[6].toString()));

			list1.add(rj);
		}
		// Column 4 of each row is not copied into the result.
		result.setArrayobj(list1.toArray(new ReturnJdjbtj[0]));
		return result;
	}
}
