/*
 * Middle level of the tree: holds ReturnTask children and is itself held by ReturnProject.
 */
package com.priravan.framework.wims.servicereturn;

/**
 * 项目树节点: 里程碑
 */
public class ReturnMilestone extends ReturnTask {
	private ReturnTask[] children;
	public ReturnTask[] getChildren() {
		return children;
	}
	public void setChildren(ReturnTask[] children) {
		this.children = children;
	}
}
