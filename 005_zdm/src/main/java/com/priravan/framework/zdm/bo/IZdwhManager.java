/*
 * Declares the dictionary maintenance operations. Dictionaries can be found by lx or value, saved
 * and deleted, and so can their list entries and dictionary classes. It also checks that a code is
 * unique and fetches entries by dictionary code.
 */
package com.priravan.framework.zdm.bo;

import com.priravan.framework.zdm.pojo.SystemZd;
import com.priravan.framework.zdm.pojo.SystemZdClass;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import java.util.ArrayList;

public interface IZdwhManager {
	SystemZd[] findAllZdByLx(String lx);

	void saveZd(SystemZd zd);

	SystemZd findZdByID(String id);

	void deleteZdByIDs(String[] ids);

	SystemZdlist[] findAllZdlistByZDID(String zdid);

	void saveZdlist(SystemZdlist zdlist);

	SystemZdlist findZdlistByID(String id);

	void deleteZdlistByIDs(String[] ids);

	SystemZd[] findAllZdByValue(String value);

	SystemZdlist[] findAllZdlist();

	Object[] findZdBase();

	SystemZdClass[] findAllSystemZdClass();

	void checkOnly(String code);

	ArrayList<SystemZdlist> getzdlist(String zdcode);

	SystemZdlist getZdListItem(String zdcode, String value);
}
