/*
 * Carries one leave application line: form number, employee and agent, start and end times, apply
 * and leave type codes with their display descriptions, day counts, schedule dates, status, reject
 * reason, a list of LeaveApplyBB detail rows, and optional sick leave and sub-type data. Apart
 * from accessors, the only logic is equals. It treats several null fields as wildcards and
 * compares descriptions rather than type codes. The isCheck flag is reached through two accessor
 * pairs that share one field.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class LeaveApplyB extends BaseProperties {
	/**
	 * If instances go through Java serialization, this stamp must match when reading; changing it
	 * invalidates earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	private Long leaveApplyBId;
	private Long leaveApplyHId;
	private String leaveFormNo; // 请假单号
	private String empNo; // 员工工号
	private String empName; // 员工姓名
	private String mobilePhoneNo; // 手机号（备用）
	private String weChatNo; // 微信号（备用）
	private Date leaveStartTime; // 请假开始时间
	private Date leaveEndTime; // 请假结束时间
	private String applyType; // applyType
	/**
	 * Primitive floats, so unset day counts read 0 rather than null, and half days such as 0.5
	 * fit.
	 */
	private float serialDays; // 连休天数
	private float applyDays; // 申请天数
	private String leaveType; // 请假类型
	private String leaveReason; // 请假事由
	private String agentEmpNo; // 代理工号
	private String agentEmpName; // 代理姓名
	private String affixGroupNo; // 附件组号
	private Date applyDate; // 申请日期
	private String applyEmpNo; // 申请员工工号
	private String applyEmpName; // 申请员工姓名
	private String applyDeptNo; // 申请部门编号
	private Date validDate; // 有效期
	private String leaveApplyStatus;// 请假状态
	/**
	 * Shared by getIsCheck/setIsCheck and isCheck/setCheck; a write through either pair is seen by
	 * both.
	 */
	private boolean isCheck; // 是否选中申请天数
	/**
	 * equals compares this description rather than the applyType code, so two lines with different
	 * codes but equal descriptions can still compare equal.
	 */
	private String applyTypeValueDesc;
	private String leaveTypeValueDesc;
	private String rejectReason;
	private String remark;
	/**
	 * The setter stores the given list itself, so changes a caller makes to it afterwards show up
	 * here.
	 */
	private List<LeaveApplyBB> leaveApplyBBList;
	/**
	 * A primitive double, unlike the float day counts above, so arithmetic that mixes them widens
	 * to double.
	 */
	private double leaveRemainDays; // 剩余天数
	private Date scheduleStartDate;
	private Date scheduleEndDate;
	
	private String reLeaveType;	// 原请假类型
	
	private LeaveChangeApply leaveChangeApply;	//反调班调换单
	

	private String leaveTypeSub;	// 事假分类
	private String leaveTypeSubDesc;


	/**
	 * Optional nested record; the setter stores the reference given, and nothing here ties it to
	 * medicalFormNo.
	 */
	private EmpMedicalRecord medicalRecord;
	
	private String medicalFormNo;	//病假单号;
	
	

	/**
	 * Decides equality from six fields only; ids, employee numbers, leave times, day counts,
	 * status and the rest are ignored. Any obj that is not a LeaveApplyB, null included, gives
	 * false.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean flag = false;
		if(obj instanceof LeaveApplyB){
			LeaveApplyB leaveApplyB = (LeaveApplyB)obj;
			// applyTypeValueDesc, leaveReason and agentEmpNo pass when this side is null and
			// otherwise must equal the other side; leaveTypeValueDesc, scheduleStartDate and
			// scheduleEndDate pass when either side is null and otherwise must be equal. The
			// result can therefore depend on direction: if a.leaveReason is null and b.leaveReason
			// is "sick", a.equals(b) is true but b.equals(a) is false.
			if((applyTypeValueDesc == null 
					|| applyTypeValueDesc.equals(leaveApplyB.applyTypeValueDesc))
				&&  (leaveApplyB.leaveTypeValueDesc == null || leaveTypeValueDesc == null
						|| leaveTypeValueDesc.equals(leaveApplyB.leaveTypeValueDesc))
				&& (leaveApplyB.scheduleStartDate == null || scheduleStartDate == null
						|| scheduleStartDate.equals(leaveApplyB.scheduleStartDate))
				&& (scheduleEndDate == null || leaveApplyB.scheduleEndDate == null 
						|| (scheduleEndDate != null && scheduleEndDate.equals(leaveApplyB.scheduleEndDate)))
					&& (leaveReason == null 
							|| leaveReason.equals(leaveApplyB.leaveReason))
					&& (agentEmpNo == null 
							|| agentEmpNo.equals(leaveApplyB.agentEmpNo))){
				// Set only when all six field conditions hold; otherwise flag keeps its initial
				// false.
				flag = true;
			}
		}
		return flag;
	}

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

	public EmpMedicalRecord getMedicalRecord() {
		return medicalRecord;
	}

	public void setMedicalRecord(EmpMedicalRecord medicalRecord) {
		this.medicalRecord = medicalRecord;
	}

	public String getMedicalFormNo() {
		return medicalFormNo;
	}

	public void setMedicalFormNo(String medicalFormNo) {
		this.medicalFormNo = medicalFormNo;
	}

	/**
	 * Reads the same field as isCheck(), so the two getters return the same value.
	 */
	public boolean getIsCheck() {
		return isCheck;
	}

	/**
	 * Writes the same field as setCheck.
	 */
	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public double getLeaveRemainDays() {
		return leaveRemainDays;
	}

	public void setLeaveRemainDays(double leaveRemainDays) {
		this.leaveRemainDays = leaveRemainDays;
	}

	public List<LeaveApplyBB> getLeaveApplyBBList() {
		return leaveApplyBBList;
	}

	public void setLeaveApplyBBList(List<LeaveApplyBB> leaveApplyBBList) {
		this.leaveApplyBBList = leaveApplyBBList;
	}

	/**
	 * 获取leaveApplyBId
	 * 
	 * @return leaveApplyBId
	 */
	public Long getLeaveApplyBId() {
		return leaveApplyBId;
	}

	/**
	 * 设置leaveApplyBId
	 * 
	 * @param leaveApplyBId
	 *            leaveApplyBId
	 */
	public void setLeaveApplyBId(Long leaveApplyBId) {
		this.leaveApplyBId = leaveApplyBId;
	}

	/**
	 * 获取leaveApplyHId
	 * 
	 * @return leaveApplyHId
	 */
	public Long getLeaveApplyHId() {
		return leaveApplyHId;
	}

	/**
	 * 设置leaveApplyHId
	 * 
	 * @param leaveApplyHId
	 *            leaveApplyHId
	 */
	public void setLeaveApplyHId(Long leaveApplyHId) {
		this.leaveApplyHId = leaveApplyHId;
	}

	/**
	 * 获取请假单号
	 * 
	 * @return 请假单号
	 */
	public String getLeaveFormNo() {
		return leaveFormNo;
	}

	/**
	 * 设置请假单号
	 * 
	 * @param leaveFormNo
	 *            请假单号
	 */
	public void setLeaveFormNo(String leaveFormNo) {
		this.leaveFormNo = leaveFormNo;
	}

	/**
	 * 获取员工工号
	 * 
	 * @return 员工工号
	 */
	public String getEmpNo() {
		return empNo;
	}

	/**
	 * 设置员工工号
	 * 
	 * @param empNo
	 *            员工工号
	 */
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	/**
	 * 获取员工姓名
	 * 
	 * @return 员工姓名
	 */
	public String getEmpName() {
		return empName;
	}

	/**
	 * 设置员工姓名
	 * 
	 * @param empName
	 *            员工姓名
	 */
	public void setEmpName(String empName) {
		this.empName = empName;
	}

	/**
	 * 获取微信号（备用）
	 * 
	 * @return 微信号（备用）
	 */
	public String getWeChatNo() {
		return weChatNo;
	}

	/**
	 * 设置微信号（备用）
	 * 
	 * @param weChatNo
	 *            微信号（备用）
	 */
	public void setWeChatNo(String weChatNo) {
		this.weChatNo = weChatNo;
	}

	/**
	 * 获取手机号（备用）
	 * 
	 * @return 手机号（备用）
	 */
	public String getMobilePhoneNo() {
		return mobilePhoneNo;
	}

	/**
	 * 设置手机号（备用）
	 * 
	 * @param mobilePhoneNo
	 *            手机号（备用）
	 */
	public void setMobilePhoneNo(String mobilePhoneNo) {
		this.mobilePhoneNo = mobilePhoneNo;
	}

	/**
	 * 获取请假开始时间
	 * 
	 * @return 请假开始时间
	 */
	public Date getLeaveStartTime() {
		return leaveStartTime;
	}

	/**
	 * 设置请假开始时间
	 * 
	 * @param leaveStartTime
	 *            请假开始时间
	 */
	public void setLeaveStartTime(Date leaveStartTime) {
		this.leaveStartTime = leaveStartTime;
	}

	/**
	 * 获取请假结束时间
	 * 
	 * @return 请假结束时间
	 */
	public Date getLeaveEndTime() {
		return leaveEndTime;
	}

	/**
	 * 设置请假结束时间
	 * 
	 * @param leaveEndTime
	 *            请假结束时间
	 */
	public void setLeaveEndTime(Date leaveEndTime) {
		this.leaveEndTime = leaveEndTime;
	}

	/**
	 * 获取applyType
	 * 
	 * @return applyType
	 */
	public String getApplyType() {
		return applyType;
	}

	/**
	 * 设置applyType
	 * 
	 * @param applyType
	 *            applyType
	 */
	public void setApplyType(String applyType) {
		// equals does not read this code, only applyTypeValueDesc, so changing the code alone
		// leaves equality results unchanged.
		this.applyType = applyType;
	}

	/**
	 * 获取连休天数
	 * 
	 * @return 连休天数
	 */
	public float getSerialDays() {
		return serialDays;
	}

	/**
	 * 设置连休天数
	 * 
	 * @param serialDays
	 *            连休天数
	 */
	public void setSerialDays(float serialDays) {
		this.serialDays = serialDays;
	}

	/**
	 * 获取申请天数
	 * 
	 * @return 申请天数
	 */
	public float getApplyDays() {
		return applyDays;
	}

	/**
	 * 设置申请天数
	 * 
	 * @param applyDays
	 *            申请天数
	 */
	public void setApplyDays(float applyDays) {
		this.applyDays = applyDays;
	}

	/**
	 * 获取请假类型
	 * 
	 * @return 请假类型
	 */
	public String getLeaveType() {
		return leaveType;
	}

	/**
	 * 设置请假类型
	 * 
	 * @param leaveType
	 *            请假类型
	 */
	public void setLeaveType(String leaveType) {
		// equals reads leaveTypeValueDesc rather than this code, so updating the code alone does
		// not change equality results.
		this.leaveType = leaveType;
	}

	/**
	 * 获取请假事由
	 * 
	 * @return 请假事由
	 */
	public String getLeaveReason() {
		return leaveReason;
	}

	/**
	 * 设置请假事由
	 * 
	 * @param leaveReason
	 *            请假事由
	 */
	public void setLeaveReason(String leaveReason) {
		// leaveReason takes part in equals; a null reason on this side matches any reason on the
		// other line.
		this.leaveReason = leaveReason;
	}

	/**
	 * 获取代理工号
	 * 
	 * @return 代理工号
	 */
	public String getAgentEmpNo() {
		return agentEmpNo;
	}

	/**
	 * 设置代理工号
	 * 
	 * @param agentEmpNo
	 *            代理工号
	 */
	public void setAgentEmpNo(String agentEmpNo) {
		// Also part of equals: a null agent number here matches any agent on the other line, while
		// a non-null one must match exactly.
		this.agentEmpNo = agentEmpNo;
	}

	/**
	 * 获取代理姓名
	 * 
	 * @return 代理姓名
	 */
	public String getAgentEmpName() {
		return agentEmpName;
	}

	/**
	 * 设置代理姓名
	 * 
	 * @param agentEmpName
	 *            代理姓名
	 */
	public void setAgentEmpName(String agentEmpName) {
		this.agentEmpName = agentEmpName;
	}

	/**
	 * 获取附件组号
	 * 
	 * @return 附件组号
	 */
	public String getAffixGroupNo() {
		return affixGroupNo;
	}

	/**
	 * 设置附件组号
	 * 
	 * @param affixGroupNo
	 *            附件组号
	 */
	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
	}

	/**
	 * 获取申请日期
	 * 
	 * @return 申请日期
	 */
	public Date getApplyDate() {
		return applyDate;
	}

	/**
	 * 设置申请日期
	 * 
	 * @param applyDate
	 *            申请日期
	 */
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	/**
	 * 获取申请员工工号
	 * 
	 * @return 申请员工工号
	 */
	public String getApplyEmpNo() {
		return applyEmpNo;
	}

	/**
	 * 设置申请员工工号
	 * 
	 * @param applyEmpNo
	 *            申请员工工号
	 */
	public void setApplyEmpNo(String applyEmpNo) {
		this.applyEmpNo = applyEmpNo;
	}

	/**
	 * 获取申请员工姓名
	 * 
	 * @return 申请员工姓名
	 */
	public String getApplyEmpName() {
		return applyEmpName;
	}

	/**
	 * 设置申请员工姓名
	 * 
	 * @param applyEmpName
	 *            申请员工姓名
	 */
	public void setApplyEmpName(String applyEmpName) {
		this.applyEmpName = applyEmpName;
	}

	/**
	 * 获取申请部门编号
	 * 
	 * @return 申请部门编号
	 */
	public String getApplyDeptNo() {
		return applyDeptNo;
	}

	/**
	 * 设置申请部门编号
	 * 
	 * @param applyDeptNo
	 *            申请部门编号
	 */
	public void setApplyDeptNo(String applyDeptNo) {
		this.applyDeptNo = applyDeptNo;
	}

	/**
	 * 获取有效期
	 * 
	 * @return 有效期
	 */
	public Date getValidDate() {
		return validDate;
	}

	/**
	 * 设置有效期
	 * 
	 * @param validDate
	 *            有效期
	 */
	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	/**
	 * @return the leaveApplyStatus
	 */
	public String getLeaveApplyStatus() {
		return leaveApplyStatus;
	}

	/**
	 * @param leaveApplyStatus
	 *            the leaveApplyStatus to set
	 */
	public void setLeaveApplyStatus(String leaveApplyStatus) {
		this.leaveApplyStatus = leaveApplyStatus;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public String getApplyTypeValueDesc() {
		return applyTypeValueDesc;
	}

	/**
	 * A null description here makes this line match any other line on this field when this line's
	 * equals is called.
	 */
	public void setApplyTypeValueDesc(String applyTypeValueDesc) {
		this.applyTypeValueDesc = applyTypeValueDesc;
	}

	public String getLeaveTypeValueDesc() {
		return leaveTypeValueDesc;
	}

	/**
	 * In equals, a null on either side makes the two descriptions count as matching.
	 */
	public void setLeaveTypeValueDesc(String leaveTypeValueDesc) {
		this.leaveTypeValueDesc = leaveTypeValueDesc;
	}

	/**
	 * Boolean-style getter over the same field as getIsCheck.
	 */
	public boolean isCheck() {
		return isCheck;
	}

	/**
	 * Writes the same field as setIsCheck.
	 */
	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public Date getScheduleStartDate() {
		return scheduleStartDate;
	}

	/**
	 * Schedule dates feed equals, where null on either side matches any date.
	 */
	public void setScheduleStartDate(Date scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}

	public Date getScheduleEndDate() {
		return scheduleEndDate;
	}

	public void setScheduleEndDate(Date scheduleEndDate) {
		this.scheduleEndDate = scheduleEndDate;
	}

	public String getReLeaveType() {
		return reLeaveType;
	}

	public void setReLeaveType(String reLeaveType) {
		this.reLeaveType = reLeaveType;
	}

	public LeaveChangeApply getLeaveChangeApply() {
		return leaveChangeApply;
	}

	public void setLeaveChangeApply(LeaveChangeApply leaveChangeApply) {
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
	

}
