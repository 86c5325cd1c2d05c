/*
 * Holds one song request: who asked for it, the chosen song, the wish type and message, when it
 * should play, its review status and the targets it is meant for. The song appears both as a
 * songId with songName and singer text and as an embedded Song object, and nothing here keeps them
 * in step. Targets are listed in targetList as RequestSongTarget entries, next to targetType.
 * Every member is a plain accessor pair with no checks.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class RequestSong extends BaseProperties {
    private String formNo;//单号
    /**
     * Nullable Long id of the request itself, separate from the formNo text number.
     */
    private Long requestSongId;
    private Long songId;
    private String requestEmpNo; // 点歌人员工号
    private String requestEmpName; // 点歌人姓名
    private String requestDept;
    private String requestTelephone; // 点歌人座机
    private String requestMobilePhone; // 点歌人手机
    private String songName; // 歌曲名
    private String singer; // 歌手名
    private String wishType; // 点歌人期望（1：完整版，2：副歌）
    private String wishes; // 点歌人的祝贺语
    /**
     * Expected length as text; no unit or format is checked here.
     */
    private String wishLength; // 预期时长
    /**
     * A Date held by reference; the setter stores the caller's object, not a copy.
     */
    private Date playDate; // 播放日期
    /**
     * Stored as text apart from playDate, so the day and the half-day are set and read
     * independently.
     */
    private String periods; // 上下午
    private String status; // 申请状态 0:初始 1：待审核 2：审核通过 3：审核驳回 4：排期 5：已播放 6：撤销
    private String rejectReason;
    private String targetType;//对象，0：某部门，1：全公司
    /**
     * A primitive boolean, false until setIsPlay is called.
     */
    private boolean isPlay;
    private Song song;
    /**
     * The getter returns this list object itself, so edits made through it change this request; it
     * stays null until set.
     */
    private List<RequestSongTarget> targetList;

    public List<RequestSongTarget> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<RequestSongTarget> targetList) {
        this.targetList = targetList;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public String getRequestEmpName() {
        return requestEmpName;
    }

    public void setRequestEmpName(String requestEmpName) {
        this.requestEmpName = requestEmpName;
    }

    public String getRequestDept() {
        return requestDept;
    }

    public void setRequestDept(String requestDept) {
        this.requestDept = requestDept;
    }

    public Long getRequestSongId() {
        return requestSongId;
    }

    public void setRequestSongId(Long requestSongId) {
        this.requestSongId = requestSongId;
    }

    public Long getSongId() {
        return songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public String getRequestEmpNo() {
        return requestEmpNo;
    }

    public void setRequestEmpNo(String requestEmpNo) {
        this.requestEmpNo = requestEmpNo;
    }

    public String getRequestTelephone() {
        return requestTelephone;
    }

    public void setRequestTelephone(String requestTelephone) {
        this.requestTelephone = requestTelephone;
    }

    public String getRequestMobilePhone() {
        return requestMobilePhone;
    }

    public void setRequestMobilePhone(String requestMobilePhone) {
        this.requestMobilePhone = requestMobilePhone;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getWishType() {
        return wishType;
    }

    public void setWishType(String wishType) {
        this.wishType = wishType;
    }

    public String getWishes() {
        return wishes;
    }

    public void setWishes(String wishes) {
        this.wishes = wishes;
    }

    public String getWishLength() {
        return wishLength;
    }

    public void setWishLength(String wishLength) {
        this.wishLength = wishLength;
    }

    public Date getPlayDate() {
        return playDate;
    }

    public void setPlayDate(Date playDate) {
        this.playDate = playDate;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    /**
     * Uses the get prefix for a boolean, so bean-style tooling sees a read/write property named
     * isPlay through this pair.
     */
    public boolean getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(boolean play) {
        isPlay = play;
    }
}
