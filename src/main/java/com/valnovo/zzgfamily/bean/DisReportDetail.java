/*
 * Stores one report record as plain mutable values with no logic of its own: report-level fields
 * (type, number, date, state, employee number, description, handling result) sit next to one set
 * of term fields (type, description, order, resume, content), on top of whatever BaseProperties
 * adds. Each setter stores its argument as given and each getter returns it unchanged, so every
 * field is null until set, and nothing checks or relates one field to another.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class DisReportDetail extends BaseProperties{
	private String reportType;
	private String reportNo;
	/**
	 * The Date object passed to setReportDate is kept itself, not copied, so changing that Date
	 * later also changes what getReportDate returns.
	 */
	private Date reportDate;
	private String state;
	private String empNo;
	private String proDesc;
	private String dealResult;
	private String dealResultDesc;
	
	/**
	 * An instance holds at most one set of term values, and the report fields above are stored
	 * again in each instance rather than shared.
	 */
	private String termType;
	private String termTypeDesc;
	/**
	 * termOrder is a String, so any comparison of it is textual: "10" sorts before "9".
	 */
	private String termOrder;
	private String termResume;
	private String termContent;
	public String getReportType() {
		return reportType;
	}
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}
	public String getReportNo() {
		return reportNo;
	}
	public void setReportNo(String reportNo) {
		this.reportNo = reportNo;
	}
	public Date getReportDate() {
		return reportDate;
	}
	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getEmpNo() {
		return empNo;
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public String getProDesc() {
		return proDesc;
	}
	public void setProDesc(String proDesc) {
		this.proDesc = proDesc;
	}
	public String getDealResult() {
		return dealResult;
	}
	public void setDealResult(String dealResult) {
		this.dealResult = dealResult;
	}
	public String getDealResultDesc() {
		return dealResultDesc;
	}
	public void setDealResultDesc(String dealResultDesc) {
		this.dealResultDesc = dealResultDesc;
	}
	public String getTermType() {
		return termType;
	}
	public void setTermType(String termType) {
		this.termType = termType;
	}
	public String getTermTypeDesc() {
		return termTypeDesc;
	}
	public void setTermTypeDesc(String termTypeDesc) {
		this.termTypeDesc = termTypeDesc;
	}
	public String getTermOrder() {
		return termOrder;
	}
	public void setTermOrder(String termOrder) {
		this.termOrder = termOrder;
	}
	public String getTermResume() {
		return termResume;
	}
	public void setTermResume(String termResume) {
		this.termResume = termResume;
	}
	public String getTermContent() {
		return termContent;
	}
	public void setTermContent(String termContent) {
		this.termContent = termContent;
	}

}
