/*
 * Runs named queries for dictionary list entries and deletes all entries of one dictionary. Unlike
 * the dictionary DAOs, every finder here returns null rather than an empty array when nothing
 * matches. Callers such as saveZdlist, getzdlist and getZdListItem test for null before using the
 * result.
 */
package com.priravan.framework.zdm.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.util.List;

public class SystemZdlistDAO extends BaseDao {
    public SystemZdlist[] findAllZdlistByZDID(String zdid) {
        List list = findByNamedQuery("findAllZdlistByZDID", zdid);
        if ((null != list) && (list.size() > 0))
            return (SystemZdlist[]) list.toArray(new SystemZdlist[0]);
        return null;
    }

    public SystemZdlist[] findAllZdlist() {
        List list = findByNamedQuery("findAllZdlist");
        if ((null != list) && (list.size() > 0))
            return (SystemZdlist[]) list.toArray(new SystemZdlist[0]);
        return null;
    }

    public void deleteAllZdlistByZdID(String zdid) {
        // Passes the entry class, the parameter name zdid and the dictionary id to the base DAO;
        // deleteZdByIDs calls this before deleting the dictionary itself.
        super.deleteByNamedQueryAndNamedParam(SystemZdlist.class, "zdid", zdid);
    }

    public SystemZdlist[] findZdlistByZDIDAndValue(Object[] o) {
        List list = findByNamedQuery("findZdlistByZDIDAndValue", o);
        if ((null != list) && (list.size() > 0))
            return (SystemZdlist[]) list.toArray(new SystemZdlist[0]);
        return null;
    }

    public SystemZdlist[] findZdlistByIdAndZDIDAndValue(Object[] o) {
        List list = findByNamedQuery("findZdlistByIdAndZDIDAndValue", o);
        if ((null != list) && (list.size() > 0))
            return (SystemZdlist[]) list.toArray(new SystemZdlist[0]);
        return null;
    }
}
