/*
 * Serializable record of one participant assigned to a workflow task: the employee's number, name
 * and mail, plus a surrogate, signature and authorizer string, an enable flag and audit fields.
 * Its taskId field mirrors WfTask's taskId, and WfTask keeps these records in its actors list.
 * Every accessor is a plain read or write with no validation.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.Date;

public class WfTaskActor implements Serializable {
	/**
	 * Fixed serialization version; altering it breaks reading of WfTaskActor data serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 4340978828007331477L;

	private String actorId;
	private String taskId;
	private String empNo;
	private String empName;
	private String empMail;
	private String surrogate;
	/**
	 * Flag held as a String, so whatever value is set is stored as given, without checking.
	 */
	private String isEnable;
	private String creater;
	private String signature;
	/**
	 * Both Date fields are kept and returned by reference, without copying.
	 */
	private Date createDate;
	private String ownerDept;
	private String modifyUser;
	private Date modifyDate;
	
	private String authorizer; //是否允许被授权

	public String getActorId() {
		return actorId;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getEmpNo() {
		return empNo;
	}

	public String getEmpName() {
		return empName;
	}

	public String getEmpMail() {
		return empMail;
	}

	public String getSurrogate() {
		return surrogate;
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

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public void setEmpMail(String empMail) {
		this.empMail = empMail;
	}

	public void setSurrogate(String surrogate) {
		this.surrogate = surrogate;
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

	public String getAuthorizer() {
		return authorizer;
	}

	public void setAuthorizer(String authorizer) {
		this.authorizer = authorizer;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

}
