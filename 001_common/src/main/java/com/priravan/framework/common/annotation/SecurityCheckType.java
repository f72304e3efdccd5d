/*
 * Holds the two check-kind strings that SecurityCheck.checkType accepts: menu or auth code.
 */
package com.priravan.framework.common.annotation;

public final class SecurityCheckType {
    /**
     * 模块权限
     */
    public static final String  MENU = "MENU";

    /**
     * 功能点权限
     */
    public static final String  AUTH_CODE = "AUTH_CODE";
}
