/*
 * Takes the raw request body as one uploaded file, saves it in a storage directory and registers
 * it through the FileManagerWS bean from the Spring web context. service sets UTF-8 request
 * decoding, then calls processRequest. processRequest checks that the "path" parameter equals the
 * directory of the storage space named by "sid", copies the body to a file with a random UUID name
 * there, and records it with the "size" parameter and a fixed display name. The new record id is
 * sent in a "SaveOK" header and as "id=<value>" in the body.
 */
package com.priravan.framework.nfm.po;

import com.priravan.common.interfaces.IServletHandler;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.nfm.pojo.NfmStoragespace;
import com.priravan.framework.nfm.ws.FileManagerWS;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileUploadException;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class FileUpload4FlexPO implements IServletHandler {

	/**
	 * Stored file name of the latest upload on this instance, either the MD5 value or the UUID.
	 */
	private String md5;

	/**
	 * Private and never assigned here, so only the UUID branch below runs.
	 */
	private boolean isneedmd5 = false;

	public void service(HttpServletRequest request, HttpServletResponse response) {
		try {
			request.setCharacterEncoding("UTF-8");
			processRequest(request, response);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ServletException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	protected void processRequest(HttpServletRequest request, HttpServletResponse response)
	        throws ServletException, IOException {

		// 获取con目录名称
		String path = request.getParameter("path");
		String sid = request.getParameter("sid");
		String size = request.getParameter("size");
		String fileid = request.getParameter("fileid");
		// Every upload is registered under this same literal display name.
		String filename = "内部流程布局图.jpg";

		// out可以输出一些特有信息
		PrintWriter out = response.getWriter();
		try {

			// 获得业务执行类FileManagerWS
			FileManagerWS fileManagerWS = (FileManagerWS) WebApplicationContextUtils.getWebApplicationContext(
			        request.getSession().getServletContext()).getBean("FileManagerWS");

			// 只写入sid所指存储空间的目录
			NfmStoragespace storage = fileManagerWS.findStorageByID(sid).getValue();
			// An exact string comparison, so "path" must match the stored directory character for
			// character, including any trailing separator.
			if (storage == null || !storage.getStorage().equals(path)) {
				throw new FileUploadException("上传目录不是该存储空间的目录！");
			}

			File file = new File(path);
			if (!file.exists()) {
				// mkdir creates only the last directory level, and its result is not checked.
				file.mkdir();
			}

			String tempfilename = java.util.UUID.randomUUID().toString();

			// The body is copied byte for byte with no multipart parsing, so the client must send
			// the bare file content.
			BufferedInputStream in = new BufferedInputStream(request.getInputStream());
			FileOutputStream fos = new FileOutputStream(new File(path + tempfilename));
			byte[] buffer = new byte[1024];
			int len = 0;
			// read returns -1 at end of stream, which ends the loop.
			while ((len = in.read(buffer)) > 0) {
				fos.write(buffer, 0, len);
			}
			fos.flush();
			fos.close();
			in.close();

			if (isneedmd5) {

				md5 = fileManagerWS.md5_do(path + tempfilename, request.getRealPath("//"));

				if (md5 != null) {
					// The temporary file takes the name returned by md5_do; the renameTo result is
					// not checked.
					new File(path + tempfilename).renameTo(new File(path + md5));
					StringReturn sr = fileManagerWS.addFile(md5, size, filename, sid);
					if (sr != null && sr.getValue() != null) {
						response.addHeader("SaveOK", sr.getValue());
						out.write("id=" + sr.getValue());
					}
				}
				else {
					throw new FileUploadException("MD5值为空！");
				}
			}
			else {
				md5 = tempfilename;
				StringReturn sr = fileManagerWS.addFile(md5, size, filename, sid);

				if (sr != null && sr.getValue() != null) {
					response.addHeader("SaveOK", sr.getValue());
					out.write("id=" + sr.getValue());
				}
			}
		}
		catch (Exception ex) {
			// Every failure, including a failed storage check, ends here: it is printed to the
			// console and the client gets an empty body.
			ex.printStackTrace();
			System.out.println(ex.getMessage() + "结束");
		}
	}
}
