/*
 * Gives entity DAOs one set of persistence calls, each forwarding to Spring's HibernateTemplate
 * from HibernateDaoSupport, so a SessionFactory or template must be injected before any method
 * runs. Plain CRUD and HQL lookups call the template directly. The named-delete and paging methods
 * pass a HibernateCallback to reach the Session for calls the template does not offer. Subclasses
 * share the one template and inherit every method.
 */
package com.priravan.common.dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 通用 Hibernate DAO，各模块的 DAO 继承它。
 */
public class BaseDao extends HibernateDaoSupport {

    public void save(Object entity) {
        getHibernateTemplate().save(entity);
    }

    public void update(Object entity) {
        getHibernateTemplate().update(entity);
    }

    public void delete(Object entity) {
        getHibernateTemplate().delete(entity);
    }

    /**
     * Loads the row first because Hibernate deletes an instance, not an id; when get returns null
     * for an unknown id, nothing is deleted and no error is raised.
     */
    public void delete(Class entityClass, Serializable id) {
        Object entity = get(entityClass, id);
        if (entity != null)
            getHibernateTemplate().delete(entity);
    }

    public Object get(Class entityClass, Serializable id) {
        return getHibernateTemplate().get(entityClass, id);
    }

    public List findAll(Class entityClass) {
        return getHibernateTemplate().loadAll(entityClass);
    }

    public List find(String hql) {
        return getHibernateTemplate().find(hql);
    }

    public List find(String hql, Object[] params) {
        return getHibernateTemplate().find(hql, params);
    }

    public List findByNamedQuery(String queryName, Object... values) {
        return getHibernateTemplate().findByNamedQuery(queryName, values);
    }

    public List findByNamedQueryAndNamedParam(String queryName, String paramName, Object value) {
        return getHibernateTemplate().findByNamedQueryAndNamedParam(queryName, paramName, value);
    }

    public List findByNamedQueryAndNamedParam(String queryName, String[] paramNames, Object[] values) {
        return getHibernateTemplate().findByNamedQueryAndNamedParam(queryName, paramNames, values);
    }

    /**
     * Like deleteByQuery, this runs bulkUpdate, which executes an HQL update or delete directly in
     * the database, bypassing loaded entities, and returns the affected row count.
     */
    public int updateByQuery(String hql, Object... params) {
        return getHibernateTemplate().bulkUpdate(hql, params);
    }

    public int deleteByQuery(String hql, Object... params) {
        return getHibernateTemplate().bulkUpdate(hql, params);
    }

    /** 删除实体中 paramName 等于 value 的全部记录 */
    public int deleteByNamedQueryAndNamedParam(Class entityClass, String paramName, Object value) {
        // Builds the HQL from the entity's fully qualified class name, so paramName must be an
        // entity property: for class Foo and paramName status it runs "delete from <package>.Foo
        // where status = ?" with value bound to the single placeholder.
        return getHibernateTemplate().bulkUpdate(
                "delete from " + entityClass.getName() + " where " + paramName + " = ?", value);
    }

    /** 执行命名的删除语句 */
    public int deleteByNamedQueryAndNamedParam(final String queryName, final String paramName, final Object value) {
        return getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            public Integer doInHibernate(Session session) throws HibernateException, SQLException {
                // The named query must declare a named parameter equal to paramName; executeUpdate
                // returns the number of rows it changed.
                return session.getNamedQuery(queryName).setParameter(paramName, value).executeUpdate();
            }
        });
    }

    public List findPageDataByHql(final String hql, final Object[] params, final int firstResult, final int maxResults) {
        return getHibernateTemplate().execute(new HibernateCallback<List>() {
            public List doInHibernate(Session session) throws HibernateException, SQLException {
                Query query = session.createQuery(hql);
                // Binds positional parameters from index 0 upward; a null params array binds
                // nothing, so the HQL must then have no placeholders.
                for (int i = 0; params != null && i < params.length; i++)
                    query.setParameter(i, params[i]);
                // firstResult is a zero-based row offset: page 3 at 20 rows per page gives
                // firstResult 40 and maxResults 20.
                return query.setFirstResult(firstResult).setMaxResults(maxResults).list();
            }
        });
    }

    public int findCountsDataByHql(String countHql) {
        List list = getHibernateTemplate().find(countHql);
        // Expects the first row to be a Number, as a count(*) select returns; an empty result
        // gives 0.
        return list.isEmpty() ? 0 : ((Number) list.get(0)).intValue();
    }
}
