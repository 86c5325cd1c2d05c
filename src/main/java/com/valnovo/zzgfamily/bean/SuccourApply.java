/*
 * Holds one assistance application as plain mutable fields with a getter and setter for each, none
 * of which validates, converts or derives a value, and it does not extend BaseProperties, so it
 * has only the fields declared here.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class SuccourApply {
    /**
     * Boxed Long, so the id stays null until something assigns it instead of defaulting to 0.
     */
    private Long succourApplyId;
    /**
     * formNo and applyNo are separate strings, and nothing here generates one from the other.
     */
    private String formNo;
    private String applyNo;
    private String succourType;
    private String costNo;
    private String mobilePhone;
    /**
     * empName and applyEmpName are kept apart, and setting one never changes the other.
     */
    private String empName;
    /**
     * The getters and setters for every Date field pass the same object reference, so changing a
     * returned Date in place also changes this bean's value.
     */
    private Date applyDate;
    private String empNo;
    /**
     * Boxed Long, so null means no age was supplied, and no range is enforced.
     */
    private Long age;
    /**
     * state, progress and stateDesc are independent strings, so setting state leaves stateDesc
     * unchanged and a caller must update each one.
     */
    private String state;
    private String progress;
    /**
     * Kept as a String rather than a boolean, and no allowed values are defined in this class.
     */
    private String isEnable;
    private String creater;
    private Date createDate;
    private String ownerDept;
    private String modifyUser;
    private Date modifyDate;
    private String applyEmpName;
    private String stateDesc;
    /**
     * succourReason, rejectReason and visitReason are three separate free-text fields that are
     * stored and returned exactly as given.
     */
    private String succourReason;
    /**
     * Float, so fractional values are allowed, and it is null until set.
     */
    private Float seniority;
    private String rejectReason;
    private String visitReason;
    /**
     * The nested visit record is held by reference and is null when no visit has been attached.
     */
    private StaffHospitalVisit staffHospitalVisit;
    /**
     * Held as text rather than a number, so no numeric parsing or format check happens when it is
     * set.
     */
    private String checkMoney;

    public StaffHospitalVisit getStaffHospitalVisit() {
        return staffHospitalVisit;
    }

    public void setStaffHospitalVisit(StaffHospitalVisit staffHospitalVisit) {
        this.staffHospitalVisit = staffHospitalVisit;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Float getSeniority() {
        return seniority;
    }

    public void setSeniority(Float seniority) {
        this.seniority = seniority;
    }

    public Long getSuccourApplyId() {
        return succourApplyId;
    }

    public void setSuccourApplyId(Long succourApplyId) {
        this.succourApplyId = succourApplyId;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getSuccourType() {
        return succourType;
    }

    public void setSuccourType(String succourType) {
        this.succourType = succourType;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public Long getAge() {
        return age;
    }

    public void setAge(Long age) {
        this.age = age;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getOwnerDept() {
        return ownerDept;
    }

    public void setOwnerDept(String ownerDept) {
        this.ownerDept = ownerDept;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getApplyEmpName() {
        return applyEmpName;
    }

    public void setApplyEmpName(String applyEmpName) {
        this.applyEmpName = applyEmpName;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }


    public String getSuccourReason() {
        return succourReason;
    }

    public void setSuccourReason(String succourReason) {
        this.succourReason = succourReason;
    }

    public String getCheckMoney() {
        return checkMoney;
    }

    public void setCheckMoney(String checkMoney) {
        this.checkMoney = checkMoney;
    }
}
