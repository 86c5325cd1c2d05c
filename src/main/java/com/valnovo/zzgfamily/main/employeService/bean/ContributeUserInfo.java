/*
 * Holds one contribution record as a mutable bean, with plain getters and setters over its fields.
 * equals(ContributeUserInfo) compares six content fields, updateData copies most fields from
 * another instance in place, and the Parcelable methods move a subset of fields through an Android
 * Parcel. The Parcel constructor must read values in exactly the order writeToParcel writes them,
 * and CREATOR hands parcels to ContributeUserInfoCreator, which calls that constructor. Fields
 * left out of the parcel or of updateData keep their defaults or old values, so the three paths do
 * not carry the same data.
 */
package com.valnovo.zzgfamily.main.employeService.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnovo.zzgfamily.bean.BaseProperties;
import com.valnovo.zzgfamily.bean.FileInfo;

import java.util.Date;
import java.util.List;

public class ContributeUserInfo extends BaseProperties implements Parcelable{

    /**
     * Boxed so it can be null; writeToParcel uses writeValue for it and contributeInfoId so a null
     * survives the round trip, which writeLong could not express.
     */
    private Long userContributeId;
    private Long contributeInfoId;
    private String contributeSubject;
    private String contributeNo;
    private String empNo;
    private String empName;
    private String empTelephone;
    private String departmentLevelNo;
    private String contributeType;
    private String contributeName;
    private String contributeDesc;
    /**
     * Parcelled as epoch milliseconds with -1 standing for null, the same encoding used for
     * photoDate.
     */
    private Date contributeDate;
    private String contributeArticle;
    private String photoPlace;
    private Date photoDate;
    private String affixGroupNo;
    private String status;
    private String rejectReason;
    /**
     * Primitive counters default to 0 and cannot be null; userAccessNum, deptConNum and accessNum
     * are parcelled, while userConNum, userContNum and userPraiseNum below are not.
     */
    private long userAccessNum;
    private long deptConNum;
    private long accessNum;
    /**
     * Boxed and nullable, but getScanNum maps null to 0; it is neither parcelled nor compared,
     * only copied by updateData.
     */
    private Long scanNum;
    private int rankNum;
    private String isExcellent;
    private String isPraise;

    private long userConNum;
    private long userContNum;
    private long userPraiseNum;

    private String subject;
    private String fileName;
    private String statusDesc;
    private String portraitPath;
    private String empSex;
    private String topDeptName;
    private String imgPath;
    private String shareFlag;

    /**
     * Neither parcelled nor copied by updateData; within this class only setFileInfoList assigns
     * it.
     */
    private List<FileInfo> fileInfoList;

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getIsExcellent() {
        return isExcellent;
    }

    public void setIsExcellent(String isExcellent) {
        this.isExcellent = isExcellent;
    }

    public Long getScanNum() {
        // The int 0 and the Long are promoted to long, so a null field yields 0L and the method
        // never returns null.
        return scanNum == null ? 0 : scanNum;
    }

