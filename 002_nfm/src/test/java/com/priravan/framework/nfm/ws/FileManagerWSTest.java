/*
 * Drives the file manager end to end through the Spring bean FileManagerWS. HTTP uploads and
 * downloads go through ServletHandlerProxy instances that forward to named handler beans. start
 * loads the context, registers it as the root web application context of the mock servlet context
 * the proxies are initialised with, and creates two storage spaces in a fresh temp folder. Most
 * tests upload into sid and read its usespace before and after a step to check the byte
 * accounting. Requests are built by hand: request adds name/value parameters, multipart wraps one
 * file part, and office posts an iMsgServer2000 message to the OfficeServer handler.
 */
package com.priravan.framework.nfm.ws;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import DBstep.iMsgServer2000;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.IntReturn;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.common.servlet.ServletHandlerProxy;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.nfm.pojo.NfmFilemanagerWj;
import com.priravan.framework.nfm.pojo.NfmStoragespace;
import com.priravan.framework.nfm.servicein.FileIn;
import com.priravan.framework.nfm.servicereturn.FileInfo;
import com.priravan.framework.nfm.servicereturn.FileInfoReturn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Base64;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

public class FileManagerWSTest {
	private static XmlWebApplicationContext ctx;
	private static MockServletContext sc;
	private static FileManagerWS ws;
	/**
	 * A fresh temp folder that holds every storage space folder and the office message files.
	 */
	private static File dir;
	// 所有上传都落在 sid（lvl 0）；other 用于移动
	private static String sid, other;

	@BeforeClass
	public static void start() throws Exception {
		sc = new MockServletContext();
		ctx = new XmlWebApplicationContext();
		ctx.setServletContext(sc);
		ctx.setConfigLocation("classpath*:applicationContext*.xml");
		ctx.refresh();
		sc.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, ctx);
		ws = (FileManagerWS) ctx.getBean("FileManagerWS");
		dir = Files.createTempDirectory("nfm").toFile();
		sid = storage("main", "0");
		other = storage("other", "1");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	private static String storage(String name, String lvl) {
		// Storage paths end in a slash, so callers append a disk file name straight onto them.
		String path = dir.getPath() + "/" + name + "/";
		// 10000000 is the roomage the office test reads back for sid. saveStorage gives no id, so
		// the new space is found again by its path, and null comes back if no space matches.
		assertTrue(ws.saveStorage(new NfmStoragespace(path, "10000000", "0", lvl)).getIsSuccued());
		for (NfmStoragespace s : ws.findAllStorage().getValue())
			if (path.equals(s.getStorage()))
				return s.getId();
		return null;
	}

	private static String path(String id) {
		return ws.findStorageByID(id).getValue().getStorage();
	}

	private static long used(String id) {
		// usespace is a decimal string of bytes; comparing it before and after a step checks how
		// much that step charged.
		return Long.parseLong(ws.findStorageByID(id).getValue().getUsespace());
	}

	private static MockHttpServletRequest request(byte[] body, String... params) {
		MockHttpServletRequest req = new MockHttpServletRequest(sc, "POST", "/");
		req.setContent(body);
		req.addHeader("User-Agent", "junit");
		// Parameters come in name/value pairs; an odd count would run past the end of the array.
		for (int i = 0; i < params.length; i += 2)
			req.addParameter(params[i], params[i + 1]);
		return req;
	}

