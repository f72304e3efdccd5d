package com.priravan.framework.ams.servicereturn;

import com.priravan.framework.ams.pojo.AmsAppAuthority;

/**
 * AMS 替身：findAuthorityByGroupid 的返回
 */
public class AmsAppAuthorityArrayReturn {
	private AmsAppAuthority[] amsAppAuthority;

	public AmsAppAuthority[] getAmsAppAuthority() {
		return amsAppAuthority;
	}

	public void setAmsAppAuthority(AmsAppAuthority[] amsAppAuthority) {
		this.amsAppAuthority = amsAppAuthority;
	}
}
