package com.priravan.common.interfaces;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 由 Spring 管理的 Servlet 处理类，web.xml 中通过 ServletHandlerProxy 按 bean 名转发。
 */
public interface IServletHandler {
    void service(HttpServletRequest request, HttpServletResponse response);
}
