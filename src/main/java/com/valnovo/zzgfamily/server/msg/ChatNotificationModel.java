/*
 * Holds the fields of one chat notification: the group, the sender and receiver, the message body
 * and type, attached file info, speech length and badge counts. It is a plain serializable bean,
 * and every field is set and read through its own accessor with no checks or conversions.
 */
package com.valnovo.zzgfamily.server.msg;

import com.valnovo.zzgfamily.bean.ImgInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ChatNotificationModel implements Serializable {
    /**
     * Fixed so that an instance serialized by one build still deserializes in another while the
     * fields stay compatible; changing it makes older serialized data unreadable.
     */
    private static final long serialVersionUID = -5477996641880231800L;

    private Long chatGroupId;
    private String msgBody;
    private String senderName;
    private String senderNo;
    private String senderPortraitPath;
    private Date createDate;
    /**
     * Serializing this object also serializes this list, so every element must itself be
     * serializable or writing the object fails with NotSerializableException.
     */
    private List<ImgInfo> fileInfos;
    private String msgType;
    /**
     * Boxed, so it stays null when no duration was set, unlike the int badge fields, which default
     * to 0.
     */
    private Integer speechDuration;
    private String groupName;
    private String receiverNo;
    private String receiverName;
    private int badge;
    private String taskType;
    private int chatBadge;
    private int chatTotalBadge;

    public String getAffixeGroupNo() {
        return affixeGroupNo;
    }

    public void setAffixeGroupNo(String affixeGroupNo) {
        this.affixeGroupNo = affixeGroupNo;
    }

    /**
     * Declared below its accessors; field order inside a class does not affect their use, and it
     * is serialized like the other fields.
     */
    private String affixeGroupNo;

    public Integer getSpeechDuration() {
        return speechDuration;
    }

    public void setSpeechDuration(Integer speechDuration) {
        this.speechDuration = speechDuration;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public List<ImgInfo> getFileInfos() {
        return fileInfos;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setFileInfos(List<ImgInfo> fileInfos) {
        this.fileInfos = fileInfos;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Keeps the caller's Date object, which is mutable, so changing it afterwards changes the
     * stored time.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getSenderPortraitPath() {
        return senderPortraitPath;
    }

    public void setSenderPortraitPath(String senderPortraitPath) {
        this.senderPortraitPath = senderPortraitPath;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderNo() {
        return senderNo;
    }

    public void setSenderNo(String senderNo) {
        this.senderNo = senderNo;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public Long getChatGroupId() {
        return chatGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setChatGroupId(Long chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public int getChatBadge() {
        return chatBadge;
    }

    public void setChatBadge(int chatBadge) {
        this.chatBadge = chatBadge;
    }

    public int getChatTotalBadge() {
        return chatTotalBadge;
    }

    public void setChatTotalBadge(int chatTotalBadge) {
        this.chatTotalBadge = chatTotalBadge;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getReceiverNo() {
        return receiverNo;
    }

    public void setReceiverNo(String receiverNo) {
        this.receiverNo = receiverNo;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }


    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }
}
