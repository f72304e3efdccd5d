/*
 * Reads and updates attendance records (WimsKQB) limited to kqlx '1', through Hibernate on top of
 * BaseDao. Queries are built in two ways. HQL filters are assembled in getPerPageData and then run
 * twice, once for a count and once for a page. Raw SQL is built in getinitdatabybmjl and run
 * through the private getCountBySql and getPageDataBySql helpers. Positional parameters are
 * collected in a list whose order must match the order of the ? markers added to the query text.
 * Approval updates and lookups return string or boolean codes that callers compare against.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicein.ParamServicesIn;
import com.priravan.framework.wims.servicein.jbqjtxjyServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnPage;
import com.priravan.framework.wims.servicereturn.Returninitlistbybmjl;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class KqshJbDAO extends BaseDao{
	
	/**
	 * Picks the branch by which approver id equals userid, checking the sjzgspId approver first,
	 * so a user matching both ids only gets the first update. Returns false when neither id
	 * matches and nothing is written.
	 */
	public boolean updatejb(WimsKQB jb, String userid, jbqjtxjyServicesIn wt){
		if(jb.getSjzgspId()!=null&&userid.equals(jb.getSjzgspId())){
			String s = jb.getSjzgspsj();
			Object[] parms ={s , jb.getStatus(),jb.getSjzgsp() ,jb.getSjzgspId(),jb.getOid()};
			String hql = "update WimsKQB set sjzgspsj = ?, status = ? ,sjzgsp=? ,sjzgspId = ? where oid = ? ";
			this.updateByQuery(hql,parms);
			return true;
		}else if(jb.getBmjlspId()!=null&&userid.equals(jb.getBmjlspId())){
			String s = jb.getBmjlspsj();
			Object[] parms ={s , jb.getStatus(),jb.getBmjlsp() ,jb.getBmjlspId(),jb.getOid()};
			Object[] parmss ={wt.getTxjy() , wt.getPersonname(),wt.getPersonid()};
			String hql = "update WimsKQB set bmjlspsj = ?, status = ? ,bmjlsp=? ,bmjlspId = ? where oid = ? ";
			String sql = "update WimsTxjy set txjy = ? , personname = ? where personid = ?";
			this.updateByQuery(hql,parms);
			// Only the bmjlsp approver branch also rewrites the WimsTxjy row for the person in wt,
			// in a second, separate update statement.
			this.updateByQuery(sql,parmss);
			return true;
		}
		return false;
	}

	//按审批状态统计 kqlx='1' 记录的总页数
	public int getDataCount(final int countPerPage,String state,ParamServicesIn parms) {
		String  hql="select count(k.oid) as count from WimsKQB k where k.kqlx='1' and k.status ='"+String.valueOf(parms.getSpzt()).replace("'", "''")+"'";
		int count = findCountsDataByHql(hql);
		// Ceiling division turns a row count into a page count, for example 25 rows at 10 per page
		// gives (25 + 9) / 10 = 3. A countPerPage of 0 throws ArithmeticException.
		return (count+countPerPage-1)/countPerPage;
	}

	//按条件分页查询 kqlx='1' 且状态不为 '0' 的记录
	public ReturnPage getPerPageData(final int curPage, final int countPerPage,String state,ParamServicesIn parms) throws Exception {
		List<Object> listparms = new ArrayList<Object>();
		String hql = "from WimsKQB k where k.kqlx = '1' and k.status <> '0' ";
		// One-slot holder for a comma-separated status list. It stays null when spzt is empty,
		// which makes both query runners skip binding :ids.
		String[] parmsstatus = new String[1];
		if(parms.getBmid() != null && !"".equals(parms.getBmid())){
			hql +="and k.bmid=? ";
			listparms.add(parms.getBmid());
		}
		if(parms.getSqr() != null && !"".equals(parms.getSqr())){
			hql +="and k.sqr like ? ";
			// Like values are bound unchanged, so any % wildcard has to be supplied by the caller.
			listparms.add(parms.getSqr());
		}
		if(parms.getJblb() != null && !"".equals(parms.getJblb())&&!"0".equals(parms.getJblb())){
			hql +="and k.jblb=? ";
			listparms.add(parms.getJblb());
		}
		if(parms.getSqrq() != null && !"".equals(parms.getSqrq())){
			hql +="and k.sqrq like ? ";
			listparms.add(parms.getSqrq());
		}
		if(parms.getKssj() != null && !"".equals(parms.getKssj())){
			hql +="and k.kssj like ? ";
			listparms.add(parms.getKssj());
		}
		if(parms.getJssj() != null && !"".equals(parms.getJssj())){
			hql +="and k.jssj like ? ";
			listparms.add(parms.getJssj());
		}
		if(parms.getSpzt() != null && !"".equals(parms.getSpzt())){
			// Status uses the named list parameter :ids rather than a positional ?, so it is not
			// added to listparms.
			hql +=" and status in (:ids) ";
			parmsstatus[0] = parms.getSpzt();
		}
		ReturnPage returnPage=new ReturnPage();
		returnPage.setCount(findKQBCountByHql(hql,listparms,parmsstatus));
		returnPage.setList(findKQBByHql(hql, listparms, curPage, countPerPage,parmsstatus));
		return returnPage;
	}
	 
	 /**
	  * 统计符合条件的记录数
	  * @param hql
	  * @param parames
	  * @param parmsstatus
	  * @return
	  * @throws Exception
	  */
	 public int findKQBCountByHql(final String hql, final List<Object> parames,final String[] parmsstatus) throws Exception {
			// The hql passed in must begin with "from" so that prefixing count(*) yields a valid
			// query.
			String hql_final = "select count(*) " + hql;
			final List<Object> parames_final =parames;
			final String [] PARMS_STATUS=parmsstatus;
			return (Integer) getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session) throws HibernateException {
							Query query = session.createQuery(hql_final);
							for (int i = 0; i < parames_final.size(); i++) {
								query.setParameter(i, parames_final.get(i));
							}	
							if(!"".equals(PARMS_STATUS[0])&&PARMS_STATUS[0]!=null){
								// Splits the single status string, for example "1,2" becomes two
								// values for the IN list.
								query.setParameterList("ids", PARMS_STATUS[0].split(","));
							}
							return ((Long) query.uniqueResult()).intValue();
						}
					});
		 }
	 /**
	  * 分页查询符合条件的记录
	  * @param hql
	  * @param parames
	  * @param pageNum
	  * @param pageSize
	  * @param parmsstatus
	  * @return
	  * @throws Exception
	  */

	@SuppressWarnings("unchecked")
	public List findKQBByHql(final String hql, final List<Object> parames,final int pageNum,final int pageSize,final String[] parmsstatus) throws Exception {
		    // A fixed ordering keeps page contents stable between calls.
		    final String _hql=hql+" order by sqrq,oid";
		    final int pagenum = pageNum;
		    final int maxPageSize = pageSize;
		    final String [] PARMS_STATUS=parmsstatus;
		    final List<Object> parames_final =parames;	
			return getHibernateTemplate().executeFind(new HibernateCallback<List<WimsKQB>>() {
								public List<WimsKQB> doInHibernate(Session session) throws HibernateException,
										SQLException {
									// pageNum is used directly as the first-row offset, so callers
									// pass a row index, not a page number.
									Query query = session.createQuery(_hql).setFirstResult(pagenum).setMaxResults(maxPageSize);
									for (int i = 0; i < parames_final.size(); i++) {
										query.setParameter(i, parames_final.get(i));
									}
									if(!"".equals(PARMS_STATUS[0])&&PARMS_STATUS[0]!=null){
										query.setParameterList("ids", PARMS_STATUS[0].split(","));
									}
									return query.list();
								}
								});
	}  

	
	public String getIsLeadByname(String sqrname) {
		// Finds every group the person with this real name belongs to.
		String hql=" from OmsGroup og where og.id in(select t1.groupid from OmsGroupPerson t1, OmsPerson t2 where t1.personid = t2.id and t2.realname = ? )";
		List<OmsGroup> list=find(hql, new Object[]{sqrname});
		// Returns on the first group, in query order, whose name matches either of the two checked
		// names. The result is "2" when none match, including when the list is empty.
		for(int i=0;i<list.size();i++){
			OmsGroup group=list.get(i);
			if("上级主管".equals(group.getGroupname())){
				return "0";
			}
			if("部门经理".equals(group.getGroupname())){
				return "1";
			}
		}
		return "2";
	}

	@SuppressWarnings("unchecked")
	public Returninitlistbybmjl getinitdatabybmjl(String depid,int curPage, int countPerPage,ParamServicesIn parmss) {
		String sql="";
			// The two SQL variants differ only in the STATUS required for the second group's
			// records: '2' for this one department id, '1' otherwise.
			if(depid!=null && "5d86e98b2b31b1f6012b333372a30042".equals(depid)){
				sql="select * from "
						+"WIMS_KQB as k where k.BMID = ? and CREATEPERSON in"
						+"(select gp.personid from "
						+"OMS_DEPARTMENT as d ,"
						+"OMS_GROUP as g ,"
						+"OMS_GROUP_PERSON as gp "
						+" where ((d.ID = ? " 
						+"and g.ID = gp.GROUPID and g.GROUPNAME = '开发主管' and k.kqlx = '1' and k.STATUS='1') or " 
						+"  (g.GROUPNAME = '员工' and d.ID = ? and g.ID = gp.GROUPID and k.STATUS='2' and k.kqlx = '1')))";
			}else{
				sql="select * from "
						+"WIMS_KQB as k where k.BMID = ? and CREATEPERSON in"
						+"(select gp.personid from "
						+"OMS_DEPARTMENT as d ,"
						+"OMS_GROUP as g ,"
						+"OMS_GROUP_PERSON as gp "
						+" where ((d.ID = ? " 
						+"and g.ID = gp.GROUPID and g.GROUPNAME = '开发主管' and k.kqlx = '1' and k.STATUS='1') or " 
						+"  (g.GROUPNAME = '员工' and d.ID = ? and g.ID = gp.GROUPID and k.STATUS='1' and k.kqlx = '1')))";
			}
			final List<Object> parames = new ArrayList<Object>();
			Returninitlistbybmjl returnPage=new Returninitlistbybmjl();
			// depid fills all three ? markers in order: BMID, then the department id in each OR
			// branch.
			parames.add(depid);
			parames.add(depid);
			parames.add(depid);
			returnPage.setCount(getCountBySql(sql,parames));
			List<WimsKQB> list=getPageDataBySql(sql,curPage,countPerPage,parames);
			returnPage.setList(list);
			return returnPage;
	}

	private int getCountBySql(final String sql, final List<Object> parames) {
		// 去掉开头的 "select * " 换成 count(*)
		String sql_final = "select count(*) " + sql.substring(9, sql.length());
		final List<Object> parames_final =parames;
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException {
						Query query = session.createSQLQuery(sql_final);
						for (int i = 0; i < parames_final.size(); i++) {
							query.setParameter(i, parames_final.get(i));
						}	
						// Cast through Number because native count results can come back as
						// different numeric types.
						return ((Number) query.uniqueResult()).intValue();
					}
				});

	}
	
	
	private List getPageDataBySql(final String sql,  final int pageno,final int pagesize,
			final List<Object> parames) {
		final List<Object> parames_final =parames;
		final int pageno_final=pageno;
		final int pagesize_final =pagesize;
		final String sql_final=sql+" order by sqrq,oid asc";
		return (List) super.getHibernateTemplate().execute(
				new HibernateCallback() {
					  public List<WimsKQB> doInHibernate(Session session) throws HibernateException {
						  // addEntity maps each row of select * onto WimsKQB, so the SQL must keep
						  // returning whole rows of that table.
						  Query query = session.createSQLQuery(sql_final).addEntity(WimsKQB.class);
						  for (int i = 0; i < parames_final.size(); i++) {
								query.setParameter(i, parames_final.get(i));
							}	
							query.setFirstResult(pageno_final);
						   query.setMaxResults(pagesize_final);
						  return query.list();
					  }
		});
	}

	@SuppressWarnings("unchecked")
	public String istongguoByNowTime(String sqrid, String kssj) {
		String hql="from WimsKQB where kqlx = '1' and createperson = ? and kssj like ?";
		// Keeps the first ten characters of kssj as a prefix match, so kssj must have at least ten
		// characters or substring throws.
		String dataString=kssj.substring(0, 10)+"%";
		Object[] parms=new Object[2];
		parms[0]=sqrid;
		parms[1]=dataString;
		List<WimsKQB> wimskqb=this.find(hql, parms);
		// Returns "0" as soon as any matching record for this creator has status "4", and "1"
		// otherwise, including when there are no matches.
		for(WimsKQB w:wimskqb){
			if("4".equals(w.getStatus())){
				return "0";
			}
		}
		return "1";
	}
	
	
}
