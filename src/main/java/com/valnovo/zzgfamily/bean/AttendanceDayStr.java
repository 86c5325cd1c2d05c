/*
 * Holds one day's attendance as display strings: attendance, leave, oms, work type and alt text,
 * plus a mark. It also keeps the date and an abnormal flag. The strings are null until set.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class AttendanceDayStr {

    private Date attDate;

    /**
     * Primitive boolean read through isAbnormal; it is false until set, so an unset day counts as
     * normal.
     */
    private boolean abnormal;

    private String attStr;

    private String lavStr;

    private String omsStr;

    private String workTypeStr;

    private String altStr;

    /**
     * Set and read independently of abnormal; nothing here derives one from the other or from the
     * other strings.
     */
    private String mark;

    public String getAttStr() {
        return attStr;
    }

    public void setAttStr(String attStr) {
        this.attStr = attStr;
    }

    public String getLavStr() {
        return lavStr;
    }

    public void setLavStr(String lavStr) {
        this.lavStr = lavStr;
    }

    public String getOmsStr() {
        return omsStr;
    }

    public void setOmsStr(String omsStr) {
        this.omsStr = omsStr;
    }

    public String getWorkTypeStr() {
        return workTypeStr;
    }

    public void setWorkTypeStr(String workTypeStr) {
        this.workTypeStr = workTypeStr;
    }

    public String getAltStr() {
        return altStr;
    }

    public void setAltStr(String altStr) {
        this.altStr = altStr;
    }

    public Date getAttDate() {
        return attDate;
    }

    public void setAttDate(Date attDate) {
        this.attDate = attDate;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
