/*
 * Carries one chat message between two employees, on top of the fields inherited from
 * BaseProperties. It holds message and chat-group ids; sender and receiver numbers, names and
 * portrait paths; and the content and attachment group. It also holds a read flag, unread count,
 * delete operator, message type, speech duration and image list. Two accessor pairs,
 * getChartGroupId/setChartGroupId and getChatGroupId/setChatGroupId, read and write the same
 * chartGroupId field. All other accessors are plain reads and writes.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class ZlwChat extends BaseProperties{

	/** 主键 */
	private Long zlwChatId;
	
	/** 聊天组的ID */
	private Long chartGroupId;
	
	/** 发件人ID（薪资员工表的EMPNO） */
	private String senderUserNo;
	
	/** 收件人ID（薪资员工表的EMPNO） */
	private String receiverUserNo;
	
	/** 发件人名称 */
	private String senderName;
	
	/** 收件人名称 */
	private String receiverName;
	
	/** 发件人头像路径 */
	private String senderPortraitPath;
	
	/** 收件人头像路径 */
	private String receiverPortraitPath;

	/** 聊天内容 */
	private String msgContent;
	
	/** 附件组号 */
	private String affixGroupNo;
	
	/** 是否已读 */
	private String isRead;
	
	/** 未读消息条数 */
	private int unReadCount;
	
	/**
	 * Reads the same field as getChatGroupId; a value set through either name is visible through
	 * both.
	 */
	public Long getChartGroupId() {
		return chartGroupId;
	}

	public void setChartGroupId(Long chartGroupId) {
		this.chartGroupId = chartGroupId;
	}

	/** 删除按钮操作员工号 */
	private String deleteEmpNo;
	
	/** 消息类型 */
	private String msgType;
	
	/** 语音时长 */
	private Integer speechDuration;
	
	/** 图片路径 */
	private List<ImgInfo> fileInfos;
	
	public String getDeleteEmpNo() {
		return deleteEmpNo;
	}

	public void setDeleteEmpNo(String deleteEmpNo) {
		this.deleteEmpNo = deleteEmpNo;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	/**
	 * Integer rather than int, so it stays null when no duration was set, unlike unReadCount,
	 * which defaults to 0.
	 */
	public Integer getSpeechDuration() {
		return speechDuration;
	}

	public void setSpeechDuration(Integer speechDuration) {
		this.speechDuration = speechDuration;
	}

	/**
	 * No initial list is assigned, so this returns null until setFileInfos is called; after that
	 * it returns the caller's own list reference.
	 */
	public List<ImgInfo> getFileInfos() {
		return fileInfos;
	}

	public void setFileInfos(List<ImgInfo> fileInfos) {
		this.fileInfos = fileInfos;
	}

	public Long getZlwChatId() {
		return zlwChatId;
	}

	public void setZlwChatId(Long zlwChatId) {
		this.zlwChatId = zlwChatId;
	}

	/**
	 * Alias of getChartGroupId; both read chartGroupId.
	 */
	public Long getChatGroupId() {
		return chartGroupId;
	}

	/**
	 * Writes the same chartGroupId field as setChartGroupId.
	 */
	public void setChatGroupId(Long chartGroupId) {
		this.chartGroupId = chartGroupId;
	}

	public String getSenderUserNo() {
		return senderUserNo;
	}

	public void setSenderUserNo(String senderUserNo) {
		this.senderUserNo = senderUserNo;
	}

	public String getReceiverUserNo() {
		return receiverUserNo;
	}

	public void setReceiverUserNo(String receiverUserNo) {
		this.receiverUserNo = receiverUserNo;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getAffixGroupNo() {
		return affixGroupNo;
	}

	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
	}

	/**
	 * Read state is a String rather than a boolean; any value is stored as given.
	 */
	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	/**
	 * Primitive count that defaults to 0; the setter accepts any int, including negatives.
	 */
	public int getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(int unReadCount) {
		this.unReadCount = unReadCount;
	}
	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getSenderPortraitPath() {
		return senderPortraitPath;
	}

	public void setSenderPortraitPath(String senderPortraitPath) {
		this.senderPortraitPath = senderPortraitPath;
	}

	public String getReceiverPortraitPath() {
		return receiverPortraitPath;
	}

	public void setReceiverPortraitPath(String receiverPortraitPath) {
		this.receiverPortraitPath = receiverPortraitPath;
	}

}
