<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
	import="java.util.*,com.priravan.framework.common.cache.AuthCache,com.priravan.framework.common.pojo.*,org.springframework.web.context.support.WebApplicationContextUtils" %>
<%@ taglib prefix="sec" uri="http://www.priravan.com/tags/security" %>
<%
	// 如调用方登录时所做：登录用户放入 session，其功能点权限编码缓存到 authCache
	// 参数：personid，auths（逗号分隔的权限编码），superAdmin（true 为超级管理员）
	String personid = request.getParameter("personid");
	if (personid != null) {
		Login_Userinfo user = new Login_Userinfo();
		user.set_personid(personid);
		user.set_isSuperAdmin("true".equals(request.getParameter("superAdmin")));
		List<WbjkAmsAuthDTO> authList = new ArrayList<WbjkAmsAuthDTO>();
		for (String code : String.valueOf(request.getParameter("auths")).split(",")) {
			WbjkAmsAuthDTO auth = new WbjkAmsAuthDTO();
			auth.setAuthcode(code);
			authList.add(auth);
		}
		WbjkAmsAppWithAuthDTO app = new WbjkAmsAppWithAuthDTO();
		app.setAccessaddress(request.getRequestURI());
		app.setAuthList(authList);
		AuthCache authCache = (AuthCache) WebApplicationContextUtils.getWebApplicationContext(application).getBean("authCache");
		authCache.cacheLoginUser(personid, user);
		authCache.cacheUserAuths(personid, Collections.singletonList(app));
		session.setAttribute("LOGIN_USERINFO", user);
	}
%>
<html>
<body>
<ul>
<sec:check requiredAuth="kq_add"><li>考勤登记</li></sec:check>
<sec:check requiredAuth="rw_add,rw_del"><li>任务维护</li></sec:check>
<sec:check requiredSuper="true"><li>系统管理</li></sec:check>
</ul>
</body>
</html>
