/*
 * Holds one shift as a code and four clock times, all as strings on top of BaseProperties. No
 * parsing happens here, so a time is only checked when a caller turns it into a date. The morning
 * and afternoon pairs are separate fields, so the gap between the morning end and the afternoon
 * start is the break.
 */
package com.valnovo.zzgfamily.bean;

/**
 * The shift an employee works on a day: its code ("OT" for a day off) and the four clock times,
 * as date-time text that DateUtil.parseDateTime reads.
 */
public class WorkClass extends BaseProperties {

    /**
     * "OT".equals(getWorkClassNo()) returns false for a null code instead of throwing.
     */
    private String workClassNo; // 班别代号
    /**
     * Kept as text, so comparing or subtracting times first needs parsing; a null time passes
     * through the getter unchanged.
     */
    private String workStartTimeAm; // 上午上班时间
    private String workEndTimeAm; // 上午下班时间
    private String workStartTimePm; // 下午上班时间
    private String workEndTimePm; // 下午下班时间

    public String getWorkClassNo() {
        return workClassNo;
    }

    public void setWorkClassNo(String workClassNo) {
        this.workClassNo = workClassNo;
    }

    public String getWorkStartTimeAm() {
        return workStartTimeAm;
    }

    public void setWorkStartTimeAm(String workStartTimeAm) {
        this.workStartTimeAm = workStartTimeAm;
    }

    public String getWorkEndTimeAm() {
        return workEndTimeAm;
    }

    public void setWorkEndTimeAm(String workEndTimeAm) {
        this.workEndTimeAm = workEndTimeAm;
    }

    public String getWorkStartTimePm() {
        return workStartTimePm;
    }

    public void setWorkStartTimePm(String workStartTimePm) {
        this.workStartTimePm = workStartTimePm;
    }

    public String getWorkEndTimePm() {
        return workEndTimePm;
    }

    public void setWorkEndTimePm(String workEndTimePm) {
        this.workEndTimePm = workEndTimePm;
    }
}
