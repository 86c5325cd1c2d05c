/*
 * Carries one cash gift application as a mutable bean: an id, the applicant's employee number,
 * values taken at application time, the amount and kind, several dates, spouse details and a state
 * string. Every field starts null, and each setter stores its argument without checks, so any
 * combination, including nulls, can be held. It extends BaseProperties and adds only plain getters
 * and setters.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class EmpCashGift extends BaseProperties {
    /**
     * The id is a Long wrapper rather than a long, so a record that has no id yet reads as null
     * instead of 0.
     */
    private Long empCashGiftId;
    private String empNo;
    private String rankInApply;
    /**
     * The caller supplies this value as is; nothing in this class derives it or rankInApply from
     * employee data or from applyDate.
     */
    private Long jobAgeInApply;
    /**
     * A float keeps about seven significant digits, so 12345678.9 is stored as 12345679, while
     * 1000.5 is exact.
     */
    private Float cashGiftAmount;
    private String cashKind;
    /**
     * Each Date getter returns the same object its setter received, so calling setTime on it
     * changes this bean's date too. No order is enforced among the dates.
     */
    private Date applyDate;
    private Date marryDate;
    private Date childBirthday;
    private String birthPermissionNo;
    private String spouseName;
    private String spouseIdNo;
    private String remark;
    private String spouseEmpNo;
    private Date effectiveDate;
    /**
     * This is a free-form string, and the setter accepts any value, so states are only as
     * consistent as the code that writes them.
     */
    private String applyState;

    public Long getEmpCashGiftId() {
        return empCashGiftId;
    }

    public void setEmpCashGiftId(Long empCashGiftId) {
        this.empCashGiftId = empCashGiftId;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getRankInApply() {
        return rankInApply;
    }

    public void setRankInApply(String rankInApply) {
        this.rankInApply = rankInApply;
    }

    public Long getJobAgeInApply() {
        return jobAgeInApply;
    }

    public void setJobAgeInApply(Long jobAgeInApply) {
        this.jobAgeInApply = jobAgeInApply;
    }

    public Float getCashGiftAmount() {
        return cashGiftAmount;
    }

    public void setCashGiftAmount(Float cashGiftAmount) {
        this.cashGiftAmount = cashGiftAmount;
    }

    public String getCashKind() {
        return cashKind;
    }

    public void setCashKind(String cashKind) {
        this.cashKind = cashKind;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Date getMarryDate() {
        return marryDate;
    }

    public void setMarryDate(Date marryDate) {
        this.marryDate = marryDate;
    }

    public Date getChildBirthday() {
        return childBirthday;
    }

    public void setChildBirthday(Date childBirthday) {
        this.childBirthday = childBirthday;
    }

    public String getBirthPermissionNo() {
        return birthPermissionNo;
    }

    public void setBirthPermissionNo(String birthPermissionNo) {
        this.birthPermissionNo = birthPermissionNo;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseIdNo() {
        return spouseIdNo;
    }

    public void setSpouseIdNo(String spouseIdNo) {
        this.spouseIdNo = spouseIdNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpouseEmpNo() {
        return spouseEmpNo;
    }

    public void setSpouseEmpNo(String spouseEmpNo) {
        this.spouseEmpNo = spouseEmpNo;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }
}
