/*
 * Data bean for one contribute entry, filled from server JSON by fastjson and passable between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the fields
 * in the same order. CREATOR is the entry point the platform uses to rebuild an instance through
 * that constructor. Dates travel as epoch milliseconds.
 */
package com.valnovo.zzgfamily.main.employeService.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnovo.zzgfamily.bean.BaseProperties;
import com.valnovo.zzgfamily.bean.FileInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * * @see Parcelable.Creator
 */

public class ContributeInfo extends BaseProperties implements Parcelable {

    /**
     * 电话
     **/
    private String telephone;
    /**
     * 投稿id
     **/
    private Long contributeInfoId;
    /**
     * 投稿标题
     **/
    private String contributeSubject;
    /**
     * 投稿主题
     **/
    private String subjectDesc;
    /**
     * 有效开始日期
     **/
    private Date startDate;
    /**
     * 有效结束日期
     **/
    private Date endDate;
    /**
     * 附件
     **/
    private String affixGroupNo;
    /**
     * 投稿的类别
     **/
    private String contributeType;

    /**
     * List of attached files. It is parceled with writeList, so each FileInfo must be a type
     * Parcel can write, and it is read back with FileInfo's class loader.
     */
    private List<FileInfo> fileInfoList;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Long getContributeInfoId() {
        return contributeInfoId;
    }

    public void setContributeInfoId(Long contributeInfoId) {
        this.contributeInfoId = contributeInfoId;
    }

    public String getContributeSubject() {
        return contributeSubject;
    }

    public void setContributeSubject(String contributeSubject) {
        this.contributeSubject = contributeSubject;
    }

    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    public String getContributeType() {
        return contributeType;
    }

    public void setContributeType(String contributeType) {
        this.contributeType = contributeType;
    }

    public List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.telephone);
        // writeValue keeps a null id distinct from a number; the constructor reads it back with
        // readValue.
        parcel.writeValue(this.contributeInfoId);
        parcel.writeString(this.contributeSubject);
        parcel.writeString(this.subjectDesc);
        // A missing date is written as -1, which the constructor turns back into null. For
        // example, a null startDate writes -1 and reads back as null, while a set date writes its
        // getTime value.
        parcel.writeLong(this.startDate != null ? this.startDate.getTime() : -1L);
        parcel.writeLong(this.endDate != null ? this.endDate.getTime() : -1L);
        parcel.writeString(this.affixGroupNo);
        parcel.writeString(this.contributeType);
        // This is the last write, matching the constructor's read order. Any new field must be
        // added at the same position in both methods.
        parcel.writeList(this.fileInfoList);
    }

    public static final Parcelable.Creator<ContributeInfo> CREATOR = new Parcelable.Creator<ContributeInfo>() {
        @Override
        public ContributeInfo createFromParcel(Parcel source) {
            return new ContributeInfo(source);
        }

        @Override
        public ContributeInfo[] newArray(int size) {
            return new ContributeInfo[size];
        }
    };

    /**
     * Empty constructor so the bean can be created and then filled through setters.
     */
    public ContributeInfo() {
    }

    protected ContributeInfo(Parcel in) {
        this.telephone = in.readString();
        this.contributeInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.contributeSubject = in.readString();
        this.subjectDesc = in.readString();
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.affixGroupNo = in.readString();
        this.contributeType = in.readString();
        // The list is always created here, so an instance read from a Parcel never has a null
        // fileInfoList.
        this.fileInfoList = new ArrayList<FileInfo>();
        in.readList(this.fileInfoList, FileInfo.class.getClassLoader());
    }
}
