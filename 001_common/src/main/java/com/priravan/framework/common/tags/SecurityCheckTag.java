/*
 * JSP tag that writes its body only when the logged-in user passes a permission check. doTag reads
 * the LOGIN_USERINFO object from the session and the Spring bean named authCache. It then asks
 * authCache whether the user's personid holds the requiredAuth code, or, when requiredSuper is
 * "true", uses the user's super-admin flag. If the session has no user, authCache is null, or
 * neither attribute is set, nothing is rendered.
 */
package com.priravan.framework.common.tags;

import com.priravan.framework.common.cache.AuthCache;
import com.priravan.framework.common.pojo.Login_Userinfo;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 验证用户权限，显示哪些JSP标签
 * 
 * 
 */
public class SecurityCheckTag extends SimpleTagSupport {

	/**
	 * 获取require属性
	 * 
	 * @return String requiredAuth
	 * 
	 */
	public String getRequiredAuth() {
		return requiredAuth;
	}

	/**
	 * 设置require属性
	 * 
	 * @param requiredAuth
	 *            权限code
	 */
	public void setRequiredAuth(String requiredAuth) {
		this.requiredAuth = requiredAuth;
	}

	/**
	 * 获取requiredSuper方法
	 * 
	 * @return String requiredSuper
	 */

	public String getRequiredSuper() {
		return requiredSuper;
	}

	/**
	 * 设置requireSuper
	 * 
	 * @param requiredSuper
	 *            是否为超级管理员标识
	 */
	public void setRequiredSuper(String requiredSuper) {
		this.requiredSuper = requiredSuper;
	}

	private String requiredAuth;

	private String requiredSuper;

	public void doTag() throws JspException, IOException {

		JspFragment jspFragment = getJspBody();
		PageContext pageContext = (PageContext) getJspContext();
		HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
		HttpSession session = req.getSession();
		Login_Userinfo userinfo =(Login_Userinfo) session.getAttribute("LOGIN_USERINFO");
		ApplicationContext applicationContext = WebApplicationContextUtils.getWebApplicationContext(session.getServletContext());
		AuthCache authCache = (AuthCache) applicationContext.getBean("authCache");
		if (authCache != null && userinfo != null) {
			boolean showFragment = false;
			// A null or blank code leaves showFragment false, unless the requiredSuper check below
			// sets it.
			if (requiredAuth != null && !"".equals(requiredAuth.trim())) {
				showFragment = authCache.hasAuthCodes(userinfo.getPersonid(), getRequiredAuth());
			}
			// When requiredSuper is "true", this result replaces the one from requiredAuth, so
			// with both attributes set only the super-admin flag decides.
			if (requiredSuper != null && "true".equals(requiredSuper.trim())) {
				showFragment = userinfo.isSuperAdmin();
			}
			if (showFragment) {
				// Passing null writes the body to the tag's current output writer.
				jspFragment.invoke(null);
			}
		}
	}

}
