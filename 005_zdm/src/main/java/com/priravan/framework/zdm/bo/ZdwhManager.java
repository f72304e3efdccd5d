/*
 * Implements the dictionary maintenance service by delegating to three DAOs, one each for
 * dictionaries, their list entries and dictionary classes, which are injected through setters.
 * Saves choose insert or update from whether the id is empty. Saving a list entry first queries
 * for the same value in the same dictionary and throws PriravanException if one exists. Deleting a
 * dictionary also deletes its entries. The code-based lookups load every list entry and filter in
 * memory, and checkOnly validates a new dictionary code for blankness and uniqueness.
 */
package com.priravan.framework.zdm.bo;

import com.priravan.common.exception.PriravanException;
import com.priravan.framework.zdm.dao.SystemZdClassDAO;
import com.priravan.framework.zdm.dao.SystemZdDAO;
import com.priravan.framework.zdm.dao.SystemZdlistDAO;
import com.priravan.framework.zdm.pojo.SystemZd;
import com.priravan.framework.zdm.pojo.SystemZdClass;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ZdwhManager implements IZdwhManager {
    private static final Log log = LogFactory.getLog(ZdwhManager.class);
    /**
     * Set through the setters below before any method runs; none of the DAO fields is null-checked
     * here.
     */
    private SystemZdDAO systemzddao;
    private SystemZdlistDAO systemzdlistdao;
    private SystemZdClassDAO systemzdclassdao;

    public SystemZdDAO getSystemzddao() {
        return this.systemzddao;
    }

    public void setSystemzddao(SystemZdDAO systemzddao) {
        this.systemzddao = systemzddao;
    }

    public SystemZdlistDAO getSystemzdlistdao() {
        return this.systemzdlistdao;
    }

    public void setSystemzdlistdao(SystemZdlistDAO systemzdlistdao) {
        this.systemzdlistdao = systemzdlistdao;
    }

    @Override
    public SystemZd[] findAllZdByLx(String lx) {
        return this.systemzddao.findAllZdByLx(lx);
    }

    @Override
    public SystemZd[] findAllZdByValue(String value) {
        return this.systemzddao.findAllZdByValue(value);
    }

    @Override
    public void saveZd(SystemZd zd) {
        // A null or empty id means a new record, so it is inserted; any other id updates the
        // existing row.
        if ((zd.getId() == null) || ("".equals(zd.getId()))) {
            this.systemzddao.save(zd);
        } else
            this.systemzddao.update(zd);
    }

    @Override
    public SystemZd findZdByID(String id) {
        return (SystemZd) this.systemzddao.get(SystemZd.class, id);
    }

    @Override
    public void deleteZdByIDs(String[] ids) {
        for (int i = 0; i < ids.length; i++) {
            // Entries of a dictionary are removed before the dictionary itself, so no list row
            // keeps pointing at a deleted id. Ids are handled one at a time; an empty array does
            // nothing.
            this.systemzdlistdao.deleteAllZdlistByZdID(ids[i]);

            this.systemzddao.delete(SystemZd.class, ids[i]);
        }
    }

    @Override
    public SystemZdlist[] findAllZdlistByZDID(String zdid) {
        return this.systemzdlistdao.findAllZdlistByZDID(zdid);
    }

    @Override
    public void saveZdlist(SystemZdlist zdlist) {
        // Rejects a value that already exists in the same dictionary
        if ((zdlist.getId() == null) || ("".equals(zdlist.getId()))) {
            // Looks up entries with the same zdid and value. The DAO returns null when there are
            // none, and only then is the insert allowed.
            Object queryParams[] = { zdlist.getZdid(), zdlist.getValue() };
            SystemZdlist[] zdlists = this.systemzdlistdao
                    .findZdlistByZDIDAndValue(queryParams);
            if ((zdlists == null) || (zdlists.length <= 0))
                this.systemzdlistdao.save(zdlist);
            else
                throw new PriravanException("该值已经存在！");
        } else {
            // For an existing row the query also receives the row's own id after zdid and value;
            // any row returned blocks the update with the same exception.
            Object queryParams[] = { zdlist.getZdid(), zdlist.getValue(),
                    zdlist.getId() };
            SystemZdlist[] zdlists = this.systemzdlistdao
                    .findZdlistByIdAndZDIDAndValue(queryParams);
            if ((zdlists == null) || (zdlists.length <= 0))
                this.systemzdlistdao.update(zdlist);
            else
                throw new PriravanException("该值已经存在！");
        }
    }

    @Override
    public SystemZdlist findZdlistByID(String id) {
        return (SystemZdlist) this.systemzdlistdao.get(SystemZdlist.class, id);
    }

    @Override
    public void deleteZdlistByIDs(String[] ids) {
        for (int i = 0; i < ids.length; i++)
            this.systemzdlistdao.delete(SystemZdlist.class, ids[i]);
    }

    @Override
    public SystemZdlist[] findAllZdlist() {
        return this.systemzdlistdao.findAllZdlist();
    }

    @Override
    public Object[] findZdBase() {
        // Slot 0 holds all list entries, or null when there are none because that DAO returns
        // null. Slot 1 holds all dictionaries, or an empty array when there are none.
        Object[] os = new Object[2];
        SystemZdlist[] zdlists = this.systemzdlistdao.findAllZdlist();
        SystemZd[] zds = this.systemzddao.findAllZd();
        os[0] = zdlists;
        os[1] = zds;
        return os;
    }

    @Override
    public SystemZdClass[] findAllSystemZdClass() {
        return this.systemzdclassdao.findAllSystemZdClass();
    }

    @Override
    public ArrayList<SystemZdlist> getzdlist(String zdcode) {
        // Filters every entry in memory by dictionary code, keeping DAO order. With no entries at
        // all the result is null; with entries but no match it is an empty list.
        ArrayList list = null;
        SystemZdlist[] zdlists = this.systemzdlistdao.findAllZdlist();

        if ((zdlists != null) && (zdlists.length > 0)) {
            list = new ArrayList();
            for (int i = 0; i < zdlists.length; i++) {
                SystemZdlist zdlist = zdlists[i];
                if (zdlist.getZdcode().equals(zdcode)) {
                    list.add(zdlist);
                }
            }
        }
        return list;
    }

    @Override
    public SystemZdlist getZdListItem(String zdcode, String value) {
        // An empty item is returned when nothing matches
        SystemZdlist emptyItem = new SystemZdlist();
        SystemZdlist[] zdlists = this.systemzdlistdao.findAllZdlist();
        if ((zdlists != null) && (zdlists.length > 0)) {
            for (int i = 0; i < zdlists.length; i++) {
                SystemZdlist item = zdlists[i];

                // The first entry matching both code and value wins. If two rows share a code and
                // value, the one the DAO lists first is returned.
                if ((item.getZdcode().equals(zdcode))
                        && (item.getValue().equals(value))) {
                    return item;
                }

            }

        }

        return emptyItem;
    }

    @Override
    public void checkOnly(String code) {
        // A blank or whitespace-only code is rejected before the database is queried.
        if (("".equals(code)) || ("".equals(code.trim())))
            throw new PriravanException("请输入字典代码！");
        if (hasSame(code))
            throw new PriravanException("字典代码已存在！");
    }

    private boolean hasSame(String code) {
        // True only when the code query returns at least one dictionary. Any exception is printed,
        // logged and reported as false, so checkOnly then passes.
        try {
            List list = this.systemzddao.findZiDianByCode(code);
            if ((list == null) || (list.size() <= 0)) {
                return false;
            } else
                return true;
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e);
        }
        return false;
    }

    public SystemZdClassDAO getSystemzdclassdao() {
        return this.systemzdclassdao;
    }

    public void setSystemzdclassdao(SystemZdClassDAO systemzdclassdao) {
        this.systemzdclassdao = systemzdclassdao;
    }
}
