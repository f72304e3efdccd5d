/*
 * Reads and writes task records, their history, and a few linked person, department, dictionary
 * and workload rows through Hibernate HQL, using the save, update, find and updateByQuery helpers
 * inherited from BaseDao. Most search methods build HQL by appending a clause and pushing its
 * bound value onto one parameter list, so placeholder order must match list order. Paged searches
 * first run a "select count" over the same HQL and parameters, then append an order by and fetch
 * one page through findTaskByHql. Deletion is normally logical: task_isdelete is set to 1, and
 * most queries keep only rows where it is 0.
 */
package com.priravan.framework.wims.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.pojo.WimsProWorkLoadTotalByOld;
import com.priravan.framework.wims.pojo.WimsTaskmgr;
import com.priravan.framework.wims.pojo.WimsTaskmgrHistory;
import com.priravan.framework.wims.servicein.PersonListByTask;
import com.priravan.framework.wims.servicein.TaskServicesIn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsBySearchParamesServicesIn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.TaskReturn;
import com.priravan.framework.wims.util.DataProcessUtil;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

public class WimsTaskmgrDao extends BaseDao {
	
	private LocalSessionFactoryBean sessionFactory;
	
	public void setSessionFactory(LocalSessionFactoryBean sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void saveWimsTask(WimsTaskmgr task) throws Exception {
		save(task);
	}
	
	public void deleteWimsTask(WimsTaskmgr task) throws Exception {
		delete(task);
	}
	
	/**
	 * Only the delete mark "logic" does anything: it flags the task with task_isdelete = 1 and
	 * saves it, so the row stays but the searches filtering on task_isdelete = 0 stop returning
	 * it. Any other mark, or a null task, leaves everything unchanged.
	 */
	public void deleteWimsTask(WimsTaskmgr task , String delMark) throws Exception {
		if (task != null && "logic".equals(delMark)) {
			task.setTask_isdelete(1);
			updateWimsTask(task);;
		}
	}
	
	public void updateWimsTask (WimsTaskmgr task ) throws Exception {
		update(task);
	}
	
	/**
	 * Stamps the current time on a task and moves its state: "begin" sets task_begin_time and
	 * state '1', "end" sets task_end_time and state '2'. The finished state '2' is what
	 * findWimsTaskByBasicInParames, findTaskWorkLoadStatisticsByPro and findCountByTaskFinsh test
	 * for.
	 */
	public void updateWimsTaskTimeByTask_id (String task_id , String flag) throws Exception {
		if (task_id != null && !"".equals(task_id)) {
			String hql = "update WimsTaskmgr set ";
			if ("begin".equals(flag)) {
				hql += " task_begin_time = ? , task_state = '1'";
			} else if ("end".equals(flag)) {
				hql += " task_end_time = ? , task_state = '2'";
			}
			hql += " where task_id = ?";
			
			// The bound values follow placeholder order: the time fills the set clause and the
			// task id fills the where clause.
			updateByQuery(hql, new Object[] {new Date() , task_id});
		}
	}
	
	/**
	 * Lists live, unfinished tasks: deleted rows and those in state '2' are left out. It returns
	 * the total matching count plus one page. A null input gives an empty result, and arrayobj
	 * stays unset when the page is empty.
	 */
	@SuppressWarnings("unchecked")
	public ResultReturnByArray findWimsTaskByBasicInParames (TaskServicesIn task 
			, int pageNum , int pageSize) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		DataProcessUtil validation = new DataProcessUtil();
		List<Object> parames = new ArrayList<Object>();
		if (task != null) {
			String hql = "from WimsTaskmgr where task_isdelete = 0 and task_state <> '2' ";
			if (validation.StringValidation(task.getTask_origin())) {
				hql += " and task_origin = ? ";
				parames.add(task.getTask_origin());
			}
			
			// The owner filter takes a comma-separated list and ORs a "like" test per entry,
			// skipping empty entries. For example, "u1,,u2" yields two tests with parameters
			// "%u1%" and "%u2%".
			if (validation.StringValidation(task.getTask_owner())) {
				String [] owner = task.getTask_owner().split(",");
				hql += "and ( ";
				for (int i = 0 ; i < owner.length ; i++) {
					if(owner[i] != null && owner[i].length() > 0) {
						hql += " task_owner like ? or ";
						parames.add("%" + owner[i] + "%");
					}
				}
				// The loop leaves a dangling "or" after the last test. It is cut at its last
				// occurrence before the closing bracket is added.
				int index = 0;
				if ((index = hql.lastIndexOf("or")) != -1) {
					hql = hql.substring(0 , index);
				}
				hql += " ) ";
			}
			//获取总条数
			result.setCounts(findTaskCountByHql("select count(task_id) " + hql , parames));
			hql += " order by task_state asc,task_begin_time desc,task_create_time desc,task_end_time asc";
			List<WimsTaskmgr> list = findTaskByHql(hql, parames, pageNum, pageSize);
			if (list != null && list.size() > 0) {
				result.setArrayobj(list.toArray(new WimsTaskmgr[0]));
			}
		}
		
		return result;
	}
	
