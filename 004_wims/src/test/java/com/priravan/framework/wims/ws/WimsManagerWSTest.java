/*
 * Integration tests for the WimsManagerWS bean, run in a full Spring context over an in-memory H2
 * database. They save, search, update and delete projects, clients, issue tracks, tasks and
 * milestones, check workload statistics and people pickers, and read mail that the service sends
 * to a local GreenMail SMTP server. Static helpers build the fixtures: projects are saved through
 * the service, while people, departments and teams are saved straight through OmsDao. start() must
 * run before any helper because it redirects jdbc.url and the mail port before the context exists.
 * Rows are never cleared between tests, so each test uses its own names, serials and owners to
 * keep its counts apart.
 */
package com.priravan.framework.wims.ws;

import static org.junit.Assert.*;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsPersonTeam;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.wims.pojo.WimsAttachMent;
import com.priravan.framework.wims.pojo.WimsCilentInfo;
import com.priravan.framework.wims.pojo.WimsLogComp;
import com.priravan.framework.wims.pojo.WimsMBoxInfo;
import com.priravan.framework.wims.pojo.WimsMilestone;
import com.priravan.framework.wims.pojo.WimsProInfo;
import com.priravan.framework.wims.pojo.WimsProInfoHistory;
import com.priravan.framework.wims.pojo.WimsProWorkLoadTotalByOld;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.pojo.WimsStepInfo;
import com.priravan.framework.wims.pojo.WimsTaskmgr;
import com.priravan.framework.wims.servicein.MilestoneServicesIn;
import com.priravan.framework.wims.servicein.PersonGroup;
import com.priravan.framework.wims.servicein.TaskServicesIn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsByPro;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsBySearchParamesServicesIn;
import com.priravan.framework.wims.servicereturn.ReturnProject;
import com.priravan.framework.wims.util.DataProcessUtil;
import com.priravan.framework.zdm.pojo.SystemZd;
import com.priravan.framework.zdm.pojo.SystemZdlist;
import com.priravan.framework.zdm.ws.IZdwhManagerWS;
import com.priravan.framework.wims.servicein.CilentInfoServicesIn;
import com.priravan.framework.wims.servicein.ProChangeServicesIn;
import com.priravan.framework.wims.servicein.ProInfoServicesIn;
import com.priravan.framework.wims.servicein.TrackServicesIn;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class WimsManagerWSTest {
	/**
	 * Created once in start() and closed in stop(), so every test and helper sees the same beans
	 * and the same database.
	 */
	static ClassPathXmlApplicationContext ctx;
	static IWimsManagerWS ws;
	static OmsDao oms;
	/**
	 * The application gets this port through wims.mail.port, and the mail tests start GreenMail on
	 * the same port, so mail the service sends lands in the test server.
	 */
	static final int SMTP_PORT = 3125;
	/**
	 * Holds the jdbc.url value that System.setProperty returned when start() replaced it, so
	 * stop() can hand it back to other test classes in the same JVM.
	 */
	static String sharedDb;

	@BeforeClass
	public static void start() {
		// 本类的人员、任务等数据放在自己的库里，不影响同一 JVM 中其他测试的计数
		sharedDb = System.setProperty("jdbc.url", "jdbc:h2:mem:wimsmanager;MODE=MSSQLServer;COLLATION=ENGLISH STRENGTH SECONDARY;DB_CLOSE_DELAY=-1");
		// Both properties are set before the context is created below, because the context reads
		// its configuration while it is being built.
		System.setProperty("wims.mail.port", String.valueOf(SMTP_PORT));
		ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		ws = (IWimsManagerWS) ctx.getBean("WimsManagerWS");
		oms = (OmsDao) ctx.getBean("omsDao");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
		// The in-memory database itself is not dropped here: DB_CLOSE_DELAY=-1 keeps an H2 memory
		// database open until the JVM ends.
		System.setProperty("jdbc.url", sharedDb);
	}

	/**
	 * Saves through the service and asserts success, so a failed save stops the calling test here.
	 * The returned object carries the generated id. Every project gets the same xmfzr value, which
	 * the advanced project search filters on.
	 */
	static WimsProInfo project(String name, String clientId) {
		WimsProInfo p = new WimsProInfo();
		p.setProname(name);
		p.setXmjd("3");
		p.setXmzt("1");
		p.setXmfzr("张三");
		p.setCilent_id(clientId);
		p.setIsdelete("0");
		assertTrue(ws.saveProInfo(p).getIsSuccued());
		return p;
	}

	/**
	 * Builds a track without saving it. Callers vary lsh, which saveTrack refuses to repeat, and
	 * prono, which findSNByPno is queried with. The fixed content is what mohuSearch finds by the
	 * fragment 登录页.
	 */
	static WimsSingleIssueTracking track(String lsh, String prono) {
		WimsSingleIssueTracking t = new WimsSingleIssueTracking();
		t.setLsh(lsh);
		t.setProno(prono);
		t.setProid("项目甲");
		t.setContent("登录页报错");
		t.setSqdate(new Date());
		t.setStatus("0");
		t.setVer("V1.2");
		t.setIsdelete("0");
		return t;
	}

	/**
	 * Saves a person through OmsDao, not through the service. When a department id is given, it
	 * then adds an OmsPersonDep link, which needs the person's generated id and so must come after
	 * the first save.
	 */
	static OmsPerson person(String name, String depId) {
		OmsPerson p = new OmsPerson();
		p.setRealname(name);
		p.setLoginname(name);
		p.setIsvalide(0L);
		// The address depends only on the name's hash, so a mail test can read the expected
		// recipient back from the person it created.
		p.setLinkemail(name.hashCode() + "@localhost.localdomain");
		oms.save(p);
		if (depId != null) {
			OmsPersonDep pd = new OmsPersonDep();
			pd.setPersonid(p.getId());
			pd.setDepartmentid(depId);
			oms.save(pd);
		}
		return p;
	}

	static OmsDepartment department(String code) {
		OmsDepartment d = new OmsDepartment();
		d.setDepcode(code);
		d.setDepname(code + "部");
		oms.save(d);
		return d;
	}

	/**
	 * The team row is saved first because each OmsPersonTeam link needs its id. With no members,
	 * only the team row is written.
	 */
	static OmsTeam team(String name, OmsPerson... members) {
		OmsTeam team = new OmsTeam();
		team.setName(name);
		oms.save(team);
		for (OmsPerson m : members) {
			OmsPersonTeam pt = new OmsPersonTeam();
			pt.setPersonid(m.getId());
			pt.setTeamid(team.getId());
			oms.save(pt);
		}
		return team;
	}

	/**
	 * Builds an unsaved task in state "0". The owner may hold several comma-separated person ids;
	 * saveTask then creates one task per owner, as the lifecycle test shows when two owners give
	 * two tasks.
	 */
	static WimsTaskmgr task(String name, String owner, String proId) {
		WimsTaskmgr t = new WimsTaskmgr();
		t.setTask_name(name);
		t.setTask_owner(owner);
		t.setProinfo_id(proId);
		t.setTask_state("0");
		t.setTask_create_time(new Date());
		return t;
	}

	/**
	 * Returns the tasks linked to a track, or null once none are left, which the lifecycle test
	 * checks after deleting them.
	 */
	static WimsTaskmgr[] tasksOf(String trackId) throws Exception {
		return ws.findTaskByTrackId(trackId).getValue();
	}

	@Test
	public void projectAndMilestoneSearchesCountPagesFromZero() throws Exception {
		// 每页 2 条，第 1 页（从 0 起）是第 3 条
		WimsProInfo p = project("分页项目一", null);
		project("分页项目二", null);
		project("分页项目三", null);
		ProInfoServicesIn in = new ProInfoServicesIn();
		// The "basic" state searches by the name fragment; 分页项目 matches exactly the three projects
		// made in this test.
		in.setState("basic");
		in.setProname("分页项目");
		assertEquals(1, ws.findProInfoByServicesInParames(in, 1, 2).getArrayobj().length);
		for (String name : new String[] { "阶段一", "阶段二", "阶段三" }) {
			WimsMilestone m = new WimsMilestone();
			m.setMilestone_name(name);
			m.setProid(p.getId());
			ws.saveMilestone(m, null);
		}
		// Milestones are paged the same way, again with three rows for this project and a page
		// size of 2.
		assertEquals(1, ws.findMilestoneByProInfo(p.getId(), "u1", 1, 2).getArrayobj().length);
	}

	/**
	 * A deleted project's earlier total, stored as a WimsProWorkLoadTotalByOld row of 5, must be
	 * reported under the id "qita" in the per-project statistics.
	 */
	@Test
	public void lastPeriodWorkloadOfADeletedProjectGoesToOther() throws Exception {
		project("本期项目", null);
		WimsProInfo p = project("上期项目", null);
		WimsTaskmgr t = task("上期开发", null, p.getId());
		t.setXmjd("3");
		t.setTask_workload(4);
		t.setTask_state("2");
		t.setTask_end_time(new Date());
		ws.saveTask(t);
		WimsProWorkLoadTotalByOld old = new WimsProWorkLoadTotalByOld();
		old.setProInfoId(p.getId());
		old.setOldTotal(5);
		oms.save(old);
		ws.deleteProInfo(p);
		Date day = new Date();
		// Starts at -1 so that a missing "qita" row fails the assertion instead of passing by
		// default.
		double other = -1;
		for (WorkLoadStatisticsByPro w : ws.findTaskWorkLoadStatisticsByPro(day, day).getWorkLoadArray()) {
			if ("qita".equals(w.getProId()))
				other = w.getOldTotal();
		}
		assertEquals(5.0, other, 0.01);
	}

	/**
	 * The task has two owners, so it becomes two tasks, and both are finished with a's id. Once
	 * every task on the track is finished, the track has a finish time and exactly one step.
	 */
	@Test
	public void trackIsFinishedWhenAllOfItsTasksAre() throws Exception {
		OmsPerson a = person("联调甲", null), b = person("联调乙", null);
		WimsSingleIssueTracking track = track("LSH-F", "finish");
		ws.saveTrack(track, null, null, null);
		WimsTaskmgr task = task("联调", a.getId() + "," + b.getId(), null);
		task.setTrack_id(track.getId());
		ws.saveTask(task);
		for (WimsTaskmgr t : tasksOf(track.getId()))
			assertTrue(ws.finishTask(t.getTask_id(), a.getId()).getIsSuccued());
		assertNotNull(ws.findTrackByTrackId(track.getId()).getValue()[0].getFinishtime());
		assertEquals(1, ws.findTrackStepsByTrackingId(track.getId()).getCounts());
	}

	/**
	 * DataProcessUtil maps owner ids to display names through the given map. In the HTML, the
	 * workload 6 prints as "6.0" and is followed by the remark cell.
	 */
	@Test
	public void dailyTaskSheetShowsTheWorkloadAndRemarkUnderTheirHeadings() throws Exception {
		WimsTaskmgr t = task("日报列", "p9", null);
		t.setProinfo_name("日报项目");
		t.setTask_workload(6);
		t.setTask_gjys(2);
		t.setTask_remark("已联调");
		WimsTaskmgr[] tasks = { t };
		Map<String, String> names = Collections.singletonMap("p9", "列人");
		DataProcessUtil dpu = new DataProcessUtil();
		assertTrue(dpu.TaskInfoArrayToHtmlStr(tasks, names).contains("<td>6.0</td><td>已联调</td></tr>"));
		File xls = dpu.TaskInfoArrayToExcel(tasks, names, new File("target/wims-sheet").getAbsolutePath());
		// jxl's getCell takes the column first, so cell (3, 2) is the fourth column of the third
		// row. There the workload reads "6", and the remark sits one column to the right.
		Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
		assertEquals("6", sheet.getCell(3, 2).getContents());
		assertEquals("已联调", sheet.getCell(4, 2).getContents());
	}

	@Test
	public void mailStillGoesOutAfterAMailboxIsRemoved() throws Exception {
		// Authentication is disabled, so the server accepts whatever mailbox credentials the
		// service logs in with.
		GreenMail smtp = new GreenMail(new ServerSetup(SMTP_PORT, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		smtp.start();
		try {
			WimsMBoxInfo second = new WimsMBoxInfo();
			second.setHost("127.0.0.1");
			second.setUsername("wims2@localhost.localdomain");
			second.setPassword("wims");
			// The extra mailbox row exists for the first track save and is deleted before the
			// second. Both saves must still deliver, giving two messages in all.
			oms.save(second);
			OmsPerson p = person("收信人", null);
			assertTrue(ws.saveTrack(track("LSH-B1", "box"), null, new OmsPerson[] { p }, null).getIsSuccued());
			oms.delete(second);
			assertTrue(ws.saveTrack(track("LSH-B2", "box"), null, new OmsPerson[] { p }, null).getIsSuccued());
			assertEquals(2, smtp.getReceivedMessages().length);
		} finally {
			// Stopping the server in finally frees the port for the other mail test, even when an
			// assertion fails.
			smtp.stop();
		}
	}

	@Test
	public void projectIsSavedFoundUpdatedWithHistoryPrintedAndDeleted() {
		WimsProInfo p = project("进度系统", null);
		ProInfoServicesIn in = new ProInfoServicesIn();
		in.setState("basic");
		in.setProname("进度");
		// Page 0 with size 10: the fragment 进度 matches only the project saved here, so the count
		// is 1.
		assertEquals(1, ws.findProInfoByServicesInParames(in, 0, 10).getCounts());
		in.setState("advanced");
		in.setXmfzr("张三");
		assertEquals("进度系统", ws.findProInfoByServicesInParamesAndAdvanced(in, 0, 10).getProjectArr()[0].getName());
		assertTrue(ws.findAllWimsProInfo().getArrayobj().length >= 1);
		assertTrue(ws.findAllProInfo().getArrayobj().length >= 1);

		// A second project is saved and then given p's id, so it serves as the before-image for
		// updateProInfo while p carries the new xmjd and xmfzr.
		WimsProInfo old = project("进度系统", null);
		old.setId(p.getId());
		p.setXmjd("4");
		p.setXmfzr("李四");
		// The flags name the changed fields; two history entries are expected, matching the two
		// flags set.
		ProChangeServicesIn ch = new ProChangeServicesIn();
		ch.setXmjd(true);
		ch.setXmfzr(true);
		assertTrue(ws.updateProInfo(p, old, ch, "u1", "管理员").getIsSuccued());
		WimsProInfoHistory[] h = ws.findAllProInfoHistory(p.getId()).getHistory();
		assertEquals(2, h.length);

		// A list holding one existing id and one unknown id still yields message "1". After
		// deletion, printing the id on its own fails.
		assertEquals("1", ws.printProInfo(new String[] { p.getId(), "none" }).getMessage());
		assertTrue(ws.deleteProInfo(p).getIsSuccued());
		assertFalse(ws.printProInfo(new String[] { p.getId() }).getIsSuccued());
	}

	@Test
	public void clientIsSavedFoundPrintedAndDeletedOnlyWhenNoProjectUsesIt() {
		WimsCilentInfo c = new WimsCilentInfo();
		c.setName("甲公司");
		c.setPhone("010-1");
		assertTrue(ws.saveCilentInfo(c).getIsSuccued());
		c.setAddress("北京");
		assertTrue(ws.updateCilentInfo(c).getIsSuccued());
		CilentInfoServicesIn in = new CilentInfoServicesIn();
		// State "1" searches by the fields that are filled in; the address added by the update is
		// what makes the count 1.
		in.setState("1");
		in.setAddress("北京");
		assertEquals(1, ws.findCilentInfoByServicesInParames(in, 0, 10).getCounts());
		assertTrue(ws.findAllCilentInfo().getArrayobj().length >= 1);
		assertEquals("1", ws.printCilentInfo(new String[] { c.getId() }).getMessage());

		WimsProInfo p = project("甲公司项目", c.getId());
		// Deletion is refused while the project refers to the client and succeeds once that
		// project is deleted. Printing the deleted client then fails.
		assertFalse(ws.deleteCilentInfo(c).getIsSuccued());
		ws.deleteProInfo(p);
		assertTrue(ws.deleteCilentInfo(c).getIsSuccued());
		assertFalse(ws.printCilentInfo(new String[] { c.getId() }).getIsSuccued());
	}

	@Test
	public void trackIsSavedWithStepAndAttachmentUpdatedSearchedAndDeleted() {
		WimsSingleIssueTracking t = track("LSH-1", "wims");
		WimsStepInfo step = new WimsStepInfo(t);
		WimsAttachMent att = new WimsAttachMent();
		att.setFileid("file-1");
		assertTrue(ws.saveTrack(t, step, null, Arrays.asList(att)).getIsSuccued());
		// A second track with the same lsh is rejected with this message.
		assertEquals("流水号已存在!", ws.saveTrack(track("LSH-1", "wims"), null, null, null).getMessage());
		// After one track with prono "wims" has been saved, findSNByPno("wims") is expected to
		// return 2.
		assertEquals(2, ws.findSNByPno("wims"));
		assertEquals(1, ws.findTrackStepsByTrackingId(t.getId()).getCounts());
		assertEquals("file-1", ((WimsAttachMent) ws.findWimsAttByTrackId(t.getId()).getLst().get(0)).getFileid());

		// old has no zrpersonid, so updateBatchTrack sees t's new value and logs the change under
		// the label asserted below.
		WimsSingleIssueTracking old = track("LSH-1", "wims");
		t.setZrpersonid("p1");
		assertTrue(ws.updateTrack(t, new WimsStepInfo(t), null).getIsSuccued());
		assertTrue(ws.updateBatchTrack(new WimsSingleIssueTracking[] { t }, new WimsSingleIssueTracking[] { old }, "u1").getIsSuccued());
		List<WimsLogComp> logs = ws.findLogsByTrackingId(t.getId()).getLst();
		assertEquals("责任主管:", logs.get(0).getPropname());
		// After the save and the two updates, the track has three steps in all.
		assertEquals(3, ws.findTrackStepsByTrackingId(t.getId()).getCounts());

		TrackServicesIn in = new TrackServicesIn();
		in.setState("1");
		in.setZrpersonid("p1");
		assertEquals(1, ws.findTrackByServicesInParames(in, 0, 10).getCounts());
		assertEquals(1, ws.mohuSearch("登录页", 0, 10).getCounts());
		assertEquals("p1", ws.findTrackByTrackId(t.getId()).getValue()[0].getZrpersonid());
		assertTrue(ws.findAllTrackCounts() >= 1);
		assertEquals("1", ws.printTrack(new String[] { t.getId() }).getMessage());

		assertTrue(ws.deleteTrack(t).getIsSuccued());
		assertFalse(ws.findTrackByTrackId(t.getId()).getIsSuccued());
		// Deleting a track that was never saved fails.
		assertFalse(ws.deleteTrack(track("LSH-x", "wims")).getIsSuccued());
	}

	@Test
	public void trackTemplatesAttachmentsAndTheExternalStatusCall() {
		WimsSingleIssueTracking a = track("LSH-C1", "clo"), b = track("LSH-C2", "clo");
		// cloTrack saves the tracks and their steps pairwise, one step for each track.
		assertTrue(ws.cloTrack(Arrays.asList(a, b), Arrays.asList(new WimsStepInfo(a), new WimsStepInfo(b))).getIsSuccued());
		assertEquals(1, ws.findTrackStepsByTrackingId(b.getId()).getCounts());
		// A list containing an lsh that already exists is rejected as a whole call.
		assertFalse(ws.cloTrack(Arrays.asList(track("LSH-C1", "clo")), null).getIsSuccued());
		TrackServicesIn all = new TrackServicesIn();
		all.setState("4");
		// With state "4" and page size 1, the page holds a single row while getCounts gives the
		// full total, at least the two tracks saved here.
		assertEquals(1, ws.findTrackByServicesInParames(all, 0, 1).getLst().size());
		assertTrue(ws.findTrackByServicesInParames(all, 0, 1).getCounts() >= 2);

		NfmFileinf f = new NfmFileinf();
		f.setFilename("需求.doc");
		f.setIsdelete("0");
		oms.save(f);
		WimsAttachMent att = new WimsAttachMent();
		att.setTrackid(a.getId());
		att.setFileid(f.getId());
		assertTrue(ws.saveAttachment(att).getIsSuccued());
		assertEquals("需求.doc", ws.findAttachmentByTrackId(a.getId()).getValue()[0].getFilename());
		// The file row is marked deleted and passed to delAttachments, which removes the track's
		// attachment link and leaves a count of 0.
		f.setIsdelete("1");
		assertTrue(ws.delAttachments(Arrays.asList(f)).getIsSuccued());
		assertEquals(0, ws.findWimsAttByTrackId(a.getId()).getCounts());

		OmsPerson tester = person("测试员", null);
		// An unknown track id is reported even with a valid user, and a real track with an unknown
		// user gives the user error, so both checks are reached.
		assertEquals("需求单不存在!", ws.updateWimsTrackStatus("none", tester.getId(), "1").getMessage());
		assertEquals("非法用户!", ws.updateWimsTrackStatus(a.getId(), "nobody", "1").getMessage());
		assertEquals("更新成功.", ws.updateWimsTrackStatus(a.getId(), tester.getId(), "1").getMessage());
		assertEquals("1", ws.findTrackByTrackId(a.getId()).getValue()[0].getStatus());
		// With a finish time set, findFinishWimsTrackByVer returns the track for this string.
		a.setFinishtime(new Date());
		ws.updateTrack(a, null, null);
		assertEquals("LSH-C1", ws.findFinishWimsTrackByVer("LSH-C1").getValue()[0].getLsh());

		assertTrue(ws.delTrack(Arrays.asList(a, b)).getIsSuccued());
		// After delTrack, the lookup returns a null value instead of a failure.
		assertNull(ws.findTrackByTrackId(b.getId()).getValue());
	}

	@Test
	public void taskIsSavedPerOwnerStartedUpdatedWithHistoryFinishedAndDeleted() throws Exception {
		OmsPerson a = person("任务甲", null), b = person("任务乙", null);
		WimsSingleIssueTracking track = track("LSH-T", "task");
		ws.saveTrack(track, null, null, null);
		WimsTaskmgr task = task("写接口", a.getId() + "," + b.getId(), null);
		task.setTrack_id(track.getId());
		String number = ws.findNewTaskNumber();
		// The message saveTask returns is the task number, which equals what findNewTaskNumber
		// gave just before the save.
		assertEquals(number, ws.saveTask(task).getMessage());
		assertEquals(2, tasksOf(track.getId()).length);
		// fpqk becomes "1" once tasks are assigned to the track, and it goes back to "0" after
		// they are all deleted below.
		assertEquals("1", ws.findTrackByTrackId(track.getId()).getValue()[0].getFpqk());
		assertEquals(2, ws.findTaskPersonInfoByTrackId(track.getId()).getPersonArray().length);

		TaskServicesIn in = new TaskServicesIn();
		in.setSearch_state("basic");
		in.setTask_owner(a.getId());
		WimsTaskmgr ta = (WimsTaskmgr) ws.findTaskByServicesInParames(in, 0, 10).getArrayobj()[0];
		in.setTask_owner(a.getId() + "," + b.getId());
		assertEquals(2, ws.findTaskByGroupIndexParames(in, 0, 10).getCounts());
		WimsTaskmgr[] both = tasksOf(track.getId());
		// Picks whichever of the two track tasks is not a's.
		WimsTaskmgr tb = both[0].getTask_id().equals(ta.getTask_id()) ? both[1] : both[0];

		assertTrue(ws.startTask(ta.getTask_id()).getIsSuccued());
		assertEquals("1", ws.findTaskByTaskId(ta.getTask_id()).getTask_state());
		// old and ta are fetched separately, so changing ta's workload leaves old as the untouched
		// before-image. updateTask then records the new value as "8.0" in history.
		WimsTaskmgr old = ws.findTaskByTaskId(ta.getTask_id());
		ta = ws.findTaskByTaskId(ta.getTask_id());
		ta.setTask_workload(8);
		assertTrue(ws.updateTask(a, ta, old).getIsSuccued());
		assertEquals("8.0", ws.findTaskHistoryByTaskId(ta.getTask_id()).getHistory()[0].getContent_new());

		// With a reason given, updateTaskByIds detaches b's task from the track, leaving one task
		// on it.
		assertTrue(ws.updateTaskByIds(tb.getTask_id(), a.getId(), "不属于该需求").getIsSuccued());
		assertEquals(1, tasksOf(track.getId()).length);
		assertTrue(ws.finishTask(ta.getTask_id(), a.getId()).getIsSuccued());
		assertEquals("2", ws.findTaskByTaskId(ta.getTask_id()).getTask_state());
		// The remaining task was the last open one, so finishing it gives the track a finish time.
		assertNotNull(ws.findTrackByTrackId(track.getId()).getValue()[0].getFinishtime());

		ta = ws.findTaskByTaskId(ta.getTask_id());
		assertTrue(ws.deleteTasks(new WimsTaskmgr[] { ta }).getIsSuccued());
		assertNull(tasksOf(track.getId()));
		assertEquals("0", ws.findTrackByTrackId(track.getId()).getValue()[0].getFpqk());
		assertTrue(ws.deleteTask(ws.findTaskByTaskId(tb.getTask_id())).getIsSuccued());
		// Looking up a deleted task returns an object with a null id, not null itself.
		assertNull(ws.findTaskByTaskId(tb.getTask_id()).getTask_id());

		WimsTaskmgr c = task("批量", null, null);
		ws.saveTask(c);
		assertTrue(ws.startTasks(new WimsTaskmgr[] { c }).getIsSuccued());
		assertTrue(ws.finishTasks(new WimsTaskmgr[] { ws.findTaskByTaskId(c.getTask_id()) }, a.getId()).getIsSuccued());
		assertEquals("2", ws.findTaskByTaskId(c.getTask_id()).getTask_state());
		// updateTaskByIds_gl only marks the task, with task_isdelete 1; the task can still be
		// looked up afterwards.
		assertTrue(ws.updateTaskByIds_gl(c.getTask_id(), a.getId(), "作废").getIsSuccued());
		assertEquals(1, ws.findTaskByTaskId(c.getTask_id()).getTask_isdelete());

		// 不存在的任务、跟踪单
		assertEquals("任务不存在!", ws.updateTaskByIds_gl("none", a.getId(), "").getMessage());
		WimsTaskmgr ghost = task("无", a.getId(), null);
		ghost.setTask_id("none");
		assertFalse(ws.updateTask(a, ghost, ghost).getIsSuccued());
		// An empty task id fails the history lookup, and a task pointing at an unknown track is
		// not saved.
		assertFalse(ws.findTaskHistoryByTaskId("").getIsSuccued());
		WimsTaskmgr lost = task("无跟踪单", a.getId(), null);
		lost.setTrack_id("none");
		assertFalse(ws.saveTask(lost).getIsSuccued());
	}

	@Test
	public void milestoneGetsTasksCountsThemAndIsDeletedOnlyWhenEmpty() throws Exception {
		WimsProInfo p = project("里程碑项目", null);
		WimsMilestone m = new WimsMilestone();
		m.setMilestone_name("一期");
		m.setProid(p.getId());
		m.setProname(p.getProname());
		m.setMilestone_time(new Date());
		assertTrue(ws.saveMilestone(m, null).getIsSuccued());
		m.setMilestone_name("一期上线");
		assertTrue(ws.updateMilestone(m, null).getIsSuccued());
		MilestoneServicesIn in = new MilestoneServicesIn();
		in.setSearch("上线");
		assertEquals(1, ws.findMilestoneByServicesInParames(in, 0, 10).getCounts());
		assertEquals(1, ws.findMilestoneByProInfo(p.getId(), "u1", 0, 10).getCounts());

		WimsTaskmgr t1 = task("设计", null, p.getId()), t2 = task("编码", null, p.getId());
		ws.saveTask(t1);
		ws.saveTask(t2);
		assertEquals(2, ws.findTaskByProInfo(p.getId(), "u1", 0, 10).getCounts());
		// The call returns the updated task, which now carries the milestone id.
		assertEquals(m.getMilestone_id(), ws.updateMilestoneIdByTask(t1.getTask_id(), m.getMilestone_id(), null).getValue()[0].getMilestone_id());
		assertTrue(ws.updateMilestoneIdByTasks(new WimsTaskmgr[] { t2 }, m.getMilestone_id(), null).getIsSuccued());
		assertEquals(2, ws.findTaskByMilestone(m.getMilestone_id()).getArrayobj().length);
		assertEquals(2, ws.findTaskByMilestone(m.getMilestone_id(), "u1", 0, 10).getCounts());
		ws.finishTask(t1.getTask_id(), "p1");
		// Afterwards the milestone keeps its updated name and reports one linked task and one
		// finished task.
		ws.updateMilestoneByTask(t2, new WimsMilestone());
		WimsMilestone saved = (WimsMilestone) ws.findMilestoneByProInfo(p.getId()).getArrayobj()[0];
		assertEquals("一期上线", saved.getMilestone_name());
		assertEquals(1, saved.getGlrwzs());
		assertEquals(1, saved.getWcrws());

		ProInfoServicesIn pin = new ProInfoServicesIn();
		pin.setState("basic");
		pin.setProname("里程碑项目");
		ReturnProject tree = ws.findProInfoByServicesInParamesAndAdvanced(pin, 0, 10).getProjectArr()[0];
		// The advanced project search returns a tree of project, then milestone, then task, so 设计
		// sits two levels down.
		assertEquals("设计", tree.getChildren()[0].getChildren()[0].getName());

		// Deletion is refused while t1 is still linked and accepted once t1 is deleted. The
		// project then has no milestones and the array is null.
		assertFalse(ws.delMilestone(Arrays.asList(m)).getIsSuccued());
		ws.deleteTask(ws.findTaskByTaskId(t1.getTask_id()));
		assertTrue(ws.delMilestone(Arrays.asList(m)).getIsSuccued());
		assertNull(ws.findMilestoneByProInfo(p.getId()).getArrayobj());
	}

	@Test
	public void workloadIsCountedPerPersonAndPerProject() throws Exception {
		OmsPerson a = person("工时甲", null);
		WimsProInfo p = project("工时项目", null);
		WimsTaskmgr t = task("开发", a.getId(), p.getId());
		t.setXmjd("3");
		// With task_difficulty "0", the 6 units are counted in getHighTaskWorkLoad for this owner.
		t.setTask_difficulty("0");
		t.setTask_workload(6);
		t.setTask_state("2");
		t.setTask_end_time(new Date());
		ws.saveTask(t);
		WorkLoadStatisticsBySearchParamesServicesIn in = new WorkLoadStatisticsBySearchParamesServicesIn();
		in.setTask_owner(a.getId());
		// The project id is passed already wrapped in single quotes.
		in.setProinfo_id("'" + p.getId() + "'");
		assertEquals(6.0, ws.findTaskWorkLoadStatisticsByParames(in, 0, 10).getWorkLoadStatistics()[0].getHighTaskWorkLoad(), 0.01);

		Date day = new Date();
		double kaifa = -1;
		// For a range of just today, the same 6 units appear as this project's getKaifaWorkLoad.
		for (WorkLoadStatisticsByPro w : ws.findTaskWorkLoadStatisticsByPro(day, day).getWorkLoadArray()) {
			if (p.getId().equals(w.getProId()))
				kaifa = w.getKaifaWorkLoad();
		}
		assertEquals(6.0, kaifa, 0.01);
	}

	@Test
	public void peoplePickersReadTeamsNamedAfterLeadersAndDepartments() throws Exception {
		OmsDepartment d = department("yfb");
		OmsPerson lead = person("王组长", d.getId()), member = person("组员一", d.getId());
		lead.setDepid(d.getId());
		member.setDepid(d.getId());
		oms.update(lead);
		oms.update(member);
		// 研发部 lists only the leader, while a second team named after the leader holds both people.
		// The leader-based lookups below start from 研发部 and report two, the size of the
		// leader-named team.
		OmsTeam dept = team("研发部", lead);
		team("王组长", lead, member);
		assertEquals(1, ws.findPersonByTeamId(dept.getId()).getOmsPerson().length);
		assertEquals(2, ws.findPersonByTeamName("王组长").getOmsPerson().length);
		assertFalse(ws.findPersonByTeamName("无此团队").getIsSuccued());
		assertTrue(ws.findAllPerson().getOmsPerson().length >= 2);
		assertEquals("王组长", ws.findTeamByLeaderTeamName("研发部").getPerson().get(0)[0].getRealname());
		PersonGroup[] groups = ws.findPersonByTeamNameIsLeader("研发部").getOwnerlist();
		assertEquals(2, groups[0].getPersonCount());
		assertEquals(2, ws.findPersonByTeamNameIsLeaderAndDep(d.getId(), "研发部").getOwnerlist()[0].getPersonCount());
		assertEquals(2, ws.findPersonListByDepCode("yfb").getOwnerlist()[0].getPersonCount());

		// Three dictionary items named with the three role labels, each valued with the department
		// code yfb. Together they give two people in the xmfzr list.
		SystemZdlist[] zds = new SystemZdlist[3];
		String[] roles = { "开发负责人", "商务负责人", "项目负责人" };
		for (int i = 0; i < 3; i++) {
			zds[i] = new SystemZdlist();
			zds[i].setMc(roles[i]);
			zds[i].setValue("yfb");
		}
		assertEquals(2, ws.findPersonListByProInfo(zds).getXmfzrList().size());
	}

	@Test
	public void mailGoesToTrackPersonsAndTheDailyTaskSheetToTheDictionaryAddresses() throws Exception {
		GreenMail smtp = new GreenMail(new ServerSetup(SMTP_PORT, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		smtp.start();
		try {
			OmsDepartment d = department("rbb");
			OmsPerson p = person("日报人", d.getId());
			assertTrue(ws.saveTrack(track("LSH-M", "mail"), null, new OmsPerson[] { p }, null).getIsSuccued());
			// The track save mails the linked person at the address made by person().
			assertEquals(p.getLinkemail(), smtp.getReceivedMessages()[0].getAllRecipients()[0].toString());

			IZdwhManagerWS zdws = (IZdwhManagerWS) ctx.getBean("ZdwhManagerWS");
			File dir = new File("target/wims-mail").getAbsoluteFile();
			// Saved as dictionary entries of type "wims". filepath points at a directory that the
			// sent report's attachment must match, and t_email gets an empty value because it only
			// serves as the parent of the address items below.
			String[][] codes = { { "t_depcode", "rbb" }, { "filepath", dir.getPath() }, { "t_email", "" } };
			for (String[] c : codes) {
				SystemZd zd = new SystemZd();
				zd.setCode(c[0]);
				zd.setMc(c[0]);
				zd.setLx("wims");
				zd.setValue(c[1]);
				zdws.saveZd(zd);
			}
			String emailZd = null;
			for (SystemZd zd : zdws.findAllZdByLx("wims").getValue()) {
				if ("t_email".equals(zd.getCode()))
					emailZd = zd.getId();
			}
			// One well-formed and one malformed address. The total of two messages means the
			// report arrives once, addressed to the well-formed one.
			for (String address : new String[] { "pm@localhost.localdomain", "not-an-address" }) {
				SystemZdlist item = new SystemZdlist();
				item.setZdid(emailZd);
				item.setMc(address);
				item.setValue(address);
				zdws.saveZdlist(item);
			}
			WimsTaskmgr t = task("今日报表任务", p.getId(), null);
			t.setProinfo_name("日报项目");
			t.setTask_begin_time(new Date());
			t.setTask_end_time(new Date());
			ws.saveTask(t);

			// The timer job is called directly, so the report goes out within the test.
			ws.sendWimsTaskMgrMailByTimer();
			MimeMessage[] got = smtp.getReceivedMessages();
			assertEquals(2, got.length);
			assertEquals("pm@localhost.localdomain", got[1].getAllRecipients()[0].toString());
			assertTrue(got[1].getSubject().endsWith("项目部人员工作日报表"));
			// The report is a multipart message. Part 0 is a nested multipart whose first part is
			// the HTML naming the task; part 1 is the attachment, whose MIME-encoded file name
			// must match the single file in the filepath directory.
			Multipart parts = (Multipart) got[1].getContent();
			Multipart html = (Multipart) parts.getBodyPart(0).getContent();
			assertTrue(((String) html.getBodyPart(0).getContent()).contains("今日报表任务"));
			assertEquals(dir.list()[0], MimeUtility.decodeText(parts.getBodyPart(1).getFileName()));
		} finally {
			smtp.stop();
		}
	}

	@Test
	public void taskSearchesFindAnOriginWithAnApostrophe() throws Exception {
		OmsPerson a = person("来源甲", null);
		WimsTaskmgr t = task("回电话", a.getId(), null);
		// The apostrophe must be matched literally by both search modes and by the group index
		// search.
		t.setTask_origin("O'Brien");
		ws.saveTask(t);
		TaskServicesIn in = new TaskServicesIn();
		in.setTask_owner(a.getId());
		in.setTask_origin("O'Brien");
		for (String state : new String[] { "basic", "advanced" }) {
			in.setSearch_state(state);
			// The state is the assertion message, so a failure names the mode that missed.
			assertEquals(state, 1, ws.findTaskByServicesInParames(in, 0, 10).getCounts());
		}
		assertEquals(1, ws.findTaskByGroupIndexParames(in, 0, 10).getCounts());
	}
}
