/*
 * Holds one published notice or article: its source, type and number, title, content as text and
 * as a URL, state, summary, images and top flag, plus menu and document ids. The boolean isChecked
 * defaults to false and uses isChecked/setChecked accessors. All other members are plain getter
 * and setter pairs with no checks.
 */
package com.valnovo.zzgfamily.bean;

public class PubNotice extends BaseProperties {
    private String sysNo;
    private String source;
    private String htmlType;
    private String htmlNo;
    private String htmlTitle;
    /**
     * Both the content itself and a URL to the content can be held; nothing here checks that
     * either one, or both, is set.
     */
    private String htmlContent;
    private String htmlContentUrl;
    private String state;
    private String roundup;
    private String imgUrl;
    private String smallImgUrl;
    /**
     * A Long here, whereas PayBackApply and PromoterShop keep imgGroupNo as a String, so values
     * moved between them need a conversion.
     */
    private Long imgGroupNo;
    /**
     * A temporary file name kept as text only; nothing here creates or removes a file.
     */
    private String tempFileName;
    /**
     * A string flag, not a boolean, so its accepted values come from the code that sets it.
     */
    private String isTop;
    /**
     * A primitive, so it is false until setChecked is called, while every other field starts null.
     */
    private boolean isChecked;
    private String menuNo;
    /**
     * Nullable Long id of the linked document.
     */
    private Long htmlDocId;

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public Long getHtmlDocId() {
        return htmlDocId;
    }

    public void setHtmlDocId(Long htmlDocId) {
        this.htmlDocId = htmlDocId;
    }

    public String getMenuNo() {
        return menuNo;
    }

    public void setMenuNo(String menuNo) {
        this.menuNo = menuNo;
    }

    public String getTempFileName() {
        return tempFileName;
    }

    public void setTempFileName(String tempFileName) {
        this.tempFileName = tempFileName;
    }

    public String getHtmlType() {
        return htmlType;
    }

    public void setHtmlType(String htmlType) {
        this.htmlType = htmlType;
    }

    public String getHtmlNo() {
        return htmlNo;
    }

    public void setHtmlNo(String htmlNo) {
        this.htmlNo = htmlNo;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public void setHtmlTitle(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public String getHtmlContentUrl() {
        return htmlContentUrl;
    }

    public void setHtmlContentUrl(String htmlContentUrl) {
        this.htmlContentUrl = htmlContentUrl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRoundup() {
        return roundup;
    }

    public void setRoundup(String roundup) {
        this.roundup = roundup;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getImgGroupNo() {
        return imgGroupNo;
    }

    public void setImgGroupNo(Long imgGroupNo) {
        this.imgGroupNo = imgGroupNo;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
