/*
 * Declares the web-service contract for a file manager: file records, storage spaces, uploads,
 * downloads and keyword searches. Each operation returns a wrapper type from the service-return
 * packages rather than a bare value, and only opening a file by id declares a checked IOException.
 * Two parallel families exist, plain file records and "Wj" file records, each with its own lookup,
 * delete, listing, count and search calls.
 */
package com.priravan.framework.nfm.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.IntReturn;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.nfm.pojo.NfmStoragespace;
import com.priravan.framework.nfm.servicein.FileIn;
import com.priravan.framework.nfm.servicereturn.BytesRetrun;
import com.priravan.framework.nfm.servicereturn.FileInfo;
import com.priravan.framework.nfm.servicereturn.FileInfoReturn;
import com.priravan.framework.nfm.servicereturn.FileReturn;
import com.priravan.framework.nfm.servicereturn.FileinfArrayReturn;
import com.priravan.framework.nfm.servicereturn.StorageArrayReturn;
import com.priravan.framework.nfm.servicereturn.StorageReturn;
import com.priravan.framework.nfm.servicereturn.WjFileManagerArrayReturn;

import java.io.IOException;
import java.sql.Blob;

/**
 * 文件管理WEBSERVICE接口
* @Title: IFileManagerWS.java
* @Package com.priravan.framework.nfm.ws  
 */
public interface IFileManagerWS
{
 
	public FileinfArrayReturn findAllFileinf();
	public FileInfo findFileInfoByID(String id);
	public FileInfo findWjFileInfoByID(String id);
	public BaseReturn delFile(String id);
	public BaseReturn delWjFile(String id);

	public StorageArrayReturn findAllStorage();
	/**
	 * Takes several storage ids in one call, so a single request can delete many storage spaces.
	 */
	public BaseReturn delStorage(String ids[]);
	public BaseReturn updateStorage(NfmStoragespace storage);
	public BaseReturn saveStorage(NfmStoragespace storage);
	public StorageReturn findStorageByID(String id);
	public FileinfArrayReturn findFileinfByStorage(String storageid);
	/**
	 * Takes an array of file-record strings plus the id of the destination storage space.
	 */
	public BaseReturn removeDirectory(String fileinfs[], String desStorageid);
	public StorageArrayReturn findOtherStoragesByID(String storageId);

	public FileInfoReturn openFileByID(String fileid) throws IOException ;
	/**
	 * Takes a full path rather than the file id that openFileByID accepts.
	 */
	public BaseReturn closeFile(String fullPath) ;

	/**
	 * The file size arrives as a String, while the byte-upload overloads take it as an int.
	 */
	public StorageReturn getUploadPath(String fileSize);
	public StringReturn uploadFile1(FileIn fileIn ,String uploaduser);
	public StringReturn uploadFile(FileIn fileIn);
	/**
	 * Overloaded with the next method; the two differ only in the content type, a JDBC Blob here
	 * and a raw byte array there.
	 */
	public StringReturn uploadFile4byte(String fileName, int fileSize, Blob fileContent);
	public StringReturn uploadFile4byte(String fileName, int fileSize, byte fileContent[]);

	public FileReturn downloadFile(String fileid) ;
	public  StringReturn addFile(String amountId,String filesize,String filename,String storageId) ;
	public  StringReturn addFileForWj(String amountId,String filesize,String filename,String storageId,String uploadPersonId,String uploadPersonName) ;
	
	
	//全文检索接口
	
	public IntReturn findAllFileinfCounts();
	
	/**
	 * Meant to be paired with findAllFileinfCounts: the total count lets a caller work out how
	 * many pages of the given row size exist.
	 */
	public FileinfArrayReturn findNfmFileinfsByPage(int page,int rows);
	/**
	 * Same file lookup as findFileBytesById, but the content comes back encoded as a Base64
	 * string.
	 */
	public StringReturn findBase64FileContentById(String fileId);
	public BytesRetrun findFileBytesById(String fileId);
	public  BaseReturn updateFileInfo(FileInfo fileInfo);
	public StringReturn copyFile(String id);

	public WjFileManagerArrayReturn findAllWjFile();
	public IntReturn findAllWjFileCount();
	public WjFileManagerArrayReturn findWjFileByPage(int page,int rows);
	
	//存储目录下的文件检索
	public FileinfArrayReturn searchFileinfs(String keyword);
	//档案文件下的文件检索
	public WjFileManagerArrayReturn searchWjFiles(String keyword);
}
