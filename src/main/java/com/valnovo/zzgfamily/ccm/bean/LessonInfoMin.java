/*
 * Serializable holder for a lesson's id, score, cover image path, name, last update time, a
 * time-tag string and synopsis; every accessor reads or writes its field directly, with no checks
 * or conversion.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.io.Serializable;
import java.util.Date;

public class LessonInfoMin implements Serializable{

    /*
    课件的ID
     */
    private long lessonId;

    /*
     * 分数
     */
    private int score;

    /*
     * 课件封面的最小图片的路径
     */
    private String minImgUrl;

    /*
     * 课件的名称
     */
    private String lessonName;

    /**
     * Kept as a Date beside updateTimeTag; nothing here derives one from the other, so whoever
     * fills the object has to set both.
     */
    private Date lastUpdateTime;

    /*
     * 与当前的时间标签
     */
    private String updateTimeTag;

    /*
     * 摘要
     */
    private String synopsis;

    /**
     * Returns 0 when the id was never set, since the field is a primitive long.
     */
    public long getLessonId() {
        return lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * A primitive int, so an unset score reads as 0 and cannot be told apart from a real zero.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getMinImgUrl() {
        return minImgUrl;
    }

    public void setMinImgUrl(String minImgUrl) {
        this.minImgUrl = minImgUrl;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getUpdateTimeTag() {
        return updateTimeTag;
    }

    public void setUpdateTimeTag(String updateTimeTag) {
        this.updateTimeTag = updateTimeTag;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
