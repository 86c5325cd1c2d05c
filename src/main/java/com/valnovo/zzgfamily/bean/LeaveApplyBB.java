/*
 * Holds one leave-application line as plain state: a leave type code with its display text and
 * sub-type, the actual leave start and end times, a separate scheduled start and end date, two day
 * counts, a remark and a Long id. No method reads one field to derive another. Each getter returns
 * exactly what its setter stored, and isNull is the only field with a preset value.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class LeaveApplyBB {

	private String applyType;
	private String applyTypeValueDesc;
	private Date leaveStartTime;
	private Date leaveEndTime;
	private Date scheduleStartDate;
	private Date scheduleEndDate;
	/**
	 * Primitive float, so an unset day count reads as 0.0 rather than null, and fractional counts
	 * such as 0.5 can be stored. Nothing here checks that applyDays agrees with the leave or
	 * schedule dates.
	 */
	private float applyDays;
	private float serialDays;
	private Long leaveApplyBId;
	private String remark;
	private String leaveTypeSub;
	private String leaveTypeSubDesc;
	/**
	 * Starts true and changes only through setNull. Filling the other fields leaves it true, so a
	 * caller that wants it false must call setNull(false) itself.
	 */
	private boolean isNull = true;

	public String getLeaveTypeSub() {
		return leaveTypeSub;
	}

	public void setLeaveTypeSub(String leaveTypeSub) {
		this.leaveTypeSub = leaveTypeSub;
	}

	public String getLeaveTypeSubDesc() {
		return leaveTypeSubDesc;
	}

	public void setLeaveTypeSubDesc(String leaveTypeSubDesc) {
		this.leaveTypeSubDesc = leaveTypeSubDesc;
	}

	/**
	 * Under JavaBeans naming this pair exposes a boolean property called null, not isNull.
	 */
	public boolean isNull() {
		return isNull;
	}

	public void setNull(boolean isNull) {
		this.isNull = isNull;
	}

	public Date getLeaveEndTime() {
		return leaveEndTime;
	}

	public void setLeaveEndTime(Date leaveEndTime) {
		this.leaveEndTime = leaveEndTime;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getApplyTypeValueDesc() {
		return applyTypeValueDesc;
	}

	public void setApplyTypeValueDesc(String applyTypeValueDesc) {
		this.applyTypeValueDesc = applyTypeValueDesc;
	}

	public Date getLeaveStartTime() {
		return leaveStartTime;
	}

	public void setLeaveStartTime(Date leaveStartTime) {
		this.leaveStartTime = leaveStartTime;
	}

	public Date getScheduleStartDate() {
		return scheduleStartDate;
	}

	public void setScheduleStartDate(Date scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}

	public Date getScheduleEndDate() {
		return scheduleEndDate;
	}

	public void setScheduleEndDate(Date scheduleEndDate) {
		this.scheduleEndDate = scheduleEndDate;
	}

	public float getApplyDays() {
		return applyDays;
	}

	public void setApplyDays(float applyDays) {
		this.applyDays = applyDays;
	}

	public float getSerialDays() {
		return serialDays;
	}

	public void setSerialDays(float serialDays) {
		this.serialDays = serialDays;
	}

	public Long getLeaveApplyBId() {
		return leaveApplyBId;
	}

	public void setLeaveApplyBId(Long leaveApplyBId) {
		this.leaveApplyBId = leaveApplyBId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
