/*
 * Holds one certificate application record: the employee and the applicant, the certificate type
 * and reason, dates, status, and the marriage, partner and child details that some reasons call
 * for, plus coded fields that have matching *Desc text fields. Apart from plain accessors, equals
 * is the only logic. It treats two records as the same request when their type description,
 * reason, income interval, receiver type and stamp type agree. When this record's reason is one of
 * two specific literals, its partner details must agree too, and for the two-child literal its
 * child details as well. A null on this record's side of a compared field acts as a wildcard, so a
 * partly filled record can match a fuller one.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class CertificateApplyB extends BaseProperties {

	/**
	 * Primary key of this record; equals ignores it, so two rows with different ids can still be
	 * equal.
	 */
	private Long certificateApplyBId;
	
	private Long certificateApplyHId;
	
	private String empNo;
	
	private String empName;
	
	private String mobilePhone;

	private String weChatNo;
	
	/**
	 * Certificate type code; equals compares certificateTypeDesc instead of this code, so records
	 * with the same code but different non-null descriptions are unequal.
	 */
	private String certificateType;
	
	/**
	 * Compared in equals like the other coded fields, and this object's value also decides whether
	 * the partner and child groups are checked at all.
	 */
	private String certificateReason;
	
	private String certificateFormNo;
	
	private Date applyDate;
	
	private Date registDate;
	
	private String applyEmpNo;
	
	private String applyEmpName;
	
	private Date validDate;
	
	private String applyDeptNo;
	
	private String certificateApplyStatus;
	
	private String rejectReason;
	
	private String affixNo;

	/**证件类型描叙*/
	private String certificateTypeDesc;
	
	private String corpNo;

	/**
	 * childBirthday through childSex form the child group that equals checks only when this
	 * record's reason is the two-child literal.
	 */
	private Date childBirthday;

	private String childBirthNo;

	private String childIdNumber;

	private String childName;

	private String childSex;

	/**
	 * marryCondition through partnerSex, together with registDate, form the partner group that
	 * equals checks for either child reason.
	 */
	private String marryCondition;

	private String partnerDepartment;

	private String partnerIdNumber;

	private String partnerName;

	private String partnerSex;
	
	private String corporation;
	
	/**
	 * incomeInterval, stampType and receiverType each pair with a *Desc text; equals compares the
	 * codes and never looks at their Desc fields.
	 */
	private String incomeInterval;
	
	private String incomeIntervalDesc;
	
	private String stampType;
	
	private String stampTypeDesc;
	
	private String receiverType;
	
	private String receiverTypeDesc;
	
	private String certificateReasonDesc;
	private String subReceiver;
	private String subReceiverName;
	
	/**
	 * Primitive, so it reads false until set; with accessors named isCheck and setCheck, JavaBeans
	 * tools see the property as check.
	 */
	private boolean isCheck;
	

	/**
	 * Ignores the ids, employee and applicant fields, status, corporation, applyDate and
	 * validDate, so only the request content decides equality.
	 */
	@Override
	public boolean equals(Object obj) {
		
		// A null obj fails instanceof and falls through to false; instances of subclasses pass.
		if (obj instanceof CertificateApplyB) {
			
			CertificateApplyB  apply = (CertificateApplyB) obj;
			
			// The certificateTypeDesc check is grouped on its own, so the marriage and child checks
			// apply whether or not either desc is null.
			return ((getCertificateTypeDesc() == null || apply.getCertificateTypeDesc() == null || 
					getCertificateTypeDesc().equals(apply.getCertificateTypeDesc()))
					&& (
							!("辦理一孩證件使用".equals(getCertificateReason()) | "辦理二孩證件使用".equals(getCertificateReason())) 
							||
								((getMarryCondition() == null || getMarryCondition().equals(apply.getMarryCondition()))
									&& (getRegistDate() == null  || getRegistDate().equals(apply.getRegistDate()))
									&& (getPartnerName() == null || getPartnerName().equals(apply.getPartnerName()))
									&& (getPartnerSex() == null || getPartnerSex().equals(apply.getPartnerSex()))
									&& (getPartnerIdNumber() == null || getPartnerIdNumber().equals(apply.getPartnerIdNumber()))
									&& (getPartnerDepartment() == null || getPartnerDepartment().equals(apply.getPartnerDepartment())))
									&& (!"辦理二孩證件使用".equals(getCertificateReason()) || 
										((getChildName() == null || getChildName().equals(apply.getChildName()))
										&& (getChildBirthday() == null  || getChildBirthday().equals(apply.getChildBirthday()))
										&& (getChildSex() == null || getChildSex().equals(apply.getChildSex()))
										&& (getChildIdNumber() == null || getChildIdNumber().equals(apply.getChildIdNumber()))
										&& (getChildBirthNo() == null  || getChildBirthNo().equals(apply.getChildBirthNo())))
											)
						))
					&& (getCertificateReason() == null || apply.getCertificateReason() == null || getCertificateReason().equals(apply.getCertificateReason()))
					&& (getIncomeInterval() == null || apply.getIncomeInterval() == null || getIncomeInterval().equals(apply.getIncomeInterval()))
					&& (getReceiverType() == null || apply.getReceiverType() == null || getReceiverType().equals(apply.getReceiverType()))
					&& (getStampType() == null || apply.getStampType() == null || getStampType().equals(apply.getStampType()))
					;
			
		}
		
		return false;
		
	}

	public String getCertificateTypeDesc() {
		return certificateTypeDesc;
	}

	public void setCertificateTypeDesc(String certificateTypeDesc) {
		this.certificateTypeDesc = certificateTypeDesc;
	}

	public String getCorpNo() {
		return corpNo;
	}

	public void setCorpNo(String corpNo) {
		this.corpNo = corpNo;
	}

	public Date getChildBirthday() {
		return childBirthday;
	}

	public void setChildBirthday(Date childBirthday) {
		this.childBirthday = childBirthday;
	}

	public String getChildBirthNo() {
		return childBirthNo;
	}

	public void setChildBirthNo(String childBirthNo) {
		this.childBirthNo = childBirthNo;
	}

	public String getChildIdNumber() {
		return childIdNumber;
	}

	public void setChildIdNumber(String childIdNumber) {
		this.childIdNumber = childIdNumber;
	}

	public String getChildName() {
		return childName;
	}

	public void setChildName(String childName) {
		this.childName = childName;
	}

	public String getChildSex() {
		return childSex;
	}

	public void setChildSex(String childSex) {
		this.childSex = childSex;
	}

	public String getMarryCondition() {
		return marryCondition;
	}

	public void setMarryCondition(String marryCondition) {
		this.marryCondition = marryCondition;
	}

	public String getPartnerDepartment() {
		return partnerDepartment;
	}

	public void setPartnerDepartment(String partnerDepartment) {
		this.partnerDepartment = partnerDepartment;
	}

	public String getPartnerIdNumber() {
		return partnerIdNumber;
	}

	public void setPartnerIdNumber(String partnerIdNumber) {
		this.partnerIdNumber = partnerIdNumber;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public String getPartnerSex() {
		return partnerSex;
	}

	public void setPartnerSex(String partnerSex) {
		this.partnerSex = partnerSex;
	}
	
	public Date getRegistDate() {
		return registDate;
	}

	public void setRegistDate(Date registDate) {
		this.registDate = registDate;
	}


	public String getCorporation() {
		return corporation;
	}

	public void setCorporation(String corporation) {
		this.corporation = corporation;
	}

	
	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
	

	public Long getCertificateApplyBId() {
		return certificateApplyBId;
	}

	public void setCertificateApplyBId(Long certificateApplyBId) {
		this.certificateApplyBId = certificateApplyBId;
	}

	public Long getCertificateApplyHId() {
		return certificateApplyHId;
	}

	public void setCertificateApplyHId(Long certificateApplyHId) {
		this.certificateApplyHId = certificateApplyHId;
	}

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

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getWeChatNo() {
		return weChatNo;
	}

	public void setWeChatNo(String weChatNo) {
		this.weChatNo = weChatNo;
	}

	public String getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	public String getCertificateReason() {
		return certificateReason;
	}

	public void setCertificateReason(String certificateReason) {
		this.certificateReason = certificateReason;
	}

	public String getCertificateFormNo() {
		return certificateFormNo;
	}

	public void setCertificateFormNo(String certificateFormNo) {
		this.certificateFormNo = certificateFormNo;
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

	public String getCertificateApplyStatus() {
		return certificateApplyStatus;
	}

	public void setCertificateApplyStatus(String certificateApplyStatus) {
		this.certificateApplyStatus = certificateApplyStatus;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public String getAffixNo() {
		return affixNo;
	}

	public void setAffixNo(String affixNo) {
		this.affixNo = affixNo;
	}

	public String getIncomeInterval() {
		return incomeInterval;
	}

	public void setIncomeInterval(String incomeInterval) {
		this.incomeInterval = incomeInterval;
	}

	public String getStampType() {
		return stampType;
	}

	public void setStampType(String stampType) {
		this.stampType = stampType;
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
	}

	/**
	 * Display text for the reason; equals reads getCertificateReason, not this.
	 */
	public String getCertificateReasonDesc() {
		return certificateReasonDesc;
	}

	public void setCertificateReasonDesc(String certificateReasonDesc) {
		this.certificateReasonDesc = certificateReasonDesc;
	}

	public String getIncomeIntervalDesc() {
		return incomeIntervalDesc;
	}

	public void setIncomeIntervalDesc(String incomeIntervalDesc) {
		this.incomeIntervalDesc = incomeIntervalDesc;
	}

	public String getStampTypeDesc() {
		return stampTypeDesc;
	}

	public void setStampTypeDesc(String stampTypeDesc) {
		this.stampTypeDesc = stampTypeDesc;
	}

	public String getReceiverTypeDesc() {
		return receiverTypeDesc;
	}

	public void setReceiverTypeDesc(String receiverTypeDesc) {
		this.receiverTypeDesc = receiverTypeDesc;
	}

	public String getSubReceiver() {
		return subReceiver;
	}

	public void setSubReceiver(String subReceiver) {
		this.subReceiver = subReceiver;
	}

	public String getSubReceiverName() {
		return subReceiverName;
	}

	public void setSubReceiverName(String subReceiverName) {
		this.subReceiverName = subReceiverName;
	}

	
	
	
}
