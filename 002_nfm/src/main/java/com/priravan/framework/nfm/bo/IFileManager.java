/*
 * Declares the file-manager operations over three record types: file records (NfmFileinf), a
 * second file record kind (NfmFilemanagerWj) and storage spaces (NfmStoragespace). Most file
 * operations come in pairs, one per record kind, for listing, paging, counting, searching and
 * lookup by id. The storage methods cover create, read, update and delete. Callers pass ids and
 * sizes as strings, except the uploadFile4byte overloads, which take an int size.
 */
package com.priravan.framework.nfm.bo;

import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.nfm.pojo.NfmFilemanagerWj;
import com.priravan.framework.nfm.pojo.NfmStoragespace;
import com.priravan.framework.nfm.servicein.FileIn;
import com.priravan.framework.nfm.servicereturn.FileInfo;
import com.priravan.framework.nfm.servicereturn.FileInfoReturn;

import java.io.IOException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.List;

import javax.sql.rowset.serial.SerialException;

public interface IFileManager {
	
	List<NfmFileinf> findAllFileinf();
	
	FileInfo findWjFileInfoByID(String id) throws Exception;
	
	FileInfo findFileInfoByID(String id);

	void delFile(String fileinfid);

	void delWjFile(String fileId);

	List<NfmStoragespace> findAllStorage();

	void delStorage(String[] storageIds);

	void updateStorage(NfmStoragespace storage);

	void saveStorage(NfmStoragespace storage);

	NfmStoragespace findStorageByID(String storageId);

	NfmFileinf[] findFileinfByStorage(String storageId);

	void removeDirectory(String[] fileinfIDs, String targetStorageId);

	NfmStoragespace[] findOtherStoragesByID(String id);

	FileInfoReturn openFileByID(String fileinfid) throws IOException;

	void closeFile(String fullPath);

	NfmStoragespace getUploadPath(String fileSize);

	String addFile(String fileamountId, String fileSize, String fileFullName,
			String storageId);

	String uploadFile(FileIn fileIn) throws Exception;

	FileInfo downloadFile(String id);

	int findAllFileinfCounts();

	NfmFileinf[] findNfmFileinfsByPage(int page, int pageSize);

	String findBase64FileContentById(String fileId);

	byte[] findFileBytesById(String id);
	
	void updateFileInfo(FileInfo fileInfo);
	
	/**
	 * The Blob, String and Clob add methods each take a file name plus content and return a
	 * String; they differ only in the content type they accept.
	 */
	String addBlobFile(String fileName, Blob blobFile) throws SQLException,
			IOException;
	
	public String addStringFile(String fileName, String contentStr)throws SerialException, SQLException, IOException;
	
	String addClobFile(String fileName, Clob clobfile) throws SQLException,
			IOException;
	
	String copyFile(String fileId);

	NfmFilemanagerWj[] findWjFileByPage(int page, int pageSize);

	int findAllWjFileCount();

	List<NfmFilemanagerWj> findAllWjFile();

	String addFileForWj(String fileamountId, String fileSize, String fileFullName,
			String storageId, String uploadPersonId, String uploadPersonName);

	/**
	 * The two uploadFile4byte overloads differ only in content type: a JDBC Blob here, a raw byte
	 * array below. Both take the size as an int rather than a string.
	 */
	String uploadFile4byte(String fileName, int fileSize, Blob fileContent)
			throws Exception;

	NfmFileinf[] searchFileinfs(String queryFileName);

	NfmFilemanagerWj[] searchWjFiles(String queryFileName);

	String uploadFile4byte(String fileName, int fileSize, byte[] fileContent)
			throws Exception;

}
