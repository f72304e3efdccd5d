/*
 * Represents one zone as a serializable bean that can also act as a node in a tree: parentzoneid
 * refers to the parent by id, while children holds child zone objects directly and open holds a
 * per-node flag. equals and hashCode cover the same eleven scalar fields in the same order,
 * comparing the two double fields by bit pattern. open and children are left out of equals,
 * hashCode and toString, so comparing or hashing a zone never walks its subtree.
 */
package com.priravan.framework.common.pojo;

import java.io.Serializable;
import java.util.List;

public class WbjkOmsZone implements Serializable{
	
	/**ID */
	private String    id;
	
	/** 区划代码，对于通信单位,同单位表编码保持一致 */
	private String    zonecode;
	
	/** 区划名称 */
	private String    zonename;
	
	/** 上级区划ID */
	private String    parentzoneid;
	
	/** 区划ID序列 */
	private String    idseq;
	
	/** 区划名称序列 */
	private String    nameseq;
	
	/** 区划级别   */
	private double    zonelevel;
	
	/** 辖区地址,用于定位区划信息 */
	private String    sysurl;
	
	/**排序号*/
	private double    sxh=1;
	
	/**版本号*/
	private int 	version;
	
	/**是否删除*/
	private int isdelete=0;

	/**
	 * Defaults to false; excluded from equals, hashCode and toString, so toggling it does not
	 * change how a zone compares or hashes.
	 */
	private boolean open;

	/**
	 * Null until setChildren is called; nothing here keeps it in step with the children's
	 * parentzoneid values.
	 */
	private List<WbjkOmsZone> children;
	
	public String  getId(){
		return this.id;
	}
	
	public void setId(String newId){
		this.id = newId;
	}
	
	public String  getZonecode(){
		return this.zonecode;
	}
	
	public void setZonecode(String newZonecode){
		this.zonecode = newZonecode;
	}
	
	public String  getZonename(){
		return this.zonename;
	}
	
	public void setZonename(String newZonename){
		this.zonename = newZonename;
	}
	
	public String  getParentzoneid(){
		return this.parentzoneid;
	}
	
	public void setParentzoneid(String newParentzoneid){
		this.parentzoneid = newParentzoneid;
	}
	
	public String  getIdseq(){
		return this.idseq;
	}
	
	public void setIdseq(String newIdseq){
		this.idseq = newIdseq;
	}
	
	public String  getNameseq(){
		return this.nameseq;
	}
	
	public void setNameseq(String newNameseq){
		this.nameseq = newNameseq;
	}
	
	public double  getZonelevel(){
		return this.zonelevel;
	}
	
	public void setZonelevel(double newZonelevel){
		this.zonelevel = newZonelevel;
	}
	
	public String  getSysurl(){
		return this.sysurl;
	}
	
	public void setSysurl(String newSysurl){
		this.sysurl = newSysurl;
	}
	
	public double  getSxh(){
		return this.sxh;
	}
	
	public void setSxh(double newSxh){
		this.sxh = newSxh;
	}
	
	public int   getVersion(){
		return this.version;
	}
	
	public void setVersion(int newVersion){
		this.version = newVersion;
	}
	
	public int   getIsdelete(){
		return this.isdelete;
	}
	
	public void setIsdelete(int newIsdelete){
		this.isdelete = newIsdelete;
	}

