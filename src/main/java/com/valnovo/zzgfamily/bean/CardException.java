/*
 * Data holder for a card exception record. It combines the attendance day, actual arrival and
 * leave times, exception type and reason, employee contact fields, gate entry data, and the fields
 * of an exception application with its status and reject reason. Apart from accessors, its one
 * piece of logic is equals. That method compares records only by their actual arrival and leave
 * times and lets a missing time on either side match anything.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class CardException extends BaseProperties {
    /**
     * Only these two times take part in equals. Changing them on an object already stored in a
     * collection can change which entries it matches.
     */
    private Date actualComeTime;
    private Date actualGoTime;
    private String affixGroupNo;
    /**
     * Kept separate from exceptionDate, applyDate and validDate; none of these dates is derived
     * from another in this class.
     */
    private Date whatDate;
    private String empNo;
    private String workClassNo;
    private String exceptionTypeNo;
    /**
     * The type code, this text and exceptionTypeDesc are three independent fields; setting one
     * does not update the others.
     */
    private String exceptionType;
    private String exceptionReason;
    private String alt;
    private String remk;
    private String empName;
    private String mobilePhoneNo;
    private String weChatNo;
    /**
     * A String rather than a boolean, so null here means it was never set.
     */
    private String isDeal;
    /**
     * Exposed as bean property "checked" through isChecked and setChecked; defaults to false.
     */
    private boolean isChecked;
    private Date exceptionDate;
    private String workid;
    private String entranceGuardPos;
    private Date entranceGuardTime;
    private String exceptionTypeDesc;
    private String workidDesc;
    /**
     * Both ids are boxed Longs and stay null until set, so callers can tell a record with no id
     * from one whose id is zero.
     */
    private Long cardExceptApplyBId;
    private Long cardExceptApplyHId;
    private Date applyDate;
    private String applyEmpNo;
    private String applyEmpName;
    private String applyDeptNo;
    private Date validDate;
    private String cardExceptApplyNo;
    /**
     * Status and rejectReason are independent fields; nothing here clears rejectReason when the
     * status changes.
     */
    private String cardExceptApplyStatus;
    private String rejectReason;

    /**
     * Two records are equal when actualGoTime and actualComeTime are each either null on one side
     * or equal on both. Every other field, including empNo and whatDate, is ignored. Example: this
     * with arrival 08:00 and leave null, against other with arrival 08:00 and leave 18:00, gives
     * true. If the other's arrival is 09:00, the result is false. Two records with both times null
     * are always equal.
     */
    @Override
    public boolean equals(Object o) {
        // Starts false, so an argument that is null or not a CardException returns false without
        // any field being read.
        boolean result = false;
        if (o instanceof CardException) {
            CardException other = (CardException) o;
            // Each null check runs before its equals call, so a null time on either object counts
            // as a match instead of throwing.
            if ((this.getActualGoTime() == null || other.getActualGoTime() == null || this.getActualGoTime().equals(other.getActualGoTime()))
                    && (this.getActualComeTime() == null || other.getActualComeTime() == null || this.getActualComeTime().equals(other.getActualComeTime()))) {
                result = true;
            }
        }
        return result;
    }

    public String getEntranceGuardPos() {
        return entranceGuardPos;
    }

    public void setEntranceGuardPos(String entranceGuardPos) {
        this.entranceGuardPos = entranceGuardPos;
    }

    public Date getEntranceGuardTime() {
        return entranceGuardTime;
    }

    public void setEntranceGuardTime(Date entranceGuardTime) {
        this.entranceGuardTime = entranceGuardTime;
    }

    public String getExceptionTypeDesc() {
        return exceptionTypeDesc;
    }

    public void setExceptionTypeDesc(String exceptionTypeDesc) {
        this.exceptionTypeDesc = exceptionTypeDesc;
    }

    public String getWorkidDesc() {
        return workidDesc;
    }

    public void setWorkidDesc(String workidDesc) {
        this.workidDesc = workidDesc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public Date getWhatDate() {
        return whatDate;
    }

    public void setWhatDate(Date whatDate) {
        this.whatDate = whatDate;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getRemk() {
        return remk;
    }

    public void setRemk(String remk) {
        this.remk = remk;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getWorkid() {
        return workid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public Long getCardExceptApplyHId() {
        return cardExceptApplyHId;
    }

    public void setCardExceptApplyHId(Long cardExceptApplyHId) {
        this.cardExceptApplyHId = cardExceptApplyHId;
    }

    public String getCardExceptApplyNo() {
        return cardExceptApplyNo;
    }

    public void setCardExceptApplyNo(String cardExceptApplyNo) {
        this.cardExceptApplyNo = cardExceptApplyNo;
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

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getCardExceptApplyStatus() {
        return cardExceptApplyStatus;
    }

    public void setCardExceptApplyStatus(String cardExceptApplyStatus) {
        this.cardExceptApplyStatus = cardExceptApplyStatus;
    }

    public Long getCardExceptApplyBId() {
        return cardExceptApplyBId;
    }

    public void setCardExceptApplyBId(Long cardExceptApplyBId) {
        this.cardExceptApplyBId = cardExceptApplyBId;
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

    public Date getExceptionDate() {
        return exceptionDate;
    }

    public void setExceptionDate(Date exceptionDate) {
        this.exceptionDate = exceptionDate;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getWorkClassNo() {
        return workClassNo;
    }

    public void setWorkClassNo(String workClassNo) {
        this.workClassNo = workClassNo;
    }

    public Date getActualComeTime() {
        return actualComeTime;
    }

    public void setActualComeTime(Date actualComeTime) {
        this.actualComeTime = actualComeTime;
    }

    public Date getActualGoTime() {
        return actualGoTime;
    }

    public void setActualGoTime(Date actualGoTime) {
        this.actualGoTime = actualGoTime;
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    public String getExceptionTypeNo() {
        return exceptionTypeNo;
    }

    public void setExceptionTypeNo(String exceptionTypeNo) {
        this.exceptionTypeNo = exceptionTypeNo;
    }

}
