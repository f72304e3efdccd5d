/*
 * Reads and updates WimsKQB records with kqlx '2'. updateqj writes one approver's decision.
 * getPerPageData and getinitdatabybmjlqj each return a total and one page of records.
 * istongguoByNowTimeqj checks an applicant's records for a given start time. Each paged query uses
 * one where clause twice: once wrapped as a count, and once with an order by and row limits. The
 * total and the page therefore share the same filters and parameter positions.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicein.ParamServicesIn;
import com.priravan.framework.wims.servicein.jbqjtxjyServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnPage;
import com.priravan.framework.wims.servicereturn.Returninitlistbybmjl;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/*
 * 考勤审核
 */
public class KqshQjDAO extends BaseDao{
	/*
	 * 按当前审批人更新请假审批信息
	 */
	public boolean updateqj(WimsKQB qj, String userid, jbqjtxjyServicesIn wt){
		// userid is matched against sjzgspId first, so if it equals both approver ids only the
		// sjzgsp fields are written. A null userid throws NullPointerException once either id is
		// set, and false is returned with nothing written when neither id matches.
		if(qj.getSjzgspId() != null && userid.equals(qj.getSjzgspId())){
			String d=qj.getSjzgspsj();
			Object[] parms={qj.getStatus(), d, qj.getSjzgsp(), qj.getOid()};
			String hql="update WimsKQB set  status=?, sjzgspsj=?,sjzgsp=? where oid =?";
			this.updateByQuery(hql, parms);
			return true;
		}else if(qj.getBmjlspId() != null && userid.equals(qj.getBmjlspId())){
			String d=qj.getBmjlspsj();
			Object[] parms={qj.getStatus(), d, qj.getSfyx(), qj.getBmjlsp(), qj.getOid()};
			Object[] parmss={wt.getTxjy(), wt.getPersonname(), wt.getPersonid()};
			String hql="update WimsKQB set status=?, bmjlspsj=?, sfyx=?, bmjlsp=? where oid =?";
			String sql= "update WimsTxjy set txjy = ? , personname = ? where personid = ?";
			this.updateByQuery(hql, parms);
			this.updateByQuery(sql, parmss);
			return true;
		}else
			return false;
	} 
	
	//查询考勤审批
	public int getDataCountqj(int countPerPage,String state, ParamServicesIn parms){
		// Counts kqlx '2' records whose status equals parms' spzt value, which is bound to the
		// single ? placeholder.
		String hql="select count(k.oid) as count from WimsKQB k where k.kqlx='2' and k.status =?";
		Query q = this.getSession().createQuery(hql);
		q.setParameter(0, parms.getSpzt());
		int count = ((Number)q.iterate().next()).intValue();
		// Rounds up to whole pages: 21 rows with countPerPage 10 gives (21+9)/10 = 3, and 0 rows
		// gives 0. countPerPage must be above zero or the division throws.
		return (count+countPerPage-1)/countPerPage;
	}
	
	public ReturnPage getPerPageData(int curPage, int countPerPage, String state, ParamServicesIn parms) throws Exception{
			List<Object> listparms = new ArrayList<Object>();
			String[] parmsstatus = new String[1];
			// Status '0' records are always excluded. Each filter below appends an 'and' clause
			// and adds its value to listparms in the same order, so the list lines up with the ?
			// positions.
			String hql = "from WimsKQB where kqlx='2' and status <> '0' ";
			if (parms.getBmid() != null && !"".equals(parms.getBmid())){
				hql = hql +"and bmid =? ";
				listparms.add(parms.getBmid());
			}
			if (parms.getSqr() != null && !"".equals(parms.getSqr())){
				// sqr, sqrq, kssj and jssj use like with the value bound as given, so matching is
				// exact unless the caller includes % wildcards.
				hql = hql +"and sqr like ? ";
				listparms.add(parms.getSqr());
			}
			// A qjlb of "0" is treated like an empty value and adds no filter.
			if (parms.getQjlb() != null && !"0".equals(parms.getQjlb()) && !"".equals(parms.getQjlb())){
				hql = hql +"and qjlb =? ";
				listparms.add(parms.getQjlb());
			}
			if (parms.getSqrq() != null && !"".equals(parms.getSqrq())){
				hql = hql +"and sqrq like ? ";
				listparms.add(parms.getSqrq());
			}
			if (parms.getKssj() != null && !"".equals(parms.getKssj())){
				hql = hql +"and kssj like ? ";
				listparms.add(parms.getKssj());
			}
			if (parms.getJssj() != null && !"".equals(parms.getJssj())){
				hql = hql +"and jssj like ? ";
				listparms.add(parms.getJssj());
			}
			
			// spzt may hold several comma-separated statuses and goes into the named ids
			// parameter, not listparms. When this filter is absent, parmsstatus[0] stays null,
			// which makes both helpers skip binding ids. Example: "1,2" becomes status in
			// ('1','2').
			if (parms.getSpzt() != null && !"".equals(parms.getSpzt())){
				hql = hql +"and status in (:ids) ";
				parmsstatus[0] = parms.getSpzt();
			}
			ReturnPage returnPage = new ReturnPage();
			returnPage.setCount(this.findKQBCountByHql(hql, listparms,parmsstatus));
			// curPage is passed on as the first row offset, not as a page number.
			returnPage.setList(findKQBByHql(hql, listparms, curPage, countPerPage,parmsstatus));
			return returnPage;
	}
	
