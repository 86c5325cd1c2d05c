/*
 * Holds one actor of a workflow template, tied to a WfModel through modelId. An employee number,
 * name and email name a single user, while scopeCode and expr carry a scope and an expression as
 * text. It also has an enable flag, audit fields and an isSelect marker, with only plain
 * accessors.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.Date;

public class WfModelActor implements Serializable{
	/**
	 * Every field is a String, a Date or a boolean, so a whole actor serializes without further
	 * work. Changing this number breaks reading of actors written before.
	 */
	private static final long serialVersionUID = 5339621027314314872L;
	
	
	private String actorId;       //角色ID
	private String modelId;       //模板ID
	private String scopeCode;     //表达式范围
	private String actorEmpNo;    //用户工号
	private String actorEmpName;  //用户名称
	private String actorEmpEmail; //用户邮箱
	/**
	 * The expression is kept as raw text; nothing in this class evaluates or checks it.
	 */
	private String expr;          //表达式内容
	private String isEnable;      //是否启用
	private String creater;       //创建人
	private Date   createDate;    //创建时间
	private String ownerDept;     //所属部门
	private String modifyUser;    //修改人
	private Date   modifyDate;    //修改时间
	
	/**
	 * This is primitive, so it is false until set. The accessors are isSelect() and setSelect(),
	 * so the JavaBeans property name is select, not isSelect, and tools that map by property name
	 * use select.
	 */
	private boolean isSelect;    //是否选中

	public String getActorId() {
		return actorId;
	}

	public String getModelId() {
		return modelId;
	}

	public String getScopeCode() {
		return scopeCode;
	}

	public String getActorEmpNo() {
		return actorEmpNo;
	}

	public String getActorEmpName() {
		return actorEmpName;
	}

	public String getActorEmpEmail() {
		return actorEmpEmail;
	}

	public String getExpr() {
		return expr;
	}

	public String getIsEnable() {
		return isEnable;
	}

	public String getCreater() {
		return creater;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getOwnerDept() {
		return ownerDept;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setScopeCode(String scopeCode) {
		this.scopeCode = scopeCode;
	}

	public void setActorEmpNo(String actorEmpNo) {
		this.actorEmpNo = actorEmpNo;
	}

	public void setActorEmpName(String actorEmpName) {
		this.actorEmpName = actorEmpName;
	}

	public void setActorEmpEmail(String actorEmpEmail) {
		this.actorEmpEmail = actorEmpEmail;
	}

	public void setExpr(String expr) {
		this.expr = expr;
	}

	public void setIsEnable(String isEnable) {
		this.isEnable = isEnable;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setOwnerDept(String ownerDept) {
		this.ownerDept = ownerDept;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public boolean isSelect() {
		return isSelect;
	}

	/**
	 * The parameter shares the field's name, so this. is what writes the field; without it the
	 * assignment would only set the parameter.
	 */
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	

}
