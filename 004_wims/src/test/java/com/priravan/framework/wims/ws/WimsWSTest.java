/*
 * Integration tests for the attendance services: saving overtime and leave forms, manager
 * approval, the time-off balance, monthly reports and attendance queries. They also cover monthly
 * working-day settings, goods stock in and out, and the track-status calls used by a test system,
 * each through its own Spring bean. start() builds the context and inserts, by SQL, a department
 * d1 with employee p1, manager m1 and their groups, and every test relies on those fixed ids.
 * kqb() saves a form for p1, and pass() builds approval input carrying p1's current balance.
 * Nothing is cleared between tests.
 */
package com.priravan.framework.wims.ws;

import static org.junit.Assert.*;

import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.pojo.WimsCkjl;
import com.priravan.framework.wims.pojo.WimsCqtswh;
import com.priravan.framework.wims.pojo.WimsKQB;
import com.priravan.framework.wims.pojo.WimsRkjl;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.pojo.WimsWp;
import com.priravan.framework.wims.servicein.KqcxParamServicesIn;
import com.priravan.framework.wims.servicein.ParamServicesIn;
import com.priravan.framework.wims.servicein.jbqjtxjyServicesIn;
import com.priravan.framework.wims.servicereturn.JbqjhzArrayReturn;
import com.priravan.framework.wims.servicereturn.ReturnJbqjhz;
import com.priravan.framework.wims.servicereturn.ReturnPage;

