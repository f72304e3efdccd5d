/*
 * Loads every dictionary class through the base DAO and returns them as an array, giving an empty
 * array rather than null when none exist.
 */
package com.priravan.framework.zdm.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.zdm.pojo.SystemZdClass;

import java.util.List;

public class SystemZdClassDAO extends BaseDao {
    public SystemZdClass[] findAllSystemZdClass() {
        List list = findAll(SystemZdClass.class);
        if ((null != list) && (list.size() > 0))
            return (SystemZdClass[]) list.toArray(new SystemZdClass[0]);
        return new SystemZdClass[0];
    }
}
