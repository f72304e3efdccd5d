/*
 * Parses a multipart upload and stores each file part through the FileManagerWS bean, also
 * recording who uploaded it. processRequest reads the "personid" parameter and a URL-decoded
 * "personname" first, then parses the parts. For each file item it checks that "path" equals the
 * directory of the storage space named by "sid" and writes the item to a UUID-named file. It then
 * registers the file through addFileForWj with the real size, client name and person details. The
 * new id goes to a "SaveOK" header and the body. A non-empty "fileid" is removed with delWjFile
 * after each item.
 */
package com.priravan.framework.nfm.po;

import com.priravan.common.interfaces.IServletHandler;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.framework.nfm.pojo.NfmStoragespace;
import com.priravan.framework.nfm.ws.FileManagerWS;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 文件上传
 * 
 */
public class WjFileUploadPO implements IServletHandler {

	/**
	 * Stored name of the latest upload on this instance, either the MD5 value or the UUID.
	 */
	private String md5;

	/**
	 * Never assigned, so the UUID branch is the one that runs.
	 */
	private boolean isneedmd5 = false;

	// 控制上传文件的大小（这里是100M）
	private int maxPostSize = 100 * 1024 * 1024;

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
		// Request encoding only takes effect before the first parameter is read, so it is set
		// before any getParameter call.
		request.setCharacterEncoding("utf-8");

		// 获取con目录名称
		String path = request.getParameter("path");
		String sid = request.getParameter("sid");
		String size = request.getParameter("size");
		String fileid = request.getParameter("fileid");// 删除以后再上传文件，如果有，就删除

		String personid = request.getParameter("personid");
		// Decodes again after the container has decoded the parameter, so "a%20b" or "a+b" becomes
		// "a b". A missing personname throws NullPointerException outside both try blocks, and
		// service does not catch it.
		String personname = URLDecoder.decode(request.getParameter("personname"), "UTF-8");

		System.out.println("personname=" + personname);

		// out可以输出一些特有信息
		PrintWriter out = response.getWriter();
		// 用于文件上传解析的工厂类
		DiskFileItemFactory factory = new DiskFileItemFactory();
		// Parts over 4096 bytes are kept in temporary disk files rather than in memory.
		factory.setSizeThreshold(4096);

		// 用于文件上传操作的类
		ServletFileUpload upload = new ServletFileUpload(factory);
		// The limit covers the whole request; above it parseRequest throws FileUploadException and
		// no item is saved.
		upload.setSizeMax(maxPostSize);
		// 解析请求request
		try {
			Iterator iter = upload.parseRequest(request).iterator();
			// 遍历
			while (iter.hasNext()) {
				FileItem item = (FileItem) iter.next();
				// 判断是否是表单元素
				if (item.isFormField()) {

				} else { // 是上传文件
					// 获取上传文件的名字，此时名字包含路径
					String name = item.getName();

					// Size comes from the parsed part, so a 2048-byte file records "2048".
					String realSize = String.valueOf(item.getSize());
					// Each item has its own try, so one failed item is printed and the remaining
					// items are still processed.
					try {
						// 获得业务执行类FileManagerWS
						FileManagerWS fileManagerWS = (FileManagerWS) WebApplicationContextUtils.getWebApplicationContext(
						        request.getSession().getServletContext()).getBean("FileManagerWS");

						// 只写入sid所指存储空间的目录
						NfmStoragespace storage = fileManagerWS.findStorageByID(sid).getValue();
						// An exact string match, including any trailing separator, against the
						// directory stored for sid.
						if (storage == null || !storage.getStorage().equals(path)) {
							throw new FileUploadException("上传目录不是该存储空间的目录！");
						}

						File file = new File(path);
						if (!file.exists()) {
							file.mkdir();
						}

						String tempfilename = java.util.UUID.randomUUID().toString();
						// The UUID name lets the item be written before its final stored name is
						// known.
						item.write(new File(path + tempfilename));

						if (isneedmd5) {

							md5 = fileManagerWS.md5_do(path + tempfilename, request.getRealPath("//"));

							if (md5 != null) {
								new File(path + tempfilename).renameTo(new File(path + md5));

								StringReturn sr = fileManagerWS.addFileForWj(md5, realSize, name, sid, personid, personname);
								if (sr != null && sr.getValue() != null) {
									response.addHeader("SaveOK", sr.getValue());
									// Only the id is written, so ids from several items run
									// together in the body with no separator.
									out.write(sr.getValue());
								}
							} else {
								throw new FileUploadException("MD5值为空！");
							}
						} else {
							// This is the branch that runs while isneedmd5 stays false.
							md5 = tempfilename;

							StringReturn sr = fileManagerWS.addFileForWj(md5, realSize, name, sid, personid, personname);

							if (sr != null && sr.getValue() != null) {
								response.addHeader("SaveOK", sr.getValue());
								out.write(sr.getValue());
							}
						}

						// 覆盖上传的文件时
						if (fileid != null && !fileid.equals("")) {
							// Runs once for each file item that got this far without an exception,
							// whether or not addFileForWj returned a value.
							fileManagerWS.delWjFile(fileid);
						}
					} catch (Exception ex) {
						ex.printStackTrace();

					}

				}
			}
		} catch (FileUploadException ex) {
			// Only parse failures reach here, such as a request over maxPostSize.
			ex.printStackTrace();
			System.out.println(ex.getMessage() + "结束");
		}
	}
}
