/*
 * Holds one person record as a serializable bean of string fields and int flags, built either
 * empty or through a seven-argument constructor, then filled through setters. equals and hashCode
 * walk the same 27 fields in the same order, so objects that compare equal always produce the same
 * hash. departmentid, zonename and depname are carried on the object but take no part in equals,
 * hashCode or toString. toString prints every compared field except the password, which it masks.
 */
package com.priravan.framework.common.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping members changes it, and bytes written by one shape will not read back into
 * another.
 */
public class WbjkOmsPerson implements Serializable{

	/**ID*/
	private String  id;
	
	/**登陆名*/
	private String  loginname;
	
	/**密码*/
	private String  password;
	
	/**考勤编码*/
	private String  kqcode;
	
	/**寝室号*/
	private String  winno;
	
	/**用户名*/
	private String  realname;
	
	/**身份证号*/
	private String  idnumber;
	
	/**联系电话*/
	private String  linktel;
	
	/**手机号*/
	private String  linkmobile;
	
	/**邮箱*/
	private String  linkemail;
	
	/**职务*/
	private String  positionname;
	
	/**性别*/
	private int   sex;
	
	/**所属单位*/
	private String  workaddress;
	
	/**生日*/
	private String  birthday;
	
	/**学历*/
	private String  education;
	
	/**民族*/
	private String  nation;
	
	/**政治面貌*/
	private String  polity;
	
	/**婚姻状况*/
	private int   maritalstatus;
	
	/**事业编制*/
	private int   zbpy;
	
	/**开始工作时间*/
	private String  worktime;
	
	/**入党(团)时间*/
	private String  partytime;
	
	/**照片编号*/
	private String  pictureid;
	
	/** 更新时间*/
	private String  modifytime;
	
	/**状态（0削除，1有效）*/
	private int   isvalide = 0;
	
	/**是否删除（0未删,1已删）*/
	private int   isdelete = 0;
	
	/**显示顺序*/
	private int   orderno = 1;
	
	/**版本号*/
	private int   version = 0;

	/**
	 * Has no part in equals, hashCode or toString, so two persons that differ only in this value
	 * compare equal and hash alike.
	 */
	private String departmentid;

	/**所属单位名称*/
	private String  zonename;

	/**
	 * Like departmentid and zonename, left out of equals, hashCode and toString; it is only set
	 * here by the seven-argument constructor or setDepname.
	 */
	private String  depname;

	
	/**
	 * Leaves every String null, sex, maritalstatus and zbpy at 0, isvalide and isdelete at 0,
	 * orderno at 1 and version at 0.
	 */
	public WbjkOmsPerson() {}
	
	/**
	 * Fills only these seven fields; password, departmentid and the other strings stay null, and
	 * isdelete, version and the other ints keep their initial values.
	 */
	public WbjkOmsPerson( String id, 
	int orderno, 
	String loginname, 
	String realname, 
	int isvalide, 
	String zonename,
	String depname)
	{
		this.id = id;
		this.orderno = orderno;
		this.loginname = loginname;
		this.realname = realname;
		this.isvalide = isvalide;
		this.zonename = zonename;
		this.depname = depname;
	}
	
	public String  getId(){
		return this.id;
	}
	
	public void setId(String newId){
		this.id = newId;
	}
	
	public String  getLoginname(){
		return this.loginname;
	}
	
	public void setLoginname(String newLoginname){
		this.loginname = newLoginname;
	}
	
	public String  getPassword(){
		return this.password;
	}
	
	public void setPassword(String newPassword){
		this.password = newPassword;
	}
	
	public String  getKqcode(){
		return this.kqcode;
	}
	
	public void setKqcode(String newKqcode){
		this.kqcode = newKqcode;
	}
	
	public String  getWinno(){
		return this.winno;
	}
	
	public void setWinno(String newWinno){
		this.winno = newWinno;
	}
	
	public String  getRealname(){
		return this.realname;
	}
	
	public void setRealname(String newRealname){
		this.realname = newRealname;
	}
	
	public String  getIdnumber(){
		return this.idnumber;
	}
	
	public void setIdnumber(String newIdnumber){
		this.idnumber = newIdnumber;
	}
	
	public String  getLinktel(){
		return this.linktel;
	}
	
	public void setLinktel(String newLinktel){
		this.linktel = newLinktel;
	}
	
	public String  getLinkmobile(){
		return this.linkmobile;
	}
	
