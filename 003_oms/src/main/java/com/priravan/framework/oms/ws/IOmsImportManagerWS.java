/*
 * Declares one remote operation that imports people from a spreadsheet file into a department.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;

public interface IOmsImportManagerWS {
    //将excel中的人员数据导入到系统
    public BaseReturn importExcelPerson(String excelPath, String departmentId);
}
