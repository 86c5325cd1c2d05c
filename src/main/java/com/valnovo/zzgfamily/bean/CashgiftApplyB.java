/*
 * Data holder for one application line of a cash gift request, with applicant and employee fields,
 * gift type, spouse and child details, approval status and pay month. Beyond accessors it keeps a
 * checked flag and a list index that starts at -1. Its equals compares lines only by gift type and
 * by the spouse or child details.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class CashgiftApplyB extends BaseProperties {
    /**
     * Neither id takes part in equals, so two lines under different headers can compare equal.
     */
    private Long cashgiftApplyBId;
    private Long cashgiftApplyHId;
    private String formNo;
    private String empNo;
    private String empName;
    private String mobilePhone;
    private String weChatNo;
    /**
     * applyLongevity and applyLongevityId are two independent Strings; setting one leaves the
     * other as it was.
     */
    private String applyLongevity;
    private String applyLongevityId;
    /**
     * Boxed Float, so an unknown age can be null; unboxing a null value into a float throws
     * NullPointerException.
     */
    private Float applyJobAge;
    private Float applyAge;
    private String prePerformance;
    private String cashType;
    private String spouseName;
    private String spouseId;
    private String spouseEmpNo;
    private Date registDate;
    private String childrenName;
    private Date childrenBirthDate;
    private String childrenBirthno;
    private String appendix;
    private String empSex;
    private Date applyDate;
    private String applyDeptNo;
    private Date validDate;
    /**
     * payMonth is a String, not a Date, so its format is whatever callers store.
     */
    private String payMonth;
    private String status;
    private String rejectReason;
    private String applyEmpNo;
    private String applyEmpName;
    /**
     * Exposed as bean property "checked"; starts false.
     */
    private boolean isChecked;
    /**
     * Starts at -1 and changes only through setIndex; equals does not look at it.
     */
    private int index = -1;

    /**
     * The comparison is one-sided: a null field on this object matches anything, but a non-null
     * field must equal the other object's value, so a.equals(b) and b.equals(a) can differ. Child
     * fields are checked only when this object's childrenName is set, and spouse fields only when
     * its spouseId is set. Example: this with cashType "A", spouseId "X", spouseName "Y" and all
     * else null equals any line with those three values, whatever its child fields or registDate.
     */
    @Override
    public boolean equals(Object o) {
        // Stays false for null or for any object that is not a CashgiftApplyB.
        boolean result = false;
        if (o instanceof CashgiftApplyB) {
            CashgiftApplyB other = (CashgiftApplyB) o;
            // Every check calls equals on this object's field, so a null in the other object never
            // throws; it only makes that check fail when this field is set.
            if ((this.cashType == null || this.cashType.equals(other.cashType))
                    && (this.childrenName == null || (this.childrenName.equals(other.childrenName)
                            && (this.childrenBirthDate == null || this.childrenBirthDate.equals(other.childrenBirthDate)) &&
                            (this.childrenBirthno == null || this.childrenBirthno.equals(other.childrenBirthno))))
                    && (this.spouseId == null || (this.spouseId.equals(other.spouseId)
                            && (this.registDate == null || this.registDate.equals(other.registDate)) &&
                            (this.spouseName == null || this.spouseName.equals(other.spouseName))))) {
                result = true;
            }
        }
        return result;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Long getCashgiftApplyBId() {
        return cashgiftApplyBId;
    }

    public void setCashgiftApplyBId(Long cashgiftApplyBId) {
        this.cashgiftApplyBId = cashgiftApplyBId;
    }

    public Long getCashgiftApplyHId() {
        return cashgiftApplyHId;
    }

    public void setCashgiftApplyHId(Long cashgiftApplyHId) {
        this.cashgiftApplyHId = cashgiftApplyHId;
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

    public String getApplyLongevity() {
        return applyLongevity;
    }

    public void setApplyLongevity(String applyLongevity) {
        this.applyLongevity = applyLongevity;
    }

    public Float getApplyJobAge() {
        return applyJobAge;
    }

    public void setApplyJobAge(Float applyJobAge) {
        this.applyJobAge = applyJobAge;
    }

    public Float getApplyAge() {
        return applyAge;
    }

    public void setApplyAge(Float applyAge) {
        this.applyAge = applyAge;
    }

    public String getPrePerformance() {
        return prePerformance;
    }

    public void setPrePerformance(String prePerformance) {
        this.prePerformance = prePerformance;
    }

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseId() {
        return spouseId;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    public String getSpouseEmpNo() {
        return spouseEmpNo;
    }

    public void setSpouseEmpNo(String spouseEmpNo) {
        this.spouseEmpNo = spouseEmpNo;
    }

    public Date getRegistDate() {
        return registDate;
    }

    public void setRegistDate(Date registDate) {
        this.registDate = registDate;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public Date getChildrenBirthDate() {
        return childrenBirthDate;
    }

    public void setChildrenBirthDate(Date childrenBirthDate) {
        this.childrenBirthDate = childrenBirthDate;
    }

    public String getChildrenBirthno() {
        return childrenBirthno;
    }

    public void setChildrenBirthno(String childrenBirthno) {
        this.childrenBirthno = childrenBirthno;
    }

    public String getAppendix() {
        return appendix;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }

    public String getEmpSex() {
        return empSex;
    }

    public void setEmpSex(String empSex) {
        this.empSex = empSex;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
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

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getApplyLongevityId() {
        return applyLongevityId;
    }

    public void setApplyLongevityId(String applyLongevityId) {
        this.applyLongevityId = applyLongevityId;
    }
}
