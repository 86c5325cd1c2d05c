/*
 * Describes one applicant line of a personal information change application and keeps the
 * applicant's contact details next to the application data. It repeats the fields that
 * PersonalInfoApplyH keeps: form number, changer, dates, department, status, reject reason and
 * type. It links to that header through personalInfoApplyHId. The changed fields themselves hang
 * off changeFields as PersonChangeField entries. Every member is a plain getter and setter with no
 * checks, so nulls pass straight through.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

// 个人信息申请表B
public class PersonalInfoApplyB extends BaseProperties {
    private Long personalInfoApplyBId; // ID
    /**
     * Holds the value of PersonalInfoApplyH's id field of the same name.
     */
    private Long personalInfoApplyHId; // 申请主表ID
    private String empNo; // 申请人工号
    private String empName; // 申请人姓名
    private String mobilePhone; // 手机
    private String weChatNo; // 微信号
    private String affixGroupNo; // 上传附件集合号
    private String applyType; // 申请类型
    private String personalInfoFormNo; // 申请单号
    private String applyEmpNo; // 变更人工号
    private String applyEmpName; // 变更人姓名
    /**
     * applyDate and validDate are java.util.Date objects held by reference. A caller that changes
     * a Date it passed in also changes this record.
     */
    private Date applyDate; // 申请时间
    private Date validDate; // 截至时间
    private String applyDeptNo; // 申请部门
    private String personalInfoApplStatus; // 申请状态，绿卡代码：PERSONAL_INFO_APPL_STATUS
    private String rejectReason; // 人事审核驳回原因
    /**
     * A primitive boolean, so it defaults to false and cannot be null, unlike the other fields.
     */
    private boolean isChecked; // 当前精化登录人是否最新申请人
    private String createrName; // 拟制人
    /**
     * The getter returns this list object itself, so changes made through it show up here; it
     * stays null until set.
     */
    private List<PersonChangeField> changeFields; // 变更字段集合

    /**
     * The accessors follow the boolean bean pattern isChecked/setChecked, so the bean property is
     * named checked, not isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field, so no this is needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Long getPersonalInfoApplyBId() {
        return personalInfoApplyBId;
    }

    public void setPersonalInfoApplyBId(Long personalInfoApplyBId) {
        this.personalInfoApplyBId = personalInfoApplyBId;
    }

    public Long getPersonalInfoApplyHId() {
        return personalInfoApplyHId;
    }

    public void setPersonalInfoApplyHId(Long personalInfoApplyHId) {
        this.personalInfoApplyHId = personalInfoApplyHId;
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

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    public List<PersonChangeField> getChangeFields() {
        return changeFields;
    }

    public void setChangeFields(List<PersonChangeField> changeFields) {
        this.changeFields = changeFields;
    }
}
