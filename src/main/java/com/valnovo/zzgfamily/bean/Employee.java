/*
 * Holds one employee's profile as a mutable bean: identity and login numbers, organisation
 * placement, dates, identity card and contact data, family and education details, yes/no flags and
 * shop links. Each accessor only reads or writes its own field, with no validation, conversion or
 * derived values. Fields that look alike, such as userNo and empNo, deptNo and departmentNo, or
 * idmgr and idMgr, stay independent and must each be set. Object fields start null and the two int
 * fields start at 0. It extends BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class Employee extends BaseProperties {

    /**
     * userId, userNo and userName are separate from empNo and empName, and setting one group never
     * fills the other. A reader therefore has to know which group its source populated.
     */
    private String userId;
    private String userName;
    private String userNo;
    private String factory;
    private String departmentNo;
    /**
     * These Date fields are returned by reference, so a caller that mutates a returned Date also
     * alters the stored value.
     */
    private Date datBir;
    private Date exitUnionDate;
    private Date idCardEnddate;
    private Date joinUnionDate;
    private Date datGroup;
    private Date graduateDate;
    /**
     * The identity number is kept as a String, which preserves leading zeros and any letters that
     * a numeric type would lose.
     */
    private String idNumber;
    private String portraitPath;
    private String empName;
    private String empNo;
    private String hint;
    /**
     * signDeptLevels, sighLevel and headSignDeptNo are three independent strings, and no accessor
     * keeps them consistent with each other.
     */
    private String signDeptLevels;
    private String photoUrl;

    private String siteNo;
    private String telephone;
    /**
     * This flag and the other yes/no flags below (isMarried, isLock, isShopUser, isPromoter,
     * isCAA, isAgreeEsalary) are Strings. Any text or null is accepted, so readers must compare
     * against the exact values that writers use.
     */
    private String isUnionMembers;
    private String userType;
    private String authorityCode;

    private String emergencyPersonName;
    private String corporation;
    /**
     * This is a primitive int, so an employee loaded without this value reads 0 rather than null.
     * It is unrelated to the String field idMgr declared further down.
     */
    private int idmgr;
    private String lowCode;
    private String costNo;
    private String idCardAddress;
    private String nation;
    private String registrationType;
    private String qqNo;
    private String weChatNo;
    private String isMarried;
    /**
     * The partner fields are plain strings with no link to isMarried; setting isMarried neither
     * clears nor requires them.
     */
    private String partnerName;
    private String partnerIdNumber;
    private String partnerEmpNo;

    private String sighLevel;
    /**
     * The accessors getEMERGENCY_PERSON_TEL and setEMERGENCY_PERSON_TEL keep this upper-case name.
     * Under java.beans introspection the property name stays EMERGENCY_PERSON_TEL, because its
     * first two letters are capitals.
     */
    private String EMERGENCY_PERSON_TEL;

    private String headSignDeptNo;

    private String empRole;
    private String empSex;
    private String deptNo;
    private String deptDesc;
    /**
     * This int is the counterpart of the String infoLongevity below. The two names differ only in
     * the case of one letter, each has its own accessors, and neither is ever copied into the
     * other.
     */
    private int infolongevity;
    private String infoLongevity;
    private String ssbu;
    private String buNo;
    private String mobilePhone;
    private String mailAddress;
    private String internetMailAddress;
    /**
     * This String is the counterpart of the int idmgr. A value written through setIdMgr is not
     * visible through getIdmgr, and a value written through setIdmgr is not visible through
     * getIdMgr.
     */
    private String idMgr;
    private String idFactory;
    private String personalSign;
    private String isLock;
    private String degress;
    private String college;
    private String workPosition;
    private String workProperty;
    private String profession;
    private String idLongevity;
    private String isAgreeEsalary;
    /**
     * As a Boolean wrapper it has three states: true, false, and null when never set. The getter
     * uses the get prefix, which bean introspection needs for a Boolean object.
     */
    private Boolean isipeg;
    private String  departmentName;
    /**
     * shopInfoId and isShopUser are set separately, and nothing here ties a non-null shop id to
     * the flag.
     */
    private Long shopInfoId;
    private String isShopUser;
    private String isPromoter;
    /**
     * The seniority is null until set. A value such as 2.5 is held exactly, while 0.1 is only
     * approximated in binary.
     */
    private Float userSeniority;
    private String isCAA;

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

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getPortraitPath() {
        return portraitPath;
    }

    public void setPortraitPath(String portraitPath) {
        this.portraitPath = portraitPath;
    }

    /**
     * Returns the Float as stored, so a caller that unboxes it into float arithmetic gets a
     * NullPointerException when it was never set.
     */
    public Float getUserSeniority() {
        return userSeniority;
    }

    public void setUserSeniority(Float userSeniority) {
        this.userSeniority = userSeniority;
    }

	public String getIsLock() {
		return isLock;
	}

	public void setIsLock(String isLock) {
		this.isLock = isLock;
	}

	public String getIsPromoter() {
		return isPromoter;
	}

	public void setIsPromoter(String isPromoter) {
		this.isPromoter = isPromoter;
	}

	public String getIsShopUser() {
        return isShopUser;
    }

    public void setIsShopUser(String isShopUser) {
        this.isShopUser = isShopUser;
    }

    /**
     * Returns null when no shop id was set. Comparing two Long ids with == tests object identity
     * outside the small cached range, so equals is needed.
     */
    public Long getShopInfoId() {
        return shopInfoId;
    }

    public void setShopInfoId(Long shopInfoId) {
        this.shopInfoId = shopInfoId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Returns only departmentNo. deptNo, departmentName and deptDesc are held in separate fields
     * and are not consulted.
     */
    public String getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(String departmentNo) {
        this.departmentNo = departmentNo;
    }

    public String getBuNo() {
        return buNo;
    }

    public void setBuNo(String buNo) {
        this.buNo = buNo;
    }

	public String getEMERGENCY_PERSON_TEL() {
		return EMERGENCY_PERSON_TEL;
	}

	/**
	 * The parameter name differs from the field only in the case of its first letter, so the
	 * assignment reaches the field without a this prefix.
	 */
	public void setEMERGENCY_PERSON_TEL(String eMERGENCY_PERSON_TEL) {
		EMERGENCY_PERSON_TEL = eMERGENCY_PERSON_TEL;
	}

	public String getSignDeptLevels() {
		return signDeptLevels;
	}

	public void setSignDeptLevels(String signDeptLevels) {
		this.signDeptLevels = signDeptLevels;
	}

	public String getHeadSignDeptNo() {
		return headSignDeptNo;
	}

	public void setHeadSignDeptNo(String headSignDeptNo) {
		this.headSignDeptNo = headSignDeptNo;
	}

	public String getDeptDesc() {
		return deptDesc;
	}

	public void setDeptDesc(String deptDesc) {
		this.deptDesc = deptDesc;
	}

	public String getSighLevel() {
		return sighLevel;
	}

	public void setSighLevel(String sighLevel) {
		this.sighLevel = sighLevel;
	}

	public String getCorporation() {
		return corporation;
	}

	public void setCorporation(String corporation) {
		this.corporation = corporation;
	}

	public String getLowCode() {
		return lowCode;
	}

	public void setLowCode(String lowCode) {
		this.lowCode = lowCode;
	}

	public Boolean getIsipeg() {
		return isipeg;
	}

	public void setIsipeg(Boolean isipeg) {
		this.isipeg = isipeg;
	}

	/**
	 * Returns 0 both when the stored value is 0 and when it was never set.
	 */
	public int getIdmgr() {
		return idmgr;
	}

	public void setIdmgr(int idmgr) {
		this.idmgr = idmgr;
	}

	/**
	 * Reads the int field only; getInfoLongevity returns the separate String field.
	 */
	public int getInfolongevity() {
		return infolongevity;
	}

	public void setInfolongevity(int infolongevity) {
		this.infolongevity = infolongevity;
	}

	public String getEmpRole() {
		return empRole;
	}

	public void setEmpRole(String empRole) {
		this.empRole = empRole;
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

	public String getDeptNo() {
		return deptNo;
	}

	public void setDeptNo(String deptNo) {
		this.deptNo = deptNo;
	}

	public String getSsbu() {
		return ssbu;
	}

	public void setSsbu(String ssbu) {
		this.ssbu = ssbu;
	}

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

	public String getInternetMailAddress() {
		return internetMailAddress;
	}

	public void setInternetMailAddress(String internetMailAddress) {
		this.internetMailAddress = internetMailAddress;
	}

	/**
	 * Returns the String field, not the int that getIdmgr reads.
	 */
	public String getIdMgr() {
		return idMgr;
	}

	public void setIdMgr(String idMgr) {
		this.idMgr = idMgr;
	}

	public String getInfoLongevity() {
		return infoLongevity;
	}

	public void setInfoLongevity(String infoLongevity) {
		this.infoLongevity = infoLongevity;
	}

	public String getIdFactory() {
		return idFactory;
	}

	public void setIdFactory(String idFactory) {
		this.idFactory = idFactory;
	}

	public String getPersonalSign() {
		return personalSign;
	}

	public void setPersonalSign(String personalSign) {
		this.personalSign = personalSign;
	}

	public Date getDatBir() {
		return datBir;
	}

	public void setDatBir(Date datBir) {
		this.datBir = datBir;
	}

	/**
	 * Returns the raw flag string; joinUnionDate and exitUnionDate are not consulted.
	 */
	public String getIsUnionMembers() {
		return isUnionMembers;
	}

	public void setIsUnionMembers(String isUnionMembers) {
		this.isUnionMembers = isUnionMembers;
	}

	public Date getJoinUnionDate() {
		return joinUnionDate;
	}

	public void setJoinUnionDate(Date joinUnionDate) {
		this.joinUnionDate = joinUnionDate;
	}

	public Date getExitUnionDate() {
		return exitUnionDate;
	}

	public void setExitUnionDate(Date exitUnionDate) {
		this.exitUnionDate = exitUnionDate;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    /**
     * No expiry check happens in this bean; the getter just returns the stored date.
     */
    public Date getIdCardEnddate() {
        return idCardEnddate;
    }

    public void setIdCardEnddate(Date idCardEnddate) {
        this.idCardEnddate = idCardEnddate;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public String getEmergencyPersonName() {
        return emergencyPersonName;
    }

    public void setEmergencyPersonName(String emergencyPersonName) {
        this.emergencyPersonName = emergencyPersonName;
    }

    public String getQqNo() {
        return qqNo;
    }

    public void setQqNo(String qqNo) {
        this.qqNo = qqNo;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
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

    public String getPartnerEmpNo() {
        return partnerEmpNo;
    }

    public void setPartnerEmpNo(String partnerEmpNo) {
        this.partnerEmpNo = partnerEmpNo;
    }

    public String getDegress() {
        return degress;
    }

    public void setDegress(String degress) {
        this.degress = degress;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getWorkPosition() {
        return workPosition;
    }

    public void setWorkPosition(String workPosition) {
        this.workPosition = workPosition;
    }

    public String getWorkProperty() {
        return workProperty;
    }

    public void setWorkProperty(String workProperty) {
        this.workProperty = workProperty;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public Date getGraduateDate() {
        return graduateDate;
    }

    public void setGraduateDate(Date graduateDate) {
        this.graduateDate = graduateDate;
    }

    /**
     * idLongevity is a String separate from both infolongevity and infoLongevity.
     */
    public String getIdLongevity() {
        return idLongevity;
    }

    public void setIdLongevity(String idLongevity) {
        this.idLongevity = idLongevity;
    }

    public Date getDatGroup() {
        return datGroup;
    }

    public void setDatGroup(Date datGroup) {
        this.datGroup = datGroup;
    }

    public String getIsAgreeEsalary() {
        return isAgreeEsalary;
    }

    public void setIsAgreeEsalary(String isAgreeEsalary) {
        this.isAgreeEsalary = isAgreeEsalary;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * photoUrl and portraitPath are separate fields, and setting one leaves the other unchanged.
     */
    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getIsCAA() {
        return isCAA;
    }

    public void setIsCAA(String isCAA) {
        this.isCAA = isCAA;
    }

    /**
     * authorityCode is an opaque string that this bean neither parses nor checks against userType
     * or empRole.
     */
    public String getAuthorityCode() {
        return authorityCode;
    }

    public void setAuthorityCode(String authorityCode) {
        this.authorityCode = authorityCode;
    }
}
