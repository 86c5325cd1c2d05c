/*
 * One type serves two shapes. As a single message it uses the sender fields, msgContent and
 * createDate. As a conversation entry it also fills chartCount and a nested list of the same type.
 * The type sets no limit on how deep that nesting goes.
 */
package com.valnovo.zzgfamily.bean.datingbean;

import java.util.Date;
import java.util.List;

/**
 * A private chat message between two dating members, or, in the chat list, one conversation: its
 * unread count (chartCount) and its messages (chartPrivateList).
 */
public class DatingChatPrivate {
	private Long priChatGroupId;
	private String sender;
	private String senderName;
	private String senderSex;
	private String receiverSex;
	private String portraitPath;
	private String msgContent;
	/**
	 * Mutable Date kept by reference, as the setter stores what it is given.
	 */
	private Date createDate;
	/**
	 * Boxed Integer, null when unset; unboxing it for a badge or a sum then throws.
	 */
	private Integer chartCount;
	/**
	 * Holds DatingChatPrivate again; null until set, and returned as the same list.
	 */
	private List<DatingChatPrivate> chartPrivateList;

	public Long getPriChatGroupId() {
		return priChatGroupId;
	}

	public void setPriChatGroupId(Long priChatGroupId) {
		this.priChatGroupId = priChatGroupId;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderSex() {
		return senderSex;
	}

	public void setSenderSex(String senderSex) {
		this.senderSex = senderSex;
	}

	public String getReceiverSex() {
		return receiverSex;
	}

	public void setReceiverSex(String receiverSex) {
		this.receiverSex = receiverSex;
	}

	public String getPortraitPath() {
		return portraitPath;
	}

	public void setPortraitPath(String portraitPath) {
		this.portraitPath = portraitPath;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getChartCount() {
		return chartCount;
	}

	public void setChartCount(Integer chartCount) {
		this.chartCount = chartCount;
	}

	public List<DatingChatPrivate> getChartPrivateList() {
		return chartPrivateList;
	}

	public void setChartPrivateList(List<DatingChatPrivate> chartPrivateList) {
		this.chartPrivateList = chartPrivateList;
	}
}
