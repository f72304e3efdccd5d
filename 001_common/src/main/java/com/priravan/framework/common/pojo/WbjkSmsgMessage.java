/*
 * Holds one message record as a serializable bean of nine string fields and two int fields, each
 * with a plain getter and setter and no checks. equals, hashCode and toString walk the same fields
 * in the same declared order. A field added to the class has to be added to all three, so that
 * equal objects keep hashing alike and printing fully.
 */
package com.priravan.framework.common.pojo;

import java.io.Serializable;

public class WbjkSmsgMessage implements Serializable{
    /* Constructors */
    /** default constructor */
    public WbjkSmsgMessage() {
    }

    private String id;

    public String getId() {
        return this.id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    private String sender_id;

    public String getSender_id() {
        return this.sender_id;
    }
    
    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }
    private String sender_name;

    public String getSender_name() {
        return this.sender_name;
    }
    
    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }
    private String receiver_ids;

    public String getReceiver_ids() {
        return this.receiver_ids;
    }
    
    public void setReceiver_ids(String receiver_ids) {
        this.receiver_ids = receiver_ids;
    }
    /**
     * As primitives, belong_type and msg_level are never null, so equals compares them with != and
     * hashCode always folds them in. belong_type starts at 0, like msg_level.
     */
    private int belong_type;

    public int getBelong_type() {
        return this.belong_type;
    }
    
    public void setBelong_type(int belong_type) {
        this.belong_type = belong_type;
    }
    
    private String msg_ptbm;

    public String getMsg_ptbm() {
        return this.msg_ptbm;
    }
    
    public void setMsg_ptbm(String msg_ptbm) {
        this.msg_ptbm = msg_ptbm;
    }
    
    private int msg_level = 0;

    public int getMsg_level() {
        return this.msg_level;
    }
    
    public void setMsg_level(int msg_level) {
        this.msg_level = msg_level;
    }
    
    private String title;

    public String getTitle() {
        return this.title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    private String content;

    public String getContent() {
        return this.content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    private String create_time;

    public String getCreate_time() {
        return this.create_time;
    }
    
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    /**
     * Returns true for the same reference and false for null or any object that is not a
     * WbjkSmsgMessage, with subclasses passing the instanceof test. Otherwise the first differing
     * field returns false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof WbjkSmsgMessage) ) return false;
        WbjkSmsgMessage castOther = ( WbjkSmsgMessage ) other; 
         
        // A null field here matches only a null field there, since != against null is true for any
        // non-null value; a non-null field is compared with String.equals. Example: id null here
        // and "x" there returns false.
        if ( (this.id==null) ? (castOther.getId()!=this.id) : !(this.id.equals(castOther.getId())) ) return false;
        if ( (this.sender_id==null) ? (castOther.getSender_id()!=this.sender_id) : !(this.sender_id.equals(castOther.getSender_id())) ) return false;
        if ( (this.sender_name==null) ? (castOther.getSender_name()!=this.sender_name) : !(this.sender_name.equals(castOther.getSender_name())) ) return false;
        if ( (this.receiver_ids==null) ? (castOther.getReceiver_ids()!=this.receiver_ids) : !(this.receiver_ids.equals(castOther.getReceiver_ids())) ) return false;
        if ( (this.belong_type != castOther.getBelong_type()) ) return false;
        if ( (this.msg_ptbm==null) ? (castOther.getMsg_ptbm()!=this.msg_ptbm) : !(this.msg_ptbm.equals(castOther.getMsg_ptbm())) ) return false;
        if ( (this.msg_level != castOther.getMsg_level()) ) return false;
        if ( (this.title==null) ? (castOther.getTitle()!=this.title) : !(this.title.equals(castOther.getTitle())) ) return false;
        if ( (this.content==null) ? (castOther.getContent()!=this.content) : !(this.content.equals(castOther.getContent())) ) return false;
        if ( (this.create_time==null) ? (castOther.getCreate_time()!=this.create_time) : !(this.create_time.equals(castOther.getCreate_time())) ) return false;
        return true;
    }

    /**
     * Starts at 0 and, for each field in declared order, sets result to 29*result plus the field's
     * hash; null strings are skipped without the multiply, and overflow wraps. Equal objects have
     * nulls in the same fields, so they still hash alike.
     */
    public int hashCode() {
        int result = 0;
        if ( this.id != null ) {
            result = 29 * result + this.id.hashCode();
        }
        if ( this.sender_id != null ) {
            result = 29 * result + this.sender_id.hashCode();
        }
        if ( this.sender_name != null ) {
            result = 29 * result + this.sender_name.hashCode();
        }
        if ( this.receiver_ids != null ) {
            result = 29 * result + this.receiver_ids.hashCode();
        }
        // Integer.hashCode returns the int itself. Example: with every string null, belong_type 1
        // and msg_level 2, the result is 29*0+1 = 1, then 29*1+2 = 31.
        result = 29 * result + (new Integer(this.belong_type)).hashCode();
        if ( this.msg_ptbm != null ) {
            result = 29 * result + this.msg_ptbm.hashCode();
        }
        result = 29 * result + (new Integer(this.msg_level)).hashCode();
        if ( this.title != null ) {
            result = 29 * result + this.title.hashCode();
        }
        if ( this.content != null ) {
            result = 29 * result + this.content.hashCode();
        }
        if ( this.create_time != null ) {
            result = 29 * result + this.create_time.hashCode();
        }
        return result;
    }

    /**
     * Builds one line: a fixed prefix, then name='value' for each field in declared order with no
     * separator between pairs; null fields print as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "com.priravan.framework.smsg.entity.Smsg_Message: " );
        sb.append( "id='" + this.id + "'");
        sb.append( "sender_id='" + this.sender_id + "'");
        sb.append( "sender_name='" + this.sender_name + "'");
        sb.append( "receiver_ids='" + this.receiver_ids + "'");
        sb.append( "belong_type='" + this.belong_type + "'");
        sb.append( "msg_ptbm='" + this.msg_ptbm + "'");
        sb.append( "msg_level='" + this.msg_level + "'");
        sb.append( "title='" + this.title + "'");
        sb.append( "content='" + this.content + "'");
        sb.append( "create_time='" + this.create_time + "'");
        return sb.toString();
    }
}