	public void setLinkmobile(String newLinkmobile){
		this.linkmobile = newLinkmobile;
	}
	
	public String  getLinkemail(){
		return this.linkemail;
	}
	
	public void setLinkemail(String newLinkemail){
		this.linkemail = newLinkemail;
	}
	
	public String  getPositionname(){
		return this.positionname;
	}
	
	public void setPositionname(String newPositionname){
		this.positionname = newPositionname;
	}
	
	public int   getSex(){
		return this.sex;
	}
	
	public void setSex(int newSex){
		this.sex = newSex;
	}
	
	public String  getWorkaddress(){
		return this.workaddress;
	}
	
	public void setWorkaddress(String newWorkaddress){
		this.workaddress = newWorkaddress;
	}
	
	public String  getBirthday(){
		return this.birthday;
	}
	
	public void setBirthday(String newBirthday){
		this.birthday = newBirthday;
	}
	
	public String  getEducation(){
		return this.education;
	}
	
	public void setEducation(String newEducation){
		this.education = newEducation;
	}
	
	public String  getNation(){
		return this.nation;
	}
	
	public void setNation(String newNation){
		this.nation = newNation;
	}
	
	public String  getPolity(){
		return this.polity;
	}
	
	public void setPolity(String newPolity){
		this.polity = newPolity;
	}
	
	public int   getMaritalstatus(){
		return this.maritalstatus;
	}
	
	public void setMaritalstatus(int newMaritalstatus){
		this.maritalstatus = newMaritalstatus;
	}
	
	public int   getZbpy(){
		return this.zbpy;
	}
	
	public void setZbpy(int newZbpy){
		this.zbpy = newZbpy;
	}
	
	public String  getWorktime(){
		return this.worktime;
	}
	
	public void setWorktime(String newWorktime){
		this.worktime = newWorktime;
	}
	
	public String  getPartytime(){
		return this.partytime;
	}
	
	public void setPartytime(String newPartytime){
		this.partytime = newPartytime;
	}
	
	public String  getPictureid(){
		return this.pictureid;
	}
	
	public void setPictureid(String newPictureid){
		this.pictureid = newPictureid;
	}
	
	public String  getModifytime(){
		return this.modifytime;
	}
	
	public void setModifytime(String newModifytime){
		this.modifytime = newModifytime;
	}
	
	public int   getIsvalide(){
		return this.isvalide;
	}
	
	/**
	 * Stores any int as given; nothing here limits it to the 0 and 1 described on the field.
	 */
	public void setIsvalide(int newIsvalide){
		this.isvalide = newIsvalide;
	}

	public int getIsdelete() {
		return isdelete;
	}

	/**
	 * Stores the value unchecked; equals and hashCode both read it, so changing it on an object
	 * held in a hash-based collection leaves that object under its old hash.
	 */
	public void setIsdelete(int isdelete) {
		this.isdelete = isdelete;

	}
	
	public int   getOrderno(){
		return this.orderno;
	}
	
	public void setOrderno(int newOrderno){
		this.orderno = newOrderno;
	}
	
	public int   getVersion(){
		return this.version;
	}
	
	public void setVersion(int newVersion){
		this.version = newVersion;
	}

