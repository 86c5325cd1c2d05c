/*
 * Holds the logged-in user's identity, employee and site data, family details and a set of flags,
 * all as the server sends them. From BaseProperties it inherits the creator, the enable flag and
 * the paging fields. Most values are Strings, so the caller must compare codes and parse dates
 * itself.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * The logged-in user as the server's login answer (loginUserInfo) gives it.
 */
public class LoginUser extends BaseProperties {
    /**
     * The account fields; userId and userNo are separate Strings, and neither is derived from the
     * other here.
     */
    private String userId;
    private String userNo;
    /**
     * The account's display name, kept separate from empName below.
     */
    private String userName;
    private String userType;
    /**
     * Employee number, name and sex; empSex is the server's code text and is not mapped to words
     * here.
     */
    private String empNo;
    private String empName;
    private String empSex;
    /**
     * Each code sits beside its name (siteNo with siteName, deptNo with deptDesc); setting one
     * leaves the other unchanged.
     */
    private String siteNo;
    private String siteName;
    private String deptNo;
    private String deptDesc;
    /**
     * Both are Strings, so leading zeros survive exactly as written.
     */
    private String idNumber;
    private String mobilePhoneNo;
    /**
     * These flags are Strings, not booleans; test them with equals against the server's codes so
     * that null reads as not set.
     */
    private String isSigner;
    private String isProposer;
    /**
     * Partner name and ID number sit beside isMarried; nothing here clears them when isMarried
     * changes.
     */
    private String isMarried;
    private String partnerName;
    private String partnerIdNumber;
    /**
     * infoLongevity and userSeniority are Strings as the server gives them; this class does no
     * arithmetic on them.
     */
    private String infoLongevity;
    private String userSeniority;
    /**
     * The only Date field here; its getter returns the same mutable instance.
     */
    private Date datGroup;
    /**
     * isLeave, isPromote and isAffirmESalary follow the same String-flag rule as isSigner above.
     */
    private String isLeave;
    private String isPromote;
    private String isAffirmESalary;
    /** The profile's union membership ("Y"), the day of joining (yyyy-MM-dd'T'HH:mm:ss) and the portrait. */
    private String isUnionMembers;
    /**
     * A String, not a Date, so it must be parsed with the pattern given in the comment above
     * before any date arithmetic.
     */
    private String joinUnionDate;
    /**
     * The portrait's path as text; loading the image is left to the caller.
     */
    private String portraitPath;
    /** The profile's mail address and factory. */
    private String mailAddress;
    /**
     * A String, not a number or an enum; compare it with equals.
     */
    private String idFactory;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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

    public String getEmpSex() {
        return empSex;
    }

    public void setEmpSex(String empSex) {
        this.empSex = empSex;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getDeptDesc() {
        return deptDesc;
    }

    public void setDeptDesc(String deptDesc) {
        this.deptDesc = deptDesc;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    public String getIsSigner() {
        return isSigner;
    }

    public void setIsSigner(String isSigner) {
        this.isSigner = isSigner;
    }

    public String getIsProposer() {
        return isProposer;
    }

    public void setIsProposer(String isProposer) {
        this.isProposer = isProposer;
    }

    public String getIsMarried() {
        return isMarried;
    }

    public void setIsMarried(String isMarried) {
        this.isMarried = isMarried;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerIdNumber() {
        return partnerIdNumber;
    }

    public void setPartnerIdNumber(String partnerIdNumber) {
        this.partnerIdNumber = partnerIdNumber;
    }

    public String getInfoLongevity() {
        return infoLongevity;
    }

    public void setInfoLongevity(String infoLongevity) {
        this.infoLongevity = infoLongevity;
    }

    public String getUserSeniority() {
        return userSeniority;
    }

    public void setUserSeniority(String userSeniority) {
        this.userSeniority = userSeniority;
    }

    public Date getDatGroup() {
        return datGroup;
    }

    public void setDatGroup(Date datGroup) {
        this.datGroup = datGroup;
    }

    public String getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(String isLeave) {
        this.isLeave = isLeave;
    }

    public String getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(String isPromote) {
        this.isPromote = isPromote;
    }

    public String getIsAffirmESalary() {
        return isAffirmESalary;
    }

    public void setIsAffirmESalary(String isAffirmESalary) {
        this.isAffirmESalary = isAffirmESalary;
    }

    public String getIsUnionMembers() {
        return isUnionMembers;
    }

    public void setIsUnionMembers(String isUnionMembers) {
        this.isUnionMembers = isUnionMembers;
    }

    public String getJoinUnionDate() {
        return joinUnionDate;
    }

    /**
     * Stores the text as given, without checking that it matches the date pattern.
     */
    public void setJoinUnionDate(String joinUnionDate) {
        this.joinUnionDate = joinUnionDate;
    }

    public String getPortraitPath() {
        return portraitPath;
    }

    public void setPortraitPath(String portraitPath) {
        this.portraitPath = portraitPath;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getIdFactory() {
        return idFactory;
    }

    public void setIdFactory(String idFactory) {
        this.idFactory = idFactory;
    }
}