	/**
	 * hibernate 根据hql语句查询考勤 总行数
	 * @param hql 带？的hql语句
	 * @param parames  ？中的参数值
	 * @return 返回查询总行数
	 */
	public int findKQBCountByHql(final String hql,final List<Object> parames,final String[] parmsstatus) throws Exception {
		 // Prefixing works because the hql passed in starts with "from" and has no order by, so
		 // the result is a valid count query.
		 final String hql_final = "select count(*) "+hql;
		 final List<Object> parames_final = parames;
		 final String[] PARMS_STATUS = parmsstatus;
		 return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			 @Override
			public Object doInHibernate(Session session)
					throws HibernateException {
				Query query = session.createQuery(hql_final);
				for(int i=0;i<parames_final.size();i++){
					query.setParameter(i, parames_final.get(i));
				}
				// A null entry fails the second test and an empty one fails the first, so ids is
				// bound only when getPerPageData appended the ids clause.
				if(!"".equals(PARMS_STATUS[0]) && PARMS_STATUS[0] != null){
					query.setParameterList("ids", PARMS_STATUS[0].split(","));
				}
				// An HQL count(*) yields a Long, which is narrowed here to int.
				return ((Long)query.uniqueResult()).intValue();
			}
		});
	}
	
	/**
	 *  hibernate 根据hql语句进行分页查询考勤
	 * @param hql  带？的hql语句
	 * @param parames 占位符中所对应的值
	 * @return  返回list集合 包含 kqb
	 *
	 */
	@SuppressWarnings("unchecked")
	public List findKQBByHql(final String hql, final List<Object> parames,final int pageNum, final int pageSize,final String[] parmsstatus) throws Exception {
		// oid after sqrq gives rows that share an sqrq a fixed order from one page request to the
		// next.
		final String _hql=hql+" order by sqrq,oid";
		final int pagenum = pageNum;
		final int maxPageSize = pageSize;
		final List<Object> parames_final = parames;
		final String[] PARMS_STATUS = parmsstatus;
		
		// pagenum goes to setFirstResult, so it is the zero-based index of the first row; pageSize
		// caps how many rows come back.
		return getHibernateTemplate().executeFind(new HibernateCallback<List<WimsKQB>>() {
			public List<WimsKQB> doInHibernate(Session session)throws HibernateException, SQLException {
				// 获得带的查询所有信息的批量查询对象
				Query query = session.createQuery(_hql).setFirstResult(pagenum).setMaxResults(maxPageSize);
				for(int i = 0;i<parames_final.size();i++){
					query.setParameter(i, parames_final.get(i));
				}
				if(!"".equals(PARMS_STATUS[0]) && PARMS_STATUS[0] != null){
					query.setParameterList("ids",PARMS_STATUS[0].split(","));
				}
				return query.list();
			}
		});
	} 
	

	
	//按部门查询待审批的请假记录及总数
	public Returninitlistbybmjl getinitdatabybmjlqj(final String depid,int curPage,int countPerPage) { 
		String sql;
		String sql1;
	    // One fixed depid value selects a variant whose second branch requires STATUS '2'. Every
	    // other depid, including null, requires STATUS '1' in both branches.
	    if(depid != null && "5d86e98b2b31b1f6012b333372a30042".equals(depid)){
			sql = "select * from WIMS_KQB as k where CREATEPERSON in(select gp.personid from OMS_DEPARTMENT as d ,OMS_GROUP as g ,OMS_GROUP_PERSON as gp  where (d.ID = ? and g.ID = gp.GROUPID and g.GROUPNAME = '开发主管' and k.kqlx = '2' and k.STATUS='1' and k.BMID= ?) or " +
						"  (g.GROUPNAME = '员工' and d.ID = ? and g.ID = gp.GROUPID and k.STATUS='2' and k.kqlx = '2' and k.BMID= ?))";							
			// sql1 repeats sql's where clause as a count, so a change to one must be made to the
			// other or the total and the page disagree.
			sql1 = "select count(*) from WIMS_KQB as k where CREATEPERSON in(select gp.personid from OMS_DEPARTMENT as d ,OMS_GROUP as g ,OMS_GROUP_PERSON as gp  where (d.ID = ? and g.ID = gp.GROUPID and g.GROUPNAME = '开发主管' and k.kqlx = '2' and k.STATUS='1' and k.BMID= ?) or " +
						"  (g.GROUPNAME = '员工' and d.ID = ? and g.ID = gp.GROUPID and k.STATUS='2' and k.kqlx = '2' and k.BMID= ?))";
		}else{
			sql = "select * from WIMS_KQB as k where CREATEPERSON in(select gp.personid from OMS_DEPARTMENT as d ,OMS_GROUP as g ,OMS_GROUP_PERSON as gp  where (d.ID = ? and g.ID = gp.GROUPID and g.GROUPNAME = '开发主管' and k.kqlx = '2' and k.STATUS='1' and k.BMID= ?) or " +
						"  (g.GROUPNAME = '员工' and d.ID = ? and g.ID = gp.GROUPID and k.STATUS='1' and k.kqlx = '2' and k.BMID= ?))";
			sql1 = "select count(*) from WIMS_KQB as k where CREATEPERSON in(select gp.personid from OMS_DEPARTMENT as d ,OMS_GROUP as g ,OMS_GROUP_PERSON as gp  where (d.ID = ? and g.ID = gp.GROUPID and g.GROUPNAME = '开发主管' and k.kqlx = '2' and k.STATUS='1' and k.BMID= ?) or " +
						"  (g.GROUPNAME = '员工' and d.ID = ? and g.ID = gp.GROUPID and k.STATUS='1' and k.kqlx = '2' and k.BMID= ?))";
		}
		// All four ? placeholders take the same depid, in the order d.ID, BMID, d.ID, BMID.
		final String[] parms = new String[]{depid,depid,depid, depid};
		Returninitlistbybmjl returnPage = new Returninitlistbybmjl();
		returnPage.setCount(this.getCountBySql(sql1,parms));
		// curPage is used as a row offset by getPageDataBySql.
		List<WimsKQB>list = this.getPageDataBySql(sql,curPage,countPerPage,parms);
		returnPage.setList(list);
		return returnPage;
	}
	
	/**
	 * 根据sql语句查询总数
	 * @param sql  已完成sql语句拼接
	 * @param parms 占位符中的值
	 * @return 返回数据库查询总数
	 */
	private int getCountBySql(final String sql,final String[] parms){
		final String sql_final = sql;
		final String[] parms_final = parms;
		return (Integer)getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				// Native SQL count results come back as a driver-dependent numeric type, hence the
				// cast through Number rather than Long.
				Query query = session.createSQLQuery(sql_final);
				for(int i=0;i<parms_final.length;i++){
					query.setParameter(i,parms_final[i]);
				}
				return ((Number)query.uniqueResult()).intValue();
			}
		});
	}
	
	/**
	 * 用sql语句进行分页查询,并返回集合
	 * @param sql 查询sql语句
	 * @param pageno 当前页
	 * @param pagesize 每页大小
	 * @param parms  占位符的值
	 * @return 返回生成的集合
	 */
	@SuppressWarnings("unchecked")
	private List getPageDataBySql(String sql,int pageno,int pagesize,final String[] parms){
		final String[] parms_final = parms;
		final int pageno_final = pageno;
		final int pagesize_final = pagesize;
		// This is appended after the where clause, so the sql passed in must not already end in an
		// order by; sqrq and oid are column names here.
		final String sql_final=sql+" order by sqrq,oid";
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				// addEntity maps each select * row onto WimsKQB, so the query must return every
				// column the entity maps.
				Query q = session.createSQLQuery(sql_final).addEntity(WimsKQB.class);
				for (int i = 0; i < parms_final.length; i++) {
					q.setParameter(i, parms_final[i]);
				}
				q.setFirstResult(pageno_final);
				q.setMaxResults(pagesize_final);
				return q.list();
			}
		});
	}
	//当前日期段是否能请假
	@SuppressWarnings("unchecked")
	public String istongguoByNowTimeqj(String sqrid, String kssj){
		// Matches kssj exactly, not as a range, and only on kqlx '2' records created by sqrid.
		String hql = "from WimsKQB where kqlx = '2' and createperson = ? and kssj = ?";
		Object[] parms = new Object[]{sqrid, kssj};
		List<WimsKQB> wimskqb = this.find(hql, parms);
		// Returns "0" as soon as any match has status "4", and otherwise "1", including when
		// nothing matches. For example, matches with statuses "1" and "4" give "0".
		for(WimsKQB w : wimskqb){
			if("4".equals(w.getStatus())){
				return "0";
			}
		}	
		return "1";
	}
}