	/**
	 * Advanced search: like the basic search, but it includes finished tasks and can also filter
	 * by state, priority, difficulty, project and two date windows. Each filter is added only when
	 * its input passes DataProcessUtil validation.
	 */
	@SuppressWarnings("unchecked")
	public ResultReturnByArray findWimsTaskByAdvancedInParames (TaskServicesIn task 
			, int pageNum , int pageSize) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		DataProcessUtil validation = new DataProcessUtil();
		List<Object> parames = new ArrayList<Object>();
		if (task != null) {
			String hql = "from WimsTaskmgr where task_isdelete = 0 ";
			if (validation.StringValidation(task.getTask_origin())) {
				hql += " and task_origin = ? ";
				parames.add(task.getTask_origin());
			}
			
			if (validation.StringValidation(task.getTask_owner())) {
				String [] owner = task.getTask_owner().split(",");
				hql += "and ( ";
				for (int i = 0 ; i < owner.length ; i++) {
					if(owner[i] != null && owner[i].length() > 0) {
						hql += " task_owner like ? or ";
						parames.add("%" + owner[i] + "%");
					}
				}
				int index = 0;
				if ((index = hql.lastIndexOf("or")) != -1) {
					hql = hql.substring(0 , index);
				}
				hql += " ) ";
			}
			
			if (validation.StringValidation(task.getTask_state())) {
				hql += " and task_state = ? ";
				parames.add(task.getTask_state());
			}
			
			if (validation.StringValidation(task.getTask_priority())) {
				hql += " and task_priority = ? ";
				parames.add(task.getTask_priority());
			}
			
			if (validation.StringValidation(task.getTask_difficulty())) {
				hql += " and task_difficulty = ? ";
				parames.add(task.getTask_difficulty());
			}
			
			// A project id that starts with a single quote is trimmed and loses its first and last
			// character, so "'p7'" is bound as p7.
			if (validation.StringValidation(task.getProinfo_id())) {
				String proinfo_id = task.getProinfo_id();
				if ('\'' == proinfo_id.charAt(0)) {
					proinfo_id = proinfo_id.trim();
					proinfo_id = proinfo_id.substring(1 , proinfo_id.length() - 1);
				}
				hql += " and proinfo_id = ? ";
				parames.add(proinfo_id);
			}
			
			// The window is added when either end validates. The HQL always gets two placeholders
			// here, so the list returned by periodOfTimeToHQL must carry the matching values after
			// those already present. It replaces parames for that reason.
			if (validation.validate_Date(task.getTask_begin_time_from()) 
					|| validation.validate_Date(task.getTask_begin_time_to())) {
				parames = validation.periodOfTimeToHQL(task.getTask_begin_time_from(), task.getTask_begin_time_to(), parames);
				hql += " and task_begin_time >= ? and task_begin_time <= ? ";
			}
			
			if (validation.validate_Date(task.getTask_end_time_from()) 
					|| validation.validate_Date(task.getTask_end_time_to())) {
				parames = validation.periodOfTimeToHQL(task.getTask_end_time_from(), task.getTask_end_time_to(), parames);
				hql += " and task_end_time >= ? and task_end_time <= ? ";
			}
			//获取总条数
			result.setCounts(findTaskCountByHql("select count(task_id) " + hql , parames));
			hql += " order by task_state asc,task_begin_time desc,task_create_time desc,task_end_time asc";
			List<WimsTaskmgr> list = findTaskByHql(hql, parames, pageNum, pageSize);
			if (list != null && list.size() > 0) {
				result.setArrayobj(list.toArray(new WimsTaskmgr[0]));
			}
		}
		