	/**
	 * Compares field by field and returns false at the first mismatch; departmentid, zonename and
	 * depname are never read here.
	 */
	@Override
	public boolean equals(final Object other) {
		// instanceof is false for null and for unrelated types, and true for subclasses, so a
		// subclass instance can compare equal to a plain one.
		if( !(other instanceof WbjkOmsPerson) ) {
			return false;
		}
		WbjkOmsPerson cast = null;
		if(other == null){
			return false;
		}
		// Same reference means every field matches, so the field checks are skipped.
		if(other == this){
			return true;
		}
		cast = (WbjkOmsPerson) other;		
		
		// Each String field uses this pattern: both null counts as equal, one null as unequal,
		// otherwise String.equals decides, which is case-sensitive.
		if( ( (null == this.id) ? ( (null == cast.getId()) ? true : false )
		    : this.id.equals(cast.getId()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.loginname) ? ( (null == cast.getLoginname()) ? true : false )
		    : this.loginname.equals(cast.getLoginname()) ) == false )
		{
			return false;
		}
		
		// The password takes part, so two copies of the same person that hold different password
		// strings are unequal.
		if( ( (null == this.password) ? ( (null == cast.getPassword()) ? true : false )
		    : this.password.equals(cast.getPassword()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.kqcode) ? ( (null == cast.getKqcode()) ? true : false )
		    : this.kqcode.equals(cast.getKqcode()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.winno) ? ( (null == cast.getWinno()) ? true : false )
		    : this.winno.equals(cast.getWinno()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.realname) ? ( (null == cast.getRealname()) ? true : false )
		    : this.realname.equals(cast.getRealname()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.idnumber) ? ( (null == cast.getIdnumber()) ? true : false )
		    : this.idnumber.equals(cast.getIdnumber()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.linktel) ? ( (null == cast.getLinktel()) ? true : false )
		    : this.linktel.equals(cast.getLinktel()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.linkmobile) ? ( (null == cast.getLinkmobile()) ? true : false )
		    : this.linkmobile.equals(cast.getLinkmobile()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.linkemail) ? ( (null == cast.getLinkemail()) ? true : false )
		    : this.linkemail.equals(cast.getLinkemail()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.positionname) ? ( (null == cast.getPositionname()) ? true : false )
		    : this.positionname.equals(cast.getPositionname()) ) == false )
		{
			return false;
		}
		
		// Primitive int fields are compared directly with !=.
		if( this.sex != cast.getSex() )
		{
			return false;
		}
		
		if( ( (null == this.workaddress) ? ( (null == cast.getWorkaddress()) ? true : false )
		    : this.workaddress.equals(cast.getWorkaddress()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.birthday) ? ( (null == cast.getBirthday()) ? true : false )
		    : this.birthday.equals(cast.getBirthday()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.education) ? ( (null == cast.getEducation()) ? true : false )
		    : this.education.equals(cast.getEducation()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.nation) ? ( (null == cast.getNation()) ? true : false )
		    : this.nation.equals(cast.getNation()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.polity) ? ( (null == cast.getPolity()) ? true : false )
		    : this.polity.equals(cast.getPolity()) ) == false )
		{
			return false;
		}
		
		if( this.maritalstatus != cast.getMaritalstatus() )
		{
			return false;
		}
		
		if( this.zbpy != cast.getZbpy() )
		{
			return false;
		}
		
		if( ( (null == this.worktime) ? ( (null == cast.getWorktime()) ? true : false )
		    : this.worktime.equals(cast.getWorktime()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.partytime) ? ( (null == cast.getPartytime()) ? true : false )
		    : this.partytime.equals(cast.getPartytime()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.pictureid) ? ( (null == cast.getPictureid()) ? true : false )
		    : this.pictureid.equals(cast.getPictureid()) ) == false )
		{
			return false;
		}
		
		if( ( (null == this.modifytime) ? ( (null == cast.getModifytime()) ? true : false )
		    : this.modifytime.equals(cast.getModifytime()) ) == false )
		{
			return false;
		}
		
		if( this.isvalide != cast.getIsvalide() )
		{
			return false;
		}

		if (this.isdelete != cast.getIsdelete()) {
			return false;
		}
		
		if( this.orderno != cast.getOrderno() )
		{
			return false;
		}
		
		if( this.version != cast.getVersion() )
		{
			return false;
		}
		
		// Reached only when all 20 String fields and all 7 int fields have matched.
		return true;
	}

