package com.priravan.framework.common.pojo;

/**
 * 页面返回参数
 */
public class PageReturn {
}
