/*
 * Declares one person import from a file path into a department.
 */
package com.priravan.framework.oms.bo;

public interface IOmsImportManager {

	public String importExcelPerson(String path,String departmentId);
}
