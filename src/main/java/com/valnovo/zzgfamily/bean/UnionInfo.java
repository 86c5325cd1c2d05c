/*
 * Carries a union's profile, meaning its name, description, manager details, phone, experience and
 * honor text, image URLs, and membership and status flags, as standalone fields with plain
 * accessors that return each value as last set or null.
 */
package com.valnovo.zzgfamily.bean;

public class UnionInfo {

    /**
     * unionInfoId and unionEnterId are separate nullable ids, and nothing in this class links one
     * to the other.
     */
    private Long unionInfoId;
    private String formNo;
    private String unionName;
    private String unionDesc;
    /**
     * The manager's number, name and mail are three independent fields, so changing the number
     * leaves the name and mail untouched.
     */
    private String unionManagerEmpNo;
    /**
     * Stored as free text with no format check.
     */
    private String telephone;
    private String experience;
    private String honor;
    /**
     * logoUrl and bgUrl are plain strings that are neither validated nor resolved here.
     */
    private String logoUrl;
    private String bgUrl;
    /**
     * isUnionMember and status are String flags, and this class defines no allowed values for
     * either.
     */
    private String isUnionMember;
    private String status;
    private String unionManagerEmpName;
    private Long unionEnterId;
    private String unionManagerMail;

    public String getUnionManagerMail() {
        return unionManagerMail;
    }

    public void setUnionManagerMail(String unionManagerMail) {
        this.unionManagerMail = unionManagerMail;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public Long getUnionEnterId() {
        return unionEnterId;
    }

    public void setUnionEnterId(Long unionEnterId) {
        this.unionEnterId = unionEnterId;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public Long getUnionInfoId() {
        return unionInfoId;
    }

    public void setUnionInfoId(Long unionInfoId) {
        this.unionInfoId = unionInfoId;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getUnionDesc() {
        return unionDesc;
    }

    public void setUnionDesc(String unionDesc) {
        this.unionDesc = unionDesc;
    }

    public String getUnionManagerEmpNo() {
        return unionManagerEmpNo;
    }

    public void setUnionManagerEmpNo(String unionManagerEmpNo) {
        this.unionManagerEmpNo = unionManagerEmpNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getIsUnionMember() {
        return isUnionMember;
    }

    public void setIsUnionMember(String isUnionMember) {
        this.isUnionMember = isUnionMember;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnionManagerEmpName() {
        return unionManagerEmpName;
    }

    public void setUnionManagerEmpName(String unionManagerEmpName) {
        this.unionManagerEmpName = unionManagerEmpName;
    }
}
