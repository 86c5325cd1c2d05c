/*
 * Holds one step template of a workflow: its form link, ordering, task type and level, signing and
 * execution settings, and audit fields. It also owns two child lists, transitiones and
 * signActores, plus a second actor list signActoresStore and an isEdit marker. The lists start as
 * empty ArrayLists, so a new instance can be added to at once, but each setter replaces its list
 * with whatever it is given, null included. WfModelTransition and WfModelActor each carry a
 * modelId that matches this one. The class only stores values and never parses, checks or links
 * them.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WfModel implements Serializable{
	/**
	 * Every field is a String, Date or int, or a List of WfModelTransition or WfModelActor, and
	 * both of those are Serializable. Writing a model therefore writes its child lists along with
	 * it. Changing this number makes models written earlier fail to read.
	 */
	private static final long serialVersionUID = 4154712252982346966L;
	
	private String modelId;       //模板ID
	private String formId;        //表单ID
	private String modelNo;       //模板编号
	private String modelName;     //模板名称
	private String signerScope;   //签名范围
	/**
	 * allowEmpty, autoExecute and isEnable are Strings, not booleans, and nothing here converts
	 * them. Any check must compare against the exact text the store writes.
	 */
	private String allowEmpty;    //允许空签名
	private String signActorType; //签名者类型
	private String performType;   //环节处理方式
	private String form;          //表 单
	private String layout;        //布局
	private String modelType;     //处理方式
	private String autoExecute;   //执行方式
	private String isEnable;      //启用标志
	private String creater;       //创建人
	private Date   createDate;    //创建时间
	private String ownerDept;     //所属部门
	private String modifyUser;    //修改人
	private Date   modifyDate;    //修改时间
	private String biaoShi;       //标识
	/**
	 * modelOrder and taskLevel are primitive ints, so an unset model reads 0 for both.
	 */
	private int    modelOrder;     //环节排序
	private String modelForm;       //环节基本数据表单
	private String taskType;       //环节类型
	private int    taskLevel;      //任务紧急程度/等级
	
	
	

	/**
	 * getTransitiones returns this live list, so a caller that adds to it changes this model
	 * directly; the same holds for signActores.
	 */
	private List<WfModelTransition> transitiones = new ArrayList<WfModelTransition>();
	private List<WfModelActor>      signActores  = new ArrayList<WfModelActor>();
	
	private String isEdit;
	/**
	 * This list is separate from signActores. The two only share entries if a caller puts the same
	 * objects, or the same list, into both.
	 */
	private List<WfModelActor> signActoresStore = new ArrayList<WfModelActor>();

	public String getIsEdit() {
		return isEdit;
	}

	public void setIsEdit(String isEdit) {
		this.isEdit = isEdit;
	}

	public List<WfModelActor> getSignActoresStore() {
		return signActoresStore;
	}

	public void setSignActoresStore(List<WfModelActor> signActoresStore) {
		this.signActoresStore = signActoresStore;
	}

	public String getBiaoShi() {
		return biaoShi;
	}

	public void setBiaoShi(String biaoShi) {
		this.biaoShi = biaoShi;
	}

	public String getModelId() {
		return modelId;
	}

	public String getFormId() {
		return formId;
	}

	public String getModelNo() {
		return modelNo;
	}

	public String getModelName() {
		return modelName;
	}

	public String getSignerScope() {
		return signerScope;
	}

	public String getAllowEmpty() {
		return allowEmpty;
	}

	public String getSignActorType() {
		return signActorType;
	}

	public String getPerformType() {
		return performType;
	}

	public String getForm() {
		return form;
	}

	public String getLayout() {
		return layout;
	}

	public String getModelType() {
		return modelType;
	}

	public String getAutoExecute() {
		return autoExecute;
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

	public List<WfModelTransition> getTransitiones() {
		return transitiones;
	}

	public List<WfModelActor> getSignActores() {
		return signActores;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public void setSignerScope(String signerScope) {
		this.signerScope = signerScope;
	}

	public void setAllowEmpty(String allowEmpty) {
		this.allowEmpty = allowEmpty;
	}

	public void setSignActorType(String signActorType) {
		this.signActorType = signActorType;
	}

	public void setPerformType(String performType) {
		this.performType = performType;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public void setAutoExecute(String autoExecute) {
		this.autoExecute = autoExecute;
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
	 * After setTransitiones(null), getTransitiones returns null rather than the empty default;
	 * setSignActores and setSignActoresStore behave the same way.
	 */
	public void setTransitiones(List<WfModelTransition> transitiones) {
		this.transitiones = transitiones;
	}

	public void setSignActores(List<WfModelActor> signActores) {
		this.signActores = signActores;
	}

	public int getModelOrder() {
		return modelOrder;
	}

	public void setModelOrder(int modelOrder) {
		this.modelOrder = modelOrder;
	}

	public String getModelForm() {
		return modelForm;
	}

	public void setModelForm(String modelForm) {
		this.modelForm = modelForm;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public int getTaskLevel() {
		return taskLevel;
	}

	public void setTaskLevel(int taskLevel) {
		this.taskLevel = taskLevel;
	}
	
	
	
	
}
