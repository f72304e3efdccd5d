/*
 * Finds storage space records through named queries and picks one with room for a new file.
 */
package com.priravan.framework.nfm.dao;

import com.priravan.common.dao.BaseDao;
import com.priravan.framework.nfm.pojo.NfmStoragespace;

import java.util.List;

public class NfmStoragespaceDAO extends BaseDao {

	public NfmStoragespace findStorageByID(String id) {
		List list = findByNamedQuery("findStorageByID",id);
		if(null!=list&&list.size()>0){
			return (NfmStoragespace)list.get(0);
		}
		return null;
	}

	public NfmStoragespace getStorageByLvl(String fileSize) {
		List list = findByNamedQuery("getStorageByLvl");
		if(null!=list&&list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				Long roomage = Long.parseLong(((NfmStoragespace)list.get(i)).getRoomage());
				Long usespace = Long.parseLong(((NfmStoragespace)list.get(i)).getUsespace());
				int size = Integer.parseInt(fileSize);
				// Takes the first storage, in query order, whose capacity strictly exceeds used
				// space plus file size. With roomage 1000, usespace 900 and size 100, 1000 > 1000
				// fails and the next storage is tried. Returns null if none fits.
				if(roomage>usespace+size){
				return (NfmStoragespace)list.get(i);
				}
			}
		}
		return null;
	}

	public NfmStoragespace[] findOtherStorages(String id) {
		List list = findByNamedQuery("findOtherStorages",id);
		if(null!=list&&list.size()>0){
			return (NfmStoragespace[])list.toArray(new NfmStoragespace[]{});
		}
		return new NfmStoragespace[]{};
	}
	
}
