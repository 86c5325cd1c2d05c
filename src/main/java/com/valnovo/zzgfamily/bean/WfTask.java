/*
 * Holds one workflow task as a serializable record: identifiers, name and status strings, operator
 * and audit details, and timestamps. It also holds the task's outgoing WfTaskTransition list and
 * its WfTaskActor list. Both lists start as empty ArrayLists, so addTransition can be called
 * straight after construction. Every setter overwrites its field without checks, except
 * setDrawOrder, which only ever raises the stored order. The getters hand back the stored list and
 * Date references themselves, so changes a caller makes to them show up in this task.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WfTask implements Serializable {
	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized WfTask
	 * data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2875470169620485756L;

	private String notifyTask;
	private String orderId;
	private String taskId;
	private String performType;
	private String taskStatus;
	private String taskName;
	private String displayName;
	/**
	 * Defaults to 0 when never set; unlike drawOrder, its setter overwrites it without any
	 * comparison.
	 */
	private int taskOrder;
	private String operateEmp;
	private String operateEmpName;
	/**
	 * 代理关系的操作人
	 */
	private String operateEmpSignature;
	private String signResult;
	private String operateIp;
	private String auditMsg;
	private String auditAffixFile;
	private String form;
	private String layout;
	private String opMsg;
	private String taskType;
	private String modelType;
	private String isEnable;
	private String creater;
	/**
	 * Date fields are stored and returned by reference, so mutating a Date passed in or read out
	 * alters this task's value too.
	 */
	private Date createDate;
	private String ownerDept;
	private String modifyUser;
	private Date modifyDate;
	private Date createTime;
	private Date finishTime;
	private String snapshot;
	private String turnMsg;

	/**
	 * Starts non-null so addTransition works without a prior setTransitiones call; after
	 * setTransitiones(null), the next addTransition throws NullPointerException.
	 */
	private List<WfTaskTransition> transitiones = new ArrayList<WfTaskTransition>();
	/**
	 * Also starts as an empty list; this class only changes it through setActors or through
	 * callers mutating the list returned by getActors.
	 */
	private List<WfTaskActor> actors = new ArrayList<WfTaskActor>();

	private int drawOrder; // 显示到流程图中的画图顺序，由于存在分支，所以一条线下来的所有任务中，存在多个相同的值
	
	private String taskForm;
	private String taskContext;
	private String taskAuthorizer;
	private String taskLevel;

	private String status;
	
	public int getDrawOrder() {
		return drawOrder;
	}

	/**
	 * Keeps the largest value ever offered. Starting from 0, setDrawOrder(3) stores 3, a later
	 * setDrawOrder(2) leaves 3, and setDrawOrder(5) stores 5. Because the field starts at 0 and
	 * only increases, it never holds a negative value and cannot be lowered once raised.
	 */
	public void setDrawOrder(int drawOrder) {
		if (drawOrder > this.drawOrder) {
			this.drawOrder = drawOrder;
		}
	}

	/**
	 * Appends to whatever list is currently held, including one supplied through setTransitiones;
	 * there is no duplicate check, so adding the same transition twice lists it twice.
	 */
	public void addTransition(WfTaskTransition transition) {
		this.transitiones.add(transition);
	}

	public String getTaskId() {
		return taskId;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getTaskOrder() {
		return taskOrder;
	}

	public String getModelType() {
		return modelType;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getNotifyTask() {
		return notifyTask;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public String getPerformType() {
		return performType;
	}

	public String getSignResult() {
		return signResult;
	}

	public String getAuditMsg() {
		return auditMsg;
	}

	public String getAuditAffixFile() {
		return auditAffixFile;
	}

	public String getSnapshot() {
		return snapshot;
	}

	public String getOperateEmp() {
		return operateEmp;
	}

	public String getOperateEmpName() {
		return operateEmpName;
	}

	public String getOperateIp() {
		return operateIp;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public String getForm() {
		return form;
	}

	public String getLayout() {
		return layout;
	}

	public String getOpMsg() {
		return opMsg;
	}

	public String getTaskType() {
		return taskType;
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

	/**
	 * Returns the live list rather than a copy; adding or removing through it changes this task's
	 * transitions.
	 */
	public List<WfTaskTransition> getTransitiones() {
		return transitiones;
	}

	public List<WfTaskActor> getActors() {
		return actors;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setTaskOrder(int taskOrder) {
		this.taskOrder = taskOrder;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setNotifyTask(String notifyTask) {
		this.notifyTask = notifyTask;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setPerformType(String performType) {
		this.performType = performType;
	}

	public void setSignResult(String signResult) {
		this.signResult = signResult;
	}

	public void setAuditMsg(String auditMsg) {
		this.auditMsg = auditMsg;
	}

	public void setAuditAffixFile(String auditAffixFile) {
		this.auditAffixFile = auditAffixFile;
	}

	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}

	public void setOperateEmp(String operateEmp) {
		this.operateEmp = operateEmp;
	}

	public void setOperateEmpName(String operateEmpName) {
		this.operateEmpName = operateEmpName;
	}

	public void setOperateIp(String operateIp) {
		this.operateIp = operateIp;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setOpMsg(String opMsg) {
		this.opMsg = opMsg;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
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

	/**
	 * Keeps the caller's list reference, so later addTransition calls also modify the caller's
	 * list.
	 */
	public void setTransitiones(List<WfTaskTransition> transitiones) {
		this.transitiones = transitiones;
	}

	/**
	 * Replaces the actor list by reference; the previous list is no longer reachable from this
	 * task.
	 */
	public void setActors(List<WfTaskActor> actors) {
		this.actors = actors;
	}

	public String getOperateEmpSignature() {
		return operateEmpSignature;
	}

	public void setOperateEmpSignature(String operateEmpSignature) {
		this.operateEmpSignature = operateEmpSignature;
	}

	public String getTaskForm() {
		return taskForm;
	}

	public void setTaskForm(String taskForm) {
		this.taskForm = taskForm;
	}

	public String getTaskContext() {
		return taskContext;
	}

	public void setTaskContext(String taskContext) {
		this.taskContext = taskContext;
	}

	public String getTurnMsg() {
		return turnMsg;
	}

	public void setTurnMsg(String turnMsg) {
		this.turnMsg = turnMsg;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTaskAuthorizer() {
		return taskAuthorizer;
	}

	public void setTaskAuthorizer(String taskAuthorizer) {
		this.taskAuthorizer = taskAuthorizer;
	}

	public String getTaskLevel() {
		return taskLevel;
	}

	public void setTaskLevel(String taskLevel) {
		this.taskLevel = taskLevel;
	}

}
