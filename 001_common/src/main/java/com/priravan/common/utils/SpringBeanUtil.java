/*
 * Keeps the Spring context in a static field so code outside Spring can fetch beans by name.
 */
package com.priravan.common.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 持有 Spring 上下文（在 applicationContext-common.xml 中声明），供非 Spring 管理的类取 bean。
 */
public class SpringBeanUtil implements ApplicationContextAware {
    private static ApplicationContext context;

    public void setApplicationContext(ApplicationContext applicationContext) {
        // The static field is shared by all instances, so the context set last wins.
        context = applicationContext;
    }

    public static Object getBean(String name) {
        // Calling this before Spring has set the context throws NullPointerException, because
        // context is still null.
        return context.getBean(name);
    }
}
