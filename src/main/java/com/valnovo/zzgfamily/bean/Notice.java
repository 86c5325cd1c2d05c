/*
 * Carries one user message or notice: message, push task and source ids, personal and public read
 * flags, title, detail, date text, an attached FileInfo list, a link path and type codes, plus two
 * booleans for checked and edit state. Three argument-taking constructors fill overlapping subsets
 * of these fields, and the no-argument one leaves everything null or false. Setters then fill the
 * rest. Most flags are Strings rather than booleans, so their meaning rests on the values callers
 * store.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class Notice extends BaseProperties {
    /**
     * Fixed stream identifier used by Java serialization when instances are serialized. Changing
     * it makes previously serialized Notice data fail to load.
     */
    private static final long serialVersionUID = -2168202383032757607L;

    private String userNo;

    private String taskType;
    private String subTaskType;
    private String superTaskType;
    private String msgId;

    private String messageType;
    private String isReaded;
    private String isPubReaded;
    private Long userMessageId;
    private String isIosPushed;
    private Long pushTaskId;
    private String affixGroupNo;

    private String title;
    private String detail;
    private String isPubNotice;
    /**
     * hasDetails is a boolean while isHasDetail below is a String. They are separate fields, and
     * only the nine-argument constructor sets both.
     */
    private boolean hasDetails;
    private String dateDesc;
    private List<FileInfo> fileInfoList;

    private boolean isCheck;
    private boolean isEdit;
    private String isHasDetail;
    private String sourceType;
    private String linkPath;
    private Long sourceId;

    /**
     * Sets the message id, user number, both read flags, title, detail and hasDetails. Every other
     * field stays null or false.
     */
    public Notice(Long userMessageId, String userNo, String isReaded, String isPubReaded, String title, String detail, boolean hasDetails) {
        super();
        this.userMessageId = userMessageId;
        this.isReaded = isReaded;
        this.userNo = userNo;
        this.isPubReaded = isPubReaded;
        this.title = title;
        this.detail = detail;
        this.hasDetails = hasDetails;
    }
    
    /**
     * Same as the constructor above but without userNo, which stays null.
     */
    public Notice(Long userMessageId, String isReaded, String isPubReaded, String title, String detail, boolean hasDetails) {
        super();
        this.userMessageId = userMessageId;
        this.isReaded = isReaded;
        this.isPubReaded = isPubReaded;
        this.title = title;
        this.detail = detail;
        this.hasDetails = hasDetails;
    }
    
    /**
     * The arguments run title, dateDesc, detail, so the date text sits between two String
     * parameters and a swap still compiles. fileInfoList is stored as the given reference.
     */
    public Notice(Long userMessageId, String isReaded, String isPubReaded, String title, String dateDesc, String detail,
			boolean hasDetails, List<FileInfo> fileInfoList, String isHasDetail) {
		super();
		this.userMessageId = userMessageId;
		this.isReaded = isReaded;
		this.isPubReaded = isPubReaded;
		this.title = title;
		this.dateDesc = dateDesc;
		this.detail = detail;
		this.hasDetails = hasDetails;
		this.fileInfoList = fileInfoList;
		this.isHasDetail = isHasDetail;
	}

	public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * Static, so JavaBeans introspection does not treat the serialization constant as an instance
     * property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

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

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * JavaBeans naming turns isEdit/setEdit and isCheck/setCheck into properties named edit and
     * check, not isEdit and isCheck.
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public String getIsPubReaded() {
        return isPubReaded;
    }

    public void setIsPubReaded(String isPubReaded) {
        this.isPubReaded = isPubReaded;
    }

    public String getIsPubNotice() {
        return isPubNotice;
    }

    public void setIsPubNotice(String isPubNotice) {
        this.isPubNotice = isPubNotice;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Leaves every field here null or false, for callers that fill the object through setters.
     */
    public Notice() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isHasDetails() {
        return hasDetails;
    }

    public void setHasDetails(boolean hasDetails) {
        this.hasDetails = hasDetails;
    }

    public Long getUserMessageId() {
        return userMessageId;
    }

    public void setUserMessageId(Long userMessageId) {
        this.userMessageId = userMessageId;
    }

    /**
     * isReaded holds a String rather than a boolean, so any test on it must compare against the
     * values callers store.
     */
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

    /**
     * Returns the stored list reference itself, so changes the caller makes to it reach this
     * notice.
     */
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

    /**
     * sourceType and sourceId are independent, and nothing checks that a given sourceId fits the
     * stored sourceType.
     */
    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

	public String getDateDesc() {
		return dateDesc;
	}

	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}
    
}
