/*
 * Extends CoursewareInfo with one user's study record: log id, user number, study time, study
 * rate, test type, an item string and the total study length. It overrides the parent's test type
 * accessors so that they use this class's own field.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.Date;

public class UserStuLog extends CoursewareInfo {

	private static final long serialVersionUID = 7144595404448352928L;
	
	private Long userStuLogId;
	private String userNo;
	private Date stuTime;
	/**
	 * A primitive int, so an unset rate reads as 0.
	 */
	private int stuRate;
	private String testType;
	private String stuItemArrStr;

	/**
	 * 总学习时长
	 */
	private Long totalStudyLength;

	public Long getTotalStudyLength() {
		return totalStudyLength;
	}

	public void setTotalStudyLength(Long totalStudyLength) {
		this.totalStudyLength = totalStudyLength;
	}

	public Long getUserStuLogId() {
		return userStuLogId;
	}

	public void setUserStuLogId(Long userStuLogId) {
		this.userStuLogId = userStuLogId;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public Date getStuTime() {
		return stuTime;
	}

	public void setStuTime(Date stuTime) {
		this.stuTime = stuTime;
	}

	public int getStuRate() {
		return stuRate;
	}

	public void setStuRate(int stuRate) {
		this.stuRate = stuRate;
	}

	/**
	 * Reads this class's own testType field; because it overrides, calls made through a
	 * CoursewareInfo reference also get this value.
	 */
	@Override
	public String getTestType() {
		return testType;
	}

	@Override
	public void setTestType(String testType) {
		this.testType = testType;
	}

	public String getStuItemArrStr() {
		return stuItemArrStr;
	}

	public void setStuItemArrStr(String stuItemArrStr) {
		this.stuItemArrStr = stuItemArrStr;
	}
}
