package com.valnovo.zzgfamily.bean;

/**
 * The answer given at sign-up to one activity request.
 */
public class ActivityEntReq {
    private Long activityRequestId;
    private String requestReply;

    public Long getActivityRequestId() {
        return activityRequestId;
    }

    public void setActivityRequestId(Long activityRequestId) {
        this.activityRequestId = activityRequestId;
    }

    public String getRequestReply() {
        return requestReply;
    }

    public void setRequestReply(String requestReply) {
        this.requestReply = requestReply;
    }
}
