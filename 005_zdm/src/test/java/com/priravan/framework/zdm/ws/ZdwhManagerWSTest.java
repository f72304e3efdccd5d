/*
 * Integration tests drive the dictionary maintenance service IZdwhManagerWS, taken as a Spring
 * bean, through saving, finding, changing and deleting dictionaries (SystemZd) and their items
 * (SystemZdlist). Each call's outcome is checked through the returned getIsSuccued, getValue or
 * getMessage. One application context is built before all tests and closed after them, so every
 * test shares the static ws field. Each test gives its dictionary a type of its own, which the zd
 * helper needs to read back the stored record with its id.
 */
package com.priravan.framework.zdm.ws;

import static org.junit.Assert.*;

import com.priravan.framework.zdm.pojo.SystemZd;
import com.priravan.framework.zdm.pojo.SystemZdlist;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ZdwhManagerWSTest {
	private static ClassPathXmlApplicationContext ctx;
	private static IZdwhManagerWS ws;

	@BeforeClass
	public static void start() {
		// The classpath*: prefix loads every matching applicationContext*.xml on the whole
		// classpath, not only the first one found.
		ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		ws = (IZdwhManagerWS) ctx.getBean("ZdwhManagerWS");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	/**
	 * saveZd returns no entity, so the stored dictionary and its id are read back by type. The
	 * caller must pass a type that no other dictionary uses, because element 0 is taken as the one
	 * just saved.
	 */
	private static SystemZd zd(String code, String lx, String value) {
		SystemZd zd = new SystemZd();
		zd.setCode(code);
		zd.setMc(code + "名称");
		zd.setLx(lx);
		zd.setValue(value);
		assertTrue(ws.saveZd(zd).getIsSuccued());
		return ws.findAllZdByLx(lx).getValue()[0];
	}

	private static SystemZdlist item(String zdid, String mc, String value) {
		SystemZdlist item = new SystemZdlist();
		item.setZdid(zdid);
		item.setMc(mc);
		item.setValue(value);
		return item;
	}

	@Test
	public void dictionaryIsSavedFoundUpdatedAndDeletedWithItsItems() {
		SystemZd zd = zd("sex", "lx-sex", "性别字典");
		assertEquals("sex", ws.findZdByID(zd.getId()).getValue().getCode());
		// Expects a partial match on the value: 性别字典 contains 性别, and exactly one stored
		// dictionary does.
		assertEquals(1, ws.findAllZdByValue("性别").getValue().length);

		// Saving the same object again with its id must update the row, not insert a second one.
		zd.setMc("性别");
		assertTrue(ws.saveZd(zd).getIsSuccued());
		assertEquals("性别", ws.findZdByID(zd.getId()).getValue().getMc());

		assertTrue(ws.saveZdlist(item(zd.getId(), "男", "1")).getIsSuccued());
		// Deleting the dictionary must also remove its items. Afterwards the type query gives an
		// empty array, but the item query gives a null value.
		assertTrue(ws.deleteZdByIDs(new String[] { zd.getId() }).getIsSuccued());
		assertNull(ws.findZdByID(zd.getId()).getValue());
		assertEquals(0, ws.findAllZdByLx("lx-sex").getValue().length);
		assertNull(ws.findAllZdlistByZDID(zd.getId()).getValue());
	}

	@Test
	public void itemsAreSavedListedLookedUpByCodeAndDeleted() {
		SystemZd zd = zd("color", "lx-color", "");
		assertTrue(ws.saveZdlist(item(zd.getId(), "红", "r")).getIsSuccued());
		assertTrue(ws.saveZdlist(item(zd.getId(), "绿", "g")).getIsSuccued());

		SystemZdlist[] items = ws.findAllZdlistByZDID(zd.getId()).getValue();
		assertEquals(2, items.length);
		// zdcode is expected to be filled in from the dictionary, though item() set only zdid.
		assertEquals("color", items[0].getZdcode());
		assertEquals(items[0].getMc(), ws.findZdlistByID(items[0].getId()).getValue().getMc());
		assertEquals(2, ws.getzdlist("color").getValue().length);
		assertEquals("绿", ws.getZdListItem("color", "g").getValue().getMc());
		// An unknown value gives an empty item with a null id, not a null value.
		assertNull(ws.getZdListItem("color", "x").getValue().getId());
		// These counts use >= because rows left by other tests share the same store.
		assertTrue(ws.findAllZdlist().getValue().length >= 2);
		assertTrue(ws.findZdBase().getZdarray().length >= 1);
		assertNotNull(ws.findAllSystemZdClass().getValue());

		assertTrue(ws.deleteZdlistByIDs(new String[] { items[0].getId() }).getIsSuccued());
		assertEquals(1, ws.findAllZdlistByZDID(zd.getId()).getValue().length);
	}

	@Test
	public void duplicateItemValueIsRefusedOnCreateAndOnUpdate() {
		SystemZd zd = zd("level", "lx-level", "");
		assertTrue(ws.saveZdlist(item(zd.getId(), "一级", "1")).getIsSuccued());
		assertTrue(ws.saveZdlist(item(zd.getId(), "二级", "2")).getIsSuccued());
		assertFalse(ws.saveZdlist(item(zd.getId(), "又一级", "1")).getIsSuccued());

		SystemZdlist second = ws.getZdListItem("level", "2").getValue();
		// The duplicate check must skip the item's own row, otherwise every update would fail.
		assertTrue("saving an item unchanged is no duplicate", ws.saveZdlist(second).getIsSuccued());
		second.setValue("1");
		assertEquals("该值已经存在！", ws.saveZdlist(second).getMessage());
	}

	@Test
	public void checkOnlyRefusesAnEmptyOrUsedCode() {
		zd("used", "lx-used", "");
		assertTrue(ws.checkOnly("free").getIsSuccued());
		// A blank code counts as empty and is refused, not accepted as free.
		assertFalse(ws.checkOnly(" ").getIsSuccued());
		assertFalse(ws.checkOnly("used").getIsSuccued());
	}

	@Test
	public void aMissingArgumentIsAnsweredWithAFailureResult() {
		// A null argument must come back as a failure result, not an exception. The first 7
		// characters of the message are its fixed prefix.
		assertEquals("系统服务出错：", ws.saveZd(null).getMessage().substring(0, 7));
		assertFalse(ws.findZdByID(null).getIsSuccued());
		assertFalse(ws.deleteZdByIDs(null).getIsSuccued());
	}
}
