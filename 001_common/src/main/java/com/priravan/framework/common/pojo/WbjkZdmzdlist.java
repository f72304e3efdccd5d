/*
 * Holds one record of eight string fields plus two tree-view fields: a list of child records of
 * the same type and an open flag. The eight string fields take part in equals, hashCode and
 * toString in the same order. children and open are left out of all three, so nodes that differ
 * only in their subtrees or open state compare equal and hash alike. The parent_zdlist_id string
 * and the children list are set independently, so nothing here keeps them in agreement.
 */
package com.priravan.framework.common.pojo;

import java.io.Serializable;
import java.util.List;

public class WbjkZdmzdlist implements Serializable{
	 /* Constructors */
    /** default constructor */
    public WbjkZdmzdlist() {
    }

    private String id;

    public String getId() {
        return this.id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    private String zdm_zd_id;

    public String getZdm_zd_id() {
        return this.zdm_zd_id;
    }
    
    public void setZdm_zd_id(String zdm_zd_id) {
        this.zdm_zd_id = zdm_zd_id;
    }
    
    private String zdcode;

    public String getZdcode() {
        return this.zdcode;
    }
    
    public void setZdcode(String zdcode) {
        this.zdcode = zdcode;
    }
    
    private String itemmc;

    public String getItemmc() {
        return this.itemmc;
    }
    
    public void setItemmc(String itemmc) {
        this.itemmc = itemmc;
    }
    
    private String itemvalue;

    public String getItemvalue() {
        return this.itemvalue;
    }
    
    public void setItemvalue(String itemvalue) {
        this.itemvalue = itemvalue;
    }
    
    private String ms;

    public String getMs() {
        return this.ms;
    }
    
    public void setMs(String ms) {
        this.ms = ms;
    }
    
    private String sxh;

    public String getSxh() {
        return this.sxh;
    }
    
    public void setSxh(String sxh) {
        this.sxh = sxh;
    }
    
    private String parent_zdlist_id;

    public String getParent_zdlist_id() {
        return this.parent_zdlist_id;
    }
    
    public void setParent_zdlist_id(String parent_zdlist_id) {
        this.parent_zdlist_id = parent_zdlist_id;
    }
    /**
     * Returns true for the same reference and false for null or an object that is not a
     * WbjkZdmzdlist. It then compares the eight string fields in order: a null field matches only
     * null, and a non-null one uses String.equals.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof WbjkZdmzdlist) ) return false;
        WbjkZdmzdlist castOther = ( WbjkZdmzdlist ) other; 
         
        if ( (this.id==null) ? (castOther.getId()!=this.id) : !(this.id.equals(castOther.getId())) ) return false;
        if ( (this.zdm_zd_id==null) ? (castOther.getZdm_zd_id()!=this.zdm_zd_id) : !(this.zdm_zd_id.equals(castOther.getZdm_zd_id())) ) return false;
        if ( (this.zdcode==null) ? (castOther.getZdcode()!=this.zdcode) : !(this.zdcode.equals(castOther.getZdcode())) ) return false;
        if ( (this.itemmc==null) ? (castOther.getItemmc()!=this.itemmc) : !(this.itemmc.equals(castOther.getItemmc())) ) return false;
        if ( (this.itemvalue==null) ? (castOther.getItemvalue()!=this.itemvalue) : !(this.itemvalue.equals(castOther.getItemvalue())) ) return false;
        if ( (this.ms==null) ? (castOther.getMs()!=this.ms) : !(this.ms.equals(castOther.getMs())) ) return false;
        if ( (this.sxh==null) ? (castOther.getSxh()!=this.sxh) : !(this.sxh.equals(castOther.getSxh())) ) return false;
        if ( (this.parent_zdlist_id==null) ? (castOther.getParent_zdlist_id()!=this.parent_zdlist_id) : !(this.parent_zdlist_id.equals(castOther.getParent_zdlist_id())) ) return false;
        return true;
    }

    /**
     * Each non-null field updates result to 29*result plus its hash; nulls are skipped without
     * multiplying. Example: with only id (hash 5) and sxh (hash 3) set, the result is 5, then
     * 29*5+3 = 148. Equal objects share the same null fields, so they get equal hashes.
     */
    public int hashCode() {
        int result = 0;
        if ( this.id != null ) {
            result = 29 * result + this.id.hashCode();
        }
        if ( this.zdm_zd_id != null ) {
            result = 29 * result + this.zdm_zd_id.hashCode();
        }
        if ( this.zdcode != null ) {
            result = 29 * result + this.zdcode.hashCode();
        }
        if ( this.itemmc != null ) {
            result = 29 * result + this.itemmc.hashCode();
        }
        if ( this.itemvalue != null ) {
            result = 29 * result + this.itemvalue.hashCode();
        }
        if ( this.ms != null ) {
            result = 29 * result + this.ms.hashCode();
        }
        if ( this.sxh != null ) {
            result = 29 * result + this.sxh.hashCode();
        }
        if ( this.parent_zdlist_id != null ) {
            result = 29 * result + this.parent_zdlist_id.hashCode();
        }
        return result;
    }

    /**
     * Lists the eight string fields as name='value' after a fixed prefix, with no separator
     * between them. children and open are not printed, so a node's subtree never appears in the
     * output.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "com.priravan.framework.zdm.Zdm_zdlist: " );
        sb.append( "id='" + this.id + "'");
        sb.append( "zdm_zd_id='" + this.zdm_zd_id + "'");
        sb.append( "zdcode='" + this.zdcode + "'");
        sb.append( "itemmc='" + this.itemmc + "'");
        sb.append( "itemvalue='" + this.itemvalue + "'");
        sb.append( "ms='" + this.ms + "'");
        sb.append( "sxh='" + this.sxh + "'");
        sb.append( "parent_zdlist_id='" + this.parent_zdlist_id + "'");
        return sb.toString();
    }

    /**
     * Starts false and is read and written only through isOpen and setOpen; it plays no part in
     * equality or hashing.
     */
    private boolean open=false;
    
    /**
     * Null until setChildren is called. The list passed in is stored by reference, so changes made
     * through the caller's reference show through getChildren.
     */
    private List<WbjkZdmzdlist> children;

    public List<WbjkZdmzdlist> getChildren() {
		return children;
	}

	public void setChildren(List<WbjkZdmzdlist> children) {
		this.children = children;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	 

}
