/*
 * Exercises the department web service bean from a Spring context built from every
 * applicationContext*.xml on the classpath. It covers saving under the code and name rules, tree
 * and zone queries, moves between classified and unclassified, links to groups, windows, persons
 * and extra attributes, and a queued rename pushed to other tables. All tests share one context.
 * Each one builds its own ou and office through ouAndDep in its own zone (z200, z201, z202), which
 * keeps the zone-filtered counts apart.
 */
package com.priravan.framework.oms.ws;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.sql.DataSource;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.oms.pojo.OmsDepFjsx;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.servicereturn.DepartmentArrayReturn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class DepartmentManagerWSTest {
	private static ClassPathXmlApplicationContext ctx;
	private static IDepartmentManagerWS ws;

	@BeforeClass
	public static void start() {
		ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		ws = (IDepartmentManagerWS) ctx.getBean("DepartmentManagerWS");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	/**
	 * Builds an enabled department (iscanuse 1) with outype 2 and order 1; only the parent, code,
	 * name, type and zone vary.
	 */
	static OmsDepartment dep(String parentid, String code, String name, long deptype, String zone) {
		OmsDepartment d = new OmsDepartment();
		d.setParentdepid(parentid);
		d.setDepcode(code);
		d.setDepname(name);
		d.setDeptype(deptype);
		d.setZone(zone);
		d.setIscanuse(1L);
		d.setOutype("2");
		d.setOrderno(1L);
		return d;
	}

	/** 机构 ou（代码 0）及其下属部门，返回 {ou, 部门} */
	static OmsDepartment[] ouAndDep(IDepartmentManagerWS ws, String zone, String name) {
		// The ou is fetched back by code 0 and zone because saving returns no id. The office is
		// the ou's only child, so index 0 is the office.
		assertTrue(ws.saveDepartment(dep("root", "0", name, 0, zone), "false").getIsSuccued());
		OmsDepartment ou = ws.getDepartmentByDepcodeAndZone("0", zone).getOmsDepartment();
		assertTrue(ws.saveDepartment(dep(ou.getId(), "d1", name + "办公室", 1, zone), "false").getIsSuccued());
		return new OmsDepartment[] { ou, ws.findDepartmentsByParentdepid(ou.getId()).getOmsDepartment()[0] };
	}

	private static int count(DepartmentArrayReturn r) {
		// A missing array counts as zero.
		return r.getOmsDepartment() == null ? 0 : r.getOmsDepartment().length;
	}

	@Test
	public void departmentsAreSavedWithCodeAndNameRulesSearchedAndDeleted() {
		OmsDepartment[] d = ouAndDep(ws, "z200", "甲局");
		OmsDepartment ou = d[0], office = d[1];
		// depseq lists root and each ancestor id down to the department itself, every one followed
		// by a semicolon.
		assertEquals("root;" + ou.getId() + ";" + office.getId() + ";", office.getDepseq());
		assertEquals(ou.getId(), office.getOuid());

		// A second code 0 in the same zone is refused, and so is a reused name under a new code.
		BaseReturn dup = ws.saveDepartment(dep("root", "0", "乙局", 0, "z200"), "false");
		assertFalse(dup.getIsSuccued());
		assertEquals("代码已存在!", dup.getMessage());
		assertEquals("本区划中该名称已经存在", ws.saveDepartment(dep("root", "x", "甲局", 0, "z200"), "false").getMessage());
		assertFalse(ws.checkOnly("0", "z200").getIsSuccued());
		assertTrue(ws.checkOnly("9", "z200").getIsSuccued());

		assertEquals(2, count(ws.findChildDepartments(ou.getId())));
		assertEquals(1, count(ws.findSubDepartments(ou.getId(), 1)));
		assertEquals(1, ws.findAllOu(ou.getId()).getObjarray().length);
		assertTrue(ws.findAllAgencies().getObjarray().length >= 2);
		assertEquals(1, count(ws.findAllOusByZone("z200")));
		assertEquals(1, count(ws.findAllBussinessOusByZone("z200")));
		// The caller supplies the % wildcards around the zone keyword.
		assertEquals(1, count(ws.findAllOusByZoneKeyWord("%z20%")));
		assertEquals(1, ws.findBussinessOuAndCk4CmbForTest("z200").length);
		assertEquals(2, count(ws.findOuAndDepByZone("z200")));
		OmsDepartment cond = dep(null, null, null, 1, "z200");
		// The condition's depseq holds the ou id, and with type 1 the office is the first match.
		cond.setDepseq(ou.getId());
		assertEquals(office.getId(), ws.findAllDepartmentsByCondition(cond).getOmsDepartment()[0].getId());
		assertEquals(ou.getId(), ws.findDepartmentWithParentArrayByDeplist(Arrays.asList(office)).getDepartmentlist().get(0).getParent().getDepartment().getId());

		AmsAppAuthority auth = new AmsAppAuthority();
		auth.setAppcode("OMS");
		auth.setAuthcode("OMS_OUADMIN");
		// OMS_OUADMIN is answered with the given ou, while OMS_SYSADMIN with no ou id yields at
		// least one.
		assertEquals(ou.getId(), ws.findOuByAuthority(new AmsAppAuthority[] { auth }, 0, ou.getId()).getOmsDepartment()[0].getId());
		auth.setAuthcode("OMS_SYSADMIN");
		assertTrue(count(ws.findOuByAuthority(new AmsAppAuthority[] { auth }, 0, null)) >= 1);

		// An ou with children cannot be deleted. The office can be, after the true flag saves its
		// new name over the existing record.
		assertEquals("有子机构或子部门，无法删除！", ws.deleteDepartment(ou.getId()).getMessage());
		office.setDepname("甲局综合科");
		assertTrue(ws.saveDepartment(office, "true").getIsSuccued());
		assertEquals("甲局综合科", ws.getDepartmentByUid(office.getId()).getOmsDepartment().getDepname());
		assertEquals("删除成功!", ws.deleteDepartment(office.getId()).getMessage());
		assertNull(ws.getDepartmentByUid(office.getId()).getOmsDepartment());
		// Updating a deleted department fails.
		assertFalse(ws.saveDepartment(office, "true").getIsSuccued());
	}

	@Test
	public void departmentsMoveBetweenClassifiedAndUnclassified() {
		OmsDepartment[] d = ouAndDep(ws, "z201", "乙局");
		// Unclassifying sets the parent to wfl. Classifying again under the ou rebuilds depseq as
		// the ou's depseq plus the department id and a semicolon.
		assertTrue(ws.moveFlDep2Wfl(new String[] { d[1].getId() }).getIsSuccued());
		assertEquals("wfl", ws.getDepartmentByUid(d[1].getId()).getOmsDepartment().getParentdepid());
		assertTrue(ws.moveWflDep2Fl(new String[] { d[1].getId() }, d[0].getId()).getIsSuccued());
		OmsDepartment moved = ws.getDepartmentByUid(d[1].getId()).getOmsDepartment();
		assertEquals(d[0].getDepseq() + moved.getId() + ";", moved.getDepseq());
		assertTrue(ws.setDeptype(0, new String[] { moved.getId() }).getIsSuccued());
		assertEquals(Long.valueOf(0), ws.getDepartmentByUid(moved.getId()).getOmsDepartment().getDeptype());
	}

	@Test
	public void rolesWindowsPersonsAndExtraAttributesHangOnDepartments() {
		OmsDepartment[] d = ouAndDep(ws, "z202", "丙局");
		// Creating groups for the ou's child departments gives the office 14 child groups.
		assertTrue(ws.saveAllGroupByChildDepartments(d[0].getId()).getIsSuccued());
		IGroupManagerWS groups = (IGroupManagerWS) ctx.getBean("GroupManagerWS");
		assertEquals(14, groups.findChildGroupByDepid(d[1].getId()).getOmsGroup().length);

		// After linking, the office's windows list has one entry, and a lookup by the office as
		// service center returns the ou.
		assertTrue(ws.saveWindowsOuAfterDelete(d[1].getId(), new String[] { d[0].getId() }).getIsSuccued());
		assertEquals(1, ws.findWindowsOuByWindowsid(d[1].getId()).getWindowsOus().length);
		assertEquals(d[0].getId(), ws.findOuByServiceCenterId(d[1].getId()).getOmsDepartment()[0].getId());
		assertEquals(d[0].getDepname(), ws.findServiceCenterById(d[0].getId()).getOmsDepartment().getDepname());
		assertTrue(count(ws.findAllBusinessOu()) >= 1);
		assertEquals(1, count(ws.findChildBusinessOu(d[0].getId())));

		IPersonManagerWS persons = (IPersonManagerWS) ctx.getBean("PersonManagerWS");
		OmsPerson p = PersonManagerWSTest.person("dep-person", d[1]);
		p = persons.savePersonAndReturn(p).getOmsPerson();
		// Adding the person to the ou's first group makes them a service-center person of the ou.
		groups.saveGroupPerson(new OmsPerson[] { p }, groups.findChildGroupByDepid(d[0].getId()).getOmsGroup()[0].getId());
		assertEquals(p.getId(), ws.findServiceCenterAndPersons(d[0].getId()).getServiceCenterPersons()[0].getOmsPerson().getId());
		// saveDepAndPerson ties the person to both departments, which gives two.
		assertTrue(ws.saveDepAndPerson(d, p.getId()).getIsSuccued());
		assertEquals(2, count(ws.findDepByPersonid(p.getId())));

		OmsDepFjsx fjsx = new OmsDepFjsx();
		fjsx.setOms_department_id(d[0].getId());
		fjsx.setFjsxCode("ywlx");
		fjsx.setFjsxValue("1");
		fjsx.setSelected(true);
		assertTrue(ws.saveFjsx(Arrays.asList(fjsx)).getIsSuccued());
		assertEquals(1, ws.findFjsxByCodeAndDepid("ywlx", d[0].getId()).getObjArray().length);
		// Saving the same code and value without setSelected(true) removes the earlier entry.
		OmsDepFjsx unselect = new OmsDepFjsx();
		unselect.setOms_department_id(d[0].getId());
		unselect.setFjsxCode("ywlx");
		unselect.setFjsxValue("1");
		assertTrue(ws.saveFjsx(Arrays.asList(unselect)).getIsSuccued());
		assertEquals(0, ws.findFjsxByCodeAndDepid("ywlx", d[0].getId()).getObjArray().length);
	}

	@Test
	public void renameIsQueuedThenAppliedToOtherSystemsTables() {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) ctx.getBean("dataSource"));
		// Rows in two other systems' tables carry the old name before the rename.
		jdbc.update("insert into emp_workdata (dep_name) values ('丁局')");
		jdbc.update("insert into aims_pub_ou (bmmc) values ('丁局')");
		// The rename is only queued here; omsDepartmentTiming applies it to both tables and leaves
		// oms_department_temporary empty.
		assertTrue(ws.updateDepartmentName("dep-id", "丁局", "丁市局").getIsSuccued());
		assertTrue(ws.omsDepartmentTiming().getIsSuccued());
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from emp_workdata where dep_name = '丁市局'", Integer.class));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from aims_pub_ou where bmmc = '丁市局'", Integer.class));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from oms_department_temporary", Integer.class));
	}
}
