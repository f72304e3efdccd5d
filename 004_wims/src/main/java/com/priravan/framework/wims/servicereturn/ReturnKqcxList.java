package com.priravan.framework.wims.servicereturn;

/**
 * 考勤查询结果
 */
public class ReturnKqcxList extends ReturnPage {
}
