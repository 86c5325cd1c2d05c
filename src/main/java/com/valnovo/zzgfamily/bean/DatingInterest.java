/*
 * Records one employee's interest in another. It holds both employee numbers and names, both photo
 * paths, the interest type, a read flag and, when filled, the liked member's full DatingMember
 * record. All members are plain accessors with no checks.
 */
package com.valnovo.zzgfamily.bean;

public class DatingInterest extends BaseProperties{


    private Long datingInterestId;
    private String empNo;
	private String empName;
    private String interestEmpNo;
    private String interestEmpName;
    private String userImgPath;  // 我的照片
    private String userLikeImgPath;  // 被喜欢会员的照片

	/**
	 * A boxed Integer, so it can be null when unset, unlike a primitive.
	 */
	private Integer interestType; // 喜欢类型
	/**
	 * The read flag is kept as a String, and its values are not checked here.
	 */
	private String isRead; // 是否已阅

	/**
	 * The setter stores the given DatingMember reference without copying it, so this bean and the
	 * caller share one object.
	 */
	private DatingMember memberDetailInfo;

    public String getInterestEmpName() {
        return interestEmpName;
    }

    public void setInterestEmpName(String interestEmpName) {
        this.interestEmpName = interestEmpName;
    }

    public Long getDatingInterestId() {
		return datingInterestId;
	}

	public void setDatingInterestId(Long datingInterestId) {
		this.datingInterestId = datingInterestId;
	}

	public String getInterestEmpNo() {
		return interestEmpNo;
	}

	public void setInterestEmpNo(String interestEmpNo) {
		this.interestEmpNo = interestEmpNo;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getUserImgPath() {
		return userImgPath;
	}

	public void setUserImgPath(String userImgPath) {
		this.userImgPath = userImgPath;
	}
	public String getUserLikeImgPath() {
		return userLikeImgPath;
	}

	public void setUserLikeImgPath(String userLikeImgPath) {
		this.userLikeImgPath = userLikeImgPath;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public Integer getInterestType() {
		return interestType;
	}

	public void setInterestType(Integer interestType) {
		this.interestType = interestType;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public DatingMember getMemberDetailInfo() {
		return memberDetailInfo;
	}

	public void setMemberDetailInfo(DatingMember memberDetailInfo) {
		this.memberDetailInfo = memberDetailInfo;
	}
}
