/*
 * Bridges a servlet container entry to a Spring bean, so web.xml only names the bean and the
 * handler gets Spring injection.
 */
package com.priravan.common.servlet;

import com.priravan.common.interfaces.IServletHandler;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 把请求转给 Spring 上下文中名为 init-param "handler" 的 IServletHandler bean。
 */
public class ServletHandlerProxy extends HttpServlet {
    /**
     * Overriding service rather than doGet or doPost sends every HTTP method to the handler; the
     * bean is looked up on each request, and getRequiredWebApplicationContext throws
     * IllegalStateException when no root context is registered.
     */
    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) {
        ((IServletHandler) WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext())
                .getBean(getInitParameter("handler"))).service(request, response);
    }
}
