/*
 * Describes one sign-up question and, for pick-one questions, the list of choices the member picks
 * from.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

/**
 * One sign-up question of an activity: its name, its type ("B" = pick one of activityReqValList)
 * and whether it has been answered by picking (kong).
 */
public class ActivityRequest {
    /**
     * Boxed id, null until set; an ActivityEntReq refers back to the question by this id.
     */
    private Long activityRequestId;
    private String requestName;
    /**
     * Held as a String code rather than an enum, so unknown codes pass through unchanged.
     */
    private String requestType;
    private List<ActivityReqVal> activityReqValList;
    /**
     * Primitive, so it reads false until setKong(true) is called.
     */
    private boolean kong;

    public Long getActivityRequestId() {
        return activityRequestId;
    }

    public void setActivityRequestId(Long activityRequestId) {
        this.activityRequestId = activityRequestId;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public List<ActivityReqVal> getActivityReqValList() {
        return activityReqValList;
    }

    public void setActivityReqValList(List<ActivityReqVal> activityReqValList) {
        this.activityReqValList = activityReqValList;
    }

    public boolean isKong() {
        return kong;
    }

    public void setKong(boolean kong) {
        this.kong = kong;
    }
}
