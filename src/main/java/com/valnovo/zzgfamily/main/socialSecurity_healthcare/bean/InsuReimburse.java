/*
 * Holds one insurance reimbursement or settlement application as a mutable record: identifiers,
 * handling status, pay month, insurance type, treatment reason and settled amount. A second group
 * of fields holds work-injury data: report number, hospital, injured part, time and level, and
 * treatment date. The class has only the implicit default constructor and no equality or copy
 * logic. Setters accept any value, and nothing here enforces which fields go with which
 * insuranceType.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;

public class InsuReimburse extends BaseProperties {

    private Long insSettlementId;

    private String formNo;

    private String empNo;

    private Date applyDate;

    private String affixGroupNo;

    private String status;

    /**
     * Stored separately from status; nothing here keeps the two consistent.
     */
    private String statusDesc;
    
    private String receiveEmpNo;

    /**
     * Kept as text, so its format is not checked here.
     */
    private String receiveTime;

    private String finishEmpNo;

    private Date validDate;

    private String rejectReason;

    /**
     * A String, so the month's format is whatever the caller supplies.
     */
    private String payMonth;

    private String insuranceType;
    
    private String treatReason;
    
    /**
     * A companion text to treatReason that is set on its own; changing treatReason does not update
     * it.
     */
    private String treatReasonDesc;
    
    /**
     * A nullable Float, so null means not entered, and the value carries float precision rather
     * than exact decimal amounts.
     */
    private Float settleAmount;

    // 工伤
    private String reportNo;
    /**
     * This field and the injury fields below may stay null for records that do not carry
     * work-injury data; no check here requires them.
     */
    private String treatHospital;
    private String injuredPart;
    private Date injuredTime;
    private String injuredLevel;
    
    /**
     * Set separately from injuredLevel; nothing derives one from the other.
     */
    private String injuredLevelDesc;

    /**
     * Kept as a Date, unlike receiveTime, which this class stores as text.
     */
    private Date treatDate;

	public Long getInsSettlementId() {
        return insSettlementId;
    }

    public void setInsSettlementId(Long insSettlementId) {
        this.insSettlementId = insSettlementId;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public Date getApplyDate() {
        // Returns the stored Date object itself, so a caller that changes it also changes this
        // record.
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceiveEmpNo() {
        return receiveEmpNo;
    }

    public void setReceiveEmpNo(String receiveEmpNo) {
        this.receiveEmpNo = receiveEmpNo;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getFinishEmpNo() {
        return finishEmpNo;
    }

    public void setFinishEmpNo(String finishEmpNo) {
        this.finishEmpNo = finishEmpNo;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getTreatReason() {
		return treatReason;
	}

	public void setTreatReason(String treatReason) {
		this.treatReason = treatReason;
	}

	public Float getSettleAmount() {
		return settleAmount;
	}

	public void setSettleAmount(Float settleAmount) {
		this.settleAmount = settleAmount;
	}

	public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getTreatHospital() {
        return treatHospital;
    }

    public void setTreatHospital(String treatHospital) {
        this.treatHospital = treatHospital;
    }

    public String getInjuredPart() {
        return injuredPart;
    }

    public void setInjuredPart(String injuredPart) {
        this.injuredPart = injuredPart;
    }

    public Date getInjuredTime() {
        return injuredTime;
    }

    public void setInjuredTime(Date injuredTime) {
        this.injuredTime = injuredTime;
    }

    public String getInjuredLevel() {
        return injuredLevel;
    }

    public void setInjuredLevel(String injuredLevel) {
        this.injuredLevel = injuredLevel;
    }

    public String getTreatReasonDesc() {
		return treatReasonDesc;
	}

	public void setTreatReasonDesc(String treatReasonDesc) {
		this.treatReasonDesc = treatReasonDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getInjuredLevelDesc() {
		return injuredLevelDesc;
	}

	public void setInjuredLevelDesc(String injuredLevelDesc) {
		this.injuredLevelDesc = injuredLevelDesc;
	}

	public Date getTreatDate() {
		return treatDate;
	}

	public void setTreatDate(Date treatDate) {
		this.treatDate = treatDate;
	}
}