	/**
	 * Folds the same fields that equals reads into ret using ret = 29 * ret + h, in int arithmetic
	 * that silently wraps on overflow; a null String is skipped entirely instead of folding in 0,
	 * which keeps equal objects consistent because they have the same nulls.
	 */
	@Override
	public int hashCode() {
		int ret = 0;
		
		if( null != this.id )
		{
			ret = 29 * ret + this.id.hashCode();
		}
		
		if( null != this.loginname )
		{
			ret = 29 * ret + this.loginname.hashCode();
		}
		
		if( null != this.password )
		{
			ret = 29 * ret + this.password.hashCode();
		}
		
		if( null != this.kqcode )
		{
			ret = 29 * ret + this.kqcode.hashCode();
		}
		
		if( null != this.winno )
		{
			ret = 29 * ret + this.winno.hashCode();
		}
		
		if( null != this.realname )
		{
			ret = 29 * ret + this.realname.hashCode();
		}
		
		if( null != this.idnumber )
		{
			ret = 29 * ret + this.idnumber.hashCode();
		}
		
		if( null != this.linktel )
		{
			ret = 29 * ret + this.linktel.hashCode();
		}
		
		if( null != this.linkmobile )
		{
			ret = 29 * ret + this.linkmobile.hashCode();
		}
		
		if( null != this.linkemail )
		{
			ret = 29 * ret + this.linkemail.hashCode();
		}
		
		if( null != this.positionname )
		{
			ret = 29 * ret + this.positionname.hashCode();
		}
		
		// Integer.hashCode returns the int itself, so this folds in sex unchanged.
		ret = 29 * ret + (new Integer(this.sex)).hashCode();
		if( null != this.workaddress )
		{
			ret = 29 * ret + this.workaddress.hashCode();
		}
		
		if( null != this.birthday )
		{
			ret = 29 * ret + this.birthday.hashCode();
		}
		
		if( null != this.education )
		{
			ret = 29 * ret + this.education.hashCode();
		}
		
		if( null != this.nation )
		{
			ret = 29 * ret + this.nation.hashCode();
		}
		
		if( null != this.polity )
		{
			ret = 29 * ret + this.polity.hashCode();
		}
		
		ret = 29 * ret + (new Integer(this.maritalstatus)).hashCode();
		ret = 29 * ret + (new Integer(this.zbpy)).hashCode();
		if( null != this.worktime )
		{
			ret = 29 * ret + this.worktime.hashCode();
		}
		
		if( null != this.partytime )
		{
			ret = 29 * ret + this.partytime.hashCode();
		}
		
		if( null != this.pictureid )
		{
			ret = 29 * ret + this.pictureid.hashCode();
		}
		
		if( null != this.modifytime )
		{
			ret = 29 * ret + this.modifytime.hashCode();
		}
		
		ret = 29 * ret + (new Integer(this.isvalide)).hashCode();
		ret = 29 * ret + (new Integer(this.isdelete)).hashCode();
		// Example: a fresh object has null strings and zero ints apart from orderno, so ret stays
		// 0 until here, becomes 29 * 0 + 1 = 1, and then the version step gives 29 * 1 + 0 = 29.
		ret = 29 * ret + (new Integer(this.orderno)).hashCode();
		ret = 29 * ret + (new Integer(this.version)).hashCode();
		return ret;
	}

	/**
	 * Builds one line from a fixed prefix and the 27 compared fields in the order equals uses.
	 */
	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		// The prefix is a fixed literal and does not change with the runtime class.
		ret.append("com.priravan.framework.oms.entity.Oms_Person: " );
		// Entries are appended with no separator between them, so output reads like
		// id='7'loginname='x'.
		ret.append( "id='" + this.id + "'" );
		ret.append( "loginname='" + this.loginname + "'" );
		// The password value is never printed; asterisks stand in its place regardless of its
		// content or null.
		ret.append( "password='******'" );
		ret.append( "kqcode='" + this.kqcode + "'" );
		ret.append( "winno='" + this.winno + "'" );
		ret.append( "realname='" + this.realname + "'" );
		ret.append( "idnumber='" + this.idnumber + "'" );
		ret.append( "linktel='" + this.linktel + "'" );
		ret.append( "linkmobile='" + this.linkmobile + "'" );
		ret.append( "linkemail='" + this.linkemail + "'" );
		ret.append( "positionname='" + this.positionname + "'" );
		ret.append( "sex='" + this.sex + "'" );
		ret.append( "workaddress='" + this.workaddress + "'" );
		ret.append( "birthday='" + this.birthday + "'" );
		ret.append( "education='" + this.education + "'" );
		ret.append( "nation='" + this.nation + "'" );
		ret.append( "polity='" + this.polity + "'" );
		ret.append( "maritalstatus='" + this.maritalstatus + "'" );
		ret.append( "zbpy='" + this.zbpy + "'" );
		ret.append( "worktime='" + this.worktime + "'" );
		ret.append( "partytime='" + this.partytime + "'" );
		ret.append( "pictureid='" + this.pictureid + "'" );
		ret.append( "modifytime='" + this.modifytime + "'" );
		ret.append( "isvalide='" + this.isvalide + "'" );
		ret.append( "isdelete='" + this.isdelete + "'" );
		ret.append( "orderno='" + this.orderno + "'" );
		ret.append( "version='" + this.version + "'" );
		
		return ret.toString();
	}
	
	public String getDepartmentid() {
		return departmentid;
	}

	public void setDepartmentid(String departmentid) {
		this.departmentid = departmentid;
	}

	public String  getDepname(){
		return this.depname;
	}

	public void setDepname(String newDepname){
		this.depname = newDepname;
	}

	public String  getZonename(){
		return this.zonename;
	}

	public void setZonename(String newZonename){
		this.zonename = newZonename;
	}
	
}
