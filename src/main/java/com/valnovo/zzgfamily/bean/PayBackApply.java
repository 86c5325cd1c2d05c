/*
 * Holds one return or refund application for a source record, with its reason, amount, review
 * state and timestamps, and lets Android pass it between components as a Parcel. writeToParcel and
 * the protected Parcel constructor work as a pair: the constructor reads values back in exactly
 * the order they were written, so each carried field has a fixed slot. Nullable Long ids go
 * through writeValue/readValue and strings through writeString/readString. The three carried dates
 * travel as millisecond longs, with -1 marking null.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class PayBackApply extends BaseProperties implements Parcelable {
    /**
     * A nullable Long rather than a long, so the application can carry no id; writeValue/readValue
     * keep that null through a Parcel.
     */
    private Long payBackApplyId;
    private String sourceType;
    private Long sourceId;
    private String backType;
    private String backReason;
    private String backDesc;
    private String imgGroupNo;
    private Date applyTime;
    private String preOrderState; // 支付状态
    private String isShopAudit; // 店铺是否已经审核
    private String status;
    private String rejectReason;
    private Date rejectTime;
    private Date validDate;
    /**
     * Kept as text, not a number, and parcelled with writeString, so any parsing or formatting is
     * left to the code that fills or shows it.
     */
    private String backMoney; // 申请退货金额
    private String backTimes; // 已申请退货次数
    /**
     * Preset reasons held by reference: the getter and setter pass the same list object in and
     * out.
     */
    private List<String> backReasonList; // 退货理由预制
    private Date sysConfirmTime;
    private Date sysRejectTime;

    public List<String> getBackReasonList() {
        return backReasonList;
    }

    public void setBackReasonList(List<String> backReasonList) {
        this.backReasonList = backReasonList;
    }

    public Date getSysConfirmTime() {
        return sysConfirmTime;
    }

    public void setSysConfirmTime(Date sysConfirmTime) {
        this.sysConfirmTime = sysConfirmTime;
    }

    public Date getSysRejectTime() {
        return sysRejectTime;
    }

    public void setSysRejectTime(Date sysRejectTime) {
        this.sysRejectTime = sysRejectTime;
    }

    public Long getPayBackApplyId() {
        return payBackApplyId;
    }

    public void setPayBackApplyId(Long payBackApplyId) {
        this.payBackApplyId = payBackApplyId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getBackType() {
        return backType;
    }

    public void setBackType(String backType) {
        this.backType = backType;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getBackDesc() {
        return backDesc;
    }

    public void setBackDesc(String backDesc) {
        this.backDesc = backDesc;
    }

    public String getImgGroupNo() {
        return imgGroupNo;
    }

    public void setImgGroupNo(String imgGroupNo) {
        this.imgGroupNo = imgGroupNo;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public String getPreOrderState() {
        return preOrderState;
    }

    public void setPreOrderState(String preOrderState) {
        this.preOrderState = preOrderState;
    }

    public String getIsShopAudit() {
        return isShopAudit;
    }

    public void setIsShopAudit(String isShopAudit) {
        this.isShopAudit = isShopAudit;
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

    public Date getRejectTime() {
        return rejectTime;
    }

    public void setRejectTime(Date rejectTime) {
        this.rejectTime = rejectTime;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public String getBackMoney() {
        return backMoney;
    }

    public void setBackMoney(String backMoney) {
        this.backMoney = backMoney;
    }

    public String getBackTimes() {
        return backTimes;
    }

    public void setBackTimes(String backTimes) {
        this.backTimes = backTimes;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, since every value written is a primitive,
        // a string or a boxed Long.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same fields in this
        // order. Inserting, removing or reordering a line here needs the same change there, or
        // every later field is read from the wrong slot.
        dest.writeValue(this.payBackApplyId);
        dest.writeString(this.sourceType);
        dest.writeValue(this.sourceId);
        dest.writeString(this.backType);
        dest.writeString(this.backReason);
        dest.writeString(this.backDesc);
        dest.writeString(this.imgGroupNo);
        dest.writeString(this.preOrderState);
        dest.writeString(this.isShopAudit);
        dest.writeString(this.status);
        dest.writeString(this.rejectReason);
        dest.writeString(this.backMoney);
        dest.writeString(this.backTimes);
        // Dates are flattened to epoch milliseconds, with -1 standing for null. For example, a
        // null applyTime writes -1 and the constructor turns -1 back into null, while a set date
        // writes getTime() and comes back as a new Date of that value.
        dest.writeLong(this.applyTime != null ? this.applyTime.getTime() : -1);
        dest.writeLong(this.rejectTime != null ? this.rejectTime.getTime() : -1);
        dest.writeLong(this.validDate != null ? this.validDate.getTime() : -1);
    }

    /**
     * Empty constructor; every field starts null until it is set.
     */
    public PayBackApply() {
    }

    protected PayBackApply(Parcel in) {
        // Long's class loader is passed so readValue can rebuild the boxed Long that writeValue
        // wrote; the cast yields null when null was written.
        this.payBackApplyId = (Long) in.readValue(Long.class.getClassLoader());
        this.sourceType = in.readString();
        this.sourceId = (Long) in.readValue(Long.class.getClassLoader());
        this.backType = in.readString();
        this.backReason = in.readString();
        this.backDesc = in.readString();
        this.imgGroupNo = in.readString();
        this.preOrderState = in.readString();
        this.isShopAudit = in.readString();
        this.status = in.readString();
        this.rejectReason = in.readString();
        this.backMoney = in.readString();
        this.backTimes = in.readString();
        // Each long is read into a temporary first, so the -1 sentinel can be mapped back to a
        // null Date.
        long tmpApplyTime = in.readLong();
        this.applyTime = tmpApplyTime == -1 ? null : new Date(tmpApplyTime);
        long tmpRejectTime = in.readLong();
        this.rejectTime = tmpRejectTime == -1 ? null : new Date(tmpRejectTime);
        long tmpValidDate = in.readLong();
        this.validDate = tmpValidDate == -1 ? null : new Date(tmpValidDate);
    }

    /**
     * Android looks up the Creator through a public static field with exactly this name when it
     * unparcels PayBackApply.
     */
    public static final Parcelable.Creator<PayBackApply> CREATOR = new PayBackApplyCreator();
}
