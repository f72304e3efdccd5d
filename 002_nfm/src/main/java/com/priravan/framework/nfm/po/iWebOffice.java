/*
 * Serves a document-editing client over HTTP. A POST body is read whole into an iMsgServer2000
 * packet, and its OPTION field picks one of four actions. The same packet object, now holding
 * reply fields and possibly a file body, is written back as the response. LOADFILE, SAVEFILE and
 * LOADTEMPLATE look up a FileInfo through the FileManagerWS bean and read or write the file at its
 * storage prefix plus md5. A SAVEFILE for a new document uploads the bytes instead and returns the
 * new record id, while LISTBOOKMARKS replies with a fixed list of names. Most per-request values
 * are instance fields that ExecuteRun resets before use.
 */
package com.priravan.framework.nfm.po;

import DBstep.iMsgServer2000;

import com.priravan.common.utils.SpringBeanUtil;
import com.priravan.framework.nfm.servicereturn.FileInfo;
import com.priravan.framework.nfm.ws.FileManagerWS;

import java.io.IOException;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

class iWebOffice {
    private String mHostName;
    /**
     * Packet codec for both the parsed request and the reply; ExecuteRun replaces it on each call
     * and SendPackage serializes it, so it must be set before SendPackage runs.
     */
    private iMsgServer2000 MsgObj;
    private String mFileDate;
    private String mOption;
    private String mDateTime;
    private String mRecordID;
    private byte[] mFileBody;
    private int mFileSize;
    private String mFileName;  // 表单文件名称
    private String mFileType;
    private String mFilePath;
    private String mFileID;
    private int mTemplateId;
    private String mTemplate;
    private String mUserName;
    private String mOpenType;  //自定义参数，此为打开文件的类型
    private String mPassword;
    private String mDirectory;
    private String mHtmlName;
    private String mMarkName;
    private String mMarkList;
    private String mBookmark;
    private String mDescript;
    private String mMarkGuid;
    private String mCommand;
    private String mContent;
    private String meditorType;

    /**
     * Looked up from the Spring context only after a packet passes the DBSTEP check, so on a fresh
     * instance it stays null until the first valid request.
     */
    private FileManagerWS fileManagerWs;

