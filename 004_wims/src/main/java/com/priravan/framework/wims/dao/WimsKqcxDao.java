/*
 * Finds status '4' WimsKQB records. getKqcxList appends optional filters to a base HQL string
 * while collecting the bound values in the same order. It then runs the same string once as a
 * count and once as a page of rows. Both helpers bind the values by position, so the order of
 * appended clauses and list additions must stay matched.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.servicein.KqcxParamServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnKqcxList;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class WimsKqcxDao extends BaseDao{
	
	/**
	 * 根据传入参数查询kq信息
	 * @param first
	 * @param countPerPage
	 * @param parms
	 * @return
	 * @throws Exception
	 */
	public ReturnKqcxList getKqcxList(final int first,final int countPerPage,final KqcxParamServicesIn parms)throws Exception{
		List<Object> listparms = new ArrayList<Object>();
		String hql = "from WimsKQB where status='4' ";
		if (parms.getBmid() != null && !"".equals(parms.getBmid())){
			hql = hql +"and bmid = ? ";
			listparms.add(parms.getBmid());
		}
		// kqcxzt "3" restricts kqlx to '2'. "2" and "1" restrict jblb to fixed code sets that
		// share '6' and '7'. Any other value adds neither a clause nor a parameter.
		if(parms.getKqcxzt() != null && !"".equals(parms.getKqcxzt())){
			if("3".equals(parms.getKqcxzt())){
				hql = hql +"and kqlx = '2' ";
			}else if("2".equals(parms.getKqcxzt())){
				hql = hql +"and jblb in ('1','2','6','7') ";
			}else if("1".equals(parms.getKqcxzt())){
				hql = hql +"and jblb in ('3','4','5','6','7') ";
			}
		}
		if (parms.getSqr() != null && !"".equals(parms.getSqr())){
			// The sqr value is bound as given, so any % wildcard must come from the caller.
			hql = hql +"and sqr like ? ";
			listparms.add(parms.getSqr());
		}
		if (parms.getKssj() != null && !"".equals(parms.getKssj())){
			// kssj and jssj form a range: records starting at or after kssj and ending at or
			// before jssj; either bound may be left out.
			hql = hql +"and kssj >= ? ";
			listparms.add(parms.getKssj());
		}
		if (parms.getJssj() != null && !"".equals(parms.getJssj())){
			hql = hql +"and jssj <= ? ";
			listparms.add(parms.getJssj());
		}
		ReturnKqcxList returnkqcxlist = new ReturnKqcxList();
		// first is passed through as the zero-based row offset, and countPerPage as the row limit.
		returnkqcxlist.setCount(this.findKQBCountByHql(hql, listparms));
		returnkqcxlist.setList(findKQBByHql(hql, listparms, first, countPerPage));
		return returnkqcxlist;
	}
	
	/**
	 * hibernate 根据hql语句查询考勤 总行数
	 * @param hql 带？的hql语句
	 * @param parames  ？中的参数值
	 * @return 返回查询总行数
	 */
	public int findKQBCountByHql(final String hql,final List<Object> parames) throws Exception {
		 // Valid only for hql that begins with "from"; count(*) returns a Long, which is narrowed
		 // to int.
		 final String hql_final = "select count(*) "+hql;
		 final List<Object> parames_final = parames;
		 return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			 @Override
			public Object doInHibernate(Session session)
					throws HibernateException {
				Query query = session.createQuery(hql_final);
				for(int i=0;i<parames_final.size();i++){
					query.setParameter(i, parames_final.get(i));
				}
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
	public List findKQBByHql(String hql, final List<Object> parames,final int pageNum, final int pageSize) throws Exception {
		// No order by is appended, so the row order, and therefore which rows land on which page,
		// is left to the database.
		final String _hql=hql;
		final int pagenum = pageNum;
		final int maxPageSize = pageSize;
		final List<Object> parames_final = parames;
		return getHibernateTemplate().executeFind(new HibernateCallback<List<WimsKQB>>() {
			public List<WimsKQB> doInHibernate(Session session)throws HibernateException, SQLException {
				// 获得带的查询所有信息的批量查询对象
				Query query = session.createQuery(_hql).setFirstResult(pagenum).setMaxResults(maxPageSize);
				for(int i = 0;i<parames_final.size();i++){
					query.setParameter(i, parames_final.get(i));
				}
				return query.list();
			}
		});
	} 
}
