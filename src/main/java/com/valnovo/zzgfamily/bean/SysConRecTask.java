/*
 * Holds a confirmation-task record and makes it Parcelable so that Android can flatten it into a
 * Parcel and rebuild it later. writeToParcel and the Parcel constructor must handle the same six
 * fields in the same order with matching calls. Nothing inherited from BaseProperties is written,
 * so those values are lost when an instance goes through a Parcel. CREATOR hands Android the
 * factory that rebuilds instances.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class SysConRecTask extends BaseProperties implements Parcelable {

    private Long sysConRecTaskId;
    private String sourceType;
    private String sourceOrderNo;
    private Date latestConfirmTime;
    private Integer delayTimes;
    private String state;

    public Long getSysConRecTaskId() {
        return sysConRecTaskId;
    }

    public void setSysConRecTaskId(Long sysConRecTaskId) {
        this.sysConRecTaskId = sysConRecTaskId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceOrderNo() {
        return sourceOrderNo;
    }

    public void setSourceOrderNo(String sourceOrderNo) {
        this.sourceOrderNo = sourceOrderNo;
    }

    public Date getLatestConfirmTime() {
        return latestConfirmTime;
    }

    public void setLatestConfirmTime(Date latestConfirmTime) {
        this.latestConfirmTime = latestConfirmTime;
    }

    public Integer getDelayTimes() {
        return delayTimes;
    }

    public void setDelayTimes(Integer delayTimes) {
        this.delayTimes = delayTimes;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long and Integer because it records null as well as a
        // number, and writeLong has no way to express null.
        dest.writeValue(this.sysConRecTaskId);
        dest.writeString(this.sourceType);
        dest.writeString(this.sourceOrderNo);
        // A null Date is written as -1, so a Date of 1000 ms writes 1000 and reads back as new
        // Date(1000), while a Date whose time is exactly -1 would read back as null.
        dest.writeLong(this.latestConfirmTime != null ? this.latestConfirmTime.getTime() : -1);
        dest.writeValue(this.delayTimes);
        dest.writeString(this.state);
    }

    /**
     * Leaves every field null.
     */
    public SysConRecTask() {
    }

    /**
     * The reads must follow the write order exactly (id, sourceType, sourceOrderNo, time,
     * delayTimes, state), because swapping any two of them shifts every later read onto the wrong
     * bytes.
     */
    protected SysConRecTask(Parcel in) {
        // readValue returns null for a value written as null, so the cast keeps an absent id as
        // null.
        this.sysConRecTaskId = (Long) in.readValue(Long.class.getClassLoader());
        this.sourceType = in.readString();
        this.sourceOrderNo = in.readString();
        long tmpLatestConfirmTime = in.readLong();
        this.latestConfirmTime = tmpLatestConfirmTime == -1 ? null : new Date(tmpLatestConfirmTime);
        this.delayTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.state = in.readString();
    }

    public static final Creator<SysConRecTask> CREATOR = new SysConRecTaskCreator();
}
