/*
 * Holds the head of a debit-card change application: form number, applicant number, name and
 * department, apply and valid dates, status and a reject reason. It is a mutable bean with a
 * no-argument constructor and plain accessors. It keeps no list of its detail rows; each
 * DebitCardApplyB points back to its head through its own debitCardApplyH and debitCardApplyHId
 * fields.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class DebitCardApplyH extends BaseProperties {
    // Fields

    private Long debitCardApplyHId;
    /**
     * 借记卡申请单号
     */
    private String debitCardFormNo;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 申请人工号
     */
    private String applyEmpNo;
    /**
     * 申请人姓名
     */
    private String applyEmpName;
    /**
     * 申请人部门
     */
    private String applyDeptNo;
    /**
     * 生效日期
     */
    private Date validDate;
    /**
     * 借记卡申请状态
     */
    private String debitCardApplyStatus;
    /**
     * 驳回原因
     */
    private String rejectReason;

    // constructors
    /** default constructor */
    public DebitCardApplyH() {
    }

    public Long getDebitCardApplyHId() {
        return debitCardApplyHId;
    }

    public void setDebitCardApplyHId(Long debitCardApplyHId) {
        this.debitCardApplyHId = debitCardApplyHId;
    }

    public String getDebitCardFormNo() {
        return debitCardFormNo;
    }

    public void setDebitCardFormNo(String debitCardFormNo) {
        this.debitCardFormNo = debitCardFormNo;
    }

    /**
     * Dates are stored by reference, and nothing checks that validDate falls on or after
     * applyDate.
     */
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

    /**
     * The status is free text with no enforced transitions, and changing it does not clear
     * rejectReason.
     */
    public String getDebitCardApplyStatus() {
        return debitCardApplyStatus;
    }

    public void setDebitCardApplyStatus(String debitCardApplyStatus) {
        this.debitCardApplyStatus = debitCardApplyStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

}