    /**
     * Reads exactly Content-Length bytes, looping because one read may return fewer than asked;
     * e.g. for 10 bytes a first read of 6 leaves the next read filling offsets 6 to 9. A read of
     * -1 ends the loop early and leaves the tail zero-filled; on any exception the message is
     * printed and the array allocated so far, or null, is returned.
     */
    private byte[] ReadPackage(HttpServletRequest request) {
        byte[] b = null;
        int total = 0;
        int len = 0;
        try {
            int ContentLength = request.getContentLength();
            b = new byte[ContentLength];
            total = 0;
            while(total < ContentLength) {

                len = request.getInputStream().read(b,total,ContentLength - total);
                if (len < 0) {
                    break;
                }
                total = total + len;
            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return b;
    }

    /**
     * Serializes MsgObj as the whole response body, then flushes and closes the stream, so nothing
     * can be written to the response afterwards; I/O errors are only printed.
     */
    private void SendPackage(HttpServletResponse response) {
        try {
            ServletOutputStream sos = response.getOutputStream();
            sos.write(MsgObj.MsgVariant());
            sos.flush();
            sos.close();
        } catch (IOException e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Handles one request end to end; every path that completes without an exception ends at
     * SendPackage, so an unknown OPTION value still gets a reply packet with nothing added by this
     * method.
     */
    public void ExecuteRun(HttpServletRequest request, HttpServletResponse response){
        // A fresh packet per call keeps fields from an earlier request out of this reply.
        MsgObj = new iMsgServer2000();
        mOption = "";
        mRecordID = "";
        mTemplate = "";
        mFileBody = null;
        mFileName = "";
        mFileType = "";
        mFileSize = 0;
        mFileID = "";
        mDateTime = "";
        mMarkName = "";
        mPassword = "";
        mMarkList = "";
        mBookmark = "";
        mMarkGuid = "";
        mDescript = "";
        mCommand = "";
        mContent = "";
        meditorType = "";

        try
        {
            if(request.getMethod().equalsIgnoreCase("POST")) {
                MsgObj.MsgVariant(ReadPackage(request));
                // The DBSTEP field must echo its own name, compared case-insensitively; any other
                // value is treated as a malformed packet.
                if (MsgObj.GetMsgByName("DBSTEP").equalsIgnoreCase("DBSTEP")){

                    mOption = MsgObj.GetMsgByName("OPTION"); //取数据包OPTION字段值

                    fileManagerWs = (FileManagerWS) SpringBeanUtil.getBean("FileManagerWS");

                    if (mOption.equalsIgnoreCase("LOADFILE")){ //从服务器取文档

                        mRecordID = MsgObj.GetMsgByName("RECORDID");
                        mFileName = MsgObj.GetMsgByName("FILENAME");
                        mFileType = MsgObj.GetMsgByName("FILETYPE");
                        mOpenType = MsgObj.GetMsgByName("EXTPARAM");//自定义参数
                        meditorType = MsgObj.GetMsgByName("EDITORTYPE");//控件标准名称

                        // Only open types "1" and "3" load a stored record; any other value,
                        // including an empty EXTPARAM, gets an empty STATUS and no file body.
                        if("1".equals(mOpenType) || "3".equals(mOpenType)){
                            FileInfo fileInfo = fileManagerWs.findFileInfoByID(mRecordID) ;

                            if(null != fileInfo){
                                // No separator is inserted, so the storage prefix must already end
                                // with one: storage "/data/" and md5 "ab12" give "/data/ab12".
                                String filePath = fileInfo.getStorage() + fileInfo.getMd5();

                                if (MsgObj.MsgFileLoad(filePath)) {
                                    // STATUS carries the record id only on success; both failure
                                    // branches set just a message.
                                    MsgObj.SetMsgByName("STATUS", mRecordID);
                                    MsgObj.SetMsgByName("MsgByServer", "打开文档成功!");
                                } else {
                                    MsgObj.SetMsgByName("MsgByServer", "打开失败!");
                                }
                            }else{
                                MsgObj.SetMsgByName("MsgByServer", "文件不存在！");
                            }
                        } else{
                            //空白文件
                            MsgObj.SetMsgByName("STATUS","");
                        }
                    } else if (mOption.equalsIgnoreCase("SAVEFILE")) { //保存文档
                        mRecordID = MsgObj.GetMsgByName("RECORDID");
                        mTemplate = MsgObj.GetMsgByName("TEMPLATE");
                        mOpenType = MsgObj.GetMsgByName("EXTPARAM");//自定义参数
                        mFileName = MsgObj.GetMsgByName("FILENAME");
                        mFileType = MsgObj.GetMsgByName("FILETYPE");
                        mFileBody = MsgObj.MsgFileBody();

                        // Same open-type rule as LOADFILE: "1" or "3" overwrites the stored file
                        // in place, anything else creates a new record.
                        if("1".equals(mOpenType) || "3".equals(mOpenType)){
                            FileInfo fileInfo = fileManagerWs.findFileInfoByID(mRecordID) ;

                            if(null != fileInfo){
                                String filePath = fileInfo.getStorage() + fileInfo.getMd5();

                                //保存文件
                                if (MsgObj.MsgFileSave(filePath)) {
                                    // Metadata is updated only after the bytes are written, so a
                                    // failed write leaves the record's name and size unchanged.
                                    fileInfo.setFilename(mFileName);
                                    // The record keeps the size as text, e.g. 2048 becomes "2048".
                                    fileInfo.setFilesize(MsgObj.MsgFileSize()+"");
                                    fileManagerWs.updateFileInfo(fileInfo);
                                    MsgObj.SetMsgByName("STATUS", mRecordID);
                                    MsgObj.SetMsgByName("MsgByServer", "保存成功！");
                                } else {
                                    MsgObj.SetMsgByName("MsgByServer", "保存失败！");
                                }
                            }else{
                                MsgObj.SetMsgByName("MsgByServer", "文件不存在！");
                            }
                        }else{
                            //是新建文档 则保存
                            if(null==mFileName||mFileName.length()==0){
                                mFileName = "新建文档";
                            }
                            // The upload returns a wrapper whose value is the new record id; it is
                            // sent back in both RECORDID and STATUS so the client holds the id of
                            // the created record.
                            mRecordID = fileManagerWs.uploadFile4byte(mFileName, MsgObj.MsgFileSize(), MsgObj.MsgFileBody()).getValue();
                            MsgObj.SetMsgByName("RECORDID", mRecordID);
                            MsgObj.SetMsgByName("STATUS", mRecordID);
                            MsgObj.SetMsgByName("MsgByServer", "保存成功！");
                        }

                    } else if (mOption.equalsIgnoreCase("LOADTEMPLATE")) { //加载模板文档
                        // The template record is looked up by the TEMPLATE id, not RECORDID; open
                        // types other than "2" skip loading and set no reply fields.
                        mTemplate = MsgObj.GetMsgByName("TEMPLATE");
                        mFileName = MsgObj.GetMsgByName("FILENAME");
                        mOpenType = MsgObj.GetMsgByName("EXTPARAM");//自定义参数
                        mFileType = MsgObj.GetMsgByName("FILETYPE");
                        /*
                         *1 “文件管理器”模式 不加载模板
                         2 “模版管理器”模式 加载模版管理器模板
                         * */
                        if("2".equals(mOpenType)){
                            //打开模版文件
                            FileInfo fileInfo = fileManagerWs.findFileInfoByID(mTemplate) ;

                            if(null != fileInfo){
                                String filePath = fileInfo.getStorage() + fileInfo.getMd5();

                                if (MsgObj.MsgFileLoad(filePath)) {
                                    // An empty STATUS, as for a blank LOADFILE, gives the loaded
                                    // content no record id.
                                    MsgObj.SetMsgByName("STATUS", "");
                                    MsgObj.SetMsgByName("MsgByServer", "根据模版打开成功!");
                                } else {
                                    MsgObj.SetMsgByName("MsgByServer", "打开模板失败!");
                                }
                            }else{
                                MsgObj.SetMsgByName("MsgByServer", "模板已不存在!");
                            }
                        }
                    } else if (mOption.equalsIgnoreCase("LISTBOOKMARKS")) { //获取文档标签内容列表
                        // Builds two CRLF-terminated lists with the same eight names in the same
                        // order; += relies on both fields having been reset to empty at the top of
                        // ExecuteRun, otherwise names would pile up across calls.
                        mBookmark += "标题" + "\r\n";
                        mDescript += "标题" + "\r\n";

                        mBookmark += "字号" + "\r\n";
                        mDescript += "字号" + "\r\n";

                        mBookmark += "主送机关" + "\r\n";
                        mDescript += "主送机关" + "\r\n";

                        mBookmark += "抄送" + "\r\n";
                        mDescript += "抄送" + "\r\n";

                        mBookmark += "抄报" + "\r\n";
                        mDescript += "抄报" + "\r\n";

                        mBookmark += "发" + "\r\n";
                        mDescript += "发" + "\r\n";

                        mBookmark += "主题词" + "\r\n";
                        mDescript += "主题词" + "\r\n";

                        mBookmark += "印发份数" + "\r\n";
                        mDescript += "印发份数" + "\r\n";

                        MsgObj.SetMsgByName("BOOKMARK", mBookmark);
                        MsgObj.SetMsgByName("DESCRIPT", mDescript);
                    }
                }else{
                    MsgObj.MsgError("客户端发送数据包错误!");
                    MsgObj.MsgTextClear();
                    MsgObj.MsgFileClear();
                }
            } else {
                // Non-POST requests get the same error-and-clear reply as a malformed packet.
                MsgObj.MsgError("请使用Post方法");
                MsgObj.MsgTextClear();
                MsgObj.MsgFileClear();
            }

            response.getOutputStream();
            SendPackage(response);

        }catch (IOException e) {
            // Only IOExceptions are caught here; ReadPackage and SendPackage handle their own, so
            // this covers the direct getOutputStream call.
            System.out.println(e.toString());
        }
    }

}
