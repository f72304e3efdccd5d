/*
 * Tests the security-check JSP tag and the auth cache it reads, using a Spring context loaded from
 * every applicationContext*.xml on the classpath. Each case first caches a user and that user's
 * application grants through login. Then render puts the user in a mock session, runs the tag over
 * a body that writes "body", and returns what reached the response. The cache is shared by both
 * tests for the whole class, so they use distinct person ids.
 */
package com.priravan.framework.common.tags;

import static org.junit.Assert.*;

import com.priravan.framework.common.cache.AuthCache;
import com.priravan.framework.common.pojo.Login_Userinfo;
import com.priravan.framework.common.pojo.WbjkAmsAppWithAuthDTO;
import com.priravan.framework.common.pojo.WbjkAmsAuthDTO;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.tagext.JspFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

public class SecurityCheckTagTest {
	private static MockServletContext servletContext = new MockServletContext();
	private static XmlWebApplicationContext ctx = new XmlWebApplicationContext();
	private static AuthCache authCache;

	@BeforeClass
	public static void start() {
		ctx.setServletContext(servletContext);
		ctx.setConfigLocation("classpath*:applicationContext*.xml");
		ctx.refresh();
		// Registering the context as the root web application context lets code that looks it up
		// from the servlet context find this one.
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, ctx);
		authCache = (AuthCache) ctx.getBean("authCache");
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	/** 如登录时：缓存用户与其应用、功能点权限编码 */
	private static Login_Userinfo login(String personid, boolean superAdmin, String... authcodes) {
		Login_Userinfo user = new Login_Userinfo();
		user.set_personid(personid);
		user.set_isSuperAdmin(superAdmin);
		authCache.cacheLoginUser(personid, user);
		// One application at /wims/ carries one auth entry per given code; with no codes the list
		// stays empty, but the address still grants menus under it.
		WbjkAmsAppWithAuthDTO app = new WbjkAmsAppWithAuthDTO();
		app.setAccessaddress("/wims/");
		app.setAuthList(new ArrayList<WbjkAmsAuthDTO>());
		for (String code : authcodes) {
			WbjkAmsAuthDTO auth = new WbjkAmsAuthDTO();
			auth.setAuthcode(code);
			app.getAuthList().add(auth);
		}
		authCache.cacheUserAuths(personid, Collections.singletonList(app));
		return user;
	}

	private static String render(Login_Userinfo user, String requiredAuth, String requiredSuper) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
		// A null user leaves the session attribute unset, which is the case the last render in the
		// first test checks.
		request.getSession().setAttribute("LOGIN_USERINFO", user);
		MockHttpServletResponse response = new MockHttpServletResponse();
		final MockPageContext page = new MockPageContext(servletContext, request, response);
		SecurityCheckTag tag = new SecurityCheckTag();
		tag.setJspContext(page);
		tag.setRequiredAuth(requiredAuth);
		tag.setRequiredSuper(requiredSuper);
		tag.setJspBody(new JspFragment() {
			public void invoke(Writer out) throws IOException {
				page.getOut().write("body");
			}
			public JspContext getJspContext() {
				return page;
			}
		});
		tag.doTag();
		// The page writer buffers its output, so without this flush the response content may still
		// be empty when it is read.
		page.getOut().flush();
		return response.getContentAsString();
	}

	@Test
	public void bodyIsShownOnlyForAHeldAuthCodeOrToASuperAdmin() throws Exception {
		Login_Userinfo clerk = login("p1", false, "kq_add", "kq_del");
		Login_Userinfo admin = login("p2", true);
		// Any one code in a comma-separated list is enough: the clerk holds kq_del but not rw_add,
		// and still sees the body.
		assertEquals("body", render(clerk, "rw_add,kq_del", null));
		assertEquals("", render(clerk, "rw_add", null));
		assertEquals("", render(clerk, null, "true"));
		// Being super-admin alone opens a requiredSuper tag, but on the next line it does not
		// stand in for a missing auth code.
		assertEquals("body", render(admin, null, "true"));
		assertEquals("", render(admin, "kq_add", null));
		assertEquals("", render(null, "kq_add", null));
		assertTrue(authCache.isSuperadmin("p2"));
		assertFalse(authCache.isSuperadmin("p1"));
		// /wims/kq.jsp lies under the app address /wims/.
		assertTrue(authCache.hasMenu("p1", "/wims/kq.jsp"));

		// Dropping the person's cache entries revokes access, even though the session still holds
		// the same user object.
		authCache.removePersonCache("p1");
		assertEquals("", render(clerk, "kq_del", null));
		assertNull(authCache.getLoginUserInfo("p1"));
	}

	@Test
	public void menuIsGrantedOnlyUnderAGrantedAppAddress() {
		login("p3", false);
		assertTrue(authCache.hasMenu("p3", "/wims/kq.jsp"));
		// The address must start the path: /oms/wims/kq.jsp contains /wims/ but is refused, and an
		// empty address grants nothing.
		assertFalse(authCache.hasMenu("p3", "/oms/wims/kq.jsp"));
		WbjkAmsAppWithAuthDTO app = new WbjkAmsAppWithAuthDTO();
		app.setAccessaddress("");
		authCache.cacheUserAuths("p3", Collections.singletonList(app));
		assertFalse(authCache.hasMenu("p3", "/oms/person.jsp"));
	}
}
