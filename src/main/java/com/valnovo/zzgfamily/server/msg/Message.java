/*
 * Carries one pushed message: its id, title, body, task type, a numeric key, a badge count and the
 * user number, each read and written through plain accessors.
 */
package com.valnovo.zzgfamily.server.msg;

public class Message {
	private String msgId;
	private String msgBody;
	private String taskType;
	private Long pkid;
	/**
	 * Boxed, so a message may carry no badge at all (null); a caller unboxing it into an int must
	 * check for null first.
	 */
	private Integer badge;
	private String userNo;
	private String msgTitle;

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public Integer getBadge() {
		return badge;
	}

	public void setBadge(Integer badge) {
		this.badge = badge;
	}

	public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	public String getMsgBody() {
		return msgBody;
	}
	public void setMsgBody(String msgBody) {
		this.msgBody = msgBody;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
}
