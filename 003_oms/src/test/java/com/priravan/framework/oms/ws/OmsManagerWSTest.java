/*
 * Integration tests for the main OMS web service, using the same shared Spring context pattern.
 * They cover zone maintenance, login and the combined login bundle, teams, and Excel import of
 * persons. Fixtures are built through the department, person and group services and the DAO, with
 * helpers from the sibling test classes. Each test uses its own zone codes (z100, z500, z501,
 * z502) so the data does not overlap. Several assertions check exact user-facing messages, so any
 * change to those strings will break these tests.
 */
package com.priravan.framework.oms.ws;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.priravan.common.utils.MD5Util;
import com.priravan.framework.ams.pojo.AmsApplication;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsGroupApps;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsTeam;
import com.priravan.framework.oms.pojo.OmsZone;
import com.priravan.framework.oms.servicereturn.OmsInfoReturn;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class OmsManagerWSTest {
	private static ClassPathXmlApplicationContext ctx;
	private static IOmsManagerWS ws;

	@BeforeClass
	public static void start() {
		ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		ws = (IOmsManagerWS) ctx.getBean("OmsManagerWS");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	/**
	 * A null id makes the save create a new zone, and a set id makes it update that zone. The
	 * level is always "2", and the lookup by code and level below relies on it.
	 */
	private static OmsZone zone(String id, String parentid, String code, String mc) {
		OmsZone z = new OmsZone();
		z.setId(id);
		z.setParentid(parentid);
		z.setCode(code);
		z.setMc(mc);
		z.setCengji("2");
		return z;
	}

	@Test
	public void zonesAreSavedWithUniqueNameAndCodeFoundAndDeleted() {
		// A null parent makes this a top-level zone. Its id is then reloaded by code because the
		// object passed in carries none.
		assertTrue(ws.saveOmsZone(zone(null, null, "z100", "甲市")).getIsSuccued());
		OmsZone city = ws.viewOmsZoneByCode("z100").getObj();
		assertTrue(ws.saveOmsZone(zone(null, city.getId(), "z101", "甲区")).getIsSuccued());
		assertTrue(ws.saveOmsZone(zone(null, city.getId(), "z102", "乙区")).getIsSuccued());
		// A new zone that repeats an existing name is rejected with the name message, even though
		// its code is new.
		assertEquals("名称已存在，请重新输入！", ws.saveOmsZone(zone(null, null, "z109", "甲市")).getMessage());
		assertEquals("代码已存在，请重新输入！", ws.saveOmsZone(zone(null, null, "z100", "丙市")).getMessage());
		OmsZone district = ws.findOmsZoneByCode("z101").getObj();
		// When editing, the name and code checks still see the other zones, so taking the
		// sibling's name or code is rejected.
		assertEquals("名称已存在，请重新输入！", ws.saveOmsZone(zone(district.getId(), city.getId(), "z101", "乙区")).getMessage());
		assertEquals("代码已存在，请重新输入！", ws.saveOmsZone(zone(district.getId(), city.getId(), "z102", "丁区")).getMessage());
		// Keeping the zone's own code while renaming succeeds, so the record being edited is
		// excluded from its own uniqueness check.
		assertTrue(ws.saveOmsZone(zone(district.getId(), city.getId(), "z101", "丁区")).getIsSuccued());
		assertEquals("丁区", ws.viewOmsZone(district.getId()).getObj().getMc());

		assertEquals(2, ws.findOmsZoneByParentid(city.getId()).getObjarray().length);
		assertEquals(2, ws.findSubZonesByParentcode("z100").getObjarray().length);
		assertTrue(ws.findAllOmsZone().getObjarray().length >= 3);
		// This lookup returns a plain array, not a wrapper, so its length is read directly.
		assertEquals(2, ws.getZoneInfoBycode("z100", "2").length);
		assertNotNull(ws.findWxAllOmsZone().getObjarray());

		// The city still has a child zone, so deleting it is refused with a message and nothing is
		// removed.
		assertEquals("您选择的项目有子项目，无法删除！", ws.deleteOmsZoneById(new String[] { city.getId() }).getMessage());
		assertEquals("删除成功！", ws.deleteOmsZoneById(new String[] { district.getId() }).getMessage());
		// A lookup of a missing code still returns a zone object, but one whose id is null.
		assertNull(ws.findOmsZoneByCode("z101").getObj().getId());
	}

	@Test
	public void loginChecksPasswordAndGivesTheLoginBundle() {
		IDepartmentManagerWS deps = (IDepartmentManagerWS) ctx.getBean("DepartmentManagerWS");
		IPersonManagerWS persons = (IPersonManagerWS) ctx.getBean("PersonManagerWS");
		IGroupManagerWS groups = (IGroupManagerWS) ctx.getBean("GroupManagerWS");
		OmsDao dao = (OmsDao) ctx.getBean("omsDao");
		// The zone must exist before the department is built, because the login bundle later
		// reports its name.
		assertTrue(ws.saveOmsZone(zone(null, null, "z500", "辛市")).getIsSuccued());
		OmsDepartment[] d = DepartmentManagerWSTest.ouAndDep(deps, "z500", "辛局");
		OmsPerson li = PersonManagerWSTest.person("li", d[1]);
		// The certificate lookup further down finds the person by this number.
		li.setSfz("110101199001011234");
		li = persons.savePersonAndReturn(li).getOmsPerson();
		OmsGroup role = PersonManagerWSTest.groupWithAuthority(groups, dao, "li-role", "OMS", "EMP_RY");
		groups.savePersonGroup(new String[] { role.getId() }, li.getId());

		// Login accepts either the login name or the LDAP id, each with the plain password. The CA
		// variant below takes the MD5 hash of the password.
		assertEquals(li.getId(), ws.findPersonByNameAndPwd("li", "pw-li").getOmsPerson().getId());
		assertEquals(li.getId(), ws.findPersonByNameAndPwd("ldap-li", "pw-li").getOmsPerson().getId());
		assertNull(ws.findPersonByNameAndPwd("li", "wrong").getOmsPerson());
		assertEquals(li.getId(), ws.findPersonByNameAndPwdCA("li", MD5Util.encode("pw-li")).getOmsPerson().getId());
		assertEquals(li.getId(), ws.getLogioInfoByCert("110101199001011234").getOmsPerson().getId());
		assertFalse(ws.getLogioInfoByCert("000").getIsSuccued());
		assertEquals("ldap-li", ws.getJwSsoLoginName("li").getSinglestring());
		// The fixed super-admin pair is checked on both fields, so a wrong second value is
		// refused.
		assertTrue(ws.checkIsSuperadmin("000000", "000000"));
		assertFalse(ws.checkIsSuperadmin("000000", "wrong"));

		OmsInfoReturn info = ws.findOmsInfoByPersonid(li.getId());
		assertTrue(info.getIsSuccued());
		assertEquals("辛市", info.getZone().getMc());
		assertEquals(d[0].getId(), info.getOu().getId());
		assertEquals(d[1].getId(), info.getDepartment().getId());
		assertEquals(role.getId(), info.getRolegrouplist()[0].getId());
		assertEquals("EMP_RY", info.getAuthlist()[0].getAuthcode());
		// The fixed admin id is reported as admin, and its password is left out of the returned
		// person.
		assertTrue(ws.findOmsInfoByPersonid("000000").isIsadmin());
		assertNull(ws.findOmsInfoByPersonid("000000").getPerson().getPassword());
		assertFalse(ws.findOmsInfoByPersonid("nobody").getIsSuccued());

		assertEquals("li", ws.getPersonById(li.getId()).getOmsPerson().getLoginname());
		assertEquals(li.getId(), ws.findPersonByLoginName("li").getOmsPerson().getId());
		assertEquals(d[0].getId(), ws.getOuByPersonId(li.getId()).getOmsDepartment().getId());
		assertEquals(d[0].getId(), ws.findDepartmentByPersonid(li.getId()).getOmsDepartment().getId());
		// Two departments are found because the zone holds both the unit and the department below
		// it.
		assertEquals(2, ws.findDepartmentsByZone("z500").getOmsDepartment().length);
		assertEquals(2, ws.findDepartmentsByZoneAndDepid("z500", d[0].getId()).getOmsDepartment().length);
		assertEquals("z500", ws.getZoneInfoByPersonid(li.getId()).getObj().getCode());
		// The value 0 matches the certify value the person helper sets.
		assertEquals(1, ws.findPersonsByCertifyAndZone(0, "z500").getOmsPerson().length);
		assertEquals(1, ws.findPersonsByCertifyAndOuid(0, d[0].getId()).getOmsPerson().length);
		assertTrue(ws.findPersonsByCertify(0).getOmsPerson().length >= 1);
		assertEquals(1, ws.findPersonsByJgidAndNames(new String[] { "li姓名" }, d[0].getId()).getOmsPerson().length);
		assertEquals(li.getId(), ws.findPersonsByAuth("OMS", "EMP_RY").getOmsPerson()[0].getId());
		assertEquals(li.getId(), ws.findPersonsByAuthAndOuid("OMS", "EMP_RY", d[0].getId()).getOmsPerson()[0].getId());
		assertEquals("dzjc", ws.isDzjcPerson(li.getId()).getSinglestring());
		assertEquals(d[1].getDepname(), ws.findPersonsByAuthForLiuxun("OMS", "EMP_RY", "li", "辛局").getArr()[0].getDepartmentname());

		// An app row plus a role-to-app link is the chain that lets persons be found by app
		// address and code through their role.
		AmsApplication app = new AmsApplication();
		app.setAppcode("WIMS");
		app.setAccessaddress("http://127.0.0.1/wims");
		app.setIsusing("1");
		dao.save(app);
		OmsGroupApps ga = new OmsGroupApps();
		ga.setGroupid(role.getId());
		ga.setAppid(app.getId());
		dao.save(ga);
		// This returns a plain array of login names, not person objects.
		assertEquals("li", ws.findPersonsByAppaddrAndAppcode("http://127.0.0.1/wims", "WIMS")[0]);
		assertEquals(li.getId(), ws.findPersonInfoByAppaddrAndAppcode("http://127.0.0.1/wims", "WIMS").getOmsPerson()[0].getId());

		// The same call is made twice on purpose. The login count for today must then read "2",
		// which shows the second call increments the existing record.
		ws.insertOrUpdateOmsWorkdata(d[1].getId(), d[1].getDepname(), li.getId(), li.getRealname());
		ws.insertOrUpdateOmsWorkdata(d[1].getId(), d[1].getDepname(), li.getId(), li.getRealname());
		// Today's date is formatted in the same yyyy-MM-dd form the query takes. A date with no
		// record makes the lookup fail.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals("2", ws.getLoginTimesByPersonidAndDate(li.getId(), today).getWorkdata()[0].getXxnr());
		assertFalse(ws.getLoginTimesByPersonidAndDate(li.getId(), "2000-01-01").getIsSuccued());
	}

	@Test
	public void teamsAreSavedFilledAndDeleted() {
		OmsDepartment[] d = DepartmentManagerWSTest.ouAndDep((IDepartmentManagerWS) ctx.getBean("DepartmentManagerWS"), "z501", "壬局");
		IPersonManagerWS persons = (IPersonManagerWS) ctx.getBean("PersonManagerWS");
		String a = persons.savePersonAndReturn(PersonManagerWSTest.person("ren1", d[1])).getOmsPerson().getId();
		String b = persons.savePersonAndReturn(PersonManagerWSTest.person("ren2", d[1])).getOmsPerson().getId();
		OmsTeam team = new OmsTeam();
		team.setName("一班");
		team.setOrderno(1L);
		assertTrue(ws.saveTeam(team).getIsSuccued());
		// The first team is taken as the one just saved; the later empty-list check confirms it is
		// the only team.
		team = ws.findAllTeam().getOmsTeams().get(0);
		assertEquals("一班", team.getName());

		// This replaces the team's members with exactly a and b.
		assertTrue(ws.saveAfterDeletePersonTeams(new String[] { a, b }, team.getId()).getIsSuccued());
		assertEquals(2, ws.findPersonByTeamid(team.getId()).getOmsPerson().length);
		assertEquals(2, ((OmsDao) ctx.getBean("omsDao")).findPersonByTeamidAndDepid(team.getId(), d[1].getId()).size());
		assertTrue(ws.deletePersonTeams(new String[] { b }, team.getId()).getIsSuccued());
		// Removing members from an unknown team id reports failure.
		assertFalse(ws.deletePersonTeams(new String[] { b }, "no-team").getIsSuccued());
		assertEquals(0, ws.findTeamByPersonid(b).getOmsTeams().size());
		// This per-person variant replaces b's teams with the given list.
		assertTrue(ws.saveAfterDeletePersonTeams2(new String[] { team.getId() }, b).getIsSuccued());
		assertEquals("一班", ws.findTeamByPersonid(b).getOmsTeams().get(0).getName());
		IGroupManagerWS groups = (IGroupManagerWS) ctx.getBean("GroupManagerWS");
		// The group lookup by code also accepts a team id and lists its 2 members. After the team
		// is deleted, the same lookup gives null.
		assertEquals(2, groups.findPersonByGroupCode(team.getId()).getOmsPerson().length);

		assertTrue(ws.deleteTeam(team).getIsSuccued());
		assertTrue(ws.findAllTeam().getOmsTeams().isEmpty());
		assertNull(groups.findPersonByGroupCode(team.getId()).getOmsPerson());
	}

	@Test
	public void excelPersonsAreImportedUntilALoginNameRepeats() throws Exception {
		OmsDepartment[] d = DepartmentManagerWSTest.ouAndDep((IDepartmentManagerWS) ctx.getBean("DepartmentManagerWS"), "z502", "癸局");
		File xls = Files.createTempFile("persons", ".xls").toFile();
		WritableWorkbook book = Workbook.createWorkbook(xls);
		WritableSheet sheet = book.createSheet("人员", 0);
		// Rows are a header; gui1; gui2 with an empty password; gui4; an empty row; a repeat of
		// gui1; and gui3.
		String[][] rows = { { "登录名", "密码", "姓名" }, { "gui1", "pw1", "癸一" }, { "gui2", "", "癸二" }, { "gui4", "pw4", "癸四" }, {}, { "gui1", "pw1", "重复" }, { "gui3", "pw3", "癸三" } };
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < (r == 3 ? 3 : r == 4 ? 0 : 17); c++) // 第 3 行只填前 3 列，第 4 行是空行
				sheet.addCell(new Label(c, r, c < 3 ? rows[r][c] : (c == 5 ? "女" : "")));
		book.write();
		book.close();

		IOmsImportManagerWS imp = (IOmsImportManagerWS) ctx.getBean("OmsImportManagerWS");
		// The import stops at the repeated login name and reports it. The rows before it are kept
		// and gui3 after it is not imported.
		assertEquals("登录名已存在：gui1，此行及以后的人员未导入", imp.importExcelPerson(xls.getPath(), d[1].getId()).getMessage());
		IPersonManagerWS persons = (IPersonManagerWS) ctx.getBean("PersonManagerWS");
		// Three persons are kept (gui1, gui2, gui4), so the short row is imported and the empty
		// row does not stop the import.
		assertEquals(3, persons.findPersonByDepid(d[1].getId()).getOmsPerson().length);
		// A path to a missing file makes the import fail.
		assertFalse(imp.importExcelPerson(xls.getPath() + ".gone", d[1].getId()).getIsSuccued());
		assertTrue(persons.findPersonInfoByDepid(d[1].getId()).getIsSuccued());
		// Imported passwords are stored as MD5 hashes.
		assertEquals(MD5Util.encode("pw1"), ws.findPersonByLoginName("gui1").getOmsPerson().getPassword());
		// Column 5's value becomes sex 1; gui2's empty password does not stop the row from being
		// imported.
		assertEquals(Long.valueOf(1), ws.findPersonByLoginName("gui2").getOmsPerson().getSex());
	}
}
