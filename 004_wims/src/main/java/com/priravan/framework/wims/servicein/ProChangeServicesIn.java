/*
 * Holds seven boolean flags, named xmjd, xmzt, xmfzr, swfzr, kffzr, proName and xmbh, as a plain
 * bean; every flag is false on a new instance.
 */
package com.priravan.framework.wims.servicein;

public class ProChangeServicesIn {
	private boolean xmjd;
	private boolean xmzt;
	private boolean xmfzr;
	private boolean swfzr;
	private boolean kffzr;
	private boolean proName;
	private boolean xmbh;
	/**
	 * Boolean getters use the is prefix, so JavaBeans introspection exposes these as properties
	 * named xmjd, xmzt and so on, not isXmjd.
	 */
	public boolean isXmjd() {
		return xmjd;
	}
	public void setXmjd(boolean xmjd) {
		this.xmjd = xmjd;
	}
	public boolean isXmzt() {
		return xmzt;
	}
	public void setXmzt(boolean xmzt) {
		this.xmzt = xmzt;
	}
	public boolean isXmfzr() {
		return xmfzr;
	}
	public void setXmfzr(boolean xmfzr) {
		this.xmfzr = xmfzr;
	}
	public boolean isSwfzr() {
		return swfzr;
	}
	public void setSwfzr(boolean swfzr) {
		this.swfzr = swfzr;
	}
	public boolean isKffzr() {
		return kffzr;
	}
	public void setKffzr(boolean kffzr) {
		this.kffzr = kffzr;
	}
	public boolean isProName() {
		return proName;
	}
	public void setProName(boolean proName) {
		this.proName = proName;
	}
	public boolean isXmbh() {
		return xmbh;
	}
	public void setXmbh(boolean xmbh) {
		this.xmbh = xmbh;
	}
}
