/*
 * Filters a set of application authorities down to those whose appcode is OMS and picks the
 * highest-ranked of them. Both methods are static and keep no state, and they match codes exactly
 * against the string constants declared below.
 */
package com.priravan.framework.oms.common;

import java.util.ArrayList;

import com.priravan.framework.ams.pojo.AmsAppAuthority;

public class Authority {
	public static final String OMS_SYSADMIN="OMS_SYSADMIN";
	public static final String OMS_ZONEADMIN="OMS_ZONEADMIN";
	public static final String OMS_OUADMIN="OMS_OUADMIN";
	public static final String OMS_USER="OMS_USER";
	public static final String OMS_WINDOWS="OMS_WINDOWS";
	public static final String OMS_WINDOWSADMIN="OMS_WINDOWSADMIN";
	public static final String OMS_CENTER="OMS_CENTER";
	public static final String OMS="OMS";
	/**
	 * Returns null when the array is null or empty. When the array has entries but none has
	 * appcode OMS, it returns an empty list instead. Matching entries keep their array order.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList getAuthority(AmsAppAuthority[] authoritys){
		ArrayList list=null;
		if(authoritys!=null&&authoritys.length>0){
			list=new ArrayList();
			for(int i=0;i<authoritys.length;i++){
				if(authoritys[i].getAppcode().equals(Authority.OMS)){
					list.add(authoritys[i]);
				}
			}
		}
		
		return list;
	}
	/**
	 * Ranks OMS_SYSADMIN above OMS_ZONEADMIN, OMS_OUADMIN and OMS_USER, in that order, and ignores
	 * any other code. For [OMS_USER, OMS_OUADMIN, OMS_USER] the USER entry is taken first, then
	 * replaced by OUADMIN, and the second USER is skipped, so OUADMIN is returned. Returns null
	 * for a null or empty list, or for a list with no ranked code.
	 */
	public static AmsAppAuthority getMaxAuth(ArrayList list){
		AmsAppAuthority temp=null;
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				AmsAppAuthority current=(AmsAppAuthority)list.get(i);
				// A SYSADMIN entry ends the scan at once, so entries after it are never examined.
				if(current.getAuthcode().equals(Authority.OMS_SYSADMIN)) return current;
				if(current.getAuthcode().equals(Authority.OMS_ZONEADMIN)) temp=current;
				if(current.getAuthcode().equals(Authority.OMS_OUADMIN)){
						// Among entries of equal rank the last one wins, because the check only
						// protects a higher rank, never one of the same rank.
						if(temp==null||!temp.getAuthcode().equals(Authority.OMS_ZONEADMIN)){
							temp=current;
						}						
				}
				if(current.getAuthcode().equals(Authority.OMS_USER)){
					if(temp==null||(!temp.getAuthcode().equals(Authority.OMS_OUADMIN)&&!temp.getAuthcode().equals(Authority.OMS_ZONEADMIN))){
						temp=current;
					}
				}
			}
		}
		return temp;
	}
}
