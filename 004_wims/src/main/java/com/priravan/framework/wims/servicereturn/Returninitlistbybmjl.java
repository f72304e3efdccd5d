package com.priravan.framework.wims.servicereturn;

/**
 * 部门经理审批列表
 */
public class Returninitlistbybmjl extends ReturnPage {
}
