/*
 * Runs named queries for dictionaries and converts the results to arrays. The array finders return
 * an empty array when no row matches. findZiDianByCode instead returns null rather than an empty
 * list, which hasSame in the manager treats as no duplicate.
 */
package com.priravan.framework.zdm.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.zdm.pojo.SystemZd;

import java.util.List;

public class SystemZdDAO extends BaseDao {
    public SystemZd[] findAllZdByLx(String lx) {
        List list = findByNamedQuery("findAllZdByLx", lx);
        if ((null != list) && (list.size() > 0))
            return (SystemZd[]) list.toArray(new SystemZd[0]);
        return new SystemZd[0];
    }

    public SystemZd[] findAllZdByValue(String value) {
        List list = findByNamedQuery("findAllZdByValue", value);
        if ((null != list) && (list.size() > 0))
            return (SystemZd[]) list.toArray(new SystemZd[0]);
        return new SystemZd[0];
    }

    public SystemZd[] findAllZd() {
        List list = findByNamedQuery("findAllZd");
        if ((null != list) && (list.size() > 0))
            return (SystemZd[]) list.toArray(new SystemZd[0]);
        return new SystemZd[0];
    }

    /**
     * Callers must null-check the result; a non-null list returned here is never empty.
     */
    public List<SystemZd> findZiDianByCode(String code) {
        List<SystemZd> list = findByNamedQuery("findZiDianByCode", code);
        if ((null != list) && (list.size() > 0))
            return list;
        return null;
    }
}
