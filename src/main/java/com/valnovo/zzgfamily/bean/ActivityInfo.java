/*
 * Carries one activity's data: its id, name, sign-up and event time windows, an entry limit,
 * content URL, place, contact details, affix group number and attached files, status, entry counts
 * and cover image path. Every accessor stores or returns the field as is, with no validation or
 * derived values. Setters keep the caller's Date and List references without copying them, so
 * later changes through those references show here.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class ActivityInfo {
    private Long activityInfoId;
    private String activityName;
    private Date signStartTime;
    private Date signEndTime;
    private Date startTime;
    private Date endTime;
    /**
     * Boxed Long, so an unset limit is null rather than zero, and unboxing it unchecked throws
     * NullPointerException.
     */
    private Long enterLimit;
    private String htmlContentUrl;
    private String place;
    private String adviceEmpNo;
    private String adviceEmpName;
    private String adviceTelephone;
    /**
     * Only the group number string is held here; the resolved files live separately in affixList,
     * and nothing in this class keeps the two in step.
     */
    private String affixGroupNo;
    private List<FileInfo> affixList;
    private String status;
    /**
     * Primitive int, so it reads 0 until set and cannot tell "unset" from "none".
     */
    private int enterCount;
    /**
     * Held as a String, not a boolean; callers must compare its text, and it is null until set.
     */
    private String isEnter;
    private String coverImgPath;

    /**
     * Also a primitive defaulting to 0; it is set independently of enterCount and enterLimit, and
     * no code here relates the three.
     */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<FileInfo> getAffixList() {
        return affixList;
    }

    public void setAffixList(List<FileInfo> affixList) {
        this.affixList = affixList;
    }

    public Long getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(Long activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Date is mutable, and the getter returns the stored object itself, so changing the returned
     * value changes this record; the same holds for the other three Date fields.
     */
    public Date getSignStartTime() {
        return signStartTime;
    }

    public void setSignStartTime(Date signStartTime) {
        this.signStartTime = signStartTime;
    }

    public Date getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(Date signEndTime) {
        this.signEndTime = signEndTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Long getEnterLimit() {
        return enterLimit;
    }

    public void setEnterLimit(Long enterLimit) {
        this.enterLimit = enterLimit;
    }

    public String getHtmlContentUrl() {
        return htmlContentUrl;
    }

    public void setHtmlContentUrl(String htmlContentUrl) {
        this.htmlContentUrl = htmlContentUrl;
    }


    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAdviceEmpNo() {
        return adviceEmpNo;
    }

    public void setAdviceEmpNo(String adviceEmpNo) {
        this.adviceEmpNo = adviceEmpNo;
    }

    public String getAdviceTelephone() {
        return adviceTelephone;
    }

    public void setAdviceTelephone(String adviceTelephone) {
        this.adviceTelephone = adviceTelephone;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getEnterCount() {
        return enterCount;
    }

    public void setEnterCount(int enterCount) {
        this.enterCount = enterCount;
    }

    public String getCoverImgPath() {
        return coverImgPath;
    }

    public void setCoverImgPath(String coverImgPath) {
        this.coverImgPath = coverImgPath;
    }

    public String getIsEnter() {
        return isEnter;
    }

    public void setIsEnter(String isEnter) {
        this.isEnter = isEnter;
    }

    public String getAdviceEmpName() {
        return adviceEmpName;
    }

    public void setAdviceEmpName(String adviceEmpName) {
        this.adviceEmpName = adviceEmpName;
    }
}
