/*
 * Top of the project tree; its children are ReturnMilestone nodes, which in turn hold ReturnTask
 * nodes.
 */
package com.priravan.framework.wims.servicereturn;

/**
 * 项目树节点: 项目
 */
public class ReturnProject extends ReturnTask {
	private ReturnMilestone[] children;
	public ReturnMilestone[] getChildren() {
		return children;
	}
	public void setChildren(ReturnMilestone[] children) {
		this.children = children;
	}
}
