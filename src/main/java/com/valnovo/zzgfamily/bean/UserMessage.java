/*
 * Represents one message sent to a user, with its subject, per-platform paths, notice window, read
 * and push flags, task-type classification, attachments and source reference, declared in several
 * groups that together form one flat bean of plain accessors.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class UserMessage extends BaseProperties  {
    private Long userMessageId;
    private String userNo;
    private String messageSubject;
    private String messageIosPath;
    private String messageAndroidPath;
    /**
     * The start and end dates are both nullable, and nothing ensures the start comes before the
     * end.
     */
    private Date messageNoticeEndDate;
    private Date messageNoticeStartDate;
    /**
     * Preformatted text that is kept separately, so setting messageNoticeStartDate does not
     * refresh it and a caller must set both.
     */
    private String messageNoticeStartDateDesc;
    /**
     * isPubReaded and isReaded are distinct String flags, and updating one leaves the other as it
     * was.
     */
    private String isPubReaded;
    /**
     * The three task-type strings are set independently, and nothing here checks that a sub type
     * belongs to its type or a type to its super type.
     */
    private String taskType;//发布分类
    private String subTaskType;//发布子分类
    private String superTaskType;//发布超级分类


    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getSubTaskType() {
        return subTaskType;
    }

    public void setSubTaskType(String subTaskType) {
        this.subTaskType = subTaskType;
    }

    public String getSuperTaskType() {
        return superTaskType;
    }

    public void setSuperTaskType(String superTaskType) {
        this.superTaskType = superTaskType;
    }

    /**
     * A String id kept alongside the Long userMessageId, with neither derived from the other.
     */
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getIsPubReaded() {
        return isPubReaded;
    }

    public void setIsPubReaded(String isPubReaded) {
        this.isPubReaded = isPubReaded;
    }

    public Long getUserMessageId() {
        return userMessageId;
    }

    public void setUserMessageId(Long userMessageId) {
        this.userMessageId = userMessageId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getMessageSubject() {
        return messageSubject;
    }

    public void setMessageSubject(String messageSubject) {
        this.messageSubject = messageSubject;
    }

    public String getMessageIosPath() {
        return messageIosPath;
    }

    public void setMessageIosPath(String messageIosPath) {
        this.messageIosPath = messageIosPath;
    }

    public String getMessageAndroidPath() {
        return messageAndroidPath;
    }

    public void setMessageAndroidPath(String messageAndroidPath) {
        this.messageAndroidPath = messageAndroidPath;
    }

    public Date getMessageNoticeEndDate() {
        return messageNoticeEndDate;
    }

    public void setMessageNoticeEndDate(Date messageNoticeEndDate) {
        this.messageNoticeEndDate = messageNoticeEndDate;
    }

    public Date getMessageNoticeStartDate() {
        return messageNoticeStartDate;
    }

    public void setMessageNoticeStartDate(Date messageNoticeStartDate) {
        this.messageNoticeStartDate = messageNoticeStartDate;
    }

    /**
     * messageLink and linkPath are two independent strings, and this class never copies one into
     * the other.
     */
    private String messageLink;
    /**
     * isPushed and isIosPushed are tracked as separate flags, so setting one does not change the
     * other.
     */
    private String isPushed;
    private String isReaded;
    private String isIosPushed;
    /**
     * Boxed Long that stays null until a value is assigned.
     */
    private Long pushTaskId;
    /**
     * affixGroupNo and fileInfoList are independent, so setting the group number does not fill the
     * list, and the list is returned by reference.
     */
    private String affixGroupNo;
    private List<FileInfo> fileInfoList;
    /**
     * A String flag with no values defined in this class.
     */
    private String isHasDetail;
    /**
     * sourceType and sourceId are stored separately, and nothing checks that they are set
     * together.
     */
    private String sourceType;
    private Long sourceId;

    private String  linkPath;

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public String getMessageLink() {
        return messageLink;
    }

    public void setMessageLink(String messageLink) {
        this.messageLink = messageLink;
    }

    public String getIsPushed() {
        return isPushed;
    }

    public void setIsPushed(String isPushed) {
        this.isPushed = isPushed;
    }

    public String getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(String isReaded) {
        this.isReaded = isReaded;
    }

    public String getIsIosPushed() {
        return isIosPushed;
    }

    public void setIsIosPushed(String isIosPushed) {
        this.isIosPushed = isIosPushed;
    }

    public Long getPushTaskId() {
        return pushTaskId;
    }

    public void setPushTaskId(Long pushTaskId) {
        this.pushTaskId = pushTaskId;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    public List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public String getIsHasDetail() {
        return isHasDetail;
    }

    public void setIsHasDetail(String isHasDetail) {
        this.isHasDetail = isHasDetail;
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

    public String getMessageNoticeStartDateDesc() {
        return messageNoticeStartDateDesc;
    }

    public void setMessageNoticeStartDateDesc(String messageNoticeStartDateDesc) {
        this.messageNoticeStartDateDesc = messageNoticeStartDateDesc;
    }
}
