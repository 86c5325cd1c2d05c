/*
 * Holds one member profile as a plain mutable bean. Each field has a getter that returns it and a
 * setter that replaces it, with no checks, defaults or derived values, so every field is null
 * until something sets it. Many attributes appear in two or three forms, such as a raw value plus
 * a separate name or string field, and several appear as min/max bounds. The class never computes
 * one form from another and never checks that a min is below its max, so whoever fills the object
 * must keep these values consistent.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class DatingMember extends BaseProperties {
    // Fields

    private Long datingMemberId;
    /**
     * memberLvl, likeNum and the other Integer and Float fields are boxed, so an unset value is
     * null, and unboxing it into an int or float, for example in arithmetic or a comparison,
     * throws NullPointerException.
     */
    private Integer memberLvl;
    /**
     * lastMatchDate and datBir are mutable java.util.Date objects stored and returned by
     * reference, so changing a Date that was passed in or read out also changes this member's
     * value.
     */
    private Date lastMatchDate;
    private Integer likeNum;
    private String imgGroupNo;
    private String empName;
    private Date datBir;
    /**
     * sex is free text, and no set of allowed values is checked here.
     */
    private String sex;
    /**
     * degress and degressName are independent fields, so calling setDegress leaves degressName
     * unchanged. constellation, bloodType and incomeRange have the same kind of pairing and need
     * both setters called.
     */
    private String degress;
    private String degressName;
    private String idCardAddress;
    private String orgnizeName;
    /**
     * The list reference is kept exactly as given and is not copied. After setImgList(null),
     * getImgList returns null, so callers must null-check before iterating.
     */
    private List<ImgInfo> imgList;
    /**
     * status and matchState are plain Strings, and no order of state changes is enforced by this
     * class.
     */
    private String status;
    private String matchState;
    // 最后查看
    private DatingFollower datFollower;
    // 匹配设置
    private DatingAuthority datAuthority;
    /**
     * userImgPath, imgList and coverImgInfo are set separately, and none is derived from the
     * others, so updating the image list does not change the cover or the path.
     */
    private String userImgPath;
    // 封面图片
    private ImgInfo coverImgInfo;
    // 是否公开
    private String isPersonalPublic;
    // 被谁最后查看
    private DatingFollower datMyFollower;
    // 收入范围
    private String incomeRange;
    /**
     * Stays as last set even when incomeRange changes, because no setter here touches another
     * field.
     */
    private String incomeRangeName;
    // 是否婚配
    private String isMarried;
    /**
     * isLike and isLikeMe are Strings rather than booleans, so an unset flag is null rather than
     * false, and comparisons need a null-safe equals.
     */
    private String isLike;
    private String isLikeMe;
    private String homeProvince;
    private String homeCity;
    /**
     * height, minHeight and maxHeight are boxed Floats, and nothing checks that height falls
     * between the two bounds.
     */
    private Float height;
    private String constellation;
    private String constellationName;
    private String bloodType;
    private String bloodTypeName;
    /**
     * childInfo, houseInfo, carInfo and maritalStatus each have a matching Name field and Str
     * field further down. All three forms are set independently, so setting only the Integer code
     * leaves the Name and Str forms stale.
     */
    private Integer childInfo;
    private Integer houseInfo;
    private Integer carInfo;
    /**
     * maritalStatus and isMarried are separate fields of different types, and nothing keeps them
     * in agreement.
     */
    private Integer maritalStatus;
    private String intresting;
    private String loveDeclaration;
    private String partnerRequirment;
    /**
     * weChatNo, qqNo and mobilePhone are stored as given, with no format or length check.
     */
    private String weChatNo;
    private String qqNo;
    private String oneselfInfo;
    private String originProvince;
    private String originCity;
    private String empNo;
    private String mobilePhone;
    private String childInfoName;
    private String houseInfoName;
    private String carInfoName;
    private String maritalStatusName;
    /**
     * completeRate is a Float with no range enforced, and it is not recomputed when other fields
     * change.
     */
    private Float completeRate;
    /**
     * Stored by reference like imgList, so it is null until set and not copied.
     */
    private List<DatingMateReq> datingMateReqList;
    /**
     * minAge and maxAge are independent Integers. A maxAge below minAge is accepted, and either
     * may be null.
     */
    private Integer minAge;
    private Integer maxAge;
    /**
     * The income bounds are Strings held apart from incomeRange, and the class applies no ordering
     * or parsing to them.
     */
    private String minIncomeRange;
    private String maxIncomeRange;
    private Float minHeight;
    private Float maxHeight;
    /**
     * The degree bounds are Strings with no check that minDegress comes before maxDegress.
     */
    private String minDegress;
    private String maxDegress;
    /**
     * The Str variants sit beside the Integer codes and Name fields without being derived from
     * them.
     */
    private String childInfoStr;
    private String houseInfoStr;
    private String carInfoStr;
    private String maritalStatusStr;

    public Long getDatingMemberId() {
        return datingMemberId;
    }

    public void setDatingMemberId(Long datingMemberId) {
        this.datingMemberId = datingMemberId;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getConstellationName() {
        return constellationName;
    }

    public void setConstellationName(String constellationName) {
        this.constellationName = constellationName;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getBloodTypeName() {
        return bloodTypeName;
    }

    public void setBloodTypeName(String bloodTypeName) {
        this.bloodTypeName = bloodTypeName;
    }

    public String getIntresting() {
        return intresting;
    }

    public void setIntresting(String intresting) {
        this.intresting = intresting;
    }

    public String getLoveDeclaration() {
        return loveDeclaration;
    }

    public void setLoveDeclaration(String loveDeclaration) {
        this.loveDeclaration = loveDeclaration;
    }

    public String getPartnerRequirment() {
        return partnerRequirment;
    }

    public void setPartnerRequirment(String partnerRequirment) {
        this.partnerRequirment = partnerRequirment;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public String getQqNo() {
        return qqNo;
    }

    public void setQqNo(String qqNo) {
        this.qqNo = qqNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getMemberLvl() {
        return memberLvl;
    }

    public void setMemberLvl(Integer memberLvl) {
        this.memberLvl = memberLvl;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this member.
     */
    public Date getLastMatchDate() {
        return lastMatchDate;
    }

    public void setLastMatchDate(Date lastMatchDate) {
        this.lastMatchDate = lastMatchDate;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public String getImgGroupNo() {
        return imgGroupNo;
    }

    public void setImgGroupNo(String imgGroupNo) {
        this.imgGroupNo = imgGroupNo;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public Date getDatBir() {
        return datBir;
    }

    public void setDatBir(Date datBir) {
        this.datBir = datBir;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDegress() {
        return degress;
    }

    public void setDegress(String degress) {
        this.degress = degress;
    }

    public String getDegressName() {
        return degressName;
    }

    public void setDegressName(String degressName) {
        this.degressName = degressName;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getOrgnizeName() {
        return orgnizeName;
    }

    public void setOrgnizeName(String orgnizeName) {
        this.orgnizeName = orgnizeName;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this member's
     * images.
     */
    public List<ImgInfo> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgInfo> imgList) {
        this.imgList = imgList;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    /**
     * datFollower and datMyFollower share the DatingFollower type but are separate fields, so a
     * swapped setter call compiles without complaint.
     */
    public DatingFollower getDatFollower() {
        return datFollower;
    }

    public void setDatFollower(DatingFollower datFollower) {
        this.datFollower = datFollower;
    }

    public DatingAuthority getDatAuthority() {
        return datAuthority;
    }

    public void setDatAuthority(DatingAuthority datAuthority) {
        this.datAuthority = datAuthority;
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    public ImgInfo getCoverImgInfo() {
        return coverImgInfo;
    }

    public void setCoverImgInfo(ImgInfo coverImgInfo) {
        this.coverImgInfo = coverImgInfo;
    }

    public String getIsPersonalPublic() {
        return isPersonalPublic;
    }

    public void setIsPersonalPublic(String isPersonalPublic) {
        this.isPersonalPublic = isPersonalPublic;
    }

    /**
     * Independent of datFollower, and setting one never clears the other.
     */
    public DatingFollower getDatMyFollower() {
        return datMyFollower;
    }

    public void setDatMyFollower(DatingFollower datMyFollower) {
        this.datMyFollower = datMyFollower;
    }

    public String getIncomeRange() {
        return incomeRange;
    }

    public void setIncomeRange(String incomeRange) {
        this.incomeRange = incomeRange;
    }

    public String getIncomeRangeName() {
        return incomeRangeName;
    }

    public void setIncomeRangeName(String incomeRangeName) {
        this.incomeRangeName = incomeRangeName;
    }

    public String getIsMarried() {
        return isMarried;
    }

    public void setIsMarried(String isMarried) {
        this.isMarried = isMarried;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsLikeMe() {
        return isLikeMe;
    }

    public void setIsLikeMe(String isLikeMe) {
        this.isLikeMe = isLikeMe;
    }

    public String getHomeProvince() {
        return homeProvince;
    }

    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public Integer getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(Integer childInfo) {
        this.childInfo = childInfo;
    }

    public Integer getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(Integer houseInfo) {
        this.houseInfo = houseInfo;
    }

    public Integer getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(Integer carInfo) {
        this.carInfo = carInfo;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getOneselfInfo() {
        return oneselfInfo;
    }

    public void setOneselfInfo(String oneselfInfo) {
        this.oneselfInfo = oneselfInfo;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getChildInfoName() {
        return childInfoName;
    }

    public void setChildInfoName(String childInfoName) {
        this.childInfoName = childInfoName;
    }

    public String getHouseInfoName() {
        return houseInfoName;
    }

    public void setHouseInfoName(String houseInfoName) {
        this.houseInfoName = houseInfoName;
    }

    public String getCarInfoName() {
        return carInfoName;
    }

    public void setCarInfoName(String carInfoName) {
        this.carInfoName = carInfoName;
    }

    public String getMaritalStatusName() {
        return maritalStatusName;
    }

    public void setMaritalStatusName(String maritalStatusName) {
        this.maritalStatusName = maritalStatusName;
    }

    public Float getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(Float completeRate) {
        this.completeRate = completeRate;
    }

    /**
     * Returns the live list or null, never an empty default.
     */
    public List<DatingMateReq> getDatingMateReqList() {
        return datingMateReqList;
    }

    public void setDatingMateReqList(List<DatingMateReq> datingMateReqList) {
        this.datingMateReqList = datingMateReqList;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public String getMinIncomeRange() {
        return minIncomeRange;
    }

    public void setMinIncomeRange(String minIncomeRange) {
        this.minIncomeRange = minIncomeRange;
    }

    public String getMaxIncomeRange() {
        return maxIncomeRange;
    }

    public void setMaxIncomeRange(String maxIncomeRange) {
        this.maxIncomeRange = maxIncomeRange;
    }

    public Float getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(Float minHeight) {
        this.minHeight = minHeight;
    }

    public Float getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(Float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public String getMinDegress() {
        return minDegress;
    }

    public void setMinDegress(String minDegress) {
        this.minDegress = minDegress;
    }

    public String getMaxDegress() {
        return maxDegress;
    }

    public void setMaxDegress(String maxDegress) {
        this.maxDegress = maxDegress;
    }

    public String getChildInfoStr() {
        return childInfoStr;
    }

    public void setChildInfoStr(String childInfoStr) {
        this.childInfoStr = childInfoStr;
    }

    public String getHouseInfoStr() {
        return houseInfoStr;
    }

    public void setHouseInfoStr(String houseInfoStr) {
        this.houseInfoStr = houseInfoStr;
    }

    public String getCarInfoStr() {
        return carInfoStr;
    }

    public void setCarInfoStr(String carInfoStr) {
        this.carInfoStr = carInfoStr;
    }

    public String getMaritalStatusStr() {
        return maritalStatusStr;
    }

    public void setMaritalStatusStr(String maritalStatusStr) {
        this.maritalStatusStr = maritalStatusStr;
    }
}
