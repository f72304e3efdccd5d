/*
 * Carries one role row as plain String properties: id, rolename, the cjrid, cjrname and cjtime
 * fields, and realnames, each read and written through a getter and setter pair with no checks.
 */
package com.priravan.framework.common.pojo;

/**
 * Overrides neither equals nor hashCode, so two instances are equal only when they are the same
 * object; unlike WbjkOmsPerson and WbjkOmsZone it does not implement Serializable.
 */
public class WbjkOmsRoleDTO {

    /**角色id*/
    private String          id;

    /**角色名称*/
    private String        rolename;

    /**创建人id*/
    private String        cjrid;

    /**创建人名称*/
    private String        cjrname;

    /**创建时间*/
    private String        cjtime;

    private String        realnames;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getCjrid() {
        return cjrid;
    }

    public void setCjrid(String cjrid) {
        this.cjrid = cjrid;
    }

    public String getCjrname() {
        return cjrname;
    }

    public void setCjrname(String cjrname) {
        this.cjrname = cjrname;
    }

    public String getCjtime() {
        return cjtime;
    }

    public void setCjtime(String cjtime) {
        this.cjtime = cjtime;
    }

    public String getRealnames() {
        return realnames;
    }

    public void setRealnames(String realnames) {
        this.realnames = realnames;
    }
}
