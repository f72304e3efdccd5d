/*
 * Keeps each person's login info and permissions in two concurrent maps keyed by person id, and
 * answers menu and auth-code checks from them. cacheUserAuths flattens a list of app DTOs into a
 * set of app access addresses and a set of function-point auth codes, and hasMenu and hasAuthCodes
 * then read those sets. A person's permissions must be cached before any check can pass, because a
 * missing entry makes both checks return false. removePersonCache drops the person from both maps
 * together.
 */
package com.priravan.framework.common.cache;

import com.priravan.framework.common.pojo.AppWithAuths;
import com.priravan.framework.common.pojo.Login_Userinfo;
import com.priravan.framework.common.pojo.WbjkAmsAppWithAuthDTO;
import com.priravan.framework.common.pojo.WbjkAmsAuthDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AuthCache {

	
	private ConcurrentHashMap<String,Login_Userinfo> userMap=new ConcurrentHashMap<String,Login_Userinfo>();
	private ConcurrentHashMap<String,AppWithAuths> authMap=new ConcurrentHashMap<String,AppWithAuths>();
	
	public void cacheLoginUser(String personid,Login_Userinfo userinfo){
		userMap.put(personid, userinfo);
	}
	
	/**
	 * A null list leaves any earlier entry untouched, while a non-null list replaces the person's
	 * whole entry, even when the list is empty.
	 */
	public void cacheUserAuths(String personid,List<WbjkAmsAppWithAuthDTO> amsAppWithAuthDTOs){
		if(amsAppWithAuthDTOs==null){
			return;
		}
		Set<String> appSet=new HashSet<String>();
		Set<String> authSet=new HashSet<String>();
		for(WbjkAmsAppWithAuthDTO amsAppWithAuth : amsAppWithAuthDTOs){
			appSet.add(amsAppWithAuth.getAccessaddress()); //应用权限
			List<WbjkAmsAuthDTO> amsAuthList = amsAppWithAuth.getAuthList();
			if(amsAuthList!=null&&amsAuthList.size()>0){
			    for(WbjkAmsAuthDTO authDTO : amsAuthList){
			        authSet.add(authDTO.getAuthcode()); //功能点权限编码
			    }
			}
		}
		AppWithAuths appWithAuths=new AppWithAuths();
		appWithAuths.setAppSet(appSet); //应用权限
		appWithAuths.setAuthSet(authSet); //功能点权限编码
		authMap.put(personid, appWithAuths);
	}
	
	public void removePersonCache(String personid){
		userMap.remove(personid);
		authMap.remove(personid);
	}
	
	/**
	 * A menu passes when it starts with any non-empty granted address, so granted "/ams" admits
	 * "/ams/list" and also "/amsx".
	 */
	public boolean hasMenu(String personid,String menuAddress){
		boolean ret=false;
		AppWithAuths appWithAuths = authMap.get(personid);
		if(appWithAuths!=null){
			Set<String> appSet = appWithAuths.getAppSet();
			for (final String s : appSet) {
	            if (s != null && s.length() > 0 && menuAddress.startsWith(s)) { //菜单地址须以所授应用地址开头
	            	ret = true;
	            	break;
	            }
	        }
		}
		return ret;
	}
	
	/**
	 * Passes when any one of the comma-separated codes is granted, so "A,B" succeeds when only B
	 * is held. Codes are not trimmed, so "A, B" tests " B".
	 */
	public boolean hasAuthCodes(String personid,String authCodes){
	    boolean ret=false;
        AppWithAuths appWithAuths = authMap.get(personid);
        if(appWithAuths!=null){
            Set<String> authSet = appWithAuths.getAuthSet();
            String[] codes = authCodes.split(",");
            for (final String code : codes) {
                ret = authSet.contains(code);
                if (ret) {
                    break;
                }
            }
        }
        return ret;
	}
	
	public Login_Userinfo getLoginUserInfo(String personid){
		return userMap.get(personid);	
	}
	
	public boolean isSuperadmin(String personid){
		Login_Userinfo userinfo=userMap.get(personid);
		if(userinfo!=null){
			return userinfo.isSuperAdmin();
		}
		return false;
	}
	
	
}
