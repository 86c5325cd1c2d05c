/*
 * Plain data holder for one advert. Every field is a string with a getter and a setter that store
 * values exactly as given, with no parsing or checks.
 */
package com.valnovo.zzgfamily.pubModel.bean;

/**
 * An advert of the start screen, the home carousel or a float button: its picture, where it shows (advertPosition, siteNo), for how long, and what a tap opens (sourceType E notice, F/G web page, I advert page; sourceId, linkPath), its title.
 */
public class Advert {
    private String id;
    private String advertPosition;
    private String siteNo;
    /**
     * The URL is stored unchecked; loading the picture is left to callers.
     */
    private String imgUrl;
    private String sourceType;
    private String sourceId;
    /**
     * linkPath and advertAndroidPath are separate fields, and this class does not choose between
     * them.
     */
    private String linkPath;
    /**
     * Kept as text, so a caller that needs a duration must parse it; null or non-numeric text is
     * not handled here.
     */
    private String staySeconds;
    private String advertTitle;
    private String advertAndroidPath;

    /**
     * Every getter returns null until its matching setter runs, because no field has an
     * initializer.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvertPosition() {
        return advertPosition;
    }

    public void setAdvertPosition(String advertPosition) {
        this.advertPosition = advertPosition;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public String getStaySeconds() {
        return staySeconds;
    }

    public void setStaySeconds(String staySeconds) {
        this.staySeconds = staySeconds;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    /** What the advert opens inside the app. */
    public String getAdvertAndroidPath() {
        return advertAndroidPath;
    }

    public void setAdvertAndroidPath(String advertAndroidPath) {
        this.advertAndroidPath = advertAndroidPath;
    }
}
