/*
 * Exposes the file-manager operations as a service facade: each public method hands its arguments
 * to the injected IFileManager and wraps the outcome in a return object with a success flag, a
 * message and, where there is one, a value. Exceptions are caught rather than thrown on, logged in
 * most methods, and turned into a failure flag plus a message built from the exception or its
 * cause. Beyond wrapping, downloadFile reads a stored file from disk into a string, and md5_do
 * runs an external program and returns its first output line. The manager must be injected through
 * setIbo before any service call.
 */
package com.priravan.framework.nfm.ws;

import com.priravan.common.exception.PriravanException;
import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.IntReturn;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.nfm.bo.IFileManager;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.nfm.pojo.NfmFilemanagerWj;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileManagerWS implements IFileManagerWS {

	private static final Log log = LogFactory.getLog(FileManagerWS.class);
	/**
	 * Business object behind every service method; until setIbo injects it, each call throws
	 * inside its try block and ends in that method's generic exception handling.
	 */
	private IFileManager ibo;

	public FileinfArrayReturn findAllFileinf() {
		FileinfArrayReturn far = new FileinfArrayReturn();
		try {
			List list = ibo.findAllFileinf();
			// A null list is reported as failure with no message, while an empty list passes
			// through as a zero-length array with success.
			if (list == null) {
				far.setIsSuccued(false);
			} else {
				// The zero-length typed array tells toArray the element type; an element that is
				// not an NfmFileinf raises ArrayStoreException, which the handler below reports as
				// a failure.
				far.setValue((NfmFileinf[]) list.toArray(new NfmFileinf[0]));
				far.setIsSuccued(true);
			}
		} catch (Exception e) {
			far.setIsSuccued(false);
			// The message prefers the cause's text over the exception's own: a RuntimeException
			// wrapping an SQLException with text "timeout" yields "系统服务出错:timeout". With no cause,
			// the exception's own message is used, which may be null.
			far.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return far;
	}

	public StorageReturn findStorageByID(String id) {
		StorageReturn sr = new StorageReturn();
		try {
			NfmStoragespace storagespace = ibo.findStorageByID(id);
			// A missing storage space is a failure with no message, so callers cannot tell it
			// apart from an empty id by message alone.
			if (storagespace != null) {
				sr.setIsSuccued(true);
				sr.setValue(storagespace);
			} else {
				sr.setIsSuccued(false);
			}
		} catch (Exception e) {
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return sr;
	}

	public FileInfo findFileInfoByID(String id) {
		FileInfo info = new FileInfo();
		try {
			// The empty FileInfo built above is returned only when this call throws; otherwise
			// whatever the manager returns, including null, goes back unchanged and no failure is
			// signalled.
			info = ibo.findFileInfoByID(id);
		} catch (Exception e) {
			log.error(e);
		}
		return info;
	}
	
	public FileInfo findWjFileInfoByID(String id) {
		FileInfo info = new FileInfo();
		try {
			// Same contract as findFileInfoByID, for the Wj file records.
			info = ibo.findWjFileInfoByID(id);
		} catch (Exception e) {
			log.error(e);
		}
		return info;
	}

	public BaseReturn delFile(String id) {
		BaseReturn br = new BaseReturn();
		boolean success = true;
		try {
			// Success depends only on delFile returning without throwing.
			ibo.delFile(id);
			br.setIsSuccued(success);
			if(success)
				br.setMessage("删除成功！");
			else
				br.setMessage("删除失败，请重试！");
		} catch (PriravanException e) {
			br.setIsSuccued(false);
			br.setMessage(e.getMessage());
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}
	
	public BaseReturn delWjFile(String id) {
		BaseReturn br = new BaseReturn();
		boolean success = true;
		try {
			// Same flow as delFile, applied to the Wj file records.
			ibo.delWjFile(id);
			br.setIsSuccued(success);
			if(success)
				br.setMessage("删除成功！");
			else
				br.setMessage("删除失败，请重试！");
		} catch (PriravanException e) {
			br.setIsSuccued(false);
			br.setMessage(e.getMessage());
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public BaseReturn saveStorage(NfmStoragespace storagespace) {
		BaseReturn br = new BaseReturn();
		try {
			// Save and update report the same success message; the difference lies only in which
			// manager method is called.
			ibo.saveStorage(storagespace);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public BaseReturn updateStorage(NfmStoragespace storagespace) {
		BaseReturn br = new BaseReturn();
		try {
			ibo.updateStorage(storagespace);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public BaseReturn delStorage(String[] ids) {
		BaseReturn br = new BaseReturn();
		try {
			// The whole id array goes to the manager in one call, so success or failure is
			// reported for the batch, not per id.
			ibo.delStorage(ids);
			br.setIsSuccued(true);
			br.setMessage("删除成功！");
		} catch (PriravanException e) {
			br.setMessage(e.getMessage());
			br.setIsSuccued(false);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public StorageArrayReturn findAllStorage() {
		StorageArrayReturn sar = new StorageArrayReturn();
		try {
			List list = ibo.findAllStorage();
			// Same null-versus-empty rule as findAllFileinf.
			if (list == null) {
				sar.setIsSuccued(false);
			} else {
				sar.setValue((NfmStoragespace[]) list
						.toArray(new NfmStoragespace[0]));
				sar.setIsSuccued(true);
			}
		} catch (Exception e) {
			sar.setIsSuccued(false);
			sar.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return sar;
	}

	public FileinfArrayReturn findFileinfByStorage(String storageId) {
		FileinfArrayReturn far = new FileinfArrayReturn();
		try {
			NfmFileinf[] fileinfs = ibo.findFileinfByStorage(storageId);
			// Unlike findAllFileinf, an empty array counts as failure here, so a storage space
			// with no files returns isSuccued false and no message.
			if (fileinfs != null && fileinfs.length > 0) {
				far.setValue(fileinfs);
				far.setIsSuccued(true);
			} else {
				far.setIsSuccued(false);
			}
		} catch (Exception e) {
			far.setIsSuccued(false);
			far.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return far;
	}

	public BaseReturn removeDirectory(String[] ids, String targetId) {
		BaseReturn br = new BaseReturn();
		try {
			// Moves the given ids to targetId in one manager call; a PriravanException message is
			// returned verbatim.
			ibo.removeDirectory(ids, targetId);
			br.setIsSuccued(true);
			br.setMessage("移动成功!");
		} catch (PriravanException e) {
			br.setIsSuccued(false);
			br.setMessage(e.getMessage());
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;
	}

	public StorageArrayReturn findOtherStoragesByID(String id) {
		StorageArrayReturn sar = new StorageArrayReturn();
		try {
			NfmStoragespace[] storagespaces = ibo.findOtherStoragesByID(id);
			// Null and empty results both fail with a message saying no other storage space is
			// available to move to.
			if (storagespaces == null || storagespaces.length == 0) {
				sar.setIsSuccued(false);
				sar.setMessage("没有其他存储空间可移动，移动失败");
			} else {
				sar.setValue(storagespaces);
				sar.setIsSuccued(true);
			}
		} catch (Exception e) {
			sar.setIsSuccued(false);
			sar.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return sar;
	}

	public FileInfoReturn openFileByID(String id) {
		// Starts as null and stays null if the manager throws, so callers must handle a null
		// return rather than a failure flag.
		FileInfoReturn fir = null;
		try {

			fir = ibo.openFileByID(id);
		} catch (Exception e) {
			log.error(e);
		}
		return fir;
	}

	public BaseReturn closeFile(String fullPath) {
		BaseReturn br = new BaseReturn();
		try {
			// The full path goes to the manager unchanged; this wrapper sets no success message.
			ibo.closeFile(fullPath);
			br.setIsSuccued(true);
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public StorageReturn getUploadPath(String filesize) {
		StorageReturn sr = new StorageReturn();
		try {
			NfmStoragespace uploadPath = ibo.getUploadPath(filesize);
			// The flag and value are set only when a storage space comes back; otherwise the
			// return object is left as constructed, with no message.
			if (uploadPath != null) {
				sr.setIsSuccued(true);
				sr.setValue(uploadPath);
			}
		} catch (Exception e) {
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return sr;
	}

	public StringReturn addFile(String amountId, String filesize, String filename,
			String storageId) {
		StringReturn sr = new StringReturn();
		try {
			// A null id from the manager is treated as a failed add rather than an exception.
			String fileId = ibo.addFile(amountId, filesize, filename, storageId);
			if (fileId != null) {
				sr.setValue(fileId);
				sr.setIsSuccued(true);
				sr.setMessage("添加文件成功");
			} else {
				sr.setIsSuccued(false);
				sr.setMessage("添加文件失败");
			}
		} catch (Exception e) {
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return sr;
	}

	public FileReturn downloadFile(String id) {
		FileReturn fr = new FileReturn();
		try {
			FileInfo info = ibo.downloadFile(id);
			if (info != null) {
				// Storage and md5 are joined with no separator, so getStorage must already end
				// with one: "/data/store/" plus "ab12" gives "/data/store/ab12".
				String path = info.getStorage() + info.getMd5();
				// The existence check runs before reading, so a missing file is reported with its
				// full path instead of surfacing as an exception.
				if (!new File(path).exists()) {
					fr.setIsSuccued(false);
					fr.setMessage("无法找到相关文件：" + path);
				} else {
					// The file is returned as text in the filecontent field, together with the id
					// and the name recorded for it.
					String content = readFileAsString(path);
					fr.setIsSuccued(true);
					fr.setFileid(id);
					fr.setFilename(info.getFilename());
					fr.setFilecontent(content);
				}
			} else {
				fr.setIsSuccued(false);
				fr.setMessage("无法找到相关文件");
			}
		} catch (Exception e) {
			fr.setIsSuccued(false);
			// Every exception here collapses to one fixed message; the underlying error is
			// available only in the log.
			fr.setMessage("下载文件失败！");
			log.error(e);
		}
		return fr;
	}

	/**
	 * Reads the whole file into memory as characters, decoded by FileReader with the platform
	 * default charset.
	 */
	private static String readFileAsString(String path) throws IOException {
		StringBuffer buffer = new StringBuffer(1000);
		BufferedReader reader = new BufferedReader(new FileReader(path));
		char[] chars = new char[1024];
		int i = 0;
		// read returns the number of chars filled, or -1 at end; appending only i chars keeps a
		// partly filled last chunk from adding stale characters.
		while ((i = reader.read(chars)) != -1) {
			buffer.append(chars, 0, i);
		}
		reader.close();
		return buffer.toString();
	}

	public StringReturn uploadFile1(FileIn in, String extra) {
		StringReturn sr = new StringReturn();
		try {
			// Only the FileIn is passed on; the extra argument does not reach the manager.
			String fileId = ibo.uploadFile(in);
			if (fileId != null) {
				sr.setIsSuccued(true);
				sr.setValue(fileId);
				sr.setMessage("上传成功！");
			} else {
				sr.setIsSuccued(false);
				sr.setMessage("上传失败！");
			}
		} catch (PriravanException e) {
			log.error(e);
			sr.setIsSuccued(false);
			sr.setMessage("出错：" + e.getMessage());
		} catch (Exception e) {
			log.error(e);
			sr.setIsSuccued(false);
			sr.setMessage("出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	public StringReturn uploadFile(FileIn in) {
		// Single-argument form delegates to uploadFile1 with null as extra, so both entry points
		// share one result shape.
		return uploadFile1(in, null);
	}

	/**
	 * Blob overload; success, value and messages match the byte-array overload below, only the
	 * data type given to the manager differs.
	 */
	public StringReturn uploadFile4byte(String filename, int filesize, Blob blob) {
		StringReturn sr = new StringReturn();
		try {
			String fileId = ibo.uploadFile4byte(filename, filesize, blob);
			if (null != fileId) {
				sr.setIsSuccued(true);
				sr.setValue(fileId);
				sr.setMessage("上传成功!");
			} else {
				sr.setIsSuccued(false);
				sr.setMessage("上传失败！");
			}
		} catch (PriravanException e) {
			log.error(e);
			sr.setIsSuccued(false);
			sr.setMessage("出错：" + e.getMessage());
		} catch (Exception e) {
			log.error(e);
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	/**
	 * Byte-array overload; filesize is handed to the manager as given and is not compared here
	 * with bytes.length.
	 */
	public StringReturn uploadFile4byte(String filename, int filesize, byte[] bytes) {
		StringReturn sr = new StringReturn();
		try {
			String fileId = ibo.uploadFile4byte(filename, filesize, bytes);
			if (null != fileId) {
				sr.setIsSuccued(true);
				sr.setValue(fileId);
				sr.setMessage("上传成功!");
			} else {
				sr.setIsSuccued(false);
				sr.setMessage("上传失败！");
			}
		} catch (PriravanException e) {
			log.error(e);
			sr.setIsSuccued(false);
			sr.setMessage("出错：" + e.getMessage());
		} catch (Exception e) {
			log.error(e);
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	public String md5_do(String filePath, String dir) {
		String result = "";
		try {
			// The program path is dir joined by a backslash to a fixed file name, so dir should
			// not end with a separator: dir "C:\tools" gives "C:\tools\" followed by that name.
			String command = dir + "\\fuckinglod";
			// Passing command and argument as an array keeps a filePath containing spaces as a
			// single argument to the program.
			String[] fullCommand = { command, filePath };
			// Traces the full command line to standard output as well as running it.
			System.out.println("trace:" + command + " " + filePath);
			Process process = Runtime.getRuntime().exec(fullCommand);
			InputStream inputStream = process.getInputStream();
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(inputStream));
			// Only the first output line is read, which is null if the program prints nothing; an
			// IOException leaves the empty string set above.
			result = bufferedReader.readLine();
		} catch (IOException e) {
			log.error(e);
		}
		return result;
	}

	public IFileManager getIbo() {
		return ibo;
	}

	public void setIbo(IFileManager ibo) {
		this.ibo = ibo;
	}

	public IntReturn findAllFileinfCounts() {
		IntReturn ir = new IntReturn();
		try {
			// The count from the manager goes straight into the result; any exception replaces it
			// with a failure and a message.
			ir.setValue(ibo.findAllFileinfCounts());
			ir.setIsSuccued(true);
		} catch (Exception e) {
			log.error(e);
			ir.setIsSuccued(false);
			ir.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return ir;
	}

	public FileinfArrayReturn findNfmFileinfsByPage(int page, int pageSize) {
		FileinfArrayReturn far = new FileinfArrayReturn();
		try {
			NfmFileinf[] fileinfs = ibo.findNfmFileinfsByPage(page, pageSize);
			// Success is set even when the page comes back null or empty; page and pageSize pass
			// through unchanged, so their base and limits are the manager's.
			far.setIsSuccued(true);
			far.setValue(fileinfs);
		} catch (Exception e) {
			log.error(e);
			far.setIsSuccued(false);
			far.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return far;
	}

	public StringReturn findBase64FileContentById(String id) {
		StringReturn sr = new StringReturn();
		try {
			// Failures here and in findFileBytesById and copyFile go only into the returned
			// message; none of the three logs the exception.
			String content = ibo.findBase64FileContentById(id);
			sr.setValue(content);
			sr.setIsSuccued(true);
		} catch (Exception e) {
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	public BytesRetrun findFileBytesById(String id) {
		BytesRetrun retrun = new BytesRetrun();
		try {
			// The bytes are set as returned, so a null from the manager still reports success.
			retrun.setValue(ibo.findFileBytesById(id));
			retrun.setIsSuccued(true);
		} catch (Exception e) {
			retrun.setIsSuccued(false);
			retrun.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return retrun;
	}

	public BaseReturn updateFileInfo(FileInfo info) {
		BaseReturn br = new BaseReturn();
		try {
			ibo.updateFileInfo(info);
			br.setIsSuccued(true);
			br.setMessage("更新成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	public StringReturn copyFile(String id) {
		StringReturn sr = new StringReturn();
		try {
			// The value is whatever string the manager's copyFile returns, with no null check
			// before success is set.
			sr.setValue(ibo.copyFile(id));
			sr.setIsSuccued(true);
		} catch (Exception e) {
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	public StringReturn addFileForWj(String amountId, String filesize,
			String filename, String storageId, String uploadPersonId, String uploadPersonName) {
		StringReturn sr = new StringReturn();
		try {
			// Same flow as addFile, with the uploader's id and name also passed through to the
			// manager.
			String fileId = ibo.addFileForWj(amountId, filesize,
					filename, storageId, uploadPersonId, uploadPersonName);
			if (fileId != null) {
				sr.setValue(fileId);
				sr.setIsSuccued(true);
				sr.setMessage("添加文件成功");
			} else {
				sr.setIsSuccued(false);
				sr.setMessage("添加文件失败");
			}
		} catch (Exception e) {
			sr.setIsSuccued(false);
			sr.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return sr;
	}

	public WjFileManagerArrayReturn findAllWjFile() {
		WjFileManagerArrayReturn wfmar = new WjFileManagerArrayReturn();
		try {
			List list = ibo.findAllWjFile();
			// Same null-versus-empty rule as findAllFileinf, applied to the Wj file records.
			if (list == null) {
				wfmar.setIsSuccued(false);
			} else {
				wfmar.setValue((NfmFilemanagerWj[]) list.toArray(new NfmFilemanagerWj[0]));
				wfmar.setIsSuccued(true);
			}
		} catch (Exception e) {
			wfmar.setIsSuccued(false);
			wfmar.setMessage("系统服务出错:" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return wfmar;
	}

	public IntReturn findAllWjFileCount() {
		IntReturn ir = new IntReturn();
		try {
			// Mirrors findAllFileinfCounts for the Wj file records.
			ir.setValue(ibo.findAllWjFileCount());
			ir.setIsSuccued(true);
		} catch (Exception e) {
			log.error(e);
			ir.setIsSuccued(false);
			ir.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return ir;
	}

	public WjFileManagerArrayReturn findWjFileByPage(int page, int pageSize) {
		WjFileManagerArrayReturn wfmar = new WjFileManagerArrayReturn();
		try {
			// As with findNfmFileinfsByPage, success does not depend on the page holding any rows.
			NfmFilemanagerWj[] wjs = ibo.findWjFileByPage(page, pageSize);
			wfmar.setIsSuccued(true);
			wfmar.setValue(wjs);
		} catch (Exception e) {
			log.error(e);
			wfmar.setIsSuccued(false);
			wfmar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return wfmar;
	}

	public FileinfArrayReturn searchFileinfs(String keyword) {
		FileinfArrayReturn far = new FileinfArrayReturn();
		try {
			// A search that matches nothing still succeeds; the keyword goes to the manager
			// without checks for null or blank.
			NfmFileinf[] fileinfs = ibo.searchFileinfs(keyword);
			far.setIsSuccued(true);
			far.setValue(fileinfs);
		} catch (Exception e) {
			log.error(e);
			far.setIsSuccued(false);
			far.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return far;
	}

	public WjFileManagerArrayReturn searchWjFiles(String keyword) {
		WjFileManagerArrayReturn wfmar = new WjFileManagerArrayReturn();
		try {
			// Same contract as searchFileinfs, for the Wj file records.
			NfmFilemanagerWj[] wjs = ibo.searchWjFiles(keyword);
			wfmar.setIsSuccued(true);
			wfmar.setValue(wjs);
		} catch (Exception e) {
			log.error(e);
			wfmar.setIsSuccued(false);
			wfmar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return wfmar;
	}
}
