/*
 * Serializable record of one transition leaving a task: its id, owning taskId, name, target and an
 * expression string, all set and read without checks; WfTask collects these through addTransition.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;

public class WfTaskTransition implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks deserialization of stored transitions.
	 */
	private static final long serialVersionUID = -6721594839899577854L;

	private String transitionId;
	private String taskId;
	private String name;
	private String toTarget;
	private String expr;

	public String getTransitionId() {
		return transitionId;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getName() {
		return name;
	}

	public String getToTarget() {
		return toTarget;
	}

	public String getExpr() {
		return expr;
	}

	public void setTransitionId(String transitionId) {
		this.transitionId = transitionId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setToTarget(String toTarget) {
		this.toTarget = toTarget;
	}

	public void setExpr(String expr) {
		this.expr = expr;
	}

}
