/*
 * Holds one employee's overtime entry: the employee, a state code, the work content, start and end
 * text, monthly totals and a limit, up to two begin/end intervals with counts, the work date and
 * time, and the creator. It implements Serializable directly rather than extending BaseProperties,
 * and the accessors only store and return values.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape. Adding
 * or changing fields then breaks reading older serialized data.
 */
public class OverWorkEmp implements Serializable {

	private String empNo;
	private String empName;

	private String infoLongevity;
	/*
	 * (加班申请)requisition
	 * (调休)rest
	 * (编辑)Edit
	 * (提交)submit
	 * (审核)audit
	 */
	private String idMgr;
	/*
	 * 稼动无假工作
	 * 计划外生产支援工作
	 * 其它
	 */
	private String workContent;

	/**
	 * Text forms of a start and end time, kept beside the Date fields. Nothing keeps them in step
	 * with bgTime1 or edTime2.
	 */
	private String workStart1S;
	private String workEnd2S;
	
	/**
	 * Under JavaBeans naming, getG2Total and setG2Total give a property named g2Total while the
	 * field itself is G2Total. The setter's parameter differs in case from the field, so it
	 * assigns without this.
	 */
	private Float G2Total;
	// 本月加班小计
	private Float salaryTotal;
	// 员工当月总加班小时
	private Float monthTotal;
	// 员工当月可加班小时
	private Float monthUpLimit;
	// 加班开始时间
	private Date bgTime1;
	// 加班结束时间
	private Date edTime1;
	
	/**
	 * A Long, unlike the Float counts in OmsList90Days, so a fractional value such as 1.5 cannot
	 * be held here.
	 */
	private Long wkTimeNum1;
	
	/**
	 * This is the second interval, the same shape as bgTime1, edTime1 and wkTimeNum1. It stays
	 * null until set.
	 */
	private Date bgTime2;
	
	private Date edTime2;
	
	private Long wkTimeNum2;

	private Date wkDate;

	private Long wkTime;

	private String createrNo;

	private String creater;

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getInfoLongevity() {
		return infoLongevity;
	}

	public void setInfoLongevity(String infoLongevity) {
		this.infoLongevity = infoLongevity;
	}

	public String getIdMgr() {
		return idMgr;
	}

	public void setIdMgr(String idMgr) {
		this.idMgr = idMgr;
	}

	public String getWorkContent() {
		return workContent;
	}

	public void setWorkContent(String workContent) {
		this.workContent = workContent;
	}

	public String getWorkStart1S() {
		return workStart1S;
	}

	public void setWorkStart1S(String workStart1S) {
		this.workStart1S = workStart1S;
	}

	public String getWorkEnd2S() {
		return workEnd2S;
	}

	public void setWorkEnd2S(String workEnd2S) {
		this.workEnd2S = workEnd2S;
	}

	public Float getG2Total() {
		return G2Total;
	}

	public void setG2Total(Float g2Total) {
		G2Total = g2Total;
	}

	public Float getSalaryTotal() {
		return salaryTotal;
	}

	public void setSalaryTotal(Float salaryTotal) {
		this.salaryTotal = salaryTotal;
	}

	public Float getMonthTotal() {
		return monthTotal;
	}

	public void setMonthTotal(Float monthTotal) {
		this.monthTotal = monthTotal;
	}

	/**
	 * Returned as stored. Nothing here compares it with monthTotal, so a total above the limit is
	 * kept unchanged.
	 */
	public Float getMonthUpLimit() {
		return monthUpLimit;
	}

	public void setMonthUpLimit(Float monthUpLimit) {
		this.monthUpLimit = monthUpLimit;
	}

	public String getCreaterNo() {
		return createrNo;
	}

	public void setCreaterNo(String createrNo) {
		this.createrNo = createrNo;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public Date getWkDate() {
		return wkDate;
	}

	public void setWkDate(Date wkDate) {
		this.wkDate = wkDate;
	}

	public Date getBgTime1() {
		return bgTime1;
	}

	public void setBgTime1(Date bgTime1) {
		this.bgTime1 = bgTime1;
	}

	public Date getEdTime1() {
		return edTime1;
	}

	public void setEdTime1(Date edTime1) {
		this.edTime1 = edTime1;
	}

	public Long getWkTimeNum1() {
		return wkTimeNum1;
	}

	public void setWkTimeNum1(Long wkTimeNum1) {
		this.wkTimeNum1 = wkTimeNum1;
	}

	public Date getBgTime2() {
		return bgTime2;
	}

	public void setBgTime2(Date bgTime2) {
		this.bgTime2 = bgTime2;
	}

	public Date getEdTime2() {
		return edTime2;
	}

	public void setEdTime2(Date edTime2) {
		this.edTime2 = edTime2;
	}

	public Long getWkTimeNum2() {
		return wkTimeNum2;
	}

	public void setWkTimeNum2(Long wkTimeNum2) {
		this.wkTimeNum2 = wkTimeNum2;
	}

	public Long getWkTime() {
		return wkTime;
	}

	public void setWkTime(Long wkTime) {
		this.wkTime = wkTime;
	}

}
