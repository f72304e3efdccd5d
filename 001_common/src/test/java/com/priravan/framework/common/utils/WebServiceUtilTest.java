/*
 * Publishes RosterWS over HTTP on the loopback address, through a CXF servlet inside an embedded
 * Jetty server. It then calls the service by its WSDL URL with WebServiceUtil, passing the
 * caller's own Person objects where the service wants Member. Setup and teardown run once for the
 * class, and every test reads the wsdl field set in publish.
 */
package com.priravan.framework.common.utils;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.frontend.ServerFactoryBean;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WebServiceUtilTest {
	private static Server server = new Server();
	private static String wsdl;

	/** 像 web 模块一样经 CXF servlet 发布 RosterWS，地址为本机回环上的空闲端口 */
	@BeforeClass
	public static void publish() throws Exception {
		// No port is set, so Jetty binds a free one; its number is known only after start, and it
		// is read when the WSDL URL is built.
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		Bus bus = BusFactory.newInstance().createBus();
		CXFNonSpringServlet servlet = new CXFNonSpringServlet();
		servlet.setBus(bus);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(servlet), "/services/*");
		server.setHandler(context);
		server.start();
		ServerFactoryBean factory = new ServerFactoryBean();
		factory.setBus(bus);
		factory.setServiceClass(IRosterWS.class);
		factory.setServiceBean(new RosterWS());
		// Relative to the servlet mapping, this gives /services/RosterWS.
		factory.setAddress("/RosterWS");
		factory.create();
		wsdl = "http://127.0.0.1:" + connector.getLocalPort() + "/services/RosterWS?wsdl";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** 调用方自己的类，与服务的 Member 同属性 */
	public static class Person {
		private String name;

		Person(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}
	}

	@Test
	public void serviceIsCalledByItsWsdlWithConvertedParameters() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// There is one type name per parameter. The arrays and the list are described by their
		// element type, and both the short String and the full class name are accepted.
		Object[] ret = WebServiceUtil.call(wsdl, "describe",
				new Object[] { "A组", format.parse("2024-05-01"), new Person("王"), new Person[] { new Person("李"), new Person("赵") },
						new Date[] { format.parse("2024-05-02") }, Arrays.asList("x", "y") },
				new String[] { "String", "java.util.Date", "test.roster.Member", "test.roster.Member", "java.util.Date", "java.lang.String" });
		assertEquals("A组 2024-05-01 王:李,赵,2024-05-02,[x, y]", ret[0]);
		assertEquals(format.format(new Date()), WebServiceUtil.call(wsdl, "today")[0]);

		try {
			// One parameter with zero type names must be refused before any call is made.
			WebServiceUtil.call(wsdl, "describe", new Object[] { "A组" }, new String[] {});
			fail();
		} catch (Exception e) {
			assertEquals("paramType参数类型个数和param参数个数不匹配！", e.getMessage());
		}
	}

	@Test
	public void stringArrayAndListTakeTheShortTypeName() throws Exception {
		assertEquals("李,赵;[x, y]", WebServiceUtil.call(wsdl, "join", new Object[] { new String[] { "李", "赵" }, Arrays.asList("x", "y") },
				new String[] { "String", "String" })[0]);
	}

	@Test
	public void calendarOfTheJdkFactoryIsConvertedToADate() throws Exception {
		// Calendar months start at 0, so 4 is May.
		GregorianCalendar day = new GregorianCalendar(2024, 4, 1);
		assertEquals(day.getTime(), new XMLGregorianCalendarConverter().convert(Date.class, DatatypeFactory.newInstance().newXMLGregorianCalendar(day)));
	}
}