	/**
	 * Returns false at the first differing field; open and children are not compared.
	 */
	@Override
	public boolean equals(final Object other) {
		if( !(other instanceof WbjkOmsZone) ) {
			return false;
		}
		WbjkOmsZone cast = null;
		if(other == null){
			return false;
		}
		if(other == this){
			return true;
		}
		cast = (WbjkOmsZone) other;
		
		
		if( ( (null == this.id) ? ( (null == cast.getId()) ? true : false )
		    : this.id.equals(cast.getId()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.zonecode) ? ( (null == cast.getZonecode()) ? true : false )
		    : this.zonecode.equals(cast.getZonecode()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.zonename) ? ( (null == cast.getZonename()) ? true : false )
		    : this.zonename.equals(cast.getZonename()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.parentzoneid) ? ( (null == cast.getParentzoneid()) ? true : false )
		    : this.parentzoneid.equals(cast.getParentzoneid()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.idseq) ? ( (null == cast.getIdseq()) ? true : false )
		    : this.idseq.equals(cast.getIdseq()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.nameseq) ? ( (null == cast.getNameseq()) ? true : false )
		    : this.nameseq.equals(cast.getNameseq()) ) == false )
		{
			return false;
		}
		
		// doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching how
		// Double.hashCode treats the same values below.
		if( Double.doubleToLongBits(this.zonelevel) != Double.doubleToLongBits(cast.getZonelevel()) )
		{
			return false;
		}
		
		if( ( (null == this.sysurl) ? ( (null == cast.getSysurl()) ? true : false )
		    : this.sysurl.equals(cast.getSysurl()) ) == false )
		{
			return false;
		}
		
		if( Double.doubleToLongBits(this.sxh) != Double.doubleToLongBits(cast.getSxh()) )
		{
			return false;
		}
		
		if( this.version != cast.getVersion() )
		{
			return false;
		}
		
		if( this.isdelete != cast.getIsdelete() )
		{
			return false;
		}
		return true;
	}

	/**
	 * Folds the compared fields into ret with ret = 29 * ret + h in wrapping int arithmetic,
	 * skipping null strings. Example: a fresh zone has null strings and zonelevel 0.0, so ret is
	 * still 0 before the sxh step, which gives 1072693248; the version step wraps to 1043333120
	 * and the isdelete step to 191889408.
	 */
	public int hashCode() {
		int ret = 0;
		
		if( null != this.id )
		{
			ret = 29 * ret + this.id.hashCode();
		}
		
		if( null != this.zonecode )
		{
			ret = 29 * ret + this.zonecode.hashCode();
		}
		
		if( null != this.zonename )
		{
			ret = 29 * ret + this.zonename.hashCode();
		}
		
		if( null != this.parentzoneid )
		{
			ret = 29 * ret + this.parentzoneid.hashCode();
		}
		
		if( null != this.idseq )
		{
			ret = 29 * ret + this.idseq.hashCode();
		}
		
		if( null != this.nameseq )
		{
			ret = 29 * ret + this.nameseq.hashCode();
		}
		
		// Double.hashCode XORs the upper and lower halves of the bit pattern, so 0.0 adds 0 and
		// 1.0 adds 1072693248.
		ret = 29 * ret + (new Double(this.zonelevel)).hashCode();
		if( null != this.sysurl )
		{
			ret = 29 * ret + this.sysurl.hashCode();
		}
		
		ret = 29 * ret + (new Double(this.sxh)).hashCode();
		ret = 29 * ret + (new Integer(this.version)).hashCode();
		ret = 29 * ret + (new Integer(this.isdelete)).hashCode();
		return ret;
	}

	/**
	 * Prints the eleven compared fields after a fixed prefix with no separator between entries;
	 * open and children never appear.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		ret.append("com.priravan.framework.oms.entity.Oms_Zone: " );
		ret.append( "id='" + this.id + "'" );
		ret.append( "zonecode='" + this.zonecode + "'" );
		ret.append( "zonename='" + this.zonename + "'" );
		ret.append( "parentzoneid='" + this.parentzoneid + "'" );
		ret.append( "idseq='" + this.idseq + "'" );
		ret.append( "nameseq='" + this.nameseq + "'" );
		ret.append( "zonelevel='" + this.zonelevel + "'" );
		ret.append( "sysurl='" + this.sysurl + "'" );
		ret.append( "sxh='" + this.sxh + "'" );
		ret.append( "version='" + this.version + "'" );
		ret.append( "isdelete='" + this.isdelete + "'" );
		
		return ret.toString();
	}

	/**
	 * Uses a get prefix instead of is for this boolean and returns the stored flag unchanged.
	 */
	public boolean getOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public List<WbjkOmsZone> getChildren() {
		return children;
	}

	/**
	 * Keeps the list passed in rather than a copy, so later changes to that list show through
	 * getChildren.
	 */
	public void setChildren(List<WbjkOmsZone> children) {
		this.children = children;
	}
}
