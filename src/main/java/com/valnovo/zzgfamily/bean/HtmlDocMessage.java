/*
 * Holds one comment left on an article: ids of the comment and the article, the article title, the
 * commenter's number, name and portrait path, the text and time, the like count with a flag for
 * the viewing user, and a reply with its time. The three-argument constructor fills the fields a
 * new comment needs, including the BaseProperties audit fields. The no-argument constructor leaves
 * everything at defaults for population through setters.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class HtmlDocMessage extends BaseProperties{
    private String htmlDocMessageId;//留言id
    private String htmlDocId;//文章id
    private String htmlTitle;
    private String userNo;//用户工号
    private String userNoName;//用户姓名
    private String portraitPath;
    private String messageContent;//留言内容
    private Date messageTime;//留言时间
    private int priseNum;//点赞数量
    /**
     * The getter is isDianZan() and the setter setDianZan(), so bean introspection sees a property
     * named dianZan rather than isDianZan.
     */
    private boolean isDianZan;
    private int usernum;

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public void setHtmlTitle(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public int getUsernum() {
        return usernum;
    }

    public void setUsernum(int usernum) {
        this.usernum = usernum;
    }

    public boolean isDianZan() {
        return isDianZan;
    }

    public void setDianZan(boolean isDianZan) {
        this.isDianZan = isDianZan;
    }

    private String replyContent;//回复内容
    private Date replyTime;// 回复时间
    public HtmlDocMessage() {
    }

    /**
     * Builds a new comment for storage: time set to now, like count 0, enable flag "Y", creation
     * date now, and creator equal to the commenter's number. No id, reply or author-name fields
     * are set here, so those stay null until a setter fills them.
     */
    public HtmlDocMessage(String htmlDocId, String messageContent, String userNo) {
        this.htmlDocId = htmlDocId;
        this.messageContent = messageContent;
        this.messageTime = new Date();
        this.userNo = userNo;
        this.priseNum = 0;
        setIsEnable("Y");
        // This is a separate new Date() from messageTime, so the two timestamps can differ by a
        // few milliseconds.
        setCreateDate(new Date());
        setCreater(this.userNo);

    }


    public String getUserNoName() {
        return userNoName;
    }

    public void setUserNoName(String userNoName) {
        this.userNoName = userNoName;
    }

    public String getPortraitPath() {
        return portraitPath;
    }

    public void setPortraitPath(String portraitPath) {
        this.portraitPath = portraitPath;
    }

    public String getHtmlDocMessageId() {
        return htmlDocMessageId;
    }

    public void setHtmlDocMessageId(String htmlDocMessageId) {
        this.htmlDocMessageId = htmlDocMessageId;
    }

    public String getHtmlDocId() {
        return htmlDocId;
    }

    public void setHtmlDocId(String htmlDocId) {
        this.htmlDocId = htmlDocId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public Date getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(Date messageTime) {
        this.messageTime = messageTime;
    }

    public int getPriseNum() {
        return priseNum;
    }

    public void setPriseNum(int priseNum) {
        this.priseNum = priseNum;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

}
