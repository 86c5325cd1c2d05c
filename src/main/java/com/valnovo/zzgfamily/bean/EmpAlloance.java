/*
 * Stores one allowance record for an employee as plain mutable fields: ids, exam result and kind
 * text, record, effective and cancel dates, state, version, cancel reason and an amount as text,
 * on top of whatever BaseProperties adds. Only getters and setters are present, so every field is
 * null until set and nothing checks how the dates or states relate.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class EmpAlloance extends BaseProperties {
	
	private Long empAlloanceId;
	private String empNo;
	private String examResults;
	private String allowanceKind;
	/**
	 * recordDate, effectiveDate and cancleDate are independent; nothing checks their order, and
	 * each setter keeps the caller's Date object itself.
	 */
	private Date recordDate;
	private Date effectiveDate;
	private String applyState;
	/**
	 * version is a String that this class never compares or increments.
	 */
	private String version;
	private String cnacleReason;
	/**
	 * allowMoney is text, so it must be parsed before any arithmetic, and a non-numeric value
	 * fails at that parse rather than at setAllowMoney.
	 */
	private String allowMoney;
	private Date cancleDate;
	
	public Long getEmpAlloanceId() {
		return empAlloanceId;
	}
	public void setEmpAlloanceId(Long empAlloanceId) {
		this.empAlloanceId = empAlloanceId;
	}
	public String getEmpNo() {
		return empNo;
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public String getExamResults() {
		return examResults;
	}
	public void setExamResults(String examResults) {
		this.examResults = examResults;
	}
	public String getAllowanceKind() {
		return allowanceKind;
	}
	public void setAllowanceKind(String allowanceKind) {
		this.allowanceKind = allowanceKind;
	}
	public Date getRecordDate() {
		return recordDate;
	}
	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public String getApplyState() {
		return applyState;
	}
	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getCnacleReason() {
		return cnacleReason;
	}
	public void setCnacleReason(String cnacleReason) {
		this.cnacleReason = cnacleReason;
	}
	public String getAllowMoney() {
		return allowMoney;
	}
	public void setAllowMoney(String allowMoney) {
		this.allowMoney = allowMoney;
	}
	public Date getCancleDate() {
		return cancleDate;
	}
	public void setCancleDate(Date cancleDate) {
		this.cancleDate = cancleDate;
	}
	
}
