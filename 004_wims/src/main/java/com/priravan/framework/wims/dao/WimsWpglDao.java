/*
 * DAO over the item, stock, inbound-record and outbound-record tables, built on BaseDao's
 * inherited save, update, find and updateByQuery plus a Spring HibernateTemplate. The
 * single-entity methods pass their object straight to BaseDao and return true, so failures surface
 * only as exceptions. Every paged query follows the same order: run a count query, derive the page
 * count, clamp the requested page, fetch one page, then map each Object[] row by column position
 * into a Return* DTO. The four private helpers split into HQL versus native SQL, each with a count
 * variant and a page variant that bind the String[] values to positional ? placeholders starting
 * at index 0.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.wims.pojo.WimsCkjl;
import com.priravan.framework.wims.pojo.WimsKc;
import com.priravan.framework.wims.pojo.WimsRkjl;
import com.priravan.framework.wims.pojo.WimsWp;
import com.priravan.framework.wims.servicereturn.ResultCkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultPersonReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultRkjlReturn;
import com.priravan.framework.wims.servicereturn.ResultWpReturn;
import com.priravan.framework.wims.servicereturn.ReturnCkjl;
import com.priravan.framework.wims.servicereturn.ReturnPerson;
import com.priravan.framework.wims.servicereturn.ReturnRkjl;
import com.priravan.framework.wims.servicereturn.ReturnWp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class WimsWpglDao extends BaseDao {

	public WimsWpglDao() {
		super();
	}
	/**
	 * 新增物品
	 * @param wp
	 * @return
	 */

	public boolean saveWp(WimsWp wp){
		save(wp);
		return true;
	}


	/**
	 * 将库存信息存储至数据库
	 * @param kc
	 * @return
	 */
	public boolean saveKc(WimsKc kc){
		save(kc);
		return true;
	}

	/**
	 * 更新物品
	 * @param wp
	 * @return
	 */

	public boolean updateWp(WimsWp wp){
		update(wp);
		return true;
	}

	/**
	 * 更新库存信息
	 * @param kc
	 * @return
	 */

	public boolean updateKc(WimsKc kc){
		update(kc);
		return true;
	}

	/**
	 * 删除库存信息（标记为已删除）
	 * @param kc
	 * @return
	 */

	public boolean deleteKc(WimsKc kc){
		// Soft delete: rows are kept with isdelete set to '1', and every WimsKc row sharing the
		// item's wpid is marked, not only the passed object; only kc.getWpid() is read. True is
		// returned even when no row matched.
		String hql="update WimsKc set isdelete='1' where wpid=?";
		Object[] parms=new Object[1];
		parms[0]=kc.getWpid();
		updateByQuery(hql, parms);
		return true;
	}


	/**
	 * 物品分页查询
	 * @param pageno 当前页数
	 * @param pagesize 每页的数据条数
	 * @param parmes 查询参数
	 * @return
	 * @throws Exception
	 */
	public ResultWpReturn serachWpByPage(int pageno,int pagesize,String[] parmes) throws Exception{
		ResultWpReturn result=new ResultWpReturn();
		// Native SQL inner join of WIMS_WPB with WIMS_KCB on WPID, so an item without a stock row
		// is left out of both the count and the page. The column order here fixes the objs indexes
		// read below.
		String pagehql="select wp.ID,wp.WPMC,wp.CJSJ,wp.CJR,wp.ISDELETE,kc.KCSL,wp.JLDW,wp.XH,wp.BZ from WIMS_WPB wp,WIMS_KCB kc where wp.ID=kc.WPID and wp.ISDELETE='0' and wp.WPMC like ? order by wp.CJSJ desc";
		// The single like ? in both statements is bound to parmes[0]; parmes is passed to the
		// database unchanged, so callers add % wildcards themselves, and a value without them
		// matches only exact names.
		String counthql="select count(*) from WIMS_WPB wp,WIMS_KCB kc where wp.ID=kc.WPID and wp.ISDELETE='0' and wp.WPMC like ?";
		result.setCounts(this.getCountBySql(counthql, parmes));
		// Page count is ceiling division: 23 rows with pagesize 10 gives 2, the remainder 3 bumps
		// it to 3. A pagesize of 0 throws ArithmeticException here.
		int pageCount=result.getCounts()/pagesize;
		if(result.getCounts()%pagesize!=0) pageCount++;
		// Requesting page 5 of 3 is clamped to 3. With 0 matching rows pageCount is 0 and the
		// requested pageno is kept unchanged, so the fetch below returns an empty list.
		if(pageno>pageCount && pageCount>0) pageno=pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		List list=this.getPageDataBySql(pagehql, pageno, pagesize, parmes);
		List<ReturnWp> list1=new ArrayList<ReturnWp>();
		for(Iterator iter=list.iterator();iter.hasNext();){
			ReturnWp wp=new ReturnWp();
			// Each native SQL row is an Object[] in select order. Only XH and BZ are null-checked
			// and turned into empty strings, so the other selected columns must be non-null or
			// toString throws NullPointerException.
			Object[] objs=(Object[])iter.next();
			wp.setId(objs[0].toString());
			wp.setWpmc(objs[1].toString());
			wp.setCjsj(objs[2].toString());
			wp.setCjr(objs[3].toString());
			wp.setIsdelete(objs[4].toString());
			// KCSL is cast to Integer directly, which depends on the driver returning that column
			// as an Integer; another numeric type would raise ClassCastException.
			wp.setKcsl((Integer)objs[5]);
			wp.setJldw(objs[6].toString());
			if(objs[7]!=null)
				wp.setXh(objs[7].toString());
			else
				wp.setXh("");
			if(objs[8]!=null)
				wp.setBz(objs[8].toString());
			else
				wp.setBz("");
			list1.add(wp);
		}
		result.setArrayobj(list1.toArray(new ReturnWp[0]));
		return result;
	}



	/**
	 * 分页查询
	 * @param hql 待查询的sql语句
	 * @param pageno 页码数,从1开始
	 * @param pagesize 页容量
	 * @param parmes hql语句中占位符的值
     * @return
     */
	private List getPageDataByHql(String hql,int pageno,int pagesize,String[] parmes){
		// Copied into final locals so the anonymous HibernateCallback can read them. The offset is
		// (pageno-1)*pagesize, e.g. page 3 of size 10 starts at row 20.
		final String hql_final=hql;
		final int pageno_final=(pageno-1)*pagesize;
		final int pagesize_final=pagesize;
		final String[] parmes_final=parmes;
		return (List) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						// HQL, so the query names mapped entities and properties, and the list
						// holds entity objects rather than Object[] rows.
						Query query=session.createQuery(hql_final);
						for(int i=0;i<parmes_final.length;i++){
							query.setParameter(i, parmes_final[i]);
						}
						query.setFirstResult(pageno_final);
						query.setMaxResults(pagesize_final);
						return query.list();
					}
				}
		);
	}


	/**
	 * 查询数据的总长度
	 * @param sql 查询语句
	 * @param parames 参数
	 * @return
	 * @throws Exception
	 */
	private int findCountByHql(String sql,String[] parames) throws Exception{
		final String sql_final=sql;
		final String[] parames_final=parames;
		return (Integer)this.getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException {
				Query query=session.createQuery(sql_final);
				for (int i=0;i<parames_final.length;i++) {
					query.setParameter(i, parames_final[i]);
				}
				// An HQL count(*) comes back as a Long from uniqueResult, narrowed to int here.
				return ((Long)query.uniqueResult()).intValue();
			}
		});
	}

	/**
	 * 根据物品id查找对应的库存信息
	 * @return
	 */
	public int findWpkcById(String wpId){
		Object[] parmes=new Object[1];
		// Result is 0 both when no stock row exists and when more than one row shares the wpid, so
		// a 0 return does not distinguish those cases from an actual quantity of zero.
		String hql="from WimsKc kc where kc.wpid = ?";
		parmes[0]=wpId;
		List<WimsKc> list=this.find(hql, parmes);
		if(list.size()==1){
			return list.get(0).getKcsl();
		}else{
			return 0;
		}
	}


	/**
	 * 查询入库记录，并生成分页数据
	 * @param pageno 页码数
	 * @param pagesize 页容量
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public ResultReturnByArray getRcjlByPage(int pageno,int pagesize)throws Exception{
		ResultReturnByArray result=new ResultReturnByArray();
		//分页查询
		String pagehql="from WimsRkjl where isdelete='0' order by cjsj desc";
		String counthql="select count(*) from WimsRkjl where isdelete='0'";
		result.setCounts(findCountByHql(counthql, new String[0]));
		int pageCount=result.getCounts()/pagesize;
		if(result.getCounts()%pagesize!=0) pageCount++;
		if(pageno>pageCount && pageCount>0) pageno=pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		List<WimsRkjl> list=this.getPageDataByHql(pagehql, pageno, pagesize, new String[0]);
		result.setArrayobj(list.toArray(new WimsRkjl[0]));
		return result;
	}


	/**
	 * 从入库记录保存入库信息
	 * @param rkjl 入库记录
	 * @return
	 */
	public boolean saveRkgl(WimsRkjl rkjl){
		this.save(rkjl);
		return true;
	}

	/**
	 * 更新入库记录信息
	 * @param rkjl
	 * @return
	 */
	public boolean updateRkgl(WimsRkjl rkjl){
		this.update(rkjl);
		return true;
	}


	/**
	 * 根据物品id查找物品库存
	 * @param wpId
	 * @return
	 */
	public WimsKc getKcById(String wpId){
		Object[] parmes=new Object[1];
		parmes[0]=wpId;
		// Returns null unless exactly one WimsKc row has this wpid, so a duplicate stock row for
		// an item yields null just like a missing one.
		String hql="from WimsKc where wpid = ?";
		List<WimsKc> list=this.find(hql, parmes);
		if(list.size()==1){
			return list.get(0);
		}else{
			return null;
		}
	}

	/**
	 * 查询所有入库信息并分页
	 * @param pageno
	 * @param pagesize
	 * @return
	 */
	public ResultRkjlReturn getAllRkjlByPage(int pageno,int pagesize){
		ResultRkjlReturn result=new ResultRkjlReturn();
		// Inner joins with WIMS_WPB and OMS_PERSON drop records whose WPID or RKRID has no
		// matching row, and the count uses the same joins, so totals and pages agree.
		String countsql="select count(*) from WIMS_RKB rk,WIMS_WPB wp,OMS_PERSON p where rk.RKRID=p.ID and rk.WPID=wp.ID";
		result.setCounts(getCountBySql(countsql, new String[0]));
		int pageCount=result.getCounts()/pagesize;
		if(result.getCounts()%pagesize!=0) pageCount++;
		if(pageno>pageCount && pageCount>0) pageno=pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		// Indexes 0 to 9 below follow this select list; REALNAME is taken from the joined person
		// row, and RKSL is cast to Integer, so it depends on the driver returning that type.
		String pagedatesql="select rk.ID,rk.WPID,wp.WPMC,rk.RKSJ,rk.RKRID,p.REALNAME,rk.RKSL,rk.CJR,rk.CJSJ,rk.BZ from WIMS_RKB rk,WIMS_WPB wp,OMS_PERSON p where rk.RKRID=p.ID and rk.WPID=wp.ID order by rk.cjsj desc";
		List list=this.getPageDataBySql(pagedatesql,pageno,pagesize,new String[0]);
		List<ReturnRkjl> list1=new ArrayList<ReturnRkjl>();
		for(Iterator iter=list.iterator();iter.hasNext();){
			ReturnRkjl rk=new ReturnRkjl();
			Object[] objs=(Object[])iter.next();
			rk.setId(objs[0].toString());
			rk.setWpid(objs[1].toString());
			rk.setWpmc(objs[2].toString());
			rk.setRksj(objs[3].toString());
			rk.setRkrid(objs[4].toString());
			rk.setRkrmc(objs[5].toString());
			rk.setRksl((Integer) objs[6]);
			rk.setCjr(objs[7].toString());
			rk.setCjsj(objs[8].toString());
			// BZ is the only column read here with a null check; it becomes an empty string.
			rk.setBz(objs[9] == null ? "" : objs[9].toString());
			list1.add(rk);
		}
		result.setArrayobj(list1.toArray(new ReturnRkjl[0]));
		return result;
		
	}
	
	/**
	 * 根据物品名称查询所有入库信息并分页
	 * @param pageno
	 * @param pagesize
	 * @return
	 */
	public ResultRkjlReturn getAllRkjlByPageByWpmc(int pageno,int pagesize,String wpmc){
		String[] parms=new String[1];
		parms[0]=wpmc;
		ResultRkjlReturn result=new ResultRkjlReturn();
		// Same query as getAllRkjlByPage with an added like filter on item name; wpmc is bound
		// unchanged to both statements, so wildcards must come from the caller.
		String countsql="select count(*) from WIMS_RKB rk,WIMS_WPB wp,OMS_PERSON p where rk.RKRID=p.ID and rk.WPID=wp.ID and wp.wpmc like ?";
		result.setCounts(getCountBySql(countsql, parms));
		int pageCount=result.getCounts()/pagesize;
		if(result.getCounts()%pagesize!=0) pageCount++;
		if(pageno>pageCount && pageCount>0) pageno=pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		String pagedatesql="select rk.ID,rk.WPID,wp.WPMC,rk.RKSJ,rk.RKRID,p.REALNAME,rk.RKSL,rk.CJR,rk.CJSJ,rk.BZ from WIMS_RKB rk,WIMS_WPB wp,OMS_PERSON p where rk.RKRID=p.ID and rk.WPID=wp.id and wp.wpmc like ? order by rk.cjsj desc";
		List list=this.getPageDataBySql(pagedatesql,pageno,pagesize,parms);
		List<ReturnRkjl> list1=new ArrayList<ReturnRkjl>();
		for(Iterator iter=list.iterator();iter.hasNext();){
			ReturnRkjl rk=new ReturnRkjl();
			Object[] objs=(Object[])iter.next();
			rk.setId(objs[0].toString());
			rk.setWpid(objs[1].toString());
			rk.setWpmc(objs[2].toString());
			rk.setRksj(objs[3].toString());
			rk.setRkrid(objs[4].toString());
			rk.setRkrmc(objs[5].toString());
			rk.setRksl((Integer) objs[6]);
			rk.setCjr(objs[7].toString());
			rk.setCjsj(objs[8].toString());
			rk.setBz(objs[9] == null ? "" : objs[9].toString());
			list1.add(rk);
		}
		result.setArrayobj(list1.toArray(new ReturnRkjl[0]));
		return result;
		
	}
	
	
	/**
	 * 通过sql语句获得信息总量
	 * @param sql
	 * @param parms
	 * @return
	 */
	private int getCountBySql(String sql,String[] parms){
		final String sql_final=sql;
		final String[] parms_final=parms;
		// The boxed result of execute is cast to int. Native count(*) may come back as different
		// Number subclasses depending on the database and driver, hence the Number cast before
		// intValue.
		return (int) getHibernateTemplate().execute(new HibernateCallback() {
			
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				// createSQLQuery runs raw SQL against table names, unlike the HQL helpers, so rows
				// come back as Object[] arrays of column values.
				Query query=session.createSQLQuery(sql_final);
				for(int i=0;i<parms_final.length;i++){
					query.setParameter(i, parms_final[i]);
				}
				return ((Number) query.uniqueResult()).intValue();
			}
		});
	}
	
	
	
	/**
	 * 通过sql查找每页数据
	 * @param sql
	 * @param pageno
	 * @param pagesize
	 * @param parms
	 * @return
	 */
	private List getPageDataBySql(String sql,int pageno,int pagesize,String[] parms){
		final String[] parms_final=parms;
		// Offset and limit are applied by Hibernate through setFirstResult and setMaxResults
		// rather than written into the SQL text.
		final int pageno_final=(pageno-1)*pagesize;
		final int pagesize_final=pagesize;
		final String sql_final=sql;
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				Query query=session.createSQLQuery(sql_final);
				for(int i=0;i<parms_final.length;i++){
					query.setParameter(i, parms_final[i]);
				}
				query.setFirstResult(pageno_final);
				query.setMaxResults(pagesize_final);
				return query.list();
			}
		});
	}
	
	
	
	/**
	 * 查询所有出库记录
	 * @param pageno
	 * @param pagesize
	 * @return
	 */
	public ResultCkjlReturn getAllCkjlByPage(int pageno,int pagesize){
		ResultCkjlReturn result=new ResultCkjlReturn();
		// Four-table inner join: the record is tied to its item, the person through CKRID, and a
		// department through that person's DEPID. A record whose person or department row is
		// missing is left out of both count and page.
		String countsql="select count(*) from WIMS_CKB ck,WIMS_WPB wp,OMS_PERSON p,OMS_DEPARTMENT d  where ck.WPID=wp.ID and ck.CKRID=p.ID and p.DEPID=d.ID";
		result.setCounts(getCountBySql(countsql, new String[0]));
		int pageCount=result.getCounts()/pagesize;
		if(result.getCounts()%pagesize!=0) pageCount++;
		if(pageno>pageCount && pageCount>0) pageno=pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		// CKRBMID is read from the record itself, while DEPNAME comes from the person's department
		// through p.DEPID, so the two columns come from different joins. Indexes 0 to 11 below
		// follow this order.
		String pagedatesql="select ck.ID,ck.WPID,wp.WPMC,ck.CKSJ,ck.CKRID,p.REALNAME,ck.CKRBMID,d.DEPNAME,ck.CKSL,ck.CJR,ck.CJSJ,ck.BZ from WIMS_CKB ck,WIMS_WPB wp,OMS_PERSON p,OMS_DEPARTMENT d where ck.WPID=wp.ID and ck.CKRID=p.ID and p.DEPID=d.ID order by ck.cjsj desc";
		List list=this.getPageDataBySql(pagedatesql,pageno,pagesize,new String[0]);
		List<ReturnCkjl> list1=new ArrayList<ReturnCkjl>();
		for(Iterator iter=list.iterator();iter.hasNext();){
			ReturnCkjl ck=new ReturnCkjl();
			Object[] objs=(Object[])iter.next();
			ck.setId(objs[0].toString());
			ck.setWpid(objs[1].toString());
			ck.setWpmc(objs[2].toString());
			ck.setCksj(objs[3].toString());
			ck.setCkrid(objs[4].toString());
			ck.setCkrmc(objs[5].toString());
			ck.setCkrbmid(objs[6].toString());
			ck.setCkrbm(objs[7].toString());
			ck.setCksl((Integer)objs[8]);
			ck.setCjr(objs[9].toString());
			ck.setCjsj(objs[10].toString());
			ck.setBz(objs[11] == null ? "" : objs[11].toString());	
			list1.add(ck);
		}
		result.setArrayobj(list1.toArray(new ReturnCkjl[0]));
		return result;
		
	}
	
	
	/**
	 * 根据物品名称查询所有出库记录
	 * @param pageno
	 * @param pagesize
	 * @return
	 */
	public ResultCkjlReturn getAllCkjlByPageBywpmc(int pageno,int pagesize,String wpmc){
		ResultCkjlReturn result=new ResultCkjlReturn();
		String[] parms=new String[1];
		parms[0]=wpmc;
		// Adds a like filter on item name to both the count and the page statement so the totals
		// match the filtered rows; wpmc is bound unchanged.
		String countsql="select count(*) from WIMS_CKB ck,WIMS_WPB wp,OMS_PERSON p,OMS_DEPARTMENT d  where ck.WPID=wp.ID and ck.CKRID=p.ID and p.DEPID=d.ID and wp.wpmc like ?";
		result.setCounts(getCountBySql(countsql, parms));
		int pageCount=result.getCounts()/pagesize;
		if(result.getCounts()%pagesize!=0) pageCount++;
		if(pageno>pageCount && pageCount>0) pageno=pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		String pagedatesql="select ck.ID,ck.WPID,wp.WPMC,ck.CKSJ,ck.CKRID,p.REALNAME,ck.CKRBMID,d.DEPNAME,ck.CKSL,ck.CJR,ck.CJSJ,ck.BZ from WIMS_CKB ck,WIMS_WPB wp,OMS_PERSON p,OMS_DEPARTMENT d where ck.WPID=wp.ID and ck.CKRID=p.ID and p.DEPID=d.ID and wp.wpmc like ? order by ck.cjsj desc";
		List list=this.getPageDataBySql(pagedatesql,pageno,pagesize,parms);
		List<ReturnCkjl> list1=new ArrayList<ReturnCkjl>();
		for(Iterator iter=list.iterator();iter.hasNext();){
			ReturnCkjl ck=new ReturnCkjl();
			Object[] objs=(Object[])iter.next();
			ck.setId(objs[0].toString());
			ck.setWpid(objs[1].toString());
			ck.setWpmc(objs[2].toString());
			ck.setCksj(objs[3].toString());
			ck.setCkrid(objs[4].toString());
			ck.setCkrmc(objs[5].toString());
			ck.setCkrbmid(objs[6].toString());
			ck.setCkrbm(objs[7].toString());
			ck.setCksl((Integer)objs[8]);
			ck.setCjr(objs[9].toString());
			ck.setCjsj(objs[10].toString());
			ck.setBz(objs[11] == null ? "" : objs[11].toString());	
			list1.add(ck);
		}
		result.setArrayobj(list1.toArray(new ReturnCkjl[0]));
		return result;
		
	}

	
	/**
	 * 查询用户信息
	 * @param pageno
	 * @param pagesize
	 * @param realname
	 * @return
	 */
	public ResultPersonReturn getAllPerson(int pageno,int pagesize,String realname){
		ResultPersonReturn result=new ResultPersonReturn();
		String[] parms=new String[1];
		parms[0]=realname;
		List list=null;
		// Lists rows with ISVALIDE '0' and excludes one fixed REALNAME value; d.ID is aliased BMID
		// and read as objs[2].
		String sql="select p.ID,p.REALNAME,d.ID as BMID,d.DEPNAME from OMS_PERSON p,OMS_DEPARTMENT d where p.DEPID=d.ID and p.ISVALIDE='0' and p.REALNAME<>'系统管理员'";
		String countSql="select count(*) from OMS_PERSON p,OMS_DEPARTMENT d where p.DEPID=d.ID and p.ISVALIDE='0' and p.REALNAME<>'系统管理员'";
		// A null or empty realname skips the name filter entirely. Otherwise the like clause is
		// appended to both statements, so count and page data always use the same filter and
		// parameter array.
		if(realname==null||realname.equals("")){
			result.setCounts(getCountBySql(countSql, new String[0]));
			list=this.getPageDataBySql(sql,pageno,pagesize,new String[0]);
		}
		else{
			sql+=" and p.REALNAME like ?";
			countSql+=" and p.REALNAME like ?";
			result.setCounts(getCountBySql(countSql, parms));
			list=this.getPageDataBySql(sql,pageno,pagesize,parms);
		}
		// Here the page list has already been fetched, so the clamped pageno only changes what the
		// result reports, not which rows were loaded.
		int pageCount=result.getCounts()/pagesize;
		if(result.getCounts()%pagesize!=0) pageCount++;
		if(pageno>pageCount && pageCount>0) pageno=pageCount;
		result.setPageCount(pageCount);
		result.setPageno(pageno);
		List<ReturnPerson> list1=new ArrayList<ReturnPerson>();
		for(Iterator iter=list.iterator();iter.hasNext();){
			ReturnPerson p=new ReturnPerson();
			Object[] objs=(Object[])iter.next();
			// Rows are mapped into the person DTO's ck-prefixed fields: id, name, department id
			// and department name, none of them null-checked.
			p.setCkrid(objs[0].toString());
			p.setCkrmc(objs[1].toString());
			p.setCkrbmid(objs[2].toString());
			p.setCkrbm(objs[3].toString());
			list1.add(p);
		}
		result.setArrayobj(list1.toArray(new ReturnPerson[0]));
		return result;
	}
	
	
	/**
	 * 保存出库记录
	 * @param ck
	 * @return
	 */
	public boolean saveCkjl(WimsCkjl ck){
		this.save(ck);
		return true;
	}
	
	
	/**
	 * 将ck的信息更新到数据库
	 * @param ck
	 * @return
	 */
	public boolean updateCkjl(WimsCkjl ck){
		this.update(ck);
		return true;
	}
}
