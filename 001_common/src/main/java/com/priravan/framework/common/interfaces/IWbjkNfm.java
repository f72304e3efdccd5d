/*
 * File-service contract: fetch a stored file's info or bytes by id, or upload a file from a path
 * and get its details back in an AjaxResult.
 */
package com.priravan.framework.common.interfaces;

import com.priravan.framework.common.pojo.AjaxResult;
import com.priravan.framework.common.pojo.FileByteDTO;
import com.priravan.framework.common.pojo.NFMFILEINF;

public interface IWbjkNfm {

	/**
	 * 通过id获取NFMFILEINF对象
	 * @param id
	 * @return
	 */
	public NFMFILEINF getNfmfileinf(String id);
	
	public FileByteDTO getNfmfileByte(String fileid);	
	
	/**
	 * 上传文件，并返回文件相关信息
	 * @param filePath
	 * @return
	 * @throws Exception
	 */
	public AjaxResult uploadFileByFilePath(String filePath) throws Exception;
}
