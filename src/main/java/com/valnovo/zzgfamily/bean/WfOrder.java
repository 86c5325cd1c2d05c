/*
 * Holds one running workflow order. It records its form (formId, formNo, formName), the requester
 * and notified people, the current handler, status, times and content. It also keeps a list of
 * WfTask entries in taskes and a separate currentTask, plus signing and callback settings. Apart
 * from toString, every method is a plain getter or setter. Nothing keeps related fields in step:
 * currentTask, currentTaskName, currentTaskEmpNo and currentTaskEmpName are each set on their own.
 * Code that moves an order to a new task must therefore update all of them itself.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WfOrder implements Serializable{

	/**
	 * Serializing an order also writes taskes and currentTask, so each WfTask must be Serializable
	 * or writing throws NotSerializableException. Changing this number makes orders written
	 * earlier fail to read.
	 */
	private static final long serialVersionUID = -2829554800661117265L;
	
	private String  orderId;          //订单ID 
	private String  formId;           //表单ID
	private String  orderNo;          //订单编号
	/**
	 * The handler's number and name are held apart from currentTask and currentTaskName; setting
	 * one of these does not change the others.
	 */
	private String  currentTaskEmpNo; //当前任务人员工号
	private String  currentTaskEmpName;//当前任务人员姓名
	private String  userOrderId;      //用户订单ID
	private String  userOrderNo;      //用户订单号
	private String  processId;        //流程ID
	private String  subject;          //主题
	private String  requireEmpNo;     //要求个人工号
	private String  requireEmpName;     //要求个人姓名
	private String  needEmpNo;        //通知个人工号
	private String  requireIp;        //要求ip地址
	private String  signStatusDesc;   //签名状态描述
	private String  orderData;        //数据
	private String  contentType;      //类型
	/**
	 * Date is mutable and the getters return the stored instance, so changing a returned Date
	 * changes this order. createTime and createDate are two separate fields, each set on its own.
	 */
	private Date    createTime;       //创建时间
	private Date    finishTime;       //完成时间
	/**
	 * The status is free text; this class does not limit it to any set of values.
	 */
	private String  status;           //订单状态
	private String  snapshot;
	private String  isEnable;         //启用标志
	private String  creater;          //创建人
	private Date    createDate;       //创建日期
	private String  ownerDept;        //所属部门
	private String  modifyUser;       //修改人
	private Date    modifyDate;       //修改日期
	private String  formNo;           //表单编号
	private String  formName;         //表单名称

	/**
	 * This starts as an empty ArrayList, and getTaskes returns the live list. After
	 * setTaskes(null), getTaskes returns null rather than the empty default.
	 */
	private List<WfTask> taskes      = new ArrayList<WfTask>();//任务
	
	private String     callbackType; 
	private String     callbackContent; 
	/**
	 * This is not kept in step with taskes. It may hold a task that is not in that list, or be
	 * null while the list has entries.
	 */
	private WfTask     currentTask;
	
	private String     currentTaskName;
	private String     lastTaskName;//最后一个环节名称
	
	/**
	 * This is a primitive int, so it reads 0 until set.
	 */
	private int rowCount;
	private String orderContext;
	
	private String rejectReason;
	
	private String authorizer;
	
	private String currentEmpStatus;
	
	private String orderDescribe;
	
	private String needEmpName;
	private String needEmpDept;
	
	/**
	 * priority and orderLevel are Strings here, while WfModel keeps taskLevel as an int, so moving
	 * a level between them needs a conversion.
	 */
	private String priority;
	
	/**
	 * orderDataId and orderContextId sit beside orderData and orderContext. Nothing here derives
	 * one from the other, so the caller must set each pair together.
	 */
	private String orderDataId;
	private String orderContextId;
	private String orderLevel;
	
	private String signWay;	//签名方式
	private String secret;	//钥加密密码
	private String signType;	
	private String dataBaseName;
	private String formType;
	private String siteNo;
	private String application;
	
	
	public WfTask getCurrentTask() {
		return currentTask;
	}
	public void setCurrentTask(WfTask currentTask) {
		this.currentTask = currentTask;
	}
	public List<WfTask> getTaskes() {
		return taskes;
	}
	public void setTaskes(List<WfTask> taskes) {
		this.taskes = taskes;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getFormId() {
		return formId;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getUserOrderId() {
		return userOrderId;
	}
	public String getUserOrderNo() {
		return userOrderNo;
	}
	public String getProcessId() {
		return processId;
	}
	public String getSubject() {
		return subject;
	}
	public String getRequireEmpNo() {
		return requireEmpNo;
	}
	public String getNeedEmpNo() {
		return needEmpNo;
	}
	public String getRequireIp() {
		return requireIp;
	}
	public String getSignStatusDesc() {
		return signStatusDesc;
	}
	public String getOrderData() {
		return orderData;
	}
	public String getContentType() {
		return contentType;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Date getFinishTime() {
		return finishTime;
	}
	public String getStatus() {
		return status;
	}
	public String getSnapshot() {
		return snapshot;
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
	public String getFormNo() {
		return formNo;
	}
	public String getFormName() {
		return formName;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setFormId(String formId) {
		this.formId = formId;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setUserOrderId(String userOrderId) {
		this.userOrderId = userOrderId;
	}
	public void setUserOrderNo(String userOrderNo) {
		this.userOrderNo = userOrderNo;
	}
	public void setProcessId(String processId) {
		this.processId = processId;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public void setRequireEmpNo(String requireEmpNo) {
		this.requireEmpNo = requireEmpNo;
	}
	public void setNeedEmpNo(String needEmpNo) {
		this.needEmpNo = needEmpNo;
	}
	public void setRequireIp(String requireIp) {
		this.requireIp = requireIp;
	}
	public void setSignStatusDesc(String signStatusDesc) {
		this.signStatusDesc = signStatusDesc;
	}
	public void setOrderData(String orderData) {
		this.orderData = orderData;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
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
	public void setFormNo(String formNo) {
		this.formNo = formNo;
	}
	public void setFormName(String formName) {
		this.formName = formName;
	}
	public String getCallbackType() {
		return callbackType;
	}
	public String getCallbackContent() {
		return callbackContent;
	}
	public void setCallbackType(String callbackType) {
		this.callbackType = callbackType;
	}
	public void setCallbackContent(String callbackContent) {
		this.callbackContent = callbackContent;
	}
	public String getCurrentTaskName() {
		return currentTaskName;
	}
	public void setCurrentTaskName(String currentTaskName) {
		this.currentTaskName = currentTaskName;
	}
	public String getLastTaskName() {
		return lastTaskName;
	}
	public void setLastTaskName(String lastTaskName) {
		this.lastTaskName = lastTaskName;
	}
	public String getRequireEmpName() {
		return requireEmpName;
	}
	public void setRequireEmpName(String requireEmpName) {
		this.requireEmpName = requireEmpName;
	}
	public String getCurrentTaskEmpNo() {
		return currentTaskEmpNo;
	}
	public void setCurrentTaskEmpNo(String currentTaskEmpNo) {
		this.currentTaskEmpNo = currentTaskEmpNo;
	}
	public String getCurrentTaskEmpName() {
		return currentTaskEmpName;
	}
	public void setCurrentTaskEmpName(String currentTaskEmpName) {
		this.currentTaskEmpName = currentTaskEmpName;
	}
	public int getRowCount() {
		return rowCount;
	}
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
	public String getOrderContext() {
		return orderContext;
	}
	public void setOrderContext(String orderContext) {
		this.orderContext = orderContext;
	}
	public String getRejectReason() {
		return rejectReason;
	}
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	public String getAuthorizer() {
		return authorizer;
	}
	public void setAuthorizer(String authorizer) {
		this.authorizer = authorizer;
	}
	public String getCurrentEmpStatus() {
		return currentEmpStatus;
	}
	public void setCurrentEmpStatus(String currentEmpStatus) {
		this.currentEmpStatus = currentEmpStatus;
	}
	public String getOrderDescribe() {
		return orderDescribe;
	}
	public void setOrderDescribe(String orderDescribe) {
		this.orderDescribe = orderDescribe;
	}
	
	/**
	 * Builds a one-line, slash-separated summary of eight fields and leaves every other field out.
	 * String.format prints a null field as null. For example, an order with formName Leave,
	 * orderId 42 and nothing else set gives
	 * formName=Leave/orderId=42/userOrderId=null/userOrderNo=null/status=null/desc=null/empNo=null/empName=null/
	 * with a trailing slash. desc shows orderDescribe, and empNo and empName show the requester,
	 * not the current handler.
	 */
	@Override
	public String toString(){
		// The eight %s slots match the eight arguments in order. Adding a slot without a matching
		// argument throws MissingFormatArgumentException, while an extra argument is silently
		// ignored.
		String format = "formName=%s/orderId=%s/userOrderId=%s/userOrderNo=%s/status=%s/desc=%s/empNo=%s/empName=%s/";
		return String.format(format, this.formName, this.orderId, this.userOrderId, this.userOrderNo, this.status, this.orderDescribe, this.requireEmpNo, this.requireEmpName);
	}
	public String getNeedEmpName() {
		return needEmpName;
	}
	public void setNeedEmpName(String needEmpName) {
		this.needEmpName = needEmpName;
	}
	public String getNeedEmpDept() {
		return needEmpDept;
	}
	public void setNeedEmpDept(String needEmpDept) {
		this.needEmpDept = needEmpDept;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public String getOrderDataId() {
		return orderDataId;
	}
	public void setOrderDataId(String orderDataId) {
		this.orderDataId = orderDataId;
	}
	public String getOrderContextId() {
		return orderContextId;
	}
	public void setOrderContextId(String orderContextId) {
		this.orderContextId = orderContextId;
	}
	public String getOrderLevel() {
		return orderLevel;
	}
	public void setOrderLevel(String orderLevel) {
		this.orderLevel = orderLevel;
	}
	public String getSignWay() {
		return signWay;
	}
	public void setSignWay(String signWay) {
		this.signWay = signWay;
	}
	public String getSecret() {
		return secret;
	}
	public void setSecret(String secret) {
		this.secret = secret;
	}
	public String getDataBaseName() {
		return dataBaseName;
	}
	public void setDataBaseName(String dataBaseName) {
		this.dataBaseName = dataBaseName;
	}
	public String getSignType() {
		return signType;
	}
	public void setSignType(String signType) {
		this.signType = signType;
	}
	public String getFormType() {
		return formType;
	}
	public void setFormType(String formType) {
		this.formType = formType;
	}
	public String getSiteNo() {
		return siteNo;
	}
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}
	public String getApplication() {
		return application;
	}
	public void setApplication(String application) {
		this.application = application;
	}
	
	
}