import java.util.Date;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class WimsWSTest {
	private static ClassPathXmlApplicationContext ctx;
	private static IWimsKqglManagerWS kqgl;
	private static IWimsKQSHManagerWS kqsh;
	private static IWimsTxjyManagerWS txjy;

	@BeforeClass
	public static void start() {
		ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		kqgl = (IWimsKqglManagerWS) ctx.getBean("WimsKqglManagerWS");
		kqsh = (IWimsKQSHManagerWS) ctx.getBean("WimsKQSHManagerWS");
		txjy = (IWimsTxjyManagerWS) ctx.getBean("WimsTxjyManagerWS");
		// 开发部：员工 张三(p1)，部门经理 李经理(m1)
		JdbcTemplate db = new JdbcTemplate((DataSource) ctx.getBean("dataSource"));
		db.update("insert into OMS_DEPARTMENT (ID, DEPCODE, DEPNAME) values ('d1', 'kfb', '开发部')");
		// POSITIONNAME '01' and '02' set the order of the monthly report, putting p1 first and m1
		// second.
		db.update("insert into OMS_PERSON (ID, REALNAME, DEPID, ISVALIDE, POSITIONNAME) values ('p1', '张三', 'd1', 0, '01'), ('m1', '李经理', 'd1', 0, '02')");
		db.update("insert into OMS_GROUP (ID, GROUPNAME) values ('g1', '部门经理'), ('g2', '员工')");
		db.update("insert into OMS_GROUP_PERSON (ID, GROUPID, PERSONID) values ('gp1', 'g1', 'm1'), ('gp2', 'g2', 'p1')");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	/**
	 * kqlx "1" fills the jb* fields; any other value fills the qj* fields with a one-day qjts.
	 * Every form belongs to p1 in d1, is approved by m1, runs from 09:00 to 18:00 on the given day
	 * and is saved with status "1".
	 */
	private static WimsKQB kqb(String kqlx, String lb, String rq) {
		WimsKQB k = new WimsKQB();
		k.setSqr("张三");
		k.setCreateperson("p1");
		k.setBmid("d1");
		k.setKqlx(kqlx);
		k.setStatus("1");
		k.setIsdelete("0");
		k.setBmjlspId("m1");
		k.setSqrq(rq);
		k.setKssj(rq + " 09:00");
		k.setJssj(rq + " 18:00");
		k.setCreatetime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		if ("1".equals(kqlx)) {
			k.setJblb(lb);
			k.setJbrq(rq);
		} else {
			k.setQjlb(lb);
			k.setQjrq(rq);
			k.setQjts(1f);
		}
		assertTrue(kqgl.saveKQB(k).isArrayobj());
		return k;
	}

	/**
	 * Reads p1's current balance from the first row txjy returns, so the approval input always
	 * carries the balance stored at that moment.
	 */
	private static jbqjtxjyServicesIn pass(String ispass) {
		jbqjtxjyServicesIn wt = new jbqjtxjyServicesIn();
		wt.setIspass(ispass);
		wt.setPersonid("p1");
		wt.setPersonname("张三");
		wt.setTxjy(txjy.selectTxjy("p1").getList().get(0).getTxjy());
		return wt;
	}

	@Test
	public void formsAreSavedListedUpdatedSubmittedApprovedAndReported() {
		WimsKQB jb = kqb("1", "6", "2026-12-05");
		String[] mine = { "p1", "1", "1", "0" };
		assertEquals(1, kqgl.getAllKQBByUserId("p1", 1, 10, mine).getCounts());
		assertTrue(kqgl.getAllKQBByUserId("p1", 1, 10, mine).getIsSuccued());
		jb.setJbyy("上线");
		assertTrue(kqgl.submitKQB(jb).getIsSuccued());
		// Submitting the form stamps tjspsj, which is visible when the list is read again.
		assertNotNull(((WimsKQB) kqgl.getAllKQBByUserId("p1", 1, 10, mine).getArrayobj()[0]).getTjspsj());

		// 审批：非审批人不能审批，部门经理通过后加班折入调休结余
		assertEquals(1, kqsh.getinitdatabybmjl("d1", 1, 10, new ParamServicesIn()).getCount());
		// The balance is 0 before any approval.
		assertEquals(0f, kqgl.getTxjy("p1").getArrayobj(), 0f);
		jb.setStatus("4");
		// p1 cannot approve its own form; m1 can, and the approved one-day overtime raises the
		// balance from 0 to 1.
		assertFalse(kqsh.updatejb(jb, "p1", pass("tongguo")).isArrayobj());
		assertTrue(kqsh.updatejb(jb, "m1", pass("tongguo")).isArrayobj());
		assertEquals(1f, txjy.selectTxjy("p1").getList().get(0).getTxjy(), 0f);
		assertEquals(1f, kqgl.getTxjy("p1").getArrayobj(), 0f);
		assertEquals("m1", ((WimsKQB) kqsh.getPerPageData(1, 10, "", new ParamServicesIn()).getList().get(0)).getBmjlspId());
		// A time on the approved overtime day gives "0", and the next day gives "1".
		assertEquals("0", kqsh.istongguoByNowTime("p1", "2026-12-05 19:00").getValue());
		assertEquals("1", kqsh.istongguoByNowTime("p1", "2026-12-06 19:00").getValue());
		// 同一天已有通过的加班申请
		assertTrue(kqgl.checkJbsqExist(new String[] { "p1", "1", "2026-12-05%" }).isArrayobj());
		assertFalse(kqgl.checkJbsqExist(new String[] { "p1", "1", "2026-12-06%" }).isArrayobj());

		// 请假：调休半天，通过后结余减少
		WimsKQB qj = kqb("2", "1", "2026-12-08");
		// The leave is cut to half a day before approval, so the balance drops from 1 to 1 - 0.5 =
		// 0.5.
		qj.setQjts(0.5f);
		assertTrue(kqgl.updateKQB(qj).isArrayobj());
		assertEquals(1, kqsh.getinitdatabybmjlqj("d1", 1, 10).getCount());
		qj.setStatus("4");
		assertTrue(kqsh.updateqj(qj, "m1", pass("tongguo")).isArrayobj());
		assertEquals(0.5f, kqgl.getTxjy("p1").getArrayobj(), 0f);
		assertEquals("0", kqsh.istongguoByNowTimeqj("p1", "2026-12-08 09:00").getValue());
		assertTrue(kqgl.checkQjsqExist(new String[] { "p1", "2", "2026-12-08%" }).isArrayobj());
		assertFalse(kqgl.checkQjsqExist(new String[] { "p1", "2", "2026-12-07%" }).isArrayobj());
		ParamServicesIn qjParms = new ParamServicesIn();
		qjParms.setSpzt("4");
		assertEquals(1, kqsh.getPerPageDataqj(1, 10, "", qjParms).getCount());
		// A one-day leave of category "4" is also approved; the report below shows it as
		// getSangjia of 1.
		WimsKQB sj = kqb("2", "4", "2026-12-09");
		sj.setStatus("4");
		assertTrue(kqsh.updateqj(sj, "m1", pass("tongguo")).isArrayobj());

		// 汇总：按 POSITIONNAME 每页一人，第 2 页是李经理
		String[] dec = { "2026-12-01", "2026-12-31" };
		JbqjhzArrayReturn hz = kqgl.findQjjbhz(dec, 1, 1);
		assertTrue(hz.getIsSuccued());
		assertEquals(2, hz.getCounts());
		// For the employee in December the report shows the 0.5 days of time off, the 1 day of
		// category "4" leave, none under getChanjia and the 1 approved overtime day under getByjb.
		ReturnJbqjhz zs = hz.getArrayobj()[0];
		assertEquals("张三", zs.getUserName());
		assertEquals(0.5f, zs.getTiaoxiu(), 0f);
		assertEquals(1f, zs.getSangjia(), 0f);
		assertEquals(0f, zs.getChanjia(), 0f);
		assertEquals(1f, zs.getByjb(), 0f);
		assertEquals("李经理", kqgl.findQjjbhz(dec, 2, 1).getArrayobj()[0].getUserName());
		// For department code kfb over December, the report finds one overtime day.
		assertEquals(1, kqgl.findJdjbtj(new String[] { "2026-12-01", "2026-12-31", "kfb" }, 1, 10).getArrayobj()[0].getJbts());

		// 考勤查询：已通过的节假日加班
		KqcxParamServicesIn cx = new KqcxParamServicesIn();
		cx.setBmid("d1");
		cx.setKqcxzt("2");
		// With only the department and kqcxzt "2" set, the query finds the one approved overtime
		// form.
		assertEquals(1, ((IWimsKqcxManagerWS) ctx.getBean("WimsKqcxManagerWS")).getKqcxList(1, 10, cx).getCount());
		// 12 月 5 日的加班在所查的 12 月 5 日至 5 日之内（首尾两天都算）
		cx.setKssj("2026-12-05");
		cx.setJssj("2026-12-05");
		assertEquals(1, ((IWimsKqcxManagerWS) ctx.getBean("WimsKqcxManagerWS")).getKqcxList(1, 10, cx).getCount());

		// getIsLeadByname returns "1" for the manager and "2" for the employee.
		assertEquals("1", kqsh.getIsLeadByname("李经理").getValue());
		assertEquals("2", kqsh.getIsLeadByname("张三").getValue());
		jb.setIsdelete("1");
		assertTrue(kqgl.deleteKQB(jb).getIsSuccued());
		// Once marked deleted and removed, the form no longer appears under this filter.
		assertEquals(0, kqgl.getAllKQBByUserId("p1", 1, 10, new String[] { "p1", "1", "4", "0" }).getCounts());
	}

	@Test
	public void managerListsOnlyTheOvertimeOfHisDepartment() {
		// 测试部员工 王五(p2) 的加班申请不在开发部经理的待审批中
		JdbcTemplate db = new JdbcTemplate((DataSource) ctx.getBean("dataSource"));
		db.update("insert into OMS_DEPARTMENT (ID, DEPCODE, DEPNAME) values ('d2', 'csb', '测试部')");
		db.update("insert into OMS_GROUP_PERSON (ID, GROUPID, PERSONID) values ('gp3', 'g2', 'p2')");
		// Saved as p1's form, then moved to p2 in d2 through updateKQB.
		WimsKQB jb = kqb("1", "6", "2026-12-20");
		jb.setSqr("王五");
		jb.setCreateperson("p2");
		jb.setBmid("d2");
		assertTrue(kqgl.updateKQB(jb).isArrayobj());
		// Every row left on d1's list belongs to p1, and d2's list holds exactly the moved form.
		for (Object k : kqsh.getinitdatabybmjl("d1", 1, 10, new ParamServicesIn()).getList())
			assertEquals("p1", ((WimsKQB) k).getCreateperson());
		assertEquals(1, kqsh.getinitdatabybmjl("d2", 1, 10, new ParamServicesIn()).getCount());
	}

	@Test
	public void rejectingApprovedTimeOffGivesTheDaysBack() {
		// 已通过的 1 天调休改为不通过（结余已扣到 0），结余退回 1 天
		WimsKQB qj = new WimsKQB();
		qj.setKqlx("2");
		qj.setQjlb("1");
		qj.setQjts(1f);
		qj.setCreateperson("p3");
		qj.setBmjlspId("m1");
		qj.setStatus("3");
		qj.setIsdelete("0");
		assertTrue(kqgl.saveKQB(qj).isArrayobj());
		jbqjtxjyServicesIn wt = new jbqjtxjyServicesIn();
		wt.setIspass("butongguo");
		wt.setPersonid("p3");
		// The balance is read from the txjy service before the rejection, just as pass() does for
		// p1.
		wt.setTxjy(txjy.selectTxjy("p3").getList().get(0).getTxjy());
		assertTrue(kqsh.updateqj(qj, "m1", wt).isArrayobj());
		assertEquals(1f, kqgl.getTxjy("p3").getArrayobj(), 0f);
	}

	@Test
	public void reportPagePastTheLastShowsTheLastPage() {
		// 每页一人：开发部两人，第 5 页按第 2 页（李经理）查
		JbqjhzArrayReturn hz = kqgl.findQjjbhz(new String[] { "2026-10-01", "2026-10-31" }, 5, 1);
		// Page 5 is clamped to page 2, the last one with one person per page, and the returned
		// page number says so.
		assertEquals(2, hz.getPageno());
		assertEquals("李经理", hz.getArrayobj()[0].getUserName());
		assertEquals("李经理", kqgl.findJdjbtj(new String[] { "2026-10-01", "2026-10-31", "kfb" }, 5, 1).getArrayobj()[0].getUserName());
	}

	@Test
	public void workingDaysAreKeptPerMonth() {
		WimsCqtswh c = new WimsCqtswh();
		c.setCqsj("2026-11");
		c.setYcqts(21);
		assertTrue(kqgl.saveCqtswh(c).isArrayobj());
		c.setYcqts(20);
		assertTrue(kqgl.updateCqtswh(c).isArrayobj());
		// The update replaces 21 with 20, and the lookup for the month returns the new value.
		assertEquals(20, kqgl.findCqwhByTime("2026-11").getArrayobj().getYcqts());
		// The year lookup takes a % pattern and finds the one month saved.
		assertEquals(1, kqgl.findAllCqwhByYear("2026%").getArrayobj().length);
	}

	@Test
	public void goodsGoInAndOutOfStock() {
		IWimsWpglManagerWS wpgl = (IWimsWpglManagerWS) ctx.getBean("WimsWpglManagerWS");
		WimsWp wp = new WimsWp();
		wp.setWpmc("笔记本电脑");
		wp.setJldw("台");
		wp.setCjr("p1");
		wp.setIsdelete("0");
		assertTrue(wpgl.saveWp(wp).getIsSuccued());
		String[] byName = { "%笔记本%" };
		// Name searches take % wildcards on both sides.
		assertEquals(wp.getId(), wpgl.serachWpByPage(1, 10, byName).getArrayobj()[0].getId());

		WimsRkjl rk = new WimsRkjl();
		rk.setWpid(wp.getId());
		rk.setRksl(5);
		rk.setRkrid("p1");
		rk.setCjr("p1");
		rk.setBz("采购");
		assertTrue(wpgl.saveRkgl(rk).getIsSuccued());
		rk.setRksl(6);
		assertTrue(wpgl.updateRkgl(rk, 1).getIsSuccued());
		// Stock follows the edited quantity: the 5-unit record edited to 6 leaves stock at 6, not
		// 11.
		assertEquals(6, wpgl.getKcById(wp.getId()).getKc().getKcsl());
		assertEquals(1, wpgl.getRcjlByPage(1, 10).getCounts());
		assertEquals("张三", wpgl.getAllRkjlByPage(1, 10).getArrayobj()[0].getRkrmc());
		assertEquals(1, wpgl.getAllRkjlByPageByWpmc(1, 10, "%电脑%").getCounts());

		WimsCkjl ck = new WimsCkjl();
		ck.setWpid(wp.getId());
		ck.setCksl(2);
		ck.setCkrid("p1");
		ck.setCjr("p1");
		ck.setCkrbmid("d1");
		ck.setBz("领用");
		assertTrue(wpgl.saveCkjl(ck).getIsSuccued());
		ck.setCksl(3);
		assertTrue(wpgl.updateCkjl(ck, 1).getIsSuccued());
		// Editing the outbound record from 2 to 3 leaves stock at 6 - 3 = 3.
		assertEquals(3, wpgl.serachWpByPage(1, 10, byName).getArrayobj()[0].getKcsl());
		assertEquals("开发部", wpgl.getAllCkjlByPage(1, 10).getArrayobj()[0].getCkrbm());
		assertEquals(0, wpgl.getAllCkjlByPageBywpmc(1, 10, "%打印机%").getCounts());
		// Only p1 and m1 exist in OMS_PERSON, so the person list counts two.
		assertEquals(2, wpgl.getAllPerson(1, 10, "").getCounts());
		// 不填备注的入库、出库记录也照常列出
		rk.setId(null);
		rk.setBz(null);
		assertTrue(wpgl.saveRkgl(rk).getIsSuccued());
		assertEquals(2, wpgl.getAllRkjlByPage(1, 10).getArrayobj().length);
		assertEquals(2, wpgl.getAllRkjlByPageByWpmc(1, 10, "%电脑%").getArrayobj().length);
		ck.setId(null);
		ck.setBz(null);
		assertTrue(wpgl.saveCkjl(ck).getIsSuccued());
		assertEquals(2, wpgl.getAllCkjlByPage(1, 10).getArrayobj().length);
		assertEquals(2, wpgl.getAllCkjlByPageBywpmc(1, 10, "%电脑%").getArrayobj().length);
		assertEquals("d1", wpgl.getAllPerson(1, 10, "%张%").getArrayobj()[0].getCkrbmid());

		wp.setIsdelete("1");
		assertTrue(wpgl.deleteWp(wp).getIsSuccued());
		// After deletion, the name search finds nothing.
		assertEquals(0, wpgl.serachWpByPage(1, 10, byName).getCounts());
	}

	@Test
	public void testSystemSetsTrackStatusAndFindsFinishedTracks() throws Exception {
		IWimsToTestWS ws = (IWimsToTestWS) ctx.getBean("WimsToTestWS");
		WimsDao dao = (WimsDao) ctx.getBean("wimsDao");
		WimsSingleIssueTracking done = new WimsSingleIssueTracking();
		done.setLsh("T001");
		done.setVer("v2.1");
		done.setStatus("0");
		done.setIsdelete("0");
		done.setFinishtime(new Date());
		// Saved straight through WimsDao: done has a finish time and open has none.
		dao.saveWimsSingleIssueTracking(done);
		WimsSingleIssueTracking open = new WimsSingleIssueTracking();
		open.setLsh("T002");
		open.setVer("v2.1");
		dao.saveWimsSingleIssueTracking(open);

		// The user is checked before the status code, and the code "9" is rejected for a valid
		// user.
		assertEquals("非法用户!", ws.updateWimsTrackStatus(done.getId(), "nobody", "1").getMessage());
		assertEquals("需求状态码错误!", ws.updateWimsTrackStatus(done.getId(), "p1", "9").getMessage());
		assertEquals("更新成功.", ws.updateWimsTrackStatus(done.getId(), "p1", "1").getMessage());
		assertEquals("1", dao.findTrackByid(done.getId()).getStatus());
		// A successful update leaves one step and a log entry whose new content is the status "1".
		assertEquals(1, dao.findTrackStepsByTrackingId(done.getId()).size());
		assertEquals("1", dao.findLogsByTrackingId(done.getId()).get(0).getNewcontent());

		// "v2" matches both tracks' ver "v2.1", but only the finished one is returned.
		WimsSingleIssueTracking[] found = ws.findFinishWimsTrackByVer("v2").getValue();
		assertEquals(1, found.length);
		assertEquals("T001", found[0].getLsh());
		// 与 SQL Server 默认排序规则一样不区分大小写
		assertEquals(1, ws.findFinishWimsTrackByVer("V2").getValue().length);
		// 任务完成时记下需求单的完成时间
		dao.updateTrackFinishTimeByFinishTask(new Date(), open.getId());
		assertNotNull(dao.findTrackByid(open.getId()).getFinishtime());
	}
}
