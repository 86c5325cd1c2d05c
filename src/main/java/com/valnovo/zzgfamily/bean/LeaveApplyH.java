/*
 * Holds the header of a leave application: its own id, a form number, the apply and valid dates,
 * the applicant's number, name and department, a status string, a rejection reason and a list of
 * LeaveApplyB lines. Inherited state comes from BaseProperties. Each field here is set and read
 * only through its own accessor pair, with no checks.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class LeaveApplyH extends BaseProperties {

	private Long leaveApplyHId;
	private String leaveFormNo;
	private Date applyDate;
	private String applyEmpNo;
	private String applyEmpName;
	private String applyDeptNo;
	private Date validDate;
	private String leaveApplyStatus;
	private String rejectReason;
	/**
	 * The setter stores the caller's list reference and the getter hands back that same reference,
	 * so an edit made on either side shows up in both. The field stays null until set.
	 */
	private List<LeaveApplyB> leaveApplyB;

	public Long getLeaveApplyHId() {
		return leaveApplyHId;
	}

	public void setLeaveApplyHId(Long leaveApplyHId) {
		this.leaveApplyHId = leaveApplyHId;
	}

	public String getLeaveFormNo() {
		return leaveFormNo;
	}

	public void setLeaveFormNo(String leaveFormNo) {
		this.leaveFormNo = leaveFormNo;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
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

	public String getApplyDeptNo() {
		return applyDeptNo;
	}

	public void setApplyDeptNo(String applyDeptNo) {
		this.applyDeptNo = applyDeptNo;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	public String getLeaveApplyStatus() {
		return leaveApplyStatus;
	}

	public void setLeaveApplyStatus(String leaveApplyStatus) {
		this.leaveApplyStatus = leaveApplyStatus;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public List<LeaveApplyB> getLeaveApplyB() {
		return leaveApplyB;
	}

	public void setLeaveApplyB(List<LeaveApplyB> leaveApplyB) {
		this.leaveApplyB = leaveApplyB;
	}

}
