/*
 * Streams a stored file back to the HTTP client as a binary download, using the separate lookup
 * findWjFileInfoByID. service takes the "fileid" request parameter and asks the injected
 * IFileManager, which must be set before use, for the file record. It joins the storage directory
 * with the md5 name to get the disk path, sets a Content-Disposition header with the filename, and
 * copies the bytes to the response stream.
 */
package com.priravan.framework.nfm.po;

import com.priravan.common.interfaces.IServletHandler;
import com.priravan.framework.nfm.bo.IFileManager;
import com.priravan.framework.nfm.servicereturn.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WjFileDownloadPO implements IServletHandler {
	private IFileManager fileManager;

	/**
	 * Overwritten on every request with storage + md5, and shared by all requests this instance
	 * serves.
	 */
	private String filePath = "";

	/**
	 * Getter method for property <tt>fileManager</tt>.
	 * 
	 * @return property value of fileManager
	 */
	public IFileManager getFileManager() {
		return fileManager;
	}

	/**
	 * Setter method for property <tt>fileManager</tt>.
	 * 
	 * @param fileManager
	 *            value to be assigned to property fileManager
	 */
	public void setFileManager(IFileManager fileManager) {
		this.fileManager = fileManager;
	}

	public void service(HttpServletRequest request, HttpServletResponse response) {
		response.setContentType("application/octet-stream");
		// The match must start after index 0, so "MSIE 6.0" at the very start of the header is not
		// treated as IE 6.
		boolean isMSIE = (request.getHeader("User-Agent").indexOf("MSIE 6.0") > 0);
		try {

			String fileId = request.getParameter("fileid");

			FileInfo info = new FileInfo();
			try {
				// If the lookup throws, info keeps the freshly built FileInfo and passes the null
				// check, so the steps below run on whatever that object holds.
				info = fileManager.findWjFileInfoByID(fileId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (info == null) {
				// A null result ends the request with only the content type set.
				return;
			}
			String storage = info.getStorage();
			String md5 = info.getMd5();
			String filename = info.getFilename();
			// The storage string must end with a separator, since "/data/" + "abc" becomes
			// "/data/abc".
			filePath = storage + md5;
			// The platform-charset bytes read back as ISO-8859-1 reach the header byte for byte.
			response.setHeader("Content-Disposition", "inline;filename=" + new String(filename.getBytes(), "iso8859-1"));

			if (isMSIE) {
				response.setHeader("Content-Disposition", "filename=" + new String(filename.getBytes(), "iso8859-1"));
			}

			ServletOutputStream out = response.getOutputStream();

			File f = new File(filePath);

			FileInputStream fis = new FileInputStream(f);

			// The buffer is as large as the file, so one read usually copies all of it; an empty
			// file gives read 0 and no output.
			byte[] bufers = new byte[(int) f.length()];

			int read = 0;
			while ((read = fis.read(bufers)) > 0) {
				out.write(bufers, 0, read);
			}
			fis.close();
			out.flush();
			out.close();
			response.setStatus(HttpServletResponse.SC_OK);
			response.flushBuffer();
		} catch (IOException ex) {

		}
	}

}
