/*
 * Holds one record of six string fields as a serializable bean, with a plain getter and setter per
 * field and no validation. equals, hashCode and toString visit the fields in the same order, so
 * equality means every field matches, nulls included.
 */
package com.priravan.framework.common.pojo;

import java.io.Serializable;

public class WbjkZdmzd implements Serializable{
	
    /* Constructors */
    /** default constructor */
    public WbjkZdmzd() {
    }

    private String id;

    public String getId() {
        return this.id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    private String zdm_zdgroup_id;

    public String getZdm_zdgroup_id() {
        return this.zdm_zdgroup_id;
    }
    
    public void setZdm_zdgroup_id(String zdm_zdgroup_id) {
        this.zdm_zdgroup_id = zdm_zdgroup_id;
    }
    
    private String code;

    public String getCode() {
        return this.code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    private String mc;

    public String getMc() {
        return this.mc;
    }
    
    public void setMc(String mc) {
        this.mc = mc;
    }
    
    private String lx;

    public String getLx() {
        return this.lx;
    }
    
    public void setLx(String lx) {
        this.lx = lx;
    }
    
    private String strvalue;

    public String getStrvalue() {
        return this.strvalue;
    }
    
    public void setStrvalue(String strvalue) {
        this.strvalue = strvalue;
    }
    
    /**
     * Returns true for the same reference and false for null or an object that is not a WbjkZdmzd.
     * Otherwise the first differing field returns false: a null field matches only a null field,
     * and a non-null one is compared with String.equals.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof WbjkZdmzd) ) return false;
        WbjkZdmzd castOther = ( WbjkZdmzd ) other; 
         
        if ( (this.id==null) ? (castOther.getId()!=this.id) : !(this.id.equals(castOther.getId())) ) return false;
        if ( (this.zdm_zdgroup_id==null) ? (castOther.getZdm_zdgroup_id()!=this.zdm_zdgroup_id) : !(this.zdm_zdgroup_id.equals(castOther.getZdm_zdgroup_id())) ) return false;
        if ( (this.code==null) ? (castOther.getCode()!=this.code) : !(this.code.equals(castOther.getCode())) ) return false;
        if ( (this.mc==null) ? (castOther.getMc()!=this.mc) : !(this.mc.equals(castOther.getMc())) ) return false;
        if ( (this.lx==null) ? (castOther.getLx()!=this.lx) : !(this.lx.equals(castOther.getLx())) ) return false;
        if ( (this.strvalue==null) ? (castOther.getStrvalue()!=this.strvalue) : !(this.strvalue.equals(castOther.getStrvalue())) ) return false;
        return true;
    }

    /**
     * Folds each non-null field into result as 29*result plus its hash, in declared order; null
     * fields are skipped without the multiply. Example: with only code "a" (hash 97) and mc "b"
     * (hash 98) set, the result is 29*0+97 = 97, then 29*97+98 = 2911.
     */
    public int hashCode() {
        int result = 0;
        if ( this.id != null ) {
            result = 29 * result + this.id.hashCode();
        }
        if ( this.zdm_zdgroup_id != null ) {
            result = 29 * result + this.zdm_zdgroup_id.hashCode();
        }
        if ( this.code != null ) {
            result = 29 * result + this.code.hashCode();
        }
        if ( this.mc != null ) {
            result = 29 * result + this.mc.hashCode();
        }
        if ( this.lx != null ) {
            result = 29 * result + this.lx.hashCode();
        }
        if ( this.strvalue != null ) {
            result = 29 * result + this.strvalue.hashCode();
        }
        return result;
    }

    /**
     * Prints a fixed prefix, then name='value' for each field with no separator between them; null
     * fields print as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "com.priravan.framework.zdm.Zdm_zd: " );
        sb.append( "id='" + this.id + "'");
        sb.append( "zdm_zdgroup_id='" + this.zdm_zdgroup_id + "'");
        sb.append( "code='" + this.code + "'");
        sb.append( "mc='" + this.mc + "'");
        sb.append( "lx='" + this.lx + "'");
        sb.append( "strvalue='" + this.strvalue + "'");
        return sb.toString();
    }


}
