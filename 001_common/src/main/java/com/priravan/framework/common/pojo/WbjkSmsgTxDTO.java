package com.priravan.framework.common.pojo;

/**
 * 扩展字段
 *
 */
public class WbjkSmsgTxDTO {

	    /**
	     * Plain holder with no equals or hashCode override, so two instances are equal only when
	     * they are the same object. It does not implement Serializable, so serializing an object
	     * that holds one throws NotSerializableException.
	     */
	    private String lbbm;
	    private String txmc;
	    private String appcode;
	    private String appName;
	    private String access_url;
	    private String minicon;
	    private String maxicon;
	    private String ico_class;
	    /**
	     * msg_pattern starts at 0 explicitly, and msgCount starts at 0 as the int default, so an
	     * unset count cannot be told apart from a real count of zero.
	     */
	    private int msg_pattern = 0;
	    private int msgCount;

	    /**
	     * @return the lbbm
	     */
	    public String getLbbm() {
	        return lbbm;
	    }

	    /**
	     * @param lbbm the lbbm to set
	     */
	    public void setLbbm(String lbbm) {
	        this.lbbm = lbbm;
	    }

	    /**
	     * @return the txmc
	     */
	    public String getTxmc() {
	        return txmc;
	    }

	    /**
	     * @param txmc the txmc to set
	     */
	    public void setTxmc(String txmc) {
	        this.txmc = txmc;
	    }

	    /**
	     * @return the access_url
	     */
	    public String getAccess_url() {
	        return access_url;
	    }

	    /**
	     * @param access_url the access_url to set
	     */
	    public void setAccess_url(String access_url) {
	        this.access_url = access_url;
	    }

	    /**
	     * @return the minicon
	     */
	    public String getMinicon() {
	        return minicon;
	    }

	    /**
	     * @param minicon the minicon to set
	     */
	    public void setMinicon(String minicon) {
	        this.minicon = minicon;
	    }

	    /**
	     * @return the maxicon
	     */
	    public String getMaxicon() {
	        return maxicon;
	    }

	    /**
	     * @param maxicon the maxicon to set
	     */
	    public void setMaxicon(String maxicon) {
	        this.maxicon = maxicon;
	    }

	    /**
	     * @return the ico_class
	     */
	    public String getIco_class() {
	        return ico_class;
	    }

	    /**
	     * @param ico_class the ico_class to set
	     */
	    public void setIco_class(String ico_class) {
	        this.ico_class = ico_class;
	    }

	    /**
	     * @return the msg_pattern
	     */
	    public int getMsg_pattern() {
	        return msg_pattern;
	    }

	    /**
	     * @param msg_pattern the msg_pattern to set
	     */
	    public void setMsg_pattern(int msg_pattern) {
	        this.msg_pattern = msg_pattern;
	    }

	    /**
	     * @return the msgCount
	     */
	    public int getMsgCount() {
	        return msgCount;
	    }

	    /**
	     * @param msgCount the msgCount to set
	     */
	    public void setMsgCount(int msgCount) {
	        this.msgCount = msgCount;
	    }

	    /**
	     * @return the appcode
	     */
	    public String getAppcode() {
	        return appcode;
	    }

	    /**
	     * @param appcode the appcode to set
	     */
	    public void setAppcode(String appcode) {
	        this.appcode = appcode;
	    }

	    /**
	     * @return the appName
	     */
	    public String getAppName() {
	        return appName;
	    }

	    /**
	     * @param appName the appName to set
	     */
	    public void setAppName(String appName) {
	        this.appName = appName;
	    }


	}
