/*
 * Holds one name; its @XmlType namespace maps to the type name test.roster.Member that callers
 * pass.
 */
package com.priravan.framework.common.utils;

import javax.xml.bind.annotation.XmlType;

/** 测试用服务的参数类型（命名空间与调用方的类不同，如另一程序的服务） */
@XmlType(namespace = "http://roster.test/")
public class Member {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
