/*
 * Header record of a personal information change application, holding the form number, changer,
 * application and cut-off dates, department, status, reject reason and type. PersonalInfoApplyB
 * refers to it through personalInfoApplyHId and repeats these same fields, so a change of type or
 * name here needs a matching change there to keep the two in step.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

// 个人信息申请表H
public class PersonalInfoApplyH extends BaseProperties {
    private Long personalInfoApplyHId; // ID
    private String personalInfoFormNo; // 申请单号
    private String applyEmpNo; // 变更人工号
    private String applyEmpName; // 变更人姓名
    private Date applyDate; // 申请时间
    /**
     * A Date held by reference; the setter does not copy it, so changing the passed Date later
     * also changes this record.
     */
    private Date validDate; // 截至时间
    private String applyDeptNo; // 申请部门
    private String personalInfoApplStatus; // 申请状态，绿卡代码：PERSONAL_INFO_APPL_STATUS
    private String rejectReason; // 人事审核驳回原因
    /**
     * Application type, with no fixed set of values checked here; any string, including null, is
     * stored as given.
     */
    private String applyType;


    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Long getPersonalInfoApplyHId() {
        return personalInfoApplyHId;
    }

    public void setPersonalInfoApplyHId(Long personalInfoApplyHId) {
        this.personalInfoApplyHId = personalInfoApplyHId;
    }

    public String getPersonalInfoFormNo() {
        return personalInfoFormNo;
    }

    public void setPersonalInfoFormNo(String personalInfoFormNo) {
        this.personalInfoFormNo = personalInfoFormNo;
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

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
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

    public String getPersonalInfoApplStatus() {
        return personalInfoApplStatus;
    }

    public void setPersonalInfoApplStatus(String personalInfoApplStatus) {
        this.personalInfoApplStatus = personalInfoApplStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

}
