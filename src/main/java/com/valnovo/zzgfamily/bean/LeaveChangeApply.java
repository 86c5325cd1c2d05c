/*
 * Holds a request to change the leave type of an existing leave line. It points at that line by
 * leaveApplyBId and carries the old type, the new type with its display text, an attachment group
 * number, a status with its description, a rejection reason and the form number. The fields are
 * independent, and the accessors only store and return them.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class LeaveChangeApply extends BaseProperties {

	private Long leaveChngApplyId;
	/**
	 * Same name and Long type as the leaveApplyBId in LeaveApplyBB. Nothing in this class checks
	 * that the referenced line exists.
	 */
	private Long leaveApplyBId;
	private Date applyDate;
	private String oldLeaveType;
	private String newLeaveType;
	private String newLeaveTypeDesc;
	private String affixGroupNo;
	private String validCate;
	/**
	 * status and statusDesc are separate fields, and setting one never updates the other, so
	 * callers must keep the pair consistent.
	 */
	private String status;
	private String statusDesc;
	private String rejectReason;
	private String leaveFormNo;

	public Long getLeaveChngApplyId() {
		return leaveChngApplyId;
	}

	public void setLeaveChngApplyId(Long leaveChngApplyId) {
		this.leaveChngApplyId = leaveChngApplyId;
	}

	public Long getLeaveApplyBId() {
		return leaveApplyBId;
	}

	public void setLeaveApplyBId(Long leaveApplyBId) {
		this.leaveApplyBId = leaveApplyBId;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public String getOldLeaveType() {
		return oldLeaveType;
	}

	public void setOldLeaveType(String oldLeaveType) {
		this.oldLeaveType = oldLeaveType;
	}

	public String getNewLeaveType() {
		return newLeaveType;
	}

	public void setNewLeaveType(String newLeaveType) {
		this.newLeaveType = newLeaveType;
	}

	public String getNewLeaveTypeDesc() {
		return newLeaveTypeDesc;
	}

	public void setNewLeaveTypeDesc(String newLeaveTypeDesc) {
		this.newLeaveTypeDesc = newLeaveTypeDesc;
	}

	public String getAffixGroupNo() {
		return affixGroupNo;
	}

	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
	}

	public String getValidCate() {
		return validCate;
	}

	public void setValidCate(String validCate) {
		this.validCate = validCate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public String getLeaveFormNo() {
		return leaveFormNo;
	}

	public void setLeaveFormNo(String leaveFormNo) {
		this.leaveFormNo = leaveFormNo;
	}

}
