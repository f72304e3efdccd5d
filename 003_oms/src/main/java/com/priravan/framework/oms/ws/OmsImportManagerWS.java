/*
 * Exposes the import manager's spreadsheet import to remote callers. It turns the manager's string
 * result, or any thrown error, into a BaseReturn with a status flag and a message. The manager
 * comes in through the setter and must be set before importExcelPerson runs.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.oms.bo.IOmsImportManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OmsImportManagerWS implements IOmsImportManagerWS{

    private static final Log log = LogFactory.getLog(OmsImportManagerWS.class);
    
    private IOmsImportManager omsImportManager;
    
    public IOmsImportManager getOmsImportManager() {
        return omsImportManager;
    }

    public void setOmsImportManager(IOmsImportManager omsImportManager) {
        this.omsImportManager = omsImportManager;
    }
    
    @Override
    public BaseReturn importExcelPerson(String excelPath, String departmentId) {
        BaseReturn br = new BaseReturn();
        try{
            String result = omsImportManager.importExcelPerson(excelPath, departmentId);
            // The manager reports its outcome as a string. "COLUMN_COUNT" means a wrong column
            // count, and any other non-empty value is the existing login name that stopped the
            // import. An empty value means success, and null falls into the login-name branch.
            if(("COLUMN_COUNT").equals(result)){
                br.setIsSuccued(false);
                br.setMessage("导入的excel不符合模板的列数,不能导入");
            } else if (!"".equals(result)) {
                br.setIsSuccued(false);
                br.setMessage("登录名已存在：" + result + "，此行及以后的人员未导入");
            } else {
                br.setIsSuccued(true);
                br.setMessage("导入成功！");
            }
        }catch(Throwable e){
            br.setIsSuccued(false);
            // Catching Throwable means even an unset manager is reported as a failure here instead
            // of being thrown to the caller.
            br.setMessage("导入失败："+(e.getCause() == null ? e : e.getCause()).getMessage());
            log.error(e);
        }
        return br;
    }

}
