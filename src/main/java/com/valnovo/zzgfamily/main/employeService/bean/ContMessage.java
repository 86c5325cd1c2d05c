/*
 * Plain data bean for a message tied to a user contribute. It holds sender and receiver, content,
 * a portrait path, praise data and a nested list of second-level messages. It only stores values
 * through getters and setters, with no checks or derived fields.
 */
package com.valnovo.zzgfamily.main.employeService.bean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.List;

/**  
 * 文件名:ContMessage.java  
 */
public class ContMessage extends BaseProperties {

    /**
     * Ids are boxed Long, so an id that was never set reports null rather than 0.
     */
    private Long          contMessageId;
    private Long          userContributeId;
    private Long          mainMessageId;
    private String        sender;
    private String        senderName;
	private String        portraitPath;
    private String        receiver;
    private String        receiverName;
    private String        msgContent;
    /**
     * Boxed like the ids, so an unset count stays null.
     */
    private Long          priseNum;
    /**
     * Kept as a String rather than a boolean, and the bean does not check its values.
     */
    private String        isContPraise;
    /**
     * Holds messages of this same type, so a message can carry a list of child messages, each of
     * which may carry its own list.
     */
    private List<ContMessage> contSecondMessage;
    /**
     * Stored separately from contSecondMessage and never derived from its size, so the two can
     * disagree if only one is set.
     */
    private Long          contSecondNum;
   
   
    public String getIsContPraise() {
        return isContPraise;
    }
    public void setIsContPraise(String isContPraise) {
        this.isContPraise = isContPraise;
    }
	public String getPortraitPath() {
		return portraitPath;
	}
	public void setPortraitPath(String portraitPath) {
		this.portraitPath = portraitPath;
	}
    public Long getContMessageId() {
        return contMessageId;
    }
    public void setContMessageId(Long contMessageId) {
        this.contMessageId = contMessageId;
    }
    public Long getUserContributeId() {
        return userContributeId;
    }
    public void setUserContributeId(Long userContributeId) {
        this.userContributeId = userContributeId;
    }
    public Long getMainMessageId() {
        return mainMessageId;
    }
    public void setMainMessageId(Long mainMessageId) {
        this.mainMessageId = mainMessageId;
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
    public String getReceiver() {
        return receiver;
    }
    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
    public String getReceiverName() {
        return receiverName;
    }
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
    public String getMsgContent() {
        return msgContent;
    }
    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
    public Long getPriseNum() {
        return priseNum;
    }
    public void setPriseNum(Long priseNum) {
        this.priseNum = priseNum;
    }
    public List<ContMessage> getContSecondMessage() {
        return contSecondMessage;
    }
    public void setContSecondMessage(List<ContMessage> contSecondMessage) {
        this.contSecondMessage = contSecondMessage;
    }
    public Long getContSecondNum() {
        return contSecondNum;
    }
    public void setContSecondNum(Long contSecondNum) {
        this.contSecondNum = contSecondNum;
    }
}
