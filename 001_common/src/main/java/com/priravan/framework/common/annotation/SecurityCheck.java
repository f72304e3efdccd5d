package com.priravan.framework.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限控制注解
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SecurityCheck {

    /**
     * 安全检查类型（模块权限、功能点权限）
     *
     *@see com.priravan.framework.common.annotation.SecurityCheckType
     *@return
     */
    String checkType() default SecurityCheckType.MENU ;

    /**
     * 是否具有的权限编码，多个编码以“，”隔开
     *
     *@return
     */
    String hasAuthCodes() default "";
}
