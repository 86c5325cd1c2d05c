/*
 * Pairs a question's id with the reply text given to that question.
 */
package com.valnovo.zzgfamily.bean;

/**
 * The answer given to one ActivityRequest when signing up for an activity.
 */
public class ActivityEntReq {
    private Long activityRequestId;
    /**
     * Held as plain text; nothing here checks it against the question's choices.
     */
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
