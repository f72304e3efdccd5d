/*
 * Integration tests for the group web service, run against the real Spring context and its
 * persistence. One shared context is built once per class from every applicationContext XML on the
 * classpath. The group helper saves a group, asserts the exact creation message and reloads it by
 * code so the test holds the stored group's id. The first test runs through the group tree, person
 * links, app links and authority checks in that order, and each step relies on rows written by the
 * earlier ones. The two tests use different code prefixes (g- and h-) so their rows do not
 * collide.
 */
package com.priravan.framework.oms.ws;

import static org.junit.Assert.*;

import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsGroupApps;
import com.priravan.framework.oms.pojo.OmsGroupPerson;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.servicein.OmsGroupAppsArrayIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class GroupManagerWSTest {
	private static ClassPathXmlApplicationContext ctx;
	private static IGroupManagerWS ws;

	@BeforeClass
	public static void start() {
		// The classpath*: prefix gathers matching files from every classpath root, so context
		// files packaged in dependency jars are loaded too.
		ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		ws = (IGroupManagerWS) ctx.getBean("GroupManagerWS");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	/**
	 * An empty parentid makes a root group. The name is the code plus a suffix. The reload by code
	 * matters because callers then use the returned group's id as a parent or link target.
	 */
	private static OmsGroup group(String code, String parentid, String ouid) {
		OmsGroup g = new OmsGroup();
		g.setGroupcode(code);
		g.setGroupname(code + "岗");
		g.setParentgroupid(parentid);
		g.setOuid(ouid);
		assertEquals("创建成功！", ws.saveGroup(g).getMessage());
		return ws.findGroupByGroupcode(code).getOmsGroup();
	}

	/**
	 * The app-link service takes an array wrapper, so a single group-to-app link is wrapped in a
	 * one-element array.
	 */
	private static OmsGroupAppsArrayIn apps(String groupid, String appid) {
		OmsGroupApps a = new OmsGroupApps();
		a.setGroupid(groupid);
		a.setAppid(appid);
		OmsGroupAppsArrayIn in = new OmsGroupAppsArrayIn();
		in.setObjarray(new OmsGroupApps[] { a });
		return in;
	}

	@Test
	public void groupsFormATreeAndCarryPersonsAndRights() {
		// The department helper returns the unit at index 0 and the department under it at index
		// 1. Persons are placed in d[1], and groups are placed in unit d[0].
		OmsDepartment[] d = DepartmentManagerWSTest.ouAndDep((IDepartmentManagerWS) ctx.getBean("DepartmentManagerWS"), "z400", "庚局");
		IPersonManagerWS persons = (IPersonManagerWS) ctx.getBean("PersonManagerWS");
		OmsPerson head = persons.savePersonAndReturn(PersonManagerWSTest.person("geng", d[1])).getOmsPerson();
		OmsPerson clerk = persons.savePersonAndReturn(PersonManagerWSTest.person("geng2", d[1])).getOmsPerson();

		OmsGroup up = group("g-up", "", d[0].getId());
		OmsGroup down = group("g-down", up.getId(), d[0].getId());
		// The sense is inverted: this check succeeds when the code is still free, so the existing
		// code g-up gives false.
		assertFalse(ws.findGroupcodeIsHas("g-up").getIsSuccued());
		assertTrue(ws.findGroupcodeIsHas("g-none").getIsSuccued());
		// The sequence lists each id from the root down, each followed by a semicolon, for example
		// "<upId>;<downId>;".
		assertEquals(up.getId() + ";" + down.getId() + ";", ws.getGroupByUid(down.getId()).getOmsGroup().getGroupseq());
		assertEquals(down.getId(), ws.findAllGroupByParentGroupId(up.getId()).getObjarray()[0].getId());
		// Only a lower bound is checked, because rows left by other tests in the shared context
		// are counted too.
		assertTrue(ws.findGroupByPID().getObjarray().length >= 4);
		assertEquals(2, ws.findChildGroupByDepidAndKeyword(d[0].getId(), "g-").getOmsGroup().length);
		assertEquals(2, ws.findRolesByids(new String[] { up.getId(), down.getId() }).getOmsGroup().length);
		// The delete fails because up still has down as a child.
		assertFalse(ws.deleteGroup(new String[] { up.getId() }).getIsSuccued());
		up.setGroupname("上级岗");
		assertTrue(ws.updateGroup4All(up).getIsSuccued());
		assertEquals("上级岗", ws.getGroupByUid(up.getId()).getOmsGroup().getGroupname());

		// Persons are linked in two directions: a person list added to one group, and a group list
		// added to one person.
		assertTrue(ws.saveGroupPerson(new OmsPerson[] { head }, up.getId()).getIsSuccued());
		assertTrue(ws.savePersonGroup(new String[] { down.getId() }, clerk.getId()).getIsSuccued());
		assertEquals(head.getId(), ws.findPersonByGroupCode("g-up").getOmsPerson()[0].getId());
		assertEquals(down.getId(), ws.findGroupByPersonid(clerk.getId()).getOmsGroup()[0].getId());
		// The clerk belongs to down, whose parent is up, so the clerk's upper role resolves to
		// up's id.
		assertEquals(up.getId(), ws.getUpRoleByPersonid(clerk.getId()).getValue());
		assertEquals(clerk.getId(), ws.getDownRolePersons(head.getId()).getOmsPerson()[0].getId());
		assertEquals(d[0].getDepname(), ws.findPersonAndDepByGroupCode("g-up", "", "").getArr()[0].getDepartmentname());
		assertEquals(d[0].getId(), ws.getPerAndDepByCondition("g-down", "", "", "").getArr()[0].getDepart().getId());
		// This replaces all of head's groups with exactly up and down, which is why the next
		// lookup finds 2.
		assertTrue(ws.saveAfterDeletePersonRoles(new String[] { up.getId(), down.getId() }, head.getId()).getIsSuccued());
		assertEquals(2, ws.findRoleByPersonAndOu(head.getId(), d[0].getId()).getOmsGroup().length);
		// The person helper builds the real name as the login name plus the same suffix used here.
		assertEquals(2, ws.getGroupListByRealname("geng姓名").getOmsGroup().length);
		assertTrue(ws.deletePersonGroup(new String[] { down.getId() }, head.getId()).getIsSuccued());
		assertTrue(ws.deleteGroupPerson(new String[] { clerk.getId() }, down.getId()).getIsSuccued());
		// When no groups remain, the service returns a null array rather than an empty one.
		assertNull(ws.findGroupByPersonid(clerk.getId()).getOmsGroup());

		assertTrue(ws.saveGroupApps(apps(up.getId(), "app-1")).getIsSuccued());
		assertTrue(ws.saveGroupApps(apps(up.getId(), "app-2")).getIsSuccued());
		// After two saves for the same group, app-2 must come first, so the earlier app-1 link
		// cannot come first.
		assertEquals("app-2", ws.findAppsByGroupid(up.getId()).getObjarray()[0].getAppid());
		// This variant takes the group code in the groupid field, and the app is expected on
		// down's id.
		assertTrue(ws.saveAllRoleGroupApps(apps("g-down", "app-3")).getIsSuccued());
		assertEquals("app-3", ws.findAppsByGroupid(down.getId()).getObjarray()[0].getAppid());

		OmsGroup audit = PersonManagerWSTest.groupWithAuthority(ws, (OmsDao) ctx.getBean("omsDao"), "g-audit", "WIMS", "KQ_SP");
		// The result is not asserted; the authority assertions below depend on this link.
		ws.savePersonGroup(new String[] { audit.getId() }, clerk.getId());
		assertTrue(ws.checkAuthBypersonid(clerk.getId(), "WIMS", "KQ_SP"));
		assertFalse(ws.checkAuthBypersonid(clerk.getId(), "WIMS", "KQ_XX"));

		// This succeeds where the earlier delete failed, because down has no children.
		assertTrue(ws.deleteGroup(new String[] { down.getId() }).getIsSuccued());
		assertNull(ws.getGroupByUid(down.getId()).getOmsGroup());
	}

	@Test
	public void deletingAndRemovingAnswerWhatWasDone() {
		OmsGroup up = group("h-up", "", "ou-h");
		group("h-down", up.getId(), "ou-h");
		OmsGroup lone = group("h-lone", "", "ou-h");
		// The batch reports failure because up still has a child, yet lone is removed all the
		// same, as the next two assertions show.
		assertFalse(ws.deleteGroup(new String[] { up.getId(), lone.getId() }).getIsSuccued());
		assertNotNull(ws.getGroupByUid(up.getId()).getOmsGroup());
		assertNull(ws.getGroupByUid(lone.getId()).getOmsGroup());
		// Saving an object whose id now points to a deleted row fails; it does not recreate the
		// group.
		assertFalse(ws.saveGroup(lone).getIsSuccued());
		assertFalse(ws.findGroupByGroupcode("h-none").getIsSuccued());
		// An empty id array gives an empty result array, not null.
		assertEquals(0, ws.findRolesByids(new String[0]).getOmsGroup().length);

		OmsDao dao = (OmsDao) ctx.getBean("omsDao");
		// The ids p1 and p12 share a prefix, so removing p1 must match exactly and leave the p12
		// link in place.
		for (String personid : new String[] { "p1", "p12" }) {
			OmsGroupPerson gp = new OmsGroupPerson();
			gp.setGroupid(up.getId());
			gp.setPersonid(personid);
			// These links are written through the DAO directly, bypassing the service under test.
			dao.save(gp);
		}
		assertTrue(ws.deleteGroupPerson(new String[] { "p1" }, up.getId()).getIsSuccued());
		assertEquals(0, dao.findGroupByPersonID("p1").length);
		assertEquals(1, dao.findGroupByPersonID("p12").length);
	}
}
