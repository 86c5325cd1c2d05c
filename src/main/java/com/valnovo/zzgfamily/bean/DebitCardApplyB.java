/*
 * Carries one detail row of a debit-card change application: employee identity, contact numbers,
 * previous and current bank card details, dates, status, a reject reason and a link to a
 * DebitCardApplyH head. equals and hashCode look only at the current card number, bank name and
 * card owner. Two rows with different ids, employees or dates but the same new card details are
 * therefore treated as the same element by collections such as HashSet, HashMap keys or
 * List.contains and List.remove.
 */
package com.valnovo.zzgfamily.bean;

import android.text.TextUtils;

import java.util.Date;

public class DebitCardApplyB extends BaseProperties {
    // Fields

    private Long debitCardApplyBId;
    /**
     * 借记卡申请单头ID
     */
    private Long debitCardApplyHId;
    /**
     * 借记卡申请表单号
     */
    private String debitCardFormNo;
    /**
     * 工号
     */
    private String empNo;
    /**
     * 姓名
     */
    private String empName;
    /**
     * 微信号
     */
    private String weChatNo;
    /**
     * 手机号码
     */
    private String mobilePhoneNo;
    /**
     * 银行编码
     */
    private String salaryBankCode;
    /**
     * 银行名称
     */
    private String salaryBankName;
    /**
     * 当前所属银行卡卡号
     */
    private String previousBankCardNo;
    /**
     * 当前所属银行名称
     */
    private String previousBankName;
    /**
     * 当前所属银行卡户名
     */
    private String previousBankCardOwner;
    
    /**
     * 新的银行卡卡号
     */
    private String currentBankCardNo;
    /**
     * 新的银行名称
     */
    private String currentBankName;
    /**
     * 新的银行卡户名
     */
    private String currentBankCardOwner;
    /**
     * 银行卡异动原因
     */
    private String changeReason;
    /**
     * 申请日期
     */
    private Date applyDate;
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
    /**
     * 创建者名字
     */
    private String createrName;
    /**
     * 附件组号
     */
    private String affixGroupNo;
    /**
     * 省份编码
     */
    private String province;
    /**
     * 城市编码
     */
    private String city;
    /**
     * 银行编码
     */
    private String currentBankCode;
    
    /**
     * A primitive that defaults to false. It is not part of equals or hashCode, so toggling it
     * never changes how the row is matched in a collection.
     */
    private boolean isCheck;
    
    /**
     * The head object is held alongside debitCardApplyHId and this row's own copies of formNo,
     * applyDate, validDate, status and rejectReason. Nothing here keeps them in sync, so setting
     * one leaves the others as they were.
     */
    private DebitCardApplyH debitCardApplyH;

    @Override
    public boolean equals(Object obj) {
        // A null or non-DebitCardApplyB argument fails the instanceof test and yields false. An
        // instance of any subclass passes the test and is compared like any other row.
        boolean flag = false;
        if(obj instanceof DebitCardApplyB){
            // Example: a row with id 1 and one with id 2, both holding card number "X", bank name
            // "Y" and a null owner, compare equal because ids are ignored.
            DebitCardApplyB b = (DebitCardApplyB) obj;
            // Each field is compared with a null-safe helper; two unset values count as equal.
            if (TextUtils.equals(this.currentBankCardNo, b.currentBankCardNo)&&TextUtils.equals(this.currentBankName, b.currentBankName)&&TextUtils.equals(this.currentBankCardOwner,
                    b.currentBankCardOwner)) {
                flag = true;
            }
        }
        return flag;
        
    }
    
    @Override
    public int hashCode() {
        // Null fields contribute 0, which matches equals treating two nulls as equal, so equal
        // rows always get equal hashes. With all three null the result is 0. With only the card
        // number set, to a hash a, the result is 31 * (31 * a + 0) + 0 = 961 * a, and int overflow
        // wraps silently.
        int h = currentBankCardNo == null ? 0 : currentBankCardNo.hashCode();
        // Each step multiplies the running value by 31 before adding, so the same three strings in
        // a different field order give a different hash. This method and equals must name the same
        // fields, in step with each other.
        h = 31 * h + (currentBankName == null ? 0 : currentBankName.hashCode());
        h = 31 * h + (currentBankCardOwner == null ? 0 : currentBankCardOwner.hashCode());
        return h;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    // constructors
    /** default constructor */
    public DebitCardApplyB() {
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public String getDebitCardApplyStatus() {
        return debitCardApplyStatus;
    }

    public void setDebitCardApplyStatus(String debitCardApplyStatus) {
        this.debitCardApplyStatus = debitCardApplyStatus;
    }

    /**
     * The id plays no part in equality, so two rows with different ids can still collide in a set.
     */
    public Long getDebitCardApplyBId() {
        return debitCardApplyBId;
    }

    public DebitCardApplyH getDebitCardApplyH() {
        return debitCardApplyH;
    }

    public void setDebitCardApplyH(DebitCardApplyH debitCardApplyH) {
        this.debitCardApplyH = debitCardApplyH;
    }

    public void setDebitCardApplyBId(Long debitCardApplyBId) {
        this.debitCardApplyBId = debitCardApplyBId;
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

    public String getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    public String getPreviousBankCardNo() {
        return previousBankCardNo;
    }

    public void setPreviousBankCardNo(String previousBankCardNo) {
        this.previousBankCardNo = previousBankCardNo;
    }

    public String getPreviousBankName() {
        return previousBankName;
    }

    public void setPreviousBankName(String previousBankName) {
        this.previousBankName = previousBankName;
    }

    public String getPreviousBankCardOwner() {
        return previousBankCardOwner;
    }

    public void setPreviousBankCardOwner(String previousBankCardOwner) {
        this.previousBankCardOwner = previousBankCardOwner;
    }

    public String getCurrentBankCardNo() {
        return currentBankCardNo;
    }

    public void setCurrentBankCardNo(String currentBankCardNo) {
        this.currentBankCardNo = currentBankCardNo;
    }

    public String getCurrentBankName() {
        return currentBankName;
    }

    public void setCurrentBankName(String currentBankName) {
        this.currentBankName = currentBankName;
    }

    public String getCurrentBankCardOwner() {
        return currentBankCardOwner;
    }

    public void setCurrentBankCardOwner(String currentBankCardOwner) {
        this.currentBankCardOwner = currentBankCardOwner;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    /**
     * The getter uses the isX form and the setter is setCheck, following the boolean naming of the
     * field.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * salaryBankCode and currentBankCode are separate fields, and setting one never fills the
     * other.
     */
    public String getSalaryBankCode() {
        return salaryBankCode;
    }

    public void setSalaryBankCode(String salaryBankCode) {
        this.salaryBankCode = salaryBankCode;
    }

    public String getSalaryBankName() {
        return salaryBankName;
    }

    public void setSalaryBankName(String salaryBankName) {
        this.salaryBankName = salaryBankName;
    }

    /**
     * province and city are plain Strings with no check that the city belongs to the province.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCurrentBankCode() {
        return currentBankCode;
    }

    public void setCurrentBankCode(String currentBankCode) {
        this.currentBankCode = currentBankCode;
    }

}
