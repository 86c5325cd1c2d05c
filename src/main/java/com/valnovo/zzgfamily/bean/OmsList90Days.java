/*
 * Holds one work-time row for an employee on a work date. It carries up to two begin/end
 * intervals, each with its own count, a total, status codes with a description, a memo, a
 * last-modified time, and separate wkTime and wkCount values. Every numeric field is a wrapper
 * type, so null marks an unset value, and no method derives one field from another.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class OmsList90Days extends BaseProperties {

    private String empNo;
    private Date wkDate;
    /**
     * Stored as given, not computed from wkTimeNum1 and wkTimeNum2. A row with counts 3.5 and 4.0
     * keeps whatever total the caller set.
     */
    private Float totalWkTime;
    private String typNo;
    private String sttNo;
    private String sttNoDesc;
    /**
     * This is the first interval. bgTime2, edTime2 and wkTimeNum2 below form a second interval of
     * the same shape, and nothing checks that a begin time precedes its end.
     */
    private Date bgTime1;
    private Date edTime1;
    /**
     * Unboxing a null Float, as in wkTimeNum1 + wkTimeNum2, throws NullPointerException, so
     * callers must check for unset counts first.
     */
    private Float wkTimeNum1;
    private Date bgTime2;
    private Date edTime2;
    private Float wkTimeNum2;
    private String msttNo;
    private String memo;
    private Date lastModify;
    private Float wkTime;
    /**
     * wkCount is a Double while the time fields are Float, so arithmetic mixing them widens to
     * double.
     */
    private Double wkCount;
    
    public Float getTotalWkTime() {
        return totalWkTime;
    }

    public void setTotalWkTime(Float totalWkTime) {
        this.totalWkTime = totalWkTime;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public Date getWkDate() {
        return wkDate;
    }

    public void setWkDate(Date wkDate) {
        this.wkDate = wkDate;
    }

    public String getTypNo() {
        return typNo;
    }

    public void setTypNo(String typNo) {
        this.typNo = typNo;
    }

    public String getSttNo() {
        return sttNo;
    }

    public void setSttNo(String sttNo) {
        this.sttNo = sttNo;
    }

    public Date getBgTime1() {
        return bgTime1;
    }

    public void setBgTime1(Date bgTime1) {
        this.bgTime1 = bgTime1;
    }

    public Date getEdTime1() {
        return edTime1;
    }

    public void setEdTime1(Date edTime1) {
        this.edTime1 = edTime1;
    }

    public Float getWkTimeNum1() {
        return wkTimeNum1;
    }

    public void setWkTimeNum1(Float wkTimeNum1) {
        this.wkTimeNum1 = wkTimeNum1;
    }

    public Date getBgTime2() {
        return bgTime2;
    }

    public void setBgTime2(Date bgTime2) {
        this.bgTime2 = bgTime2;
    }

    public Date getEdTime2() {
        return edTime2;
    }

    public void setEdTime2(Date edTime2) {
        this.edTime2 = edTime2;
    }

    public Float getWkTimeNum2() {
        return wkTimeNum2;
    }

    public void setWkTimeNum2(Float wkTimeNum2) {
        this.wkTimeNum2 = wkTimeNum2;
    }

    public String getMsttNo() {
        return msttNo;
    }

    public void setMsttNo(String msttNo) {
        this.msttNo = msttNo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getLastModify() {
        return lastModify;
    }

    public void setLastModify(Date lastModify) {
        this.lastModify = lastModify;
    }

    public Float getWkTime() {
        return wkTime;
    }

    public void setWkTime(Float wkTime) {
        this.wkTime = wkTime;
    }

    public Double getWkCount() {
        return wkCount;
    }

    public void setWkCount(Double wkCount) {
        this.wkCount = wkCount;
    }

    public String getSttNoDesc() {
        return sttNoDesc;
    }

    public void setSttNoDesc(String sttNoDesc) {
        this.sttNoDesc = sttNoDesc;
    }
}