		return result;
	}
	
	//根据传参返回任务，并按负责人的职位排序
	@SuppressWarnings("unchecked")
	public ResultReturnByArray findWimsTaskByParamesOrderByPersonOrderNum (TaskServicesIn task 
			, int pageNum , int pageSize) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		DataProcessUtil validation = new DataProcessUtil();
		List<Object> parames = new ArrayList<Object>();
		if (task != null) {
			// The join condition matches a person whose id equals task_owner, or is compared
			// through the database's LEN and SUBSTRING functions when task_owner is longer than
			// the id.
			String hql = "from WimsTaskmgr t, OmsPerson p where t.task_isdelete = 0 " +
					" and (t.task_owner = p.id " +
					"or (LEN(t.task_owner) > LEN(p.id) and SUBSTRING(t.task_owner, 0, LEN(p.id)) = p.id))";
			if (validation.StringValidation(task.getTask_origin())) {
				hql += " and t.task_origin = ? ";
				parames.add(task.getTask_origin());
			}
			
			if (validation.StringValidation(task.getTask_owner())) {
				
				String [] owner = task.getTask_owner().split(",");
				hql += "and ( ";
				for (int i = 0 ; i < owner.length ; i++) {
					if(owner[i] != null && owner[i].length() > 0) {
						hql += " t.task_owner like ? or ";
						parames.add("%" + owner[i] + "%");
					}
				}
				int index = 0;
				if ((index = hql.lastIndexOf("or")) != -1) {
					hql = hql.substring(0 , index);
				}
				hql += " ) ";
			}
			
			if (validation.StringValidation(task.getTask_state())) {
				hql += " and t.task_state = ? ";
				parames.add(task.getTask_state());
			}
			
			if (validation.StringValidation(task.getTask_priority())) {
				hql += " and t.task_priority = ? ";
				parames.add(task.getTask_priority());
			}
			
			if (validation.StringValidation(task.getTask_difficulty())) {
				hql += " and t.task_difficulty = ? ";
				parames.add(task.getTask_difficulty());
			}
			
			if (validation.StringValidation(task.getProinfo_id())) {
				String proinfo_id = task.getProinfo_id();
				if ('\'' == proinfo_id.charAt(0)) {
					proinfo_id = proinfo_id.trim();
					proinfo_id = proinfo_id.substring(1 , proinfo_id.length() - 1);
				}
				hql += " and t.proinfo_id = ? ";
				parames.add(proinfo_id);
			}
			
			if (validation.validate_Date(task.getTask_begin_time_from()) 
					|| validation.validate_Date(task.getTask_begin_time_to())) {
				parames = validation.periodOfTimeToHQL(task.getTask_begin_time_from(), task.getTask_begin_time_to(), parames);
				hql += " and t.task_begin_time >= ? and t.task_begin_time <= ? ";
			}
			
			if (validation.validate_Date(task.getTask_end_time_from()) 
					|| validation.validate_Date(task.getTask_end_time_to())) {
				parames = validation.periodOfTimeToHQL(task.getTask_end_time_from(), task.getTask_end_time_to(), parames);
				hql += " and t.task_end_time >= ? and t.task_end_time <= ? ";
			}
			//获取总条数
			result.setCounts(findTaskCountByHql("select count(t.task_id) " + hql , parames));
			hql += " order by p.positionname,t.task_create_time desc,t.task_end_time asc";
			// With two entities in the from clause, each result row is an Object[]. The task is
			// element 0 and the person is dropped.
			List<Object> list = findTaskByHql(hql, parames, pageNum, pageSize);
			if (list != null && list.size() > 0) {
				List<WimsTaskmgr> taskList = new ArrayList<WimsTaskmgr>();
				for (Object object: list) {
					Object [] objArray = (Object[]) object;
					if (objArray != null && objArray.length > 0)
						taskList.add((WimsTaskmgr)objArray[0]);
				}
				if (taskList != null && taskList.size() > 0)
					result.setArrayobj(taskList.toArray(new WimsTaskmgr[0]));
			}
		}
		
		return result;
	}
	
	/**
	 * Runs an HQL count and returns it as an int. The HQL must select a single count, because
	 * uniqueResult is cast to Long. Parameters are bound by zero-based position, in list order.
	 */
	public int findTaskCountByHql (final String hql , final List<Object> parames) throws Exception {
		final String hql_final = hql;
		final List<Object> parames_final = parames;
		
		return getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			public Integer doInHibernate(Session session) throws HibernateException,
					SQLException {
				Query query = session.createQuery(hql_final);
				for (int i = 0 ; i < parames_final.size() ; i++) {
					query.setParameter(i, parames_final.get(i));
				}
				return ((Long)query.uniqueResult()).intValue();
			}
		});
	}
	
	/**
	 * Runs the HQL with positional parameters and optional paging. The pageNum argument is passed
	 * straight to setFirstResult, so callers give a row offset, not a page index; for example, 20
	 * with pageSize 10 returns rows 21 to 30. A negative value for either skips that limit.
	 */
	@SuppressWarnings("unchecked")
	public List findTaskByHql (final String hql , final List<Object> parames 
			, final int pageNum , final int pageSize) throws Exception {
		final String _hql = hql;
		final int firstResult = pageNum;
		final int maxPageSize = pageSize;
		final List<Object> parames_final = parames;
		
		return getHibernateTemplate().executeFind(new HibernateCallback<List>() {

			public List doInHibernate(Session session) throws HibernateException,
					SQLException {
				Query query = session.createQuery(_hql);
				if (firstResult >= 0)
					query.setFirstResult(firstResult);
				if (maxPageSize >= 0)
					query.setMaxResults(maxPageSize);
				for (int i = 0 ; i < parames_final.size() ; i++ ) {
					query.setParameter(i, parames_final.get(i));
				}
				return query.list();
			}
			
		});
	}



	/**
	 * Counts tasks whose task_number contains taskno, including deleted ones. The count query
	 * yields one row, which next() reads.
	 */
	public int findTaskNumCountByTime(String taskno) {
		String hql = "select count(*) from WimsTaskmgr as t where t.task_number like ?";
		return ((Long)getHibernateTemplate().find(hql, "%" + taskno + "%").listIterator().next()).intValue();
		
	}

	public void saveTaskHistory(WimsTaskmgrHistory history) throws Exception {
		save(history);
	}

	/**
	 * 根据单期跟踪编号返回此任务
	 * @param track_id
	 * @return
	 */
	public TaskReturn findTaskByTrackId (String track_id) throws Exception {
		TaskReturn result = new TaskReturn();
		if (track_id != null && !"".equals(track_id)) {
			String hql = "from WimsTaskmgr where task_isdelete = 0 and track_id = ?";
			List<WimsTaskmgr> list = find(hql, new Object [] {track_id});
			if (list != null && list.size() > 0) {
				WimsTaskmgr [] taskArray = list.toArray(new WimsTaskmgr[0]);
				result.setValue(taskArray);
			}
		}
		
		return result ;
	}
	
	/**
	 * 根据单期跟踪编号查询关联任务总数
	 * @param track_id
	 * @return
	 * @throws Exception
	 */
	public int findTaskCountByTrackId (String track_id) throws Exception {
		List<Object> parames = new ArrayList<Object>();
		parames.add(track_id);
		return findTaskCountByHql("select count(task_id) from WimsTaskmgr where task_isdelete = '0' and track_id = ?", parames);
	}
	
	/**
	 * 根据传参返回任务相关人员信息
	 * @param trackId	
	 * @return
	 * @throws Exception
	 */
	public PersonListByTask[] findTaskPersonInfoByTrackId (String trackId) throws Exception {
		PersonListByTask [] result = null;
		if (trackId != null && !"".equals(trackId)) {
			String hql = "from WimsTaskmgr where task_isdelete = 0 and track_id = ?";
			List<WimsTaskmgr> list = find(hql, new Object [] {trackId});
			if (list != null && list.size() > 0) {
				result = new PersonListByTask[list.size()];
				int i = 0;
				for (WimsTaskmgr task : list) {
					PersonListByTask temp = new PersonListByTask();
					temp.setChecked(false);
					temp.setPersonId(task.getTask_owner());
					temp.setPersonName(findPersonNameByTaskOwner(task.getTask_owner()));
					temp.setTaskId(task.getTask_id());
					temp.setTrackId(trackId);
					temp.setTask(task);
					result[i++] = temp;
				}
			}
		}
		return result;
	}
	
	/**
	 * Resolves a comma-separated owner string to real names. inParames binds each id; for example,
	 * "a,'b'" becomes "id in (?,?)" with a and b. The names are joined by commas in the order the
	 * query returns them, and the trailing comma is cut. An owner string matching nobody gives "".
	 */
	public String findPersonNameByTaskOwner (String owner) {
		String personName = "";
		List<Object> parames = new ArrayList<Object>();
		String hql = "from OmsPerson where id in (" + inParames(owner, parames) + ")";
		@SuppressWarnings("unchecked")
		List<OmsPerson> list = find(hql, parames.toArray());
		if (list != null && list.size() > 0) {
			for (OmsPerson omsPerson : list) {
				personName += omsPerson.getRealname() + ",";
			}
			personName = personName.substring(0 , personName.length() - 1);
		}
		
		return personName;
		
	}
	
	/**
	 * Returns valid people (isvalide = 0) of a department, ordered by positionname descending.
	 * Each joined row is an Object[] whose element 0 is the person. It gives null for an empty id
	 * or no match.
	 */
	public OmsPerson[] findPersonByDepId(String departmentid) throws Exception {
		OmsPerson [] result = null;
		if (departmentid != null && !"".equals(departmentid)) {
			String hql = "from OmsPerson op, OmsPersonDep ogd where op.isvalide = 0 and ogd.departmentid = ? " +
			"and ogd.personid = op.id order by op.positionname desc";
			@SuppressWarnings("unchecked")
			List list = find(hql, new Object [] {departmentid});
			if (list != null && list.size() > 0) {
				ArrayList<OmsPerson> personList = new ArrayList<OmsPerson>();
				for (Object object : list) {
					Object [] object_array = (Object[])object;
					OmsPerson temp = (OmsPerson)object_array[0];
					if (temp != null) {
						personList.add(temp);
					}
				}
				if (personList != null && personList.size() > 0)
					result = personList.toArray(new OmsPerson[0]);
			}
		}
		return result;
	}

	/**
	 * At least one department must match, since next() is called with no hasNext() check. Only the
	 * first match is returned.
	 */
	public OmsDepartment findOmsDepartmentByDepCode(String depCode) throws Exception {
		String hql = "from OmsDepartment where depcode = ?";
		
		return (OmsDepartment) find(hql, new Object [] {depCode}).listIterator().next();
	}
	
	/**
	 * Looks up a task by id without filtering deleted rows. When nothing matches, the result is a
	 * fresh empty WimsTaskmgr, not null.
	 */
	public WimsTaskmgr findTaskByTaskId (String taskId) throws Exception {
		WimsTaskmgr task = new WimsTaskmgr();
		String hql = "from WimsTaskmgr where task_id = ?";
		@SuppressWarnings("unchecked")
		List<WimsTaskmgr> list = find(hql, new Object [] {taskId});
		if (list != null && list.size() > 0) {
			task = list.get(0);
		}
		return task;
	}
	
	@SuppressWarnings("unchecked")
	public WimsTaskmgrHistory[] findTaskHistoryByTaskId (String task_id) throws Exception {
		WimsTaskmgrHistory [] history = null;
		
		
		String hql = "from WimsTaskmgrHistory where task_id = ?";
		
		List<WimsTaskmgrHistory> list = find(hql, new Object [] {task_id});
		if (list != null && list.size() > 0) {
			history = list.toArray(new WimsTaskmgrHistory[0]);
		}
		
		return history ;
	}

	@SuppressWarnings("unchecked")
	public List<WimsTaskmgr> findTaskWorkLoadStatisticsByParames (
			WorkLoadStatisticsBySearchParamesServicesIn searchParames) 
			throws ParseException {
		List<WimsTaskmgr> list = new ArrayList<WimsTaskmgr>();
		
		List<Object> parames = new ArrayList<Object>();
		DataProcessUtil validation = new DataProcessUtil();
		if (searchParames != null) {
			String hql = "from WimsTaskmgr where task_isdelete = 0 ";
			if (validation.StringValidation(searchParames.getTask_origin())) {
				hql += " and task_origin = ? ";
				parames.add(searchParames.getTask_origin());
			}
			if (validation.StringValidation(searchParames.getProinfo_id())) {
				hql += " and proinfo_id in ( " + inParames(searchParames.getProinfo_id(), parames) + " ) ";
			}
			if (validation.StringValidation(searchParames.getTask_owner())) {
				hql += " and task_owner like ? ";
				parames.add("%" + searchParames.getTask_owner() + "%");
			}
			if (validation.StringValidation(searchParames.getTask_state())) {
				hql += " and task_state = ? ";
				parames.add(searchParames.getTask_state());
			}
			if (validation.StringValidation(searchParames.getXmjd())) {
				hql += " and xmjd = ? ";
				parames.add(searchParames.getXmjd());
			}
			if (validation.validate_Date(searchParames.getTask_end_time_from()) 
					|| validation.validate_Date(searchParames.getTask_end_time_to())) {
				parames = validation.periodOfTimeToHQL(searchParames.getTask_end_time_from(), searchParames.getTask_end_time_to(), parames);
				hql += " and task_end_time >= ? and task_end_time <= ? ";
			}
			list = find(hql, parames.toArray(new Object[0]));
		}
		
		return list;
	}

	@SuppressWarnings("unchecked")
	public List findTaskWorkLoadStatisticsByPro(Date beginTime , Date endTime) throws Exception {
		String hql = "select t.proinfo_id,t.xmjd,SUM(t.task_workload) from WimsTaskmgr t where t.task_isdelete = 0 and task_state = '2' " +
				" and t.task_end_time >= ? and t.task_end_time <= ? " +
				" group by t.proinfo_id,t.xmjd order by t.proinfo_id desc";
		List<Object> parames = new ArrayList<Object>();
		parames = new DataProcessUtil().periodOfTimeToHQL(beginTime, endTime, parames);
		return find(hql, parames.toArray(new Object[0]));
	}

	/**
	 * Returns every WimsProWorkLoadTotalByOld row, or null when the table is empty.
	 */
	public WimsProWorkLoadTotalByOld[] findTaskByOldProWorkLoadTotal()
			throws Exception {
		WimsProWorkLoadTotalByOld [] oldWorkLoadArray = null;
		String hql = "from WimsProWorkLoadTotalByOld";
		@SuppressWarnings("unchecked")
		List<WimsProWorkLoadTotalByOld> list = find(hql);
		if (list != null && list.size() > 0) {
			oldWorkLoadArray = list.toArray(new WimsProWorkLoadTotalByOld[0]);
		}
		return oldWorkLoadArray;
	}

	/**
	 * Returns the dictionary values under the code that match the e-mail pattern; other values are
	 * dropped. The result is never null: with no match it is an empty array.
	 */
	public String[] findEmailAddressByZdCode(String zdCode) throws Exception {
		String [] adds = new String [0];
		String hql = "from SystemZdlist where zdcode = ?";
		@SuppressWarnings("unchecked")
		List<SystemZdlist> list = find(hql, new Object [] {zdCode});
		if (list != null && list.size() > 0) {
			List<String> addressList = new ArrayList<String>();
			for (SystemZdlist zdlist : list) {
				if (zdlist != null && zdlist.getValue() != null && zdlist.getValue().matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"))
					addressList.add(zdlist.getValue());
			}
			
			if (addressList != null && addressList.size() > 0)
				adds = addressList.toArray(new String [0]);
		}
		
		return adds;
	}

	/**
	 * Copies a renamed project's name onto every task of that project, deleted tasks included.
	 */
	public void updateTaskmgrProInfoNameByProInfoId(String proId , String newProInfoName) throws Exception {
		String hql = "update WimsTaskmgr set proinfo_name = ? where proinfo_id = ?";
		updateByQuery(hql, new Object [] {newProInfoName , proId});
	}
	
	@SuppressWarnings("unchecked")
	public ResultReturnByArray findTaskByMilestone(String milestone_id , String search , int pageNum , int pageSize) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		List<Object> parames = new ArrayList<Object>();
		String hql = "from WimsTaskmgr where task_isdelete = '0' and milestone_id = ?";
		parames.add(milestone_id);
		if (search != null && !"".equals(search)) {
			hql += " and task_name like ?";
			parames.add("%" + search + "%");
		}
		//获取总条数
		result.setCounts(findTaskCountByHql("select count(task_id) " + hql , parames));
		hql += " order by task_state asc,task_begin_time desc,task_create_time desc,task_end_time asc";
		List<WimsTaskmgr> list = findTaskByHql(hql, parames, pageNum, pageSize);
		if (list != null && list.size() > 0) {
			result.setArrayobj(list.toArray(new WimsTaskmgr[0]));
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public ResultReturnByArray findTaskByMilestone(String milestone_id) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		String hql = "from WimsTaskmgr where task_isdelete = '0' and milestone_id = ?"
				+ " order by task_state asc,task_begin_time desc,task_create_time desc,task_end_time asc";
		List<WimsTaskmgr> list = find(hql, new Object [] {milestone_id});
		if (list != null && list.size() > 0) {
			result.setArrayobj(list.toArray(new WimsTaskmgr[0]));
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public ResultReturnByArray findTaskByProInfo(String proinfo_id , String search , int pageNum , int pageSize) throws Exception {
		ResultReturnByArray result = new ResultReturnByArray();
		List<Object> parames = new ArrayList<Object>();
		String hql = "from WimsTaskmgr where task_isdelete = '0' and proinfo_id = ?" +
				" and milestone_id is null";
		parames.add(proinfo_id);
		if (search != null && !"".equals(search)) {
			hql += " and task_name like ?";
			parames.add("%" + search + "%");
		}
		//获取总条数
		result.setCounts(findTaskCountByHql("select count(task_id) " + hql , parames));
		hql += " order by task_state asc,task_begin_time desc,task_create_time desc,task_end_time asc";
		List<WimsTaskmgr> list = findTaskByHql(hql, parames, pageNum, pageSize);
		if (list != null && list.size() > 0) {
			result.setArrayobj(list.toArray(new WimsTaskmgr[0]));
		}
		return result;
	}

	/**
	 * Assigns the listed tasks to a milestone. A null, empty or "''" milestone id clears the link
	 * to null instead. In the assign branch, the milestone id is added before inParames so it
	 * fills the set placeholder ahead of the id placeholders.
	 */
	public void updateMilestoneIdByTask(String task_ids, String milestone_id) {
		List<Object> parames = new ArrayList<Object>();
		if (milestone_id != null && !"".equals(milestone_id) && !"''".equals(milestone_id)) {
			parames.add(milestone_id);
			String hql = "update WimsTaskmgr set milestone_id = ? where task_id in (" + inParames(task_ids, parames) + ")";
			updateByQuery(hql, parames.toArray());
		} else {
			String hql = "update WimsTaskmgr set milestone_id = null where task_id in (" + inParames(task_ids, parames) + ")";
			updateByQuery(hql, parames.toArray());
		}
		
	}

	@SuppressWarnings("unchecked")
	public int findCountByTaskFinsh(String task_ids) throws Exception {
		List<Object> parames = new ArrayList<Object>();
		return findTaskCountByHql("select count(task_id) from WimsTaskmgr where task_id in (" + inParames(task_ids, parames) + ") and task_state='2'", parames);
	}

	@SuppressWarnings("unchecked")
	public WimsTaskmgr[] findTaskByMilestoneIds(String milestone_ids)
			throws Exception {
		WimsTaskmgr[] result = null;
		List<Object> parames = new ArrayList<Object>();
		String hql = "from WimsTaskmgr where task_isdelete = '0' and milestone_id in (" + inParames(milestone_ids, parames) + ")"
				+ " order by task_state asc,task_begin_time desc,task_create_time desc,task_end_time asc";
		List<WimsTaskmgr> list = find(hql, parames.toArray());
		if (list != null && list.size() > 0) {
			result = list.toArray(new WimsTaskmgr[0]);
		}
		return result;
	}
	
	/**
	 * Detaches the listed tasks from their tracking record by setting track_id to null.
	 */
	public void updateTaskByIds (String task_ids) {
		List<Object> parames = new ArrayList<Object>();
		String hql = "update WimsTaskmgr set track_id = null where task_id in (" + inParames(task_ids, parames) + ")";
		updateByQuery(hql, parames.toArray());
	}

	@SuppressWarnings("unchecked")
	public String updatexqglrw(String track_id , String bh) {
		String hql= "update WimsTaskmgr set track_id = ? where task_number=? ";
		updateByQuery(hql, new Object [] {track_id , bh});
		
		List list = find("from WimsTaskmgr where track_id=? and task_number=?", new Object []{track_id,bh});
		if (list != null && list.size() > 0) {
			return "关联成功";
		}
		return "关联失败,未找到对应任务单";
	}

	@SuppressWarnings("unchecked")
	public String updaterwglxq(String task_id, String bh) {
		// The subquery takes the id of the tracking record whose lsh equals bh and stores it on
		// the task.
		String hql = "update WimsTaskmgr set track_id = (select id from WimsSingleIssueTracking where lsh=?) where task_id =?";
		updateByQuery(hql, new Object []{bh,task_id});
		List list = find("from WimsTaskmgr where track_id = (select id from WimsSingleIssueTracking where lsh=?) and task_id=?", new Object []{bh,task_id});
		// A hit means the link took, so the tracking record is marked with fpqk = 1, and the
		// stored track id is returned instead of a message.
		if (list != null && list.size() > 0) {
			String uphql = "update WimsSingleIssueTracking set fpqk = 1  where lsh = ?";
			updateByQuery(uphql, new Object []{bh});
			return ((WimsTaskmgr)list.get(0)).getTrack_id();
		}
		return "关联失败,未找到对应需求单";
	}

	/**
	 * 把逗号分隔的编号串（编号可带单引号，如 'a','b'）逐个放入参数，返回对应的占位符
	 */
	private String inParames(String ids , List<Object> parames) {
		String marks = "";
		for (String id : ids.split(",")) {
			id = id.trim();
			if (id.length() > 1 && id.charAt(0) == '\'' && id.charAt(id.length() - 1) == '\'')
				id = id.substring(1 , id.length() - 1);
			parames.add(id);
			marks += "".equals(marks) ? "?" : ",?";
		}
		return marks;
	}

}
