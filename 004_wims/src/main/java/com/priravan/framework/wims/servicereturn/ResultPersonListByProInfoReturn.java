/*
 * Response holder that carries three separate lists of OmsPerson records next to the fields
 * BaseReturn supplies; callers fill each list through its setter and read it back through the
 * matching getter.
 */
package com.priravan.framework.wims.servicereturn;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.pojo.OmsPerson;
import java.util.List;

public class ResultPersonListByProInfoReturn extends BaseReturn {
	/**
	 * Each list is kept by reference, so later changes to the passed list show through the getter;
	 * all three stay null until set.
	 */
	private List<OmsPerson> kffzrList;
	private List<OmsPerson> swfzrList;
	private List<OmsPerson> xmfzrList;
	public List<OmsPerson> getKffzrList() {
		return kffzrList;
	}
	public void setKffzrList(List<OmsPerson> kffzrList) {
		this.kffzrList = kffzrList;
	}
	public List<OmsPerson> getSwfzrList() {
		return swfzrList;
	}
	public void setSwfzrList(List<OmsPerson> swfzrList) {
		this.swfzrList = swfzrList;
	}
	public List<OmsPerson> getXmfzrList() {
		return xmfzrList;
	}
	public void setXmfzrList(List<OmsPerson> xmfzrList) {
		this.xmfzrList = xmfzrList;
	}
}
