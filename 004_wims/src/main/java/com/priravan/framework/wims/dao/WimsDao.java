/*
 * Provides Hibernate data access for issue tracking rows and their steps, logs and attachments, as
 * well as projects and their change history, milestones, clients, serial counters and person
 * lookups. Simple saves, updates and deletes pass straight to the helpers inherited from BaseDao.
 * Most search methods build an HQL string and a positional parameter list side by side, adding a
 * filter only for each non-empty input field, so the values must be appended in the same order as
 * their placeholders. The total is taken either from the size of a full unpaged run or from
 * findCountByHql. The page itself is then fetched through a HibernateCallback with zero-based
 * paging, starting at row pageNum*pageSize.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.pojo.WimsAttachMent;
import com.priravan.framework.wims.pojo.WimsCilentInfo;
import com.priravan.framework.wims.pojo.WimsLogComp;
import com.priravan.framework.wims.pojo.WimsMBoxInfo;
import com.priravan.framework.wims.pojo.WimsMilestone;
import com.priravan.framework.wims.pojo.WimsProInfo;
import com.priravan.framework.wims.pojo.WimsProInfoHistory;
import com.priravan.framework.wims.pojo.WimsSNInfo;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.pojo.WimsStepInfo;
import com.priravan.framework.wims.servicein.CilentInfoServicesIn;
import com.priravan.framework.wims.servicein.MilestoneServicesIn;
import com.priravan.framework.wims.servicein.ProInfoServicesIn;
import com.priravan.framework.wims.servicein.TrackServicesIn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.resultReturn;
import com.priravan.framework.wims.util.DataProcessUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

public class WimsDao extends BaseDao {
	@SuppressWarnings("unused")
	private LocalSessionFactoryBean sessionFactory;

	public void setSessionFactory(LocalSessionFactoryBean sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * 将形如 ('a','b') 或 'a','b' 的列表转换为 (?,?) 并把各值加入参数列表
	 */
	private static String appendInParames(String list, List<Object> parames) {
		// A null list becomes an empty string, and outer parentheses are removed only when both
		// are present after trimming.
		String s = list == null ? "" : list.trim();
		if (s.startsWith("(") && s.endsWith(")")) {
			s = s.substring(1, s.length() - 1);
		}
		StringBuilder placeholders = new StringBuilder("(");
		// Each comma-separated item yields one placeholder and one parameter, so "('a','b')"
		// returns "(?,?)" and appends a and b in order. An empty input still returns "(?)" with
		// one empty-string parameter, because split yields a single empty item.
		String[] items = s.split(",");
		for (int i = 0; i < items.length; i++) {
			String v = items[i].trim();
			if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
				// Surrounding single quotes are stripped and a doubled quote inside is reduced to
				// one, so 'it''s' becomes it's; an unquoted item is kept as trimmed.
				v = v.substring(1, v.length() - 1).replace("''", "'");
			}
			placeholders.append(i == 0 ? "?" : ",?");
			// Values go onto the caller's list, so the caller must call this exactly where the IN
			// clause sits in the HQL, after the values of all earlier placeholders were added.
			parames.add(v);
		}
		return placeholders.append(")").toString();
	}

	public void saveWimsSingleIssueTracking(final WimsSingleIssueTracking object) throws Exception{
		save(object);
	}

	/**
	 * 保存WimsMilestone实体类对象数据
	 * 
	 * @param object
	 * @throws Exception
	 */
	public void saveWimsMilestone(final WimsMilestone object) throws Exception{
		save(object);
	}
	
	public void updateWimsSingleIssueTracking(final WimsSingleIssueTracking object) throws Exception{
		update(object);
	}

	/**
	 * Writes newProInfoName into the proid column of every tracking row whose proinfo_id equals
	 * proId; the array order, new name first and id second, matches the two placeholders.
	 */
	public void updateTrackProInfoNameByProInfoId(String proId,String newProInfoName) throws Exception{
		String hql = "update WimsSingleIssueTracking set proid = ? where proinfo_id = ?";
		this.updateByQuery(hql, new Object[]{newProInfoName,proId});
	}
	
	public void deleteWimsSingleIssueTracking(final WimsSingleIssueTracking object) throws Exception{
		delete(object);
	}

	public void saveWimsStepinfo(final WimsStepInfo object) throws Exception{
		save(object);
	}

	public void saveLog(final WimsLogComp object) throws Exception {
		save(object);
	}

	/**
	 * Returns the same instance it was given, after the update.
	 */
	public WimsStepInfo updateWimsStepinfo(final WimsStepInfo object) throws Exception{
		update(object);
		return object;
	}

	public void deleteWimsStepinfo(final WimsStepInfo object) throws Exception{
		delete(object);
	}

	/**
	 * Returns the non-deleted tracking rows with the given id as an array, or null when id is null
	 * or empty or nothing matches, so callers must test for null rather than for an empty array.
	 */
	@SuppressWarnings("unchecked")
	public WimsSingleIssueTracking[] findTrackByTrackId(String id) throws Exception{
		WimsSingleIssueTracking[] wims = null;
		String hql = "from  WimsSingleIssueTracking where isdelete = '0' and id = ?";
		if (id != null && !"".equals(id)) {
			List<WimsSingleIssueTracking> list = this.find(hql, new Object[]{id});
			if (list != null && list.size() > 0) {
				wims = list.toArray(new WimsSingleIssueTracking[0]);
			}
		}
		return wims;
	}
	/**
	 *	根据ID获取单个Tracking对象
	 * @param trackId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public WimsSingleIssueTracking findTrackByid(String trackId) throws Exception{
		// Unlike findTrackByTrackId this has no isdelete filter, so rows flagged as deleted are
		// returned too; only the first match is used and null means no row.
		String hql = "from  WimsSingleIssueTracking where id = ?";
		List<WimsSingleIssueTracking> list = this.find(hql, new Object[]{trackId});
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
	    return null;
	}

	
	/**
	 * 高级搜索
	 */
	@SuppressWarnings("unchecked")
	public resultReturn findTrackByServicesInParames(final TrackServicesIn object,int pageNum,int pageSize) throws Exception{
		// The state string selects one of eight fixed searches, "1" to "8"; it must be non-null
		// since equals is called on it, and any other value returns null.
		String s = object.getState();
		resultReturn rr = new resultReturn();
		// Paging is zero-based: pageNum 2 with pageSize 10 gives first = 20 and fetches rows 20 to
		// 29.
		int first = pageNum*pageSize;
		int maxresult = pageSize;
		DataProcessUtil dpu = new DataProcessUtil();
		if(s.equals("1")){

			// Placeholders are positional, so each filter below appends its values to parames in
			// the same order it appends its ? to hql.
			List<Object> parames = new ArrayList<Object>();
			String hql = new StringBuilder(
					"from WimsSingleIssueTracking where isdelete = '0' ").toString();
			// proid may hold a quoted, comma-separated list; appendInParames turns it into an IN
			// clause with one parameter per item.
			if(object.getProid()!= null && !"".equals(object.getProid()))
				hql += new StringBuilder(" and proid in ")
					.append(appendInParames(object.getProid(), parames)).toString();
			if(object.getProno()!= null && !"".equals(object.getProno())){
				hql += " and prono like ?";
				parames.add("%" + object.getProno() + "%");
			}
			if(object.getSqpersonid()!= null && !"".equals(object.getSqpersonid())){
				hql += " and sqpersonid like ?";
				parames.add("%" + object.getSqpersonid() + "%");
			}
			if(object.getZrpersonid()!= null && !"".equals(object.getZrpersonid())){
				// zrpersonid "all" adds no filter and "nul" restricts to unassigned rows (null or
				// empty); any other value is a substring match.
				if("all".equals(object.getZrpersonid()) || "nul".equals(object.getZrpersonid())){
					if("nul".equals(object.getZrpersonid())){
						hql += " and ( zrpersonid is null or zrpersonid = '' ) ";
					}
				}else {
					hql += " and zrpersonid like ?";
					parames.add("%" + object.getZrpersonid() + "%");
				}
			}
			// The range clause is added when either bound is a valid date, and both comparisons
			// are written, so periodOfTimeToHQL must append exactly two values, lower then upper,
			// to keep the positional parameters aligned.
			if(	dpu.validate_Date(object.getSqdate()) || 
				dpu.validate_Date(object.getSqdate1())){	//申请日期
				hql = hql + new StringBuilder(" and sqdate >= ? and sqdate <= ? ").toString();
				parames = dpu.periodOfTimeToHQL(object.getSqdate(), object.getSqdate1(), parames);
			}
			if(	dpu.validate_Date(object.getPlan_date_begin()) || 
				dpu.validate_Date(object.getPlan_date_end())){	//计划日期
				hql = hql + new StringBuilder(" and plantime >= ? and plantime <= ? ").toString();
				parames = dpu.periodOfTimeToHQL(object.getPlan_date_begin(), object.getPlan_date_end(), parames);
			}			
			if(	dpu.validate_Date(object.getFact_date_begin()) || 
				dpu.validate_Date(object.getFact_date_end())){	//实际日期
				hql = hql + new StringBuilder(" and finishtime >= ? and finishtime <= ? ").toString();
				parames = dpu.periodOfTimeToHQL(object.getFact_date_begin(), object.getFact_date_end(), parames);
			}			
			if(object.getContype()!= null && !"".equals(object.getContype())){
				hql += " and contenttype = ?" ;
				parames.add(object.getContype());
			}
			if(object.getLevel()!= null && !"".equals(object.getLevel())){
				hql += " and level = ? " ;
				parames.add(object.getLevel());
			}
			if(object.getStatus()!= null && !"".equals(object.getStatus())){
				// Status "-1" selects every status other than "1"; any other non-empty value is an
				// exact match.
				if("-1".equals(object.getStatus())){
					hql += " and status <> ? " ;
					parames.add("1");
				}else {
					hql += " and status = ? " ;
					parames.add(object.getStatus());
				}
			}
			// fpqk "all" is treated like an empty value and adds no filter.
			if(object.getFpqk()!= null && !"".equals(object.getFpqk()) && !"all".equals(object.getFpqk())){
				hql += " and fpqk = ?";
				parames.add(object.getFpqk());
			}
			
			if(object.getSearch()!=null && !"".equals(object.getSearch())){
				String search = object.getSearch();
				String likeSearch = "%" + search + "%";
				// parms holds the values for the level and status equality terms of the keyword
				// search; each starts as a fixed string and is replaced only when the search text
				// contains one of the recognised words, tested in order so the first hit wins.
				Object[] parms = new Object[2];
				parms[0] = "@#$%%^&*";	//等级
				// For example, text containing the second level word and the first status word
				// sets parms to "2" and "0".
				if (search.indexOf("加急") != -1) {	//加急
					parms[0] = "1";
				} else if (search.indexOf("紧急") != -1) {	//紧急
					parms[0] = "2";
				} else if (search.indexOf("一般") != -1) {	//一般(正常)
					parms[0] = "3";
				}
				parms[1] = "@#$%%^&*";	//状态
				if (search.indexOf("未完成") != -1) {
					parms[1] = "0";
				} else if (search.indexOf("已完成") != -1) {
					parms[1] = "1";
				} else if (search.indexOf("已发布") != -1) {
					parms[1] = "2";
				}
				// People whose real name contains the search text are looked up so rows assigned
				// to them also match; their ids are joined into a literal list, so ids p1 and p2
				// give " or zrpersonid in ('p1','p2')".
				List<OmsPerson> oplist = (List<OmsPerson>) getHibernateTemplate().find("from OmsPerson where realname like ?", likeSearch);
				String zrstr = "";
				if(oplist!=null && oplist.size() > 0){
					zrstr = " or zrpersonid in ('";
					Iterator<OmsPerson> i = oplist.iterator();
					OmsPerson op ;
					while(i.hasNext()){
						op = i.next();
						zrstr += op.getId();
						if(i.hasNext()){
							zrstr += "','";
						}
					}
					zrstr+= "')";
				}
				// zrstr is spliced in after the sqpersonid term and carries no placeholders, so
				// the parameters stay eight like values, then level, then status.
				String hqlmohu = " and(" +
						"contenttype like ? or " +
						"lsh like ? or " +
						"notes like ? or " +
						"sqpersonid like ? "+zrstr+" or " +	//申请人
						"proid like ? or " +	//项目名
						"content like ?  or " +	//主题/概要
						"prono like ?  or " +	//产品名
						"ver like ? or " +		//SVN分支/版本
						"level =? or status=? )";
				hql += hqlmohu;//加上模糊查询的语句
				//上面8个like条件的参数，之后是等级和状态
				for(int k=0;k<8;k++)
					parames.add(likeSearch);
				parames.add(parms[0]);
				parames.add(parms[1]);
			}
			hql += " order by sqdate desc";
			// The full, unpaged result is loaded only to take its size as the total; the page is
			// fetched separately below with the same HQL and parameters.
			List l = getHibernateTemplate().find(hql,parames.toArray());//查询符合条件的所有
			// hql and parames were reassigned above, so the callback captures these final copies;
			// first and maxresult are never reassigned and are captured directly.
			final String _hql = hql;
			final List<Object> _parames = parames;
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								Query query = session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult);
								// Parameters are bound by zero-based position in the order they
								// were appended.
								for(int i=0,j=_parames.size();i<j;i++)
									query.setParameter(i, _parames.get(i));						
								return query.list();
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("2")){	//未认领的
			String hql = new StringBuilder(
					"from WimsSingleIssueTracking where status <> '1' and isdelete = '0' ").toString();
			// Only when no zrpersonid is given is the list limited to unassigned rows; otherwise
			// this state returns every non-deleted row whose status is not "1", whoever holds it.
			if(object.getZrpersonid() == null || "".equals(object.getZrpersonid())){
				hql += " and ( zrpersonid is null or zrpersonid = '' ) ";
			}
			hql += " order by sqdate desc ";
			final String _hql = hql;
			// Same two-pass pattern with no parameters: the full list for the count, then the
			// callback for the page.
			List l = getHibernateTemplate().find(hql);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult).list();
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("3")){	//已办的
			String hql = new StringBuilder(
					"from WimsSingleIssueTracking where status = '1' and isdelete = '0' order by sqdate  desc ").toString();
			final String _hql = hql;
			List l = getHibernateTemplate().find(hql);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult).list();
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("4")){	//所有单子
			String hql = new StringBuilder(
					"from WimsSingleIssueTracking where isdelete = '0' order by sqdate  desc ").toString();
			final String _hql = hql;
			List l = getHibernateTemplate().find(hql);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult).list();
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("5")){	//我认领的
			String hql = "from WimsSingleIssueTracking where zrpersonid = ? and isdelete = '0' "
					+" order by sqdate desc ";
			final String _hql = hql;
			final String _zrpersonid = object.getZrpersonid();
			// zrpersonid is bound as the single parameter in both the count query and the paged
			// query; states 6 and 7 repeat this with extra plantime and finishtime conditions.
			List l = getHibernateTemplate().find(hql, _zrpersonid);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setParameter(0, _zrpersonid)
										.setFirstResult(first).setMaxResults(maxresult).list();							
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("6")){	//待办的
			String hql = "from WimsSingleIssueTracking where zrpersonid = ? and isdelete = '0' "
					+" and plantime is not null and finishtime is null order by sqdate desc ";
			final String _hql = hql;
			final String _zrpersonid = object.getZrpersonid();
			List l = getHibernateTemplate().find(hql, _zrpersonid);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setParameter(0, _zrpersonid)
										.setFirstResult(first).setMaxResults(maxresult).list();							
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("7")){	//已完成的
			// Completion is judged by finishtime being set, not by status.
			String hql = "from WimsSingleIssueTracking where zrpersonid = ? and isdelete = '0' "
					+" and finishtime is not null order by sqdate desc ";
			final String _hql = hql;
			final String _zrpersonid = object.getZrpersonid();
			List l = getHibernateTemplate().find(hql, _zrpersonid);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setParameter(0, _zrpersonid)
										.setFirstResult(first).setMaxResults(maxresult).list();							
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("8")){	//所有未完成
			String hql = new StringBuilder("from WimsSingleIssueTracking" +
					" where isdelete = '0' and status <> '1' ").toString();
				// search is compared with three exact marker values to narrow the unfinished rows
				// further; any other value, null included, keeps every non-deleted row whose
				// status is not "1".
				if("all_Unclaim".equals(object.getSearch())){
					hql += " and ( zrpersonid is null or zrpersonid = '') ";
				}else if("all_Unplan".equals(object.getSearch())){
					hql += " and plantime is null ";
				}else if("all_Undone".equals(object.getSearch())){
					hql += " and finishtime is null ";
				}
			hql += " order by sqdate desc ";
			final String _hql = hql;
			List l = getHibernateTemplate().find(hql);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
							@Override
							public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult).list();
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}
		// Reached only for a state outside "1" to "8".
		return null;
	}

	/**
	 * 高级搜索
	 */
	@SuppressWarnings("unchecked")
	public resultReturn findMilestoneByServicesInParames(final MilestoneServicesIn object,int pageNum,int pageSize) throws Exception{
		resultReturn rr = new resultReturn();
		int first = pageNum*pageSize;
		int maxresult = pageSize;
		DataProcessUtil dpu = new DataProcessUtil();
		//先拼出没有模糊查询的条件
		List<Object> parames = new ArrayList<Object>();
		// The base condition 1=1 lets every optional filter begin with and.
		String hql = new StringBuilder(
				"from WimsMilestone where 1=1").toString();
		// proname may be a quoted comma-separated list, expanded by appendInParames into an IN
		// clause whose values are appended first.
		if(object.getProname()!= null && !"".equals(object.getProname()))
			hql += new StringBuilder(" and proname in ")
				.append(appendInParames(object.getProname(), parames)).toString();
		// Either valid bound adds both milestone_time comparisons, and periodOfTimeToHQL supplies
		// their two values in order.
		if(	dpu.validate_Date(object.getSqdate()) || 
			dpu.validate_Date(object.getSqdate1())){	//里程碑日期
			hql = hql + new StringBuilder(" and milestone_time >= ? and milestone_time <= ? ").toString();
			parames = dpu.periodOfTimeToHQL(object.getSqdate(), object.getSqdate1(), parames);
		}
		if(object.getSearch()!=null && !"".equals(object.getSearch())){
			String search = object.getSearch();
			String hqlmohu = " and(" +
					"milestone_name like ? or " +
					"proname like ?)";
			hql += hqlmohu;//加上模糊查询的语句
			// One value per like term: milestone_name first, then proname, matching the order in
			// hqlmohu.
			parames.add("%" + search + "%");
			parames.add("%" + search + "%");
		}
		hql += " order by milestone_time desc";
		// As in the tracking search, the total is the size of the full unpaged list and the page
		// comes from a second, bounded query.
		List l = getHibernateTemplate().find(hql,parames.toArray());//查询符合条件的所有
		final String _hql = hql;
		final List<Object> _parames = parames;
		List list = getHibernateTemplate()
					.executeFind(new HibernateCallback<List<WimsMilestone>>() {
						@Override
						public List<WimsMilestone> doInHibernate(Session session) throws HibernateException,SQLException {
							Query query = session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult);
							for(int i=0,j=_parames.size();i<j;i++)
								query.setParameter(i, _parames.get(i));						
							return query.list();
						}
					});
		rr.setCounts(l.size());
		rr.setLst(list);
		return rr;
	}
	
	/**
	 * 保存
	 */
	public void saveProInfo(WimsProInfo object) throws Exception{
		save(object);
	}

	/**
	 * 更新
	 */
	public WimsProInfo updateProInfo(WimsProInfo object) throws Exception{
		update(object);
		return object;
	}

	/**
	 * 删除
	 */
	public void deleteProInfo(WimsProInfo pro) throws Exception{
		delete(pro);
	}
	
	/**
	 * 实际操作为修改 Wims_Pro_Info 表中的删除标识
	 * 如果 delMark 为真，先把删除标识设为 "1"
	 * 然后更新该项目
	 */
	public boolean deleteProInfo(WimsProInfo pro,boolean delMark) throws Exception { 
		// Returns false only for a null pro; with delMark false no flag is changed, but
		// updateProInfo still runs and true is returned.
		boolean deleted = false;
		if(pro != null){
			if(delMark){//操作标志 
				//修改 Wims_Pro_Info 表中的删除标志
				pro.setIsdelete("1");
			}
			updateProInfo(pro);
			deleted = true;
		}
		return deleted;
	}

	/**
	 * 查找所有
	 */
	public WimsProInfo[] findAllWimsProInfo() throws Exception {
		String hql = "from WimsProInfo where isdelete = '0' order by ordernum asc" ;
		// Projects flagged as deleted are excluded and the rest are ordered by ordernum ascending;
		// no match gives an empty array, not null.
		return getHibernateTemplate().find(hql).toArray(new WimsProInfo[0]);
	}

	/**
	 * 条件查询
	 */
	public ResultReturnByArray findWimsProInfoByBasicInParames(ProInfoServicesIn pro,int pageNum,int pageSize) 
			throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		DataProcessUtil validation = new DataProcessUtil();
		List<Object> parames = new ArrayList<Object>();
		// A null pro returns a result with only its defaults; isSuccued is set true only on this
		// path.
		if(pro != null){
			String hql = "from WimsProInfo where isdelete = '0' ";
			if(validation.StringValidation(pro.getProname())){
				hql += " and proname like ? ";
				parames.add(new StringBuilder("%").append(pro.getProname()).append("%").toString());
			}
			if(validation.StringValidation(pro.getXmjd())){
				hql += " and xmjd = ? ";
				parames.add(pro.getXmjd());
			}
			if(validation.StringValidation(pro.getXmzt())){
				hql += " and xmzt = ? ";
				parames.add(pro.getXmzt());
			}
			//set count
			result.setCounts(findCountByHql(hql, parames));
			// The order by is appended only after counting, so findCountByHql builds its select
			// count(*) from the unordered where clause.
			hql += " order by ordernum asc ";//order by
			//set data
			result.setArrayobj(findDataByHql(hql, parames, pageNum, pageSize).toArray(new WimsProInfo[0]));
			result.setIsSuccued(true);
		}
		return result;
	}

	/**
	 * 高级查询
	 */
	public ResultReturnByArray findWimsProInfoByAdvancedInParames(ProInfoServicesIn pro,int pageNum,int pageSize) 
			throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		DataProcessUtil validation = new DataProcessUtil();
		List<Object> parames = new ArrayList<Object>();
		if(pro != null){
			String hql = "from WimsProInfo where isdelete = '0' ";
			if(validation.StringValidation(pro.getProname())){
				hql += " and proname like ? ";
				parames.add(new StringBuilder("%").append(pro.getProname()).append("%").toString());
			}
			if(validation.StringValidation(pro.getXmjd())){
				hql += " and xmjd = ? ";
				parames.add(pro.getXmjd());
			}
			if(validation.StringValidation(pro.getXmzt())){
				hql += " and xmzt = ? ";
				parames.add(pro.getXmzt());
			}
			if(validation.StringValidation(pro.getProusernameid())){
				hql += " and prousernameid = ? ";
				parames.add(pro.getProusernameid());
			}
			if(validation.StringValidation(pro.getProsmpname())){
				hql += " and prosmpname like ? ";
				parames.add(new StringBuilder("%").append(pro.getProsmpname()).append("%").toString());
			}
			if(validation.StringValidation(pro.getXmbh())){
				hql += " and xmbh like ? ";
				parames.add(new StringBuilder("%").append(pro.getXmbh()).append("%").toString());
			}
			if(validation.StringValidation(pro.getXmjd())){
				hql += " and xmjd = ? ";
				parames.add(pro.getXmjd());
			}
			if(validation.StringValidation(pro.getSfht())){
				hql += " and sfht = ? ";
				parames.add(pro.getSfht());
			}
			if(validation.StringValidation(pro.getSfys())){
				hql += " and sfys = ? ";
				parames.add(pro.getSfys());
			}
			if(validation.StringValidation(pro.getXmfzr())){
				hql += " and xmfzr = ? ";
				parames.add(pro.getXmfzr());
			}
			if(validation.StringValidation(pro.getSwfzr())){
				hql += " and swfzr = ? ";
				parames.add(pro.getSwfzr());
			}
			if(validation.StringValidation(pro.getKffzr())){
				hql += " and kffzr = ? ";
				parames.add(pro.getKffzr());
			}
			if(validation.StringValidation(pro.getXmfl())){
				hql += " and xmfl = ? ";
				parames.add(pro.getXmfl());
			}
			if(validation.StringValidation(pro.getCilent_id())){
				hql += " and cilent_id = ? ";
				parames.add(pro.getCilent_id());
			}
			// Either valid bound adds both comparisons; here the two values are appended before
			// the clause text, which keeps the order right because nothing else is added in
			// between.
			if(validation.validate_Date(pro.getXmsxrq_begin()) || validation.validate_Date(pro.getXmsxrq_end())){
				parames = validation.periodOfTimeToHQL(pro.getXmsxrq_begin(), pro.getXmsxrq_end(), parames);
				hql += " and xmsxrq >= ? and xmsxrq <= ? ";
			}
			if(validation.validate_Date(pro.getXmysrq_begin()) || validation.validate_Date(pro.getXmysrq_end())){
				parames = validation.periodOfTimeToHQL(pro.getXmysrq_begin(), pro.getXmysrq_end(), parames);
				hql += " and xmysrq >= ? and xmysrq <= ? ";
			}
			// The keyword is matched as a substring against six text columns inside one OR group,
			// with one parameter per like term.
			if(pro.getKeyword()!=null && !"".equals(pro.getKeyword())){
				String keyword = pro.getKeyword();
				hql += " and( proname like ? " +
						"or prousernameid like ? " +
						"or prosmpname like ?" +
						" or xmbh like ? " +
						"or bbkwz like ? " +
						"or bz like ?)";
				//上面6个like条件的参数
				for(int k=0;k<6;k++)
					parames.add("%" + keyword + "%");
			}
			//set count
			result.setCounts(findCountByHql(hql, parames));
			hql += " order by ordernum asc ";//order by
			//set data
			result.setArrayobj(findDataByHql(hql, parames, pageNum, pageSize).toArray(new WimsProInfo[0]));
		}
		return result;
	}

	/**
	 * 查询Count的公共方法
	 */
	public int findCountByHql(String hql, List<Object> parames) throws Exception {
		// Prefixes the caller's from-clause, so hql must start with from and have no select; "from
		// WimsProInfo where isdelete = '0' " becomes "select count(*) from WimsProInfo where
		// isdelete = '0' ".
		hql = new StringBuilder("select count(*) ").append(hql).toString();
		final String hql_final = hql;
		final List<Object> parames_final = parames;
		return getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery(hql_final);
				for(int i=0;i<parames_final.size();i++){
					query.setParameter(i, parames_final.get(i));
				}
				// HQL count(*) yields a single Long row, which uniqueResult returns and which is
				// narrowed to int here.
				return ((Long) query.uniqueResult()).intValue();
			}
		});
	}

	/**
	 * 查询Data的公共方法
	 */
	@SuppressWarnings("rawtypes")
	public List findDataByHql(String hql, List<Object> parames,int pageNum,int pageSize) 
			throws Exception {
		final String _hql = hql;
		// Zero-based page: pageNum 3 with pageSize 20 starts at row 60 and reads at most 20 rows.
		final int firstResult = pageNum * pageSize;
		final int maxPageSize = pageSize;
		final List<Object> parames_final = parames;
		return getHibernateTemplate().executeFind(new HibernateCallback<List>() {
			@Override
			public List doInHibernate(Session session)throws HibernateException, SQLException {
				Query query = session.createQuery(_hql)
								.setFirstResult(firstResult)
								.setMaxResults(maxPageSize);
				// Values are bound by position in list order, so the list must follow the order of
				// ? in hql.
				for(int i=0;i<parames_final.size();i++){
					query.setParameter(i, parames_final.get(i));
				}
				return query.list();
			}
		});
	}
	
	/**
	 * 保存
	 */
	public WimsProInfo saveCilentInfo(WimsCilentInfo object) throws Exception{
		// Always returns null; the declared return type carries nothing back to the caller.
		save(object);
		return null;
	}

	/**
	 * 更新
	 */
	public WimsProInfo updateCilentInfo(WimsCilentInfo object) 
			throws Exception {
		update(object);
		return null;
	}

	/**
	 * 删除
	 */
	public void deleteCilentInfo(WimsCilentInfo object)throws Exception {
		delete(object);
	}

	/**
	 * 条件查询客户信息
	 */
	@SuppressWarnings("unchecked")
	public resultReturn findCilentInfoByServicesInParames(final CilentInfoServicesIn object,
			int pageNum, int pageSize) throws Exception {
		resultReturn rr = new resultReturn();
		int first = pageNum*pageSize;
		int maxresult = pageSize;
		// The state must be non-null: "1" filters by exact match on each non-empty field, "2"
		// lists all clients, and any other value returns null.
		String s = object.getState();
		if(s.equals("1")){//基本搜索
			List<Object> parames = new ArrayList<Object>();
			String hql = new StringBuilder(
					"from WimsCilentInfo where 1 = 1 ").toString();
			// Each non-empty field adds one equality term and one value, keeping placeholders and
			// values in the same order.
			if(object.getName()!= null && !"".equals(object.getName())){
				hql += " and name = ? " ;
				parames.add(object.getName());
			}
			if(object.getMobile()!= null && !"".equals(object.getMobile())){
				hql += " and mobile = ? " ;
				parames.add(object.getMobile());
			}
			if(object.getPhone() != null && !"".equals(object.getPhone())){
				hql += " and phone = ? " ;
				parames.add(object.getPhone());
			}
			if(object.getAddress()!= null && !"".equals(object.getAddress())){
				hql += " and address = ? " ;
				parames.add(object.getAddress());
			}
			// The total is the size of the full list and the page comes from the bounded callback
			// query; no order by is applied in either state.
			List l = getHibernateTemplate().find(hql,parames.toArray());//查询符合条件的所有
			final String _hql = hql;
			final List<Object> _parames = parames;
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsCilentInfo>>() {
							@Override
							public List<WimsCilentInfo> doInHibernate(Session session) throws HibernateException,SQLException {
								Query query = session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult);
								for(int i=0,j=_parames.size();i<j;i++)
									query.setParameter(i, _parames.get(i));						
								return query.list();
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}else if(s.equals("2")){//全部客户
			String hql = new StringBuilder("from WimsCilentInfo").toString();
			final String _hql = hql;
			List l = getHibernateTemplate().find(hql);
			List list = getHibernateTemplate()
						.executeFind(new HibernateCallback<List<WimsCilentInfo>>() {
							@Override
							public List<WimsCilentInfo> doInHibernate(Session session) throws HibernateException,SQLException {
								return session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult).list();
							}
						});
			rr.setCounts(l.size());
			rr.setLst(list);
			return rr;
		}
		return null;
	}

	/**
	 * 查找所有客户信息
	 */
	public WimsCilentInfo[] findAllCilentInfo() throws Exception {
		String hql = "from WimsCilentInfo";
		return getHibernateTemplate().find(hql).toArray(new WimsCilentInfo[0]);
	}
		

	
	/**
	 * Each of these finders runs the named query of the same name with the tracking id as its only
	 * parameter and returns the list unchanged.
	 */
	@SuppressWarnings("unchecked")
	public List<WimsStepInfo> findTrackStepsByTrackingId(String trackid) throws Exception{
		return findByNamedQuery("findTrackStepsByTrackingId",trackid);
	}
	@SuppressWarnings("unchecked")
	public List<WimsLogComp> findLogsByTrackingId(String trackid) throws Exception{
		return findByNamedQuery("findLogsByTrackingId", trackid);
	}
	@SuppressWarnings("unchecked")
	public List<WimsStepInfo> findLasthistory(String trackid) throws Exception{
		return this.findByNamedQuery("findLasthistory", trackid);
	}
	@SuppressWarnings("unchecked")
	public List<NfmFileinf> findAttachmentByTrackId(String trackid) throws Exception{
		return findByNamedQuery("findAttachmentByTrackId", trackid);
	}
	@SuppressWarnings("unchecked")
	public List<WimsAttachMent> findWimsAttByTrackId(String trackid) throws Exception{
		return findByNamedQuery("findWimsAttByTrackId", trackid);
	}
	
	/**
	 * Updates each attachment in list order; an empty list does nothing.
	 */
	public void updateAttachments(List<WimsAttachMent> files) throws Exception{
		for(int i = 0 ;i < files.size() ;i ++){
			update(files.get(i));
		}
	}
	
	/**
	 * For each file, looks up its attachment link by file id, deletes the first link found and
	 * then updates the file record; a file with no link makes l.get(0) throw, which stops the loop
	 * after the earlier files were already handled.
	 */
	@SuppressWarnings("unchecked")
	public void delNfmFilefs( List<NfmFileinf> files) throws Exception{
		for(int i = 0; i < files.size();i ++){
			List<WimsAttachMent> l = findByNamedQuery("findAttachmentByFileId",files.get(i).getId());
			delete(l.get(0));
			update(files.get(i));
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<WimsMBoxInfo> getAllMBoxs(){
		return findAll(WimsMBoxInfo.class);
	}
	/**
	 * Returns the serial row for the upper-cased product number, or creates and saves a new one
	 * with count 1 when none exists; prono "ab1" is looked up and stored as "AB1". prono must be
	 * non-null.
	 */
	@SuppressWarnings("unchecked")
	public WimsSNInfo findSNByPno(String prono) throws Exception {
		WimsSNInfo sn = new WimsSNInfo();
		sn.setProno(prono.toUpperCase());
		List<WimsSNInfo> list = findByNamedQuery("findSNByPno",prono.toUpperCase());
		if(list != null && list.size() > 0)
			return list.get(0);
		sn.setCount(1);
		save(sn);
		return sn;
	}
	/**
	 * Adds one to the count held by the passed object and persists it; the value is not re-read
	 * from the database first.
	 */
	public void updateSNInfo(WimsSNInfo wsn) throws Exception{
		int count = wsn.getCount();
		count ++ ;
		wsn.setCount(count);
		update(wsn);
	}
	@SuppressWarnings("unchecked")
	public WimsSingleIssueTracking findTrackByLsh(String lsh) throws Exception {
		List<WimsSingleIssueTracking> list = findByNamedQuery("findTrackByLsh", lsh);
		if(list != null && list.size() > 0)
			return list.get(0);
		return null;
	}
	/**
	 * Counts every tracking row, including those flagged as deleted, and returns the Long from
	 * count(*) as an int.
	 */
	public int findTrackCounts() {
		String hql = "select count(*) from WimsSingleIssueTracking";
		List list = getHibernateTemplate().find(hql);
		Long object = (Long) list.get(0);
		return object.intValue();
	}
	/**
	 * Keyword search over non-deleted tracking rows: the text is matched as a substring in seven
	 * columns, and recognised level or status words add equality matches; search must be non-null.
	 */
	@SuppressWarnings("unchecked")
	public resultReturn mohuSearch(String search, int pageNum, int pageSize) {
		resultReturn rr = new resultReturn();
		int first = pageNum*pageSize;
		int maxresult = pageSize;
		Object[] parms = new Object[2];
		/* 拼条件*/
		parms[0] = "@#$%%^&*";
		// Level and status words are tested in order and the first hit wins; this method
		// recognises two status words, one fewer than the advanced search.
		if (search.indexOf("加急") != -1) {
			parms[0] = "1";
		} else if (search.indexOf("紧急") != -1) {
			parms[0] = "2";
		} else if (search.indexOf("一般") != -1) {
			parms[0] = "3";
		}
		parms[1] = "@#$%%^&*";
		if (search.indexOf("未完成") != -1) {
			parms[1] = "0";
		} else if (search.indexOf("已完成") != -1) {
			parms[1] = "1";
		}
		String hql = ("from WimsSingleIssueTracking " +
				" where isdelete = '0' and(" +
				"contenttype like ? or " +
				"lsh like ? or " +
				"notes like ? or " +
				"sqpersonid like ? or " +
				"proid like ? or " +
				"content like ?  or " +
				"prono like ? or " +
				"level =? or status=?) order by sqdate desc");
		String likeSearch = "%" + search + "%";
		//7个like条件的参数，之后是等级和状态
		Object[] queryParms = new Object[]{likeSearch, likeSearch, likeSearch, likeSearch,
				likeSearch, likeSearch, likeSearch, parms[0], parms[1]};
		// Nine positional values in total, seven like values then level then status, in the order
		// of the ? marks in hql; this full list only supplies the count.
		List lst = getHibernateTemplate().find(hql,queryParms);
		final Object[] _parames = queryParms;
		final String _hql = hql;
		List list = getHibernateTemplate()
					.executeFind(new HibernateCallback<List<WimsSingleIssueTracking>>() {
						@Override
						public List<WimsSingleIssueTracking> doInHibernate(Session session) throws HibernateException,SQLException {
							Query query = session.createQuery(_hql).setFirstResult(first).setMaxResults(maxresult);
							for(int i=0,j=_parames.length;i<j;i++)
								query.setParameter(i, _parames[i]);						
							return query.list();
						}
					});
		rr.setCounts(lst.size());
		rr.setLst(list);
		return rr;
	}
	/**
	 * Exact match on realname; returns null, not an empty array, when nothing matches.
	 */
	@SuppressWarnings("unchecked")
	public OmsPerson[] findPersonByRealname(String realname) {
		List list = find("from OmsPerson where realname = ?",
				 new Object[]{realname});
		if(list != null && list.size() > 0){
			return (OmsPerson[])list.toArray(new OmsPerson[0]);
		}
		return null;
	}
	@SuppressWarnings("unchecked")
	public OmsPerson[] findPersonByIds(String[] personIds) throws Exception {
		StringBuilder builder = new StringBuilder();
		if(personIds != null && personIds.length > 0){
			List<Object> parames = new ArrayList<Object>();
			// Starting from 1=0 lets each id add an or id = ? term, so ids a and b give where 1=0
			// or id = ? or id = ? with values a and b; null or empty input returns null.
			builder.append("from OmsPerson where 1=0 ");
			for(String id : personIds){
				builder.append(" or id = ? ");
				parames.add(id);
			}
			List<OmsPerson> list = find(builder.toString(), parames.toArray());
			if(list != null && list.size() > 0)
				return list.toArray(new OmsPerson[0]);
		}
		return null;
	}
	/**
	 * 根据ID查USER
	 */
	public OmsPerson findPersonById(final String personId) throws Exception {
		final String hql = "from OmsPerson where id = ?";
		return getHibernateTemplate().execute(new HibernateCallback<OmsPerson>() {
					@Override
					public OmsPerson doInHibernate(Session session) throws HibernateException,SQLException {
						// uniqueResult returns null when no person has this id and throws if more
						// than one does.
						return (OmsPerson)session.createQuery(hql).setParameter(0, personId).uniqueResult();
					}
				});
	}
	
	/**
	 * 完成任务时设置完成时间
	 */
	public void updateTrackFinishTimeByFinishTask(Date finishTime,String trackid) throws Exception {
		// Sets finishtime on the tracking row with the given id; the array order, time then id,
		// matches the two placeholders.
		String hql = "update WimsSingleIssueTracking w set w.finishtime = ? where w.id = ?";
		this.updateByQuery(hql, new Object[]{finishTime,trackid});
	}

	/**
	 * 把Tracking对象的分配情况字段设为已分配
	 */
	public void updateTrackFPQKByTask(String trackid) throws Exception {
		// fpqk is written as the literal '1', so only the id is bound.
		String hql = "update WimsSingleIssueTracking w set w.fpqk = '1' where w.id = ?";
		this.updateByQuery(hql, new Object[]{trackid});		
	}

	/**
	 * 根据项目ID查询更改历史
	 */
	@SuppressWarnings("unchecked")
	public WimsProInfoHistory[] findProInfoHistoryByProId(String proId)throws Exception {
		WimsProInfoHistory[] history = null;
		// Newest change first; returns null, not an empty array, when the project has no history.
		String hql = "from WimsProInfoHistory where PROINFO_ID = ? order by change_time desc";
		List<WimsProInfoHistory> list = (List<WimsProInfoHistory>) this.getHibernateTemplate().find(hql, proId);
		if(list != null && list.size() > 0){
			history = list.toArray(new WimsProInfoHistory[0]);
		}
		return history;
	}

	/**
	 * 添加个更改历史
	 */
	public void saveProInfoHistory(WimsProInfoHistory history) throws Exception {
		save(history);
	}

	/**
	 * 按版本或流水号查询已完成的问题单
	 */
	@SuppressWarnings({ "unchecked" })
	public WimsSingleIssueTracking[] findFinishWimsTrackByVer(String ver)throws Exception {
		// Starts as an empty array, so the method never returns null; a null or empty ver returns
		// it unchanged.
		WimsSingleIssueTracking[] trackArray = new WimsSingleIssueTracking[0];
		if(ver != null && !"".equals(ver)){
			String hql = new StringBuilder("from WimsSingleIssueTracking where (LOWER(ver) like ?")
							.append(" or lsh like ?) ")
							.append(" and finishtime is not null").toString();
			// ver is lower-cased for the LOWER(ver) match but used as given for lsh, so input AbC
			// yields %abc% and %AbC%; only rows with a finishtime are returned.
			List<WimsSingleIssueTracking> list = find(hql, new Object[]{"%" + ver.toLowerCase() + "%", "%" + ver + "%"});
			if(list != null && list.size() > 0){
				trackArray = list.toArray(new WimsSingleIssueTracking[0]);
			}
		}
		return trackArray;
	}
	
	public void delMilestone(WimsMilestone wimsMilestone) {
		this.delete(wimsMilestone);
	}

	/**
	 * 查询所有未删除的项目
	 */
	public ResultReturnByArray findAllProInfo() throws Exception {
		// Always reports success; no matching projects yields an empty array.
		ResultReturnByArray result = new ResultReturnByArray();
		WimsProInfo[] proArray = new WimsProInfo[0];
		String hql = "from WimsProInfo where isdelete = '0' order by ordernum asc";
		@SuppressWarnings("unchecked")
		List<WimsProInfo> list = find(hql);
		if(list != null && list.size() > 0){
			proArray =list.toArray(new WimsProInfo[0]);
		}
		result.setArrayobj(proArray);
		result.setIsSuccued(true);
		return result;
	}

	/**
	 * 根据任务状态改变里程碑的相关任务数量
	 */
	public void updateMilestoneByTaskStatus(String milestone_id, int wcrws,
			int zrws, String type) {
		// The counts are appended to the HQL as integers rather than bound: assoc adds them and
		// cancel subtracts them, so assoc with zrws 2 and wcrws 1 gives glrwzs = glrwzs + 2,wcrws
		// = wcrws + 1; any other type does nothing.
		if("assoc".equals(type)){
			String hql = new StringBuilder("update WimsMilestone set glrwzs = glrwzs + ")
							.append(zrws).append(",wcrws = wcrws + ")
							.append(wcrws).append(" where id = ?").toString();
			this.updateByQuery(hql, new Object[]{milestone_id});
		}else if("cancel".equals(type)){
			String hql = new StringBuilder("update WimsMilestone set glrwzs = glrwzs - ")
							.append(zrws).append(",wcrws = wcrws - ")
							.append(wcrws).append(" where id = ?").toString();
			this.updateByQuery(hql, new Object[]{milestone_id});
		}
	}

	/**
	 * 修改里程碑的名字等信息
	 */
	public void updateMilestone(WimsMilestone milestone) {
		// The five values are in placeholder order with milestone_id last for the where clause;
		// every row with that milestone_id is updated.
		Object[] param = new Object[5];
		param[0] = milestone.getProname();
		param[1] = milestone.getProid();
		param[2] = milestone.getMilestone_time();
		param[3] = milestone.getMilestone_name();
		param[4] = milestone.getMilestone_id();
		String hql = "update WimsMilestone set proname = ?,proid = ?," +
				"milestone_time = ?,milestone_name = ? where milestone_id = ?";
		this.updateByQuery(hql, param);
	}

	/**
	 * 根据项目ID，搜索该项目下指定搜索条件的 所有里程碑
	 */
	@SuppressWarnings("unchecked")
	public ResultReturnByArray findMilestoneByProInfo(String proinfo_id,String search,
			int pageNum,int pageSize) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		List<Object> parames = new ArrayList<Object>();
		// proinfo_id is always the first parameter, and the optional name filter adds the second.
		String hql = "from WimsMilestone where proid = ? ";
		parames.add(proinfo_id);
		if(search != null && !"".equals(search)){
			hql += " and milestone_name like ?";
			parames.add("%" + search + "%");
		}
		// The count is taken before the order by is appended; the page is then read with the
		// ordered query.
		result.setCounts(this.findCountByHql(hql, parames));
		hql += " order by milestone_id desc";
		List<WimsMilestone> list = this.findDataByHql(hql, parames, pageNum, pageSize);
		// With no rows, arrayobj is left at its default instead of being set to an empty array.
		if(list != null && list.size() > 0)
			result.setArrayobj(list.toArray(new WimsMilestone[0]));
		return result;
	}

	/**
	 * 根据项目ID，直接搜索该项目下的 所有里程碑
	 */
	@SuppressWarnings("unchecked")
	public ResultReturnByArray findMilestoneByProInfo(String proinfo_id)
			throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		String hql = "from WimsMilestone where proid = ? order by milestone_id desc";
		List<WimsMilestone> list = this.find(hql, new Object[]{proinfo_id});
		if(list != null && list.size() > 0)
			result.setArrayobj(list.toArray(new WimsMilestone[0]));
		return result;
	}

	/**
	 * 根据项目IDs，直接搜索项目下的 所有里程碑
	 */
	@SuppressWarnings("unchecked")
	public WimsMilestone[] findMilestoneByProInfoIds(String proinfo_ids)
			throws Exception {
		WimsMilestone[] result = null;
		List<Object> parames = new ArrayList<Object>();
		// proinfo_ids is a quoted comma-separated list turned into an IN clause, so "'p1','p2'"
		// gives in (?,?) with values p1 and p2; returns null when nothing matches.
		String hql = new StringBuilder("from WimsMilestone where proid in ")
				.append(appendInParames(proinfo_ids, parames)).append(" order by milestone_id desc").toString();
		List<WimsMilestone> list = this.find(hql, parames.toArray());
		if(list != null && list.size() > 0)
			result = list.toArray(new WimsMilestone[0]);
		return result;
	}

	
	public void updateTrackFpqk(String track_id, String type) {
		// The first type string sets fpqk to 1 and the second sets it to 0, both as unquoted
		// literals; any other type leaves the row untouched.
		if("fenpei".equals(type)){
			String hql = "update WimsSingleIssueTracking set fpqk = 1  where id = ?";
			this.updateByQuery(hql, new Object[]{track_id});
		}else if("weifenpei".equals(type)){
			String hql = "update WimsSingleIssueTracking set fpqk = 0  where id = ?";
			this.updateByQuery(hql, new Object[]{track_id});			
		}
		
	}
}
