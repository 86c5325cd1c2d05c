/*
 * Holds the header of a special-women application: form number, applicant, department, dates,
 * status, rejection reason and type, each with a getter and setter. The same fields, including
 * specialWomanApplyHId, also appear on SpecialWomanApplyB. A caller copying header values onto
 * detail lines, or back, must keep the two classes in step when a field is added.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class SpecialWomanApplyH extends BaseProperties{

	/**
	 * Boxed Long that stays null until set. Detail lines can hold the same value in their own
	 * specialWomanApplyHId.
	 */
	private Long specialWomanApplyHId;
	
    private String specialWomanFormNo;

    private String applyEmpNo;

    private String applyEmpName;
    
    private Date validDate;

    private String applyDeptNo;

    private Date applyDate;

    private String rejectReason;

    /**
     * Status and type are free strings, and this class does not check or limit their values.
     */
    private String specialWomanApplyStatus;
    
    private String applyType;
    
	public Long getSpecialWomanApplyHId() {
		return specialWomanApplyHId;
	}
	public void setSpecialWomanApplyHId(Long specialWomanApplyHId) {
		this.specialWomanApplyHId = specialWomanApplyHId;
	}
	public String getSpecialWomanFormNo() {
		return specialWomanFormNo;
	}
	public void setSpecialWomanFormNo(String specialWomanFormNo) {
		this.specialWomanFormNo = specialWomanFormNo;
	}
	public String getApplyEmpNo() {
		return applyEmpNo;
	}
	public void setApplyEmpNo(String applyEmpNo) {
		this.applyEmpNo = applyEmpNo;
	}
	public String getApplyEmpName() {
		return applyEmpName;
	}
	public void setApplyEmpName(String applyEmpName) {
		this.applyEmpName = applyEmpName;
	}
	public Date getValidDate() {
		return validDate;
	}
	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}
	public String getApplyDeptNo() {
		return applyDeptNo;
	}
	public void setApplyDeptNo(String applyDeptNo) {
		this.applyDeptNo = applyDeptNo;
	}
	public Date getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}
	public String getRejectReason() {
		return rejectReason;
	}
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	public String getSpecialWomanApplyStatus() {
		return specialWomanApplyStatus;
	}
	public void setSpecialWomanApplyStatus(String specialWomanApplyStatus) {
		this.specialWomanApplyStatus = specialWomanApplyStatus;
	}
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	
}
