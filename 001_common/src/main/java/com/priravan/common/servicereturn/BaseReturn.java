/*
 * Mutable holder pairing a success flag with a message, each read and written through plain
 * accessors.
 */
package com.priravan.common.servicereturn;

/**
 * 该类为服务处理返回类，方法可继承、引用该类获取成功或失败状态。
 *
 */
public class BaseReturn {
    /**
     * Defaults to false, so a new result reads as failed until set.
     */
    private boolean isSuccued;
    private String message;

    public boolean getIsSuccued() {
        return isSuccued;
    }

    public void setIsSuccued(boolean isSuccued) {
        this.isSuccued = isSuccued;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