    public void setScanNum(Long scanNum) {
        this.scanNum = scanNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getEmpSex() {
        return empSex;
    }

    public void setEmpSex(String empSex) {
        this.empSex = empSex;
    }

    public Long getUserContributeId() {
        return userContributeId;
    }

    public void setUserContributeId(Long userContributeId) {
        this.userContributeId = userContributeId;
    }

    public Long getContributeInfoId() {
        return contributeInfoId;
    }

    public void setContributeInfoId(Long contributeInfoId) {
        this.contributeInfoId = contributeInfoId;
    }

    public String getContributeNo() {
        return contributeNo;
    }

    public void setContributeNo(String contributeNo) {
        this.contributeNo = contributeNo;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpTelephone() {
        return empTelephone;
    }

    public void setEmpTelephone(String empTelephone) {
        this.empTelephone = empTelephone;
    }

    public String getDepartmentLevelNo() {
        return departmentLevelNo;
    }

    public void setDepartmentLevelNo(String departmentLevelNo) {
        this.departmentLevelNo = departmentLevelNo;
    }

    public String getContributeType() {
        return contributeType;
    }

    public void setContributeType(String contributeType) {
        this.contributeType = contributeType;
    }

    public String getContributeName() {
        return contributeName;
    }

    public void setContributeName(String contributeName) {
        this.contributeName = contributeName;
    }

    public String getContributeDesc() {
        return contributeDesc;
    }

    public void setContributeDesc(String contributeDesc) {
        this.contributeDesc = contributeDesc;
    }

    public Date getContributeDate() {
        return contributeDate;
    }

    public void setContributeDate(Date contributeDate) {
        this.contributeDate = contributeDate;
    }

    public String getContributeArticle() {
        return contributeArticle;
    }

    public void setContributeArticle(String contributeArticle) {
        this.contributeArticle = contributeArticle;
    }

    public String getPhotoPlace() {
        return photoPlace;
    }

    public void setPhotoPlace(String photoPlace) {
        this.photoPlace = photoPlace;
    }

    public Date getPhotoDate() {
        return photoDate;
    }

    public void setPhotoDate(Date photoDate) {
        this.photoDate = photoDate;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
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

    public long getUserAccessNum() {
        return userAccessNum;
    }

    public void setUserAccessNum(long userAccessNum) {
        this.userAccessNum = userAccessNum;
    }

    public long getDeptConNum() {
        return deptConNum;
    }

    public void setDeptConNum(long deptConNum) {
        this.deptConNum = deptConNum;
    }

    public long getAccessNum() {
        return accessNum;
    }

    public void setAccessNum(long accessNum) {
        this.accessNum = accessNum;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public String getPortraitPath() {
        return portraitPath;
    }

    public void setPortraitPath(String portraitPath) {
        this.portraitPath = portraitPath;
    }

    public String getTopDeptName() {
        return topDeptName;
    }

    public void setTopDeptName(String topDeptName) {
        this.topDeptName = topDeptName;
    }

    public String getContributeSubject() {
        return contributeSubject;
    }

    public void setContributeSubject(String contributeSubject) {
        this.contributeSubject = contributeSubject;
    }

    public long getUserConNum() {
        return userConNum;
    }

    public void setUserConNum(long userConNum) {
        this.userConNum = userConNum;
    }

    public List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public long getUserContNum() {
        return userContNum;
    }

    public void setUserContNum(long userContNum) {
        this.userContNum = userContNum;
    }

    public long getUserPraiseNum() {
        return userPraiseNum;
    }

    public void setUserPraiseNum(long userPraiseNum) {
        this.userPraiseNum = userPraiseNum;
    }

    /**
     * Overloads rather than overrides Object.equals, so collections and callers typed as Object go
     * through equals(Object), not this method. It compares contributeName, departmentLevelNo,
     * contributeArticle, contributeDesc, photoDate and photoPlace, ignoring ids, employee fields,
     * status and counters. o must not be null, since its getters are called first.
     */
    public boolean equals(ContributeUserInfo o) {
        // When o's value is non-null it is compared to this value with null replaced by "", so o
        // "" against this null matches; when o's value is null, this value must also be null, so o
        // null against this "" returns false. The result can therefore depend on which object is
        // the argument.
        if (o.getContributeName() != null) {
            if (!o.getContributeName().equals(contributeName == null ? "" : contributeName))
                return false;
        } else {
            if (contributeName != null) {
                return false;
            }
        }
        // Compared the same way as the other fields, so a null on either side only matches a null
        // or an empty string as described above.
        if (o.getDepartmentLevelNo() != null) {
            if (!o.getDepartmentLevelNo().equals(departmentLevelNo == null ? "" : departmentLevelNo))
                return false;
        } else {
            if (departmentLevelNo != null) {
                return false;
            }
        }
        if (o.getContributeArticle() != null) {
            if (!o.getContributeArticle().equals(contributeArticle == null ? "" : contributeArticle))
                return false;
        } else {
            if (contributeArticle != null) {
                return false;
            }
        }
        if (o.getContributeDesc() != null) {
            if (!o.getContributeDesc().equals(contributeDesc == null ? "" : contributeDesc))
                return false;
        } else {
            if (contributeDesc != null) {
                return false;
            }
        }
        // Dates match by getTime() milliseconds; unlike the string fields there is no substitute
        // for null, so a null on either side only matches a null.
        if (o.getPhotoDate() != null) {
            if (photoDate == null || o.getPhotoDate().getTime() != photoDate.getTime())
                return false;
        } else {
            if (photoDate != null) {
                return false;
            }
        }
        if (o.getPhotoPlace() != null) {
            if (!o.getPhotoPlace().equals(photoPlace == null ? "" : photoPlace))
                return false;
        } else {
            if (photoPlace != null) {
                return false;
            }
        }
        // Reached only when all six fields passed; any mismatch returns false early.
        return true;
    }

    /**
     * Overwrites this instance in place with info's values, so existing references to this object
     * see the change; info must not be null. Plain assignment shares references, so both objects
     * then point to the same Date instances. rejectReason, userAccessNum, deptConNum, rankNum,
     * userConNum, subject, shareFlag and fileInfoList are not copied and keep this object's old
     * values.
     */
    public void updateData(ContributeUserInfo info) {
        this.userContributeId = info.userContributeId;
        this.contributeInfoId = info.contributeInfoId;
        this.contributeSubject = info.contributeSubject;
        this.contributeNo = info.contributeNo;
        this.empNo = info.empNo;
        this.empName = info.empName;
        this.empTelephone = info.empTelephone;
        this.departmentLevelNo = info.departmentLevelNo;
        this.contributeType = info.contributeType;
        this.contributeName = info.contributeName;
        this.contributeDesc = info.contributeDesc;
        this.contributeDate = info.contributeDate;
        this.contributeArticle = info.contributeArticle;
        this.photoPlace = info.photoPlace;
        this.photoDate = info.photoDate;
        this.affixGroupNo = info.affixGroupNo;
        this.status = info.status;
        this.statusDesc = info.statusDesc;
        this.isExcellent = info.isExcellent;
        this.scanNum = info.scanNum;
        this.isPraise = info.isPraise;
        this.imgPath = info.imgPath;
        this.fileName = info.fileName;
        this.portraitPath = info.portraitPath;
        this.empSex = info.empSex;
        this.topDeptName = info.topDeptName;
        this.userContNum = info.userContNum;
        this.userPraiseNum = info.userPraiseNum;
        this.accessNum = info.accessNum;
    }


    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the flattened data, as the Parcelable contract expects
        // for plain values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor reads the same fields in
        // the same order, so adding, removing or reordering a write needs the matching change
        // there or later values are read into the wrong fields.
        dest.writeValue(this.userContributeId);
        dest.writeValue(this.contributeInfoId);
        dest.writeString(this.contributeSubject);
        dest.writeString(this.contributeNo);
        dest.writeString(this.empNo);
        dest.writeString(this.empName);
        dest.writeString(this.empTelephone);
        dest.writeString(this.departmentLevelNo);
        dest.writeString(this.contributeType);
        dest.writeString(this.contributeName);
        dest.writeString(this.contributeDesc);
        // Writes -1 for a null date so the reader can restore null; e.g. a date at 1000 ms writes
        // 1000 and reads back as new Date(1000).
        dest.writeLong(this.contributeDate != null ? this.contributeDate.getTime() : -1);
        dest.writeString(this.contributeArticle);
        dest.writeString(this.photoPlace);
        dest.writeLong(this.photoDate != null ? this.photoDate.getTime() : -1);
        dest.writeString(this.affixGroupNo);
        dest.writeString(this.status);
        dest.writeString(this.rejectReason);
        dest.writeLong(this.userAccessNum);
        dest.writeLong(this.deptConNum);
        dest.writeLong(this.accessNum);
        dest.writeInt(this.rankNum);
        dest.writeString(this.portraitPath);
        dest.writeString(this.empSex);
        // The last field written; scanNum, isExcellent, isPraise, userConNum, userContNum,
        // userPraiseNum, subject, fileName, statusDesc, imgPath, shareFlag and fileInfoList are
        // never written, so after a round trip they stay null or 0.
        dest.writeString(this.topDeptName);
    }

    /**
     * Leaves every field of this class at its Java default, null references and 0 counters, so
     * getScanNum reports 0.
     */
    public ContributeUserInfo() {
    }

    /**
     * Used by ContributeUserInfoCreator to rebuild an instance; it must mirror writeToParcel's
     * order exactly, and fields that method skips stay at their defaults.
     */
    protected ContributeUserInfo(Parcel in) {
        // readValue gives back the Long or null that writeValue stored, so the cast keeps a
        // missing id as null.
        this.userContributeId = (Long) in.readValue(Long.class.getClassLoader());
        this.contributeInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.contributeSubject = in.readString();
        this.contributeNo = in.readString();
        this.empNo = in.readString();
        this.empName = in.readString();
        this.empTelephone = in.readString();
        this.departmentLevelNo = in.readString();
        this.contributeType = in.readString();
        this.contributeName = in.readString();
        this.contributeDesc = in.readString();
        long tmpContributeDate = in.readLong();
        // Maps the -1 sentinel back to null; any other value becomes a Date at that millisecond.
        this.contributeDate = tmpContributeDate == -1 ? null : new Date(tmpContributeDate);
        this.contributeArticle = in.readString();
        this.photoPlace = in.readString();
        long tmpPhotoDate = in.readLong();
        this.photoDate = tmpPhotoDate == -1 ? null : new Date(tmpPhotoDate);
        this.affixGroupNo = in.readString();
        this.status = in.readString();
        this.rejectReason = in.readString();
        this.userAccessNum = in.readLong();
        this.deptConNum = in.readLong();
        this.accessNum = in.readLong();
        this.rankNum = in.readInt();
        this.portraitPath = in.readString();
        this.empSex = in.readString();
        this.topDeptName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel instances; the work is
     * delegated to ContributeUserInfoCreator.
     */
    public static final Parcelable.Creator<ContributeUserInfo> CREATOR = new ContributeUserInfoCreator();

}
