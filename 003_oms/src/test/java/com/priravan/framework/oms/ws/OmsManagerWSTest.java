package com.priravan.framework.oms.ws;

import static org.junit.Assert.*;

import com.priravan.framework.oms.pojo.OmsZone;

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
		assertTrue(ws.saveOmsZone(zone(null, null, "z100", "甲市")).getIsSuccued());
		OmsZone city = ws.viewOmsZoneByCode("z100").getObj();
		assertTrue(ws.saveOmsZone(zone(null, city.getId(), "z101", "甲区")).getIsSuccued());
		assertTrue(ws.saveOmsZone(zone(null, city.getId(), "z102", "乙区")).getIsSuccued());
		assertEquals("名称已存在，请重新输入！", ws.saveOmsZone(zone(null, null, "z109", "甲市")).getMessage());
		assertEquals("代码已存在，请重新输入！", ws.saveOmsZone(zone(null, null, "z100", "丙市")).getMessage());
		OmsZone district = ws.findOmsZoneByCode("z101").getObj();
		assertEquals("名称已存在，请重新输入！", ws.saveOmsZone(zone(district.getId(), city.getId(), "z101", "乙区")).getMessage());
		assertEquals("代码已存在，请重新输入！", ws.saveOmsZone(zone(district.getId(), city.getId(), "z102", "丁区")).getMessage());
		assertTrue(ws.saveOmsZone(zone(district.getId(), city.getId(), "z101", "丁区")).getIsSuccued());
		assertEquals("丁区", ws.viewOmsZone(district.getId()).getObj().getMc());

		assertEquals(2, ws.findOmsZoneByParentid(city.getId()).getObjarray().length);
		assertEquals(2, ws.findSubZonesByParentcode("z100").getObjarray().length);
		assertTrue(ws.findAllOmsZone().getObjarray().length >= 3);
		assertEquals(2, ws.getZoneInfoBycode("z100", "2").length);
		assertNotNull(ws.findWxAllOmsZone().getObjarray());

		assertEquals("您选择的项目有子项目，无法删除！", ws.deleteOmsZoneById(new String[] { city.getId() }).getMessage());
		assertEquals("删除成功！", ws.deleteOmsZoneById(new String[] { district.getId() }).getMessage());
		assertNull(ws.findOmsZoneByCode("z101").getObj().getId());
	}
}
