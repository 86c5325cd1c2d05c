/*
 * Holds one outgoing path of a workflow template, tied to its WfModel through modelId. name labels
 * the path, toTarget names where it leads, and expr holds an expression as text. It has only plain
 * accessors and never evaluates expr or checks toTarget.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;

public class WfModelTransition implements Serializable{
	private static final long serialVersionUID = 9122352196262373174L;
	
	
	private String transitionId; //环节ID
	private String  modelId;     //模板ID
	private String  name;        //环节名称
	private String  toTarget;    //传入目标
	private String  expr;        //表达式内容
	
	public String getTransitionId() {
		return transitionId;
	}
	public String getModelId() {
		return modelId;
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
	public void setModelId(String modelId) {
		this.modelId = modelId;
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