	private static MockHttpServletRequest multipart(String filename, byte[] content, String... params) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// There is one part, named file. Its file name goes into the header as UTF-8 bytes, and
		// the boundary B must match the content type set below.
		b.write(("--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\"\r\n\r\n").getBytes(UTF_8));
		b.write(content);
		b.write("\r\n--B--\r\n".getBytes(UTF_8));
		MockHttpServletRequest req = request(b.toByteArray(), params);
		req.setContentType("multipart/form-data; boundary=B");
		return req;
	}

	/** 经 web.xml 的 ServletHandlerProxy 调用名为 handler 的 bean */
	private static MockHttpServletResponse call(String handler, MockHttpServletRequest req) throws Exception {
		// Each call gets a new proxy, initialised with the handler bean name, so no servlet state
		// carries over between requests.
		MockServletConfig config = new MockServletConfig(sc);
		config.addInitParameter("handler", handler);
		ServletHandlerProxy proxy = new ServletHandlerProxy();
		proxy.init(config);
		MockHttpServletResponse res = new MockHttpServletResponse();
		proxy.service(req, res);
		return res;
	}

	private static String upload(String filename, byte[] content) throws Exception {
		// Uploads into sid's own folder and returns the SaveOK header, which is the new file id,
		// or null when the upload is refused.
		return call("FileUploadPO", multipart(filename, content, "path", path(sid), "sid", sid)).getHeader("SaveOK");
	}

	private static iMsgServer2000 office(byte[] body, String... fields) throws Exception {
		iMsgServer2000 msg = new iMsgServer2000();
		// The body travels as the message's file part, loaded from a temp .doc file in dir.
		File f = File.createTempFile("office", ".doc", dir);
		Files.write(f.toPath(), body);
		msg.MsgFileLoad(f.getPath());
		// Every request sets DBSTEP before the caller's OPTION and other fields.
		msg.SetMsgByName("DBSTEP", "DBSTEP");
		for (int i = 0; i < fields.length; i += 2)
			msg.SetMsgByName(fields[i], fields[i + 1]);
		MockHttpServletResponse res = call("OfficeServer", request(msg.MsgVariant()));
		iMsgServer2000 answer = new iMsgServer2000();
		// The response bytes are parsed back into a fresh message for the assertions.
		answer.MsgVariant(res.getContentAsByteArray());
		return answer;
	}

	@Test
	public void storageSpacesAreSavedFoundUpdatedChosenAndDeleted() {
		// Two extra spaces at level 5, each starting with roomage 10000000 like sid and other.
		String a = storage("a", "5"), b = storage("b", "5");
		NfmStoragespace sa = ws.findStorageByID(a).getValue();
		assertTrue(sa.getStorage().endsWith("/a/"));
		sa.setRoomage("20000000");
		assertTrue(ws.updateStorage(sa).getIsSuccued());
		assertEquals("20000000", ws.findStorageByID(a).getValue().getRoomage());
		// After a is raised to 20000000, the test expects a request for 15000000 to be given a,
		// the only space this class makes with that much room.
		assertEquals(a, ws.getUploadPath("15000000").getValue().getId());
		String others = "";
		for (NfmStoragespace s : ws.findOtherStoragesByID(a).getValue())
			others += s.getId() + ",";
		assertTrue(others.contains(b) && !others.contains(a));
		assertTrue(ws.delStorage(new String[] { a, b }).getIsSuccued());
		// Once a is deleted, looking it up reports failure instead of returning a record.
		assertFalse(ws.findStorageByID(a).getIsSuccued());
	}

	@Test
	public void filesAreUploadedByServletsAndSoapAndTheStorageUseGrows() throws Exception {
		long before = used(sid);
		// With isUploadMore set, the body is the id followed by name= and the file name.
		MockHttpServletResponse res = call("FileUploadPO", multipart("报告.txt", "hello".getBytes(UTF_8), "path", path(sid), "sid", sid, "isUploadMore", "true"));
		String id = res.getHeader("SaveOK");
		assertEquals(id + "name=报告.txt", res.getContentAsString());
		assertEquals("报告.txt", ws.findFileInfoByID(id).getFilename());

		// The GBK bytes of the name are passed as ISO-8859-1 characters, and the handler is
		// expected to turn them back into 表格.txt.
		String gbkName = new String("表格.txt".getBytes("GBK"), "ISO-8859-1");
		res = call("FileUploadCommonPO", request("abc".getBytes(), "path", path(sid), "sid", sid, "size", "3", "name", gbkName));
		assertEquals("id=" + res.getHeader("SaveOK"), res.getContentAsString());
		assertEquals("表格.txt", ws.findFileInfoByID(res.getHeader("SaveOK")).getFilename());
		// The Flex handler takes no name and stores a fixed one.
		res = call("FileUpload4FlexPO", request("jpg".getBytes(), "path", path(sid), "sid", sid, "size", "3"));
		assertEquals("内部流程布局图.jpg", ws.findFileInfoByID(res.getHeader("SaveOK")).getFilename());

		FileIn in = new FileIn();
		in.setFilecontent("text");
		in.setFiletype(".txt");
		String soap = ws.uploadFile(in).getValue();
		assertTrue(ws.findFileInfoByID(soap).getFilename().endsWith(".txt"));
		String bytes = ws.uploadFile4byte("b.bin", 4, new byte[] { 1, 2, 3, 4 }).getValue();
		assertEquals("b.bin", ws.findFileInfoByID(bytes).getFilename());

		// A file written straight into the space folder under a random name is registered by
		// addFile, and that disk name comes back as md5.
		String disk = UUID.randomUUID().toString();
		Files.write(new File(path(sid) + disk).toPath(), "seven!!".getBytes());
		String added = ws.addFile(disk, "7", "added.txt", sid).getValue();
		assertEquals(disk, ws.findFileInfoByID(added).getMd5());

		// The copy gets its own id but the same bytes, and its amount reads 2.
		String copy = ws.copyFile(bytes).getValue();
		assertNotEquals(bytes, copy);
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, ws.findFileBytesById(copy).getValue());
		assertEquals(2, ws.findFileInfoByID(copy).getAmount().intValue());
		// hello 5, abc 3, jpg 3, b.bin 4, its copy 4 and seven!! 7 make 26 bytes over before.
		assertEquals(before + 5 + 3 + 3 + 4 + 4 + 7, used(sid));
	}

	@Test
	public void uploadedBytesAreReadBackByServletAndSoap() throws Exception {
		// Zero, 0xff and newline bytes check that neither download path alters binary content.
		byte[] content = { 0, (byte) 0xff, 'a', '\n' };
		String id = upload("bin.dat", content);
		MockHttpServletResponse res = call("FileDownloadPO", request(new byte[0], "fileid", id));
		assertArrayEquals(content, res.getContentAsByteArray());
		// The file is served inline under its stored name.
		assertEquals("inline;filename=bin.dat", res.getHeader("Content-Disposition"));
		assertArrayEquals(content, ws.findFileBytesById(id).getValue());
		assertArrayEquals(content, Base64.getDecoder().decode(ws.findBase64FileContentById(id).getValue()));

		String text = upload("文本.txt", "中文内容".getBytes(UTF_8));
		assertEquals("中文内容", ws.downloadFile(text).getFilecontent());
		// An unknown id is answered with a failed return, not an exception.
		assertFalse(ws.downloadFile("missing").getIsSuccued());
	}

	@Test
	public void fileRecordsAreListedSearchedUpdatedMovedOpenedAndDeleted() throws Exception {
		byte[] content = "record".getBytes();
		// The search below expects this record at index 0 for record-q7.
		String id = upload("record-q7.txt", content);
		String all = "", byStorage = "";
		for (NfmFileinf f : ws.findAllFileinf().getValue())
			all += f.getId();
		for (NfmFileinf f : ws.findFileinfByStorage(sid).getValue())
			byStorage += f.getId();
		assertTrue(all.contains(id) && byStorage.contains(id));
		IntReturn count = ws.findAllFileinfCounts();
		assertTrue(count.getMessage(), count.getIsSuccued());
		int n = count.getValue();
		assertEquals(n, ws.findAllFileinf().getValue().length);
		// The first page argument is a zero-based start: offsets 0 and n-1 each give one row, and
		// offset n gives none.
		assertEquals(1, ws.findNfmFileinfsByPage(0, 1).getValue().length);
		assertEquals(1, ws.findNfmFileinfsByPage(n - 1, 1).getValue().length);
		assertEquals(0, ws.findNfmFileinfsByPage(n, 1).getValue().length);
		assertEquals(id, ws.searchFileinfs("record-q7").getValue()[0].getId());

		FileInfo info = ws.findFileInfoByID(id);
		info.setFilename("renamed-q7.txt");
		assertTrue(ws.updateFileInfo(info).getIsSuccued());
		assertEquals("renamed-q7.txt", ws.findFileInfoByID(id).getFilename());

		long mainUsed = used(sid), otherUsed = used(other);
		// Moving to other changes the record's storage and puts the disk file, named by md5, in
		// other's folder. It also shifts 6 bytes of usage from sid to other.
		assertTrue(ws.removeDirectory(new String[] { id }, other).getIsSuccued());
		assertEquals(other, ws.findFileInfoByID(id).getStorageid());
		assertTrue(new File(path(other) + info.getMd5()).exists());
		assertEquals(mainUsed - content.length, used(sid));
		assertEquals(otherUsed + content.length, used(other));

		FileInfoReturn open = ws.openFileByID(id);
		// openFileByID writes a copy that filepath plus filename locate, and closeFile removes it
		// again.
		File copy = new File(open.getFilepath(), open.getFilename());
		assertArrayEquals(content, Files.readAllBytes(copy.toPath()));
		assertTrue(ws.closeFile(copy.getPath()).getIsSuccued());
		assertFalse(copy.exists());

		assertTrue(ws.delFile(id).getIsSuccued());
		assertNull(ws.findFileInfoByID(id));
		// Deleting the record gives other its usage back.
		assertEquals(otherUsed, used(other));
	}

	@Test
	public void archiveFilesAreUploadedDownloadedListedAndDeleted() throws Exception {
		byte[] content = "archive".getBytes();
		// The uploader name is sent URL-encoded and stored decoded, as the search check below
		// shows.
		MockHttpServletResponse res = call("WjFileUploadPO", multipart("档案.txt", content, "path", path(sid), "sid", sid,
				"personid", "p1", "personname", URLEncoder.encode("张三", "UTF-8")));
		String id = res.getHeader("SaveOK");
		// For archive uploads the body is just the new id.
		assertEquals(id, res.getContentAsString());
		assertEquals("档案.txt", ws.findWjFileInfoByID(id).getFilename());
		assertArrayEquals(content, call("WjFileDownloadPO", request(new byte[0], "fileid", id)).getContentAsByteArray());
		NfmFilemanagerWj wj = ws.searchWjFiles("档案").getValue()[0];
		assertEquals("张三", wj.getUploadpersonname());

		String disk = UUID.randomUUID().toString();
		Files.write(new File(path(sid) + disk).toPath(), "wj2".getBytes());
		// This works like addFile, but the record also names the uploader.
		String second = ws.addFileForWj(disk, "3", "wj2.txt", sid, "p2", "李四").getValue();
		assertEquals("wj2.txt", ws.findWjFileInfoByID(second).getFilename());
		int n = ws.findAllWjFileCount().getValue();
		assertEquals(n, ws.findAllWjFile().getValue().length);
		assertEquals(1, ws.findWjFileByPage(0, 1).getValue().length);

		long before = used(sid);
		assertTrue(ws.delWjFile(id).getIsSuccued());
		assertNull(ws.findWjFileInfoByID(id));
		// Deleting the archive record frees its 7 bytes and lowers the count by one.
		assertEquals(before - content.length, used(sid));
		assertEquals(n - 1, ws.findAllWjFileCount().getValue());

		// 覆盖上传：带 fileid 时删除旧的档案记录
		String replaced = call("WjFileUploadPO", multipart("档案2.txt", content, "path", path(sid), "sid", sid, "fileid", second,
				"personid", "p1", "personname", "p1")).getHeader("SaveOK");
		assertEquals("档案2.txt", ws.findWjFileInfoByID(replaced).getFilename());
		assertNull(ws.findWjFileInfoByID(second));
	}

	@Test
	public void aDiskFileRegisteredThreeTimesKeepsItsReferenceCount() throws Exception {
		byte[] content = "shared".getBytes();
		// Three records share one disk file: one upload, then two addFile calls with its md5 name
		// and size 6.
		String first = upload("shared.txt", content);
		String disk = ws.findFileInfoByID(first).getMd5();
		String second = ws.addFile(disk, "6", "shared.txt", sid).getValue();
		String third = ws.addFile(disk, "6", "shared.txt", sid).getValue();
		// amount counts the records that share the disk file; after two deletions the file must
		// still be served for the third.
		assertEquals(3, ws.findFileInfoByID(third).getAmount().intValue());
		assertTrue(ws.delFile(first).getIsSuccued());
		assertTrue(ws.delFile(second).getIsSuccued());
		assertArrayEquals(content, call("FileDownloadPO", request(new byte[0], "fileid", third)).getContentAsByteArray());
		assertTrue(ws.delFile(third).getIsSuccued());
	}

	@Test
	public void officeServerLoadsSavesAndListsDocuments() throws Exception {
		// LOADFILE with the record id returns the stored bytes and puts that id in STATUS.
		String id = ws.uploadFile4byte("doc.doc", 3, "old".getBytes()).getValue();
		iMsgServer2000 msg = office(new byte[0], "OPTION", "LOADFILE", "RECORDID", id, "EXTPARAM", "1");
		assertArrayEquals("old".getBytes(), msg.MsgFileBody());
		assertEquals(id, msg.GetMsgByName("STATUS"));

		long before = used(sid);
		// SAVEFILE overwrites the record in place: 5 bytes replace 3, so usage grows by 2. The
		// name changes, and roomage stays 10000000.
		msg = office("newer".getBytes(), "OPTION", "SAVEFILE", "RECORDID", id, "EXTPARAM", "1", "FILENAME", "doc2.doc");
		assertEquals("保存成功！", msg.GetMsgByName("MsgByServer"));
		assertArrayEquals("newer".getBytes(), ws.findFileBytesById(id).getValue());
		assertEquals("doc2.doc", ws.findFileInfoByID(id).getFilename());
		assertEquals(before + 2, used(sid));
		assertEquals("10000000", ws.findStorageByID(sid).getValue().getRoomage());

		// Without RECORDID a new record is created, and its id comes back in RECORDID.
		msg = office("blank".getBytes(), "OPTION", "SAVEFILE", "FILENAME", "新建.doc");
		String created = msg.GetMsgByName("RECORDID");
		assertArrayEquals("blank".getBytes(), ws.findFileBytesById(created).getValue());
		assertEquals("新建.doc", ws.findFileInfoByID(created).getFilename());

		// LOADTEMPLATE fetches by TEMPLATE id and gets the saved newer bytes.
		msg = office(new byte[0], "OPTION", "LOADTEMPLATE", "TEMPLATE", id, "EXTPARAM", "2");
		assertArrayEquals("newer".getBytes(), msg.MsgFileBody());
		msg = office(new byte[0], "OPTION", "LOADFILE", "RECORDID", "missing", "EXTPARAM", "1");
		assertEquals("文件不存在！", msg.GetMsgByName("MsgByServer"));

		// The bookmark list arrives as one string of CRLF-separated names.
		msg = office(new byte[0], "OPTION", "LISTBOOKMARKS");
		assertTrue(msg.GetMsgByName("BOOKMARK").startsWith("标题\r\n字号\r\n"));
	}

	@Test
	public void uploadBiggerThanTheFreeRoomIsRefusedAndMissingFilesCannotBeDeleted() throws Exception {
		long before = used(sid);
		// A declared size of 20000000 is over sid's room, so nothing is stored and usage stays the
		// same, even though only one byte is sent.
		StringReturn big = ws.uploadFile4byte("big.bin", 20000000, new byte[] { 1 });
		assertFalse(big.getIsSuccued());
		assertEquals("出错：存储空间不足，无法上传", big.getMessage());
		// No space offers that much room, so the chosen path is null.
		assertNull(ws.getUploadPath("20000000").getValue());
		assertEquals(before, used(sid));

		BaseReturn del = ws.delFile("missing");
		assertFalse(del.getIsSuccued());
		assertEquals("文件不存在，无法删除", del.getMessage());
		assertFalse(ws.delWjFile("missing").getIsSuccued());

		// A space that still holds files cannot be deleted.
		BaseReturn busy = ws.delStorage(new String[] { sid });
		assertFalse(busy.getIsSuccued());
		assertEquals("所要删除的空间下还有文件存在,请先清空空间后再删除!", busy.getMessage());
	}

	@Test
	public void uploadsToAFolderOtherThanTheSpaceStorageAreRefused() throws Exception {
		long before = used(sid);
		String elsewhere = dir.getPath() + "/elsewhere/";
		// All four upload handlers refuse a path other than the space's own folder: there is no
		// SaveOK header, no folder is created and no usage is charged.
		assertNull(call("FileUploadPO", multipart("a.txt", "a".getBytes(), "path", elsewhere, "sid", sid)).getHeader("SaveOK"));
		assertNull(call("FileUploadCommonPO", request("b".getBytes(), "path", elsewhere, "sid", sid, "size", "1", "name", "b.txt")).getHeader("SaveOK"));
		assertNull(call("FileUpload4FlexPO", request("c".getBytes(), "path", elsewhere, "sid", sid, "size", "1")).getHeader("SaveOK"));
		assertNull(call("WjFileUploadPO", multipart("d.txt", "d".getBytes(), "path", elsewhere, "sid", sid,
				"personid", "p1", "personname", "p1")).getHeader("SaveOK"));
		assertFalse(new File(elsewhere).exists());
		assertEquals(before, used(sid));
	}

	@Test
	public void aFileNamedWithItsFolderIsOpenedInTheTempFolder() throws Exception {
		// The copy of a file named docs/report.txt is expected directly in java.io.tmpdir, not in
		// a docs subfolder.
		String id = upload("docs/report.txt", "report".getBytes());
		FileInfoReturn open = ws.openFileByID(id);
		File copy = new File(open.getFilepath(), open.getFilename());
		assertEquals(new File(System.getProperty("java.io.tmpdir")).getCanonicalFile(), copy.getCanonicalFile().getParentFile());
		assertArrayEquals("report".getBytes(), Files.readAllBytes(copy.toPath()));
		assertTrue(ws.closeFile(copy.getPath()).getIsSuccued());
	}

	@Test
	public void aFileWithABlankSizeIsAnsweredWithAFailure() {
		long before = used(sid);
		// An empty size string fails while it is parsed, and the failure text carries the parser's
		// message; usage stays the same.
		StringReturn r = ws.addFile(UUID.randomUUID().toString(), "", "blank.txt", sid);
		assertFalse(r.getIsSuccued());
		assertEquals("系统服务出错:For input string: \"\"", r.getMessage());
		assertEquals(before, used(sid));
	}
}
