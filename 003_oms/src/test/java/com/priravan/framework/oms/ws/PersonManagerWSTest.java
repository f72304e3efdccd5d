/*
 * Integration tests for the person web service, using the same shared Spring context. The class
 * also provides package-level helpers that the group and OMS test classes call: person builds an
 * unsaved person in a department, and groupWithAuthority creates a role holding one AMS app
 * authority. Fixtures go through the services where possible, and through the DAO or plain JDBC
 * for rows the services do not create. Each test uses its own zone code (z300, z301, z302).
 * Assertions cover uniqueness, MD5 password storage, the many lookups, link replacement and exact
 * removal.
 */
package com.priravan.framework.oms.ws;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.sql.DataSource;

import com.priravan.common.utils.MD5Util;
import com.priravan.framework.ams.pojo.AmsAppAuthority;
import com.priravan.framework.ams.pojo.AmsGroupAuthority;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsGroup;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsPersonSecretary;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.servicein.InApplications;
import com.priravan.framework.oms.servicein.OmsPersonDepArrayIn;
import com.priravan.framework.oms.servicereturn.PersonArrayReturn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class PersonManagerWSTest {
	private static ClassPathXmlApplicationContext ctx;
	private static IPersonManagerWS ws;
	private static IDepartmentManagerWS deps;
	private static IGroupManagerWS groups;
	private static OmsDao dao;

	@BeforeClass
	public static void start() {
		ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		ws = (IPersonManagerWS) ctx.getBean("PersonManagerWS");
		deps = (IDepartmentManagerWS) ctx.getBean("DepartmentManagerWS");
		groups = (IGroupManagerWS) ctx.getBean("GroupManagerWS");
		dao = (OmsDao) ctx.getBean("omsDao");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	/**
	 * The password, real name and LDAP id are all derived from the login name, which other tests
	 * depend on (pw-x, x姓名, ldap-x). The unit id comes from the department, so the department
	 * passed in must already have a unit.
	 */
	static OmsPerson person(String loginname, OmsDepartment dep) {
		OmsPerson p = new OmsPerson();
		p.setLoginname(loginname);
		p.setPassword("pw-" + loginname);
		p.setRealname(loginname + "姓名");
		p.setDepid(dep.getId());
		p.setOuid(dep.getOuid());
		p.setIsvalide(0L);
		p.setCertify(0L);
		p.setRyxz(1L);
		p.setLdapid("ldap-" + loginname);
		return p;
	}

	/** 角色 code 拥有 AMS 应用权限 appcode/authcode */
	static OmsGroup groupWithAuthority(IGroupManagerWS groups, OmsDao dao, String code, String appcode, String authcode) {
		// The group is reloaded by code for its id. The authority row and the group-to-authority
		// link are then saved through the DAO, so any person added to this group holds
		// appcode/authcode.
		OmsGroup g = new OmsGroup();
		g.setGroupname(code);
		g.setGroupcode(code);
		g.setParentgroupid("");
		assertTrue(groups.saveGroup(g).getIsSuccued());
		g = groups.findGroupByGroupcode(code).getOmsGroup();
		AmsAppAuthority a = new AmsAppAuthority();
		a.setAppcode(appcode);
		a.setAuthcode(authcode);
		dao.save(a);
		AmsGroupAuthority ga = new AmsGroupAuthority();
		ga.setGroupid(g.getId());
		ga.setAuthid(a.getId());
		dao.save(ga);
		return g;
	}

	/**
	 * Some lookups return a null array when nothing matches, so null counts as 0.
	 */
	private static int count(PersonArrayReturn r) {
		return r.getOmsPerson() == null ? 0 : r.getOmsPerson().length;
	}

	@Test
	public void personsAreSavedWithUniqueLoginAndMd5PasswordListedAndDeleted() throws Exception {
		OmsDepartment[] d = DepartmentManagerWSTest.ouAndDep(deps, "z300", "戊局");
		// A photo is set up as three chained rows: file info, then file amount, then storage. The
		// storage path is the temp directory with a trailing slash, and a file inside it is named
		// by the amount id.
		File storage = Files.createTempDirectory("oms-photo").toFile();
		Files.write(new File(storage, "md5-1").toPath(), new byte[] { 1 });
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) ctx.getBean("dataSource"));
		jdbc.update("insert into NFM_STORAGESPACE (id, storage) values ('st-1', ?)", storage.getPath() + "/");
		jdbc.update("insert into NFM_FILEAMOUNT (id, amount, storageid) values ('md5-1', 1, 'st-1')");
		jdbc.update("insert into NFM_FILEINF (id, filename, nfm_fileamount_id) values ('photo-1', 'wu.jpg', 'md5-1')");
		OmsPerson p = person("wu", d[1]);
		p.setPictureid("photo-1");
		assertEquals("创建成功！", ws.savePerson(p).getMessage());
		// A second person with the same login name is refused, and the returning variant gives a
		// null person.
		assertFalse(ws.savePerson(person("wu", d[1])).getIsSuccued());
		assertNull(ws.savePersonAndReturn(person("wu", d[1])).getOmsPerson());
		assertFalse(ws.checkOnly("wu").getIsSuccued());
		// A blank login name is refused as well as a taken one.
		assertFalse(ws.checkOnly(" ").getIsSuccued());
		assertTrue(ws.checkOnly("wu2").getIsSuccued());

		p = ws.findPersonByDepid(d[1].getId()).getOmsPerson()[0];
		// The plain password is stored as its MD5 hash.
		assertEquals(MD5Util.encode("pw-wu"), p.getPassword());
		assertEquals(p.getId(), ws.getPersonIDByLoginname("wu").getSinglestring());
		assertEquals(p.getId(), ws.findPersonByLdapid("ldap-wu").getId());
		assertEquals(1, count(ws.findPersonByOuId(d[0].getId())));
		assertEquals(1, count(ws.findPersonByOuid(d[0].getId())));
		// Excluding the only person in the unit leaves 0.
		assertEquals(0, count(ws.findPersonByOuIdWithoutPersonid(d[0].getId(), p.getId())));
		assertEquals(1, count(ws.findPersonByZonecode("z300")));
		assertEquals(1, count(ws.findPersonByDepcodeAndZone("d1", "z300")));
		assertEquals(1, count(ws.findPersonsByids(new String[] { p.getId() })));
		assertEquals(1, count(ws.findPersonByid(p.getId())));
		assertTrue(count(ws.findAll()) >= 1);
		assertTrue(count(ws.findAll2()) >= 1);
		assertTrue(ws.findAllByJson().getValue().contains("\"loginname\":\"wu\""));
		assertEquals("false", ws.getPersonIsRyxz(p.getId()).getSinglestring());
		// The photo chain set up above resolves to the original file name.
		assertEquals("wu.jpg", ws.findPersonInfoByDepid(d[1].getId()).getObjArray()[0].getFileObj().getFilename());

		p.setRealname("吴某");
		// An update reports a different message from a create.
		assertEquals("保存成功！", ws.savePerson(p).getMessage());
		assertEquals("吴某", ws.getPersonByUid(p.getId()).getOmsPerson().getRealname());
		// The stored hash is kept as it was, not hashed a second time.
		assertEquals(MD5Util.encode("pw-wu"), ws.getPersonByUid(p.getId()).getOmsPerson().getPassword());
		assertTrue(ws.deletePerson(new String[] { p.getId() }).getIsSuccued());
		assertNull(ws.getPersonByUid(p.getId()).getOmsPerson());
	}

	@Test
	public void personsAreLinkedToRolesAppsDepartmentsGroupsAndSecretaries() {
		OmsDepartment[] d = DepartmentManagerWSTest.ouAndDep(deps, "z301", "己局");
		OmsPerson boss = ws.savePersonAndReturn(person("ji", d[1])).getOmsPerson();
		OmsPerson sec = ws.savePersonAndReturn(person("ji-sec", d[1])).getOmsPerson();
		assertNotNull(boss.getId());

		// The role row is saved directly with the DAO, since only linking it is under test.
		OmsRole role = new OmsRole();
		role.setRolename("审核");
		dao.save(role);
		assertTrue(ws.savePerRole(boss.getId(), new OmsRole[] { role }).getIsSuccued());
		assertEquals("审核", ws.findRoleByPersonId(boss.getId()).getOmsRole()[0].getRolename());
		InApplications app = new InApplications();
		app.setId("app-1");
		assertTrue(ws.savePerApps(boss.getId(), new InApplications[] { app }).getIsSuccued());
		IOmsManagerWS oms = (IOmsManagerWS) ctx.getBean("OmsManagerWS");
		// The token lookups are keyed by login name here.
		assertEquals("app-1", oms.getAppRelationByToken("ji").getOmsPersonApps()[0].getAppid());
		assertEquals(role.getId(), oms.getRoleByToken("ji").getOmsRole()[0].getId());

		assertTrue(ws.saveSecretaryPerson(new OmsPerson[] { sec }, boss.getId()).getIsSuccued());
		assertEquals(sec.getId(), ws.findSecretaryByPersonid(boss.getId()).getOmsPerson()[0].getId());
		assertTrue(ws.deleteSecretaryPerson(new String[] { sec.getId() }, boss.getId()).getIsSuccued());
		assertEquals(0, count(ws.findSecretaryByPersonid(boss.getId())));
		// This replaces the boss's secretaries, so the count goes back from 0 to 1.
		assertTrue(ws.saveAfterDeletePersonSecretaries(new String[] { sec.getId() }, boss.getId()).getIsSuccued());
		assertEquals(1, count(ws.findSecretaryByPersonid(boss.getId())));

		OmsPersonDep pd = new OmsPersonDep();
		pd.setPersonid(sec.getId());
		pd.setDepartmentid(d[1].getId());
		// Once the department link is removed, the secretary appears first in findWflPerson.
		assertTrue(ws.deletePersonDep(pd).getIsSuccued());
		assertEquals(sec.getId(), ws.findWflPerson().getOmsPerson()[0].getId());
		OmsPersonDepArrayIn in = new OmsPersonDepArrayIn();
		pd.setDepartmentid(d[0].getId());
		in.setObjarray(new OmsPersonDep[] { pd });
		// Saving the new link moves the person's depid to the unit d[0].
		assertTrue(ws.savePersonDeps(in).getIsSuccued());
		assertEquals(d[0].getId(), ws.getPersonByUid(sec.getId()).getOmsPerson().getDepid());
		assertEquals(1, count(ws.findPersonByDepid(d[0].getId())));

		OmsGroup g = groupWithAuthority(groups, dao, "ji-role", "WIMS", "KQ_SH");
		// This replaces the group's persons with exactly these two, who are now both in unit d[0].
		assertTrue(ws.saveAfterDeleteRolePersons(new String[] { boss.getId(), sec.getId() }, g.getId()).getIsSuccued());
		assertEquals(2, count(ws.findPersonByGroupId(g.getId())));
		assertEquals(2, count(ws.findPersonByGroupIdAndOuId(g.getId(), d[0].getId())));
		assertEquals(2, count(ws.findPersonByGroupCodeAndOuId("ji-role", d[0].getId())));
		assertEquals(2, count(ws.findPersonByAuthority("z301", "KQ_SH", "WIMS")));
		// The zone-code prefix "z30" also finds both persons.
		assertEquals(2, count(ws.getPersonsByZoneAndAuthority("z30", "KQ_SH", "WIMS")));
	}

	@Test
	public void editingWithoutPasswordKeepsItAndRemovalsAndFailuresAreExact() {
		OmsDepartment[] d = DepartmentManagerWSTest.ouAndDep(deps, "z302", "庚局");
		OmsPerson p = person("obrien", d[1]);
		p.setRealname("O'Brien");
		p = ws.savePersonAndReturn(p).getOmsPerson();
		// An empty password, and then a null one, must keep the stored hash, as the login with the
		// original password shows.
		p.setPassword("");
		assertTrue(ws.savePerson(p).getIsSuccued());
		p.setPassword(null);
		assertNotNull(ws.savePersonAndReturn(p).getOmsPerson());
		IOmsManagerWS oms = (IOmsManagerWS) ctx.getBean("OmsManagerWS");
		assertEquals(p.getId(), oms.findPersonByNameAndPwd("obrien", "pw-obrien").getOmsPerson().getId());

		// The ids s1 and s12 share a prefix, so removing s1 must leave exactly one row.
		for (String secretaryid : new String[] { "s1", "s12" }) {
			OmsPersonSecretary s = new OmsPersonSecretary();
			s.setPersonid(p.getId());
			s.setSecretaryid(secretaryid);
			dao.save(s);
		}
		assertTrue(ws.deleteSecretaryPerson(new String[] { "s1" }, p.getId()).getIsSuccued());
		assertEquals(1, dao.find("from OmsPersonSecretary where personid = ?", new Object[] { p.getId() }).size());

		// An empty id array still reports success.
		assertTrue(ws.findPersonsByids(new String[0]).getIsSuccued());
		assertTrue(ws.deletePerson(new String[] { p.getId() }).getIsSuccued());
		// Saving a person whose row was deleted fails rather than recreating it.
		assertFalse(ws.savePerson(p).getIsSuccued());
	}
}
