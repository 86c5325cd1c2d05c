/*
 * Holds one user's report for a paper and a courseware: report id, paper number, courseware
 * number, user number, report content, report time and test score.
 */
package com.valnovo.zzgfamily.ccm.bean;

public class UserReport extends BaseProperties {
	
	private Long userReportId;
	private String paperNo;
	private String coursewareNo;
	private String userNo;
	private String reportCont;
	/**
	 * A primitive int, so an unset report time reads as 0.
	 */
	private int reportTime;
	/**
	 * Kept as a String, unlike the Float score in TestHead, so moving values between the two needs
	 * a conversion.
	 */
	private String testScore;

	public String getCoursewareNo() {
		return coursewareNo;
	}

	public void setCoursewareNo(String coursewareNo) {
		this.coursewareNo = coursewareNo;
	}

	public Long getUserReportId() {
		return userReportId;
	}

	public void setUserReportId(Long userReportId) {
		this.userReportId = userReportId;
	}

	public String getPaperNo() {
		return paperNo;
	}

	public void setPaperNo(String paperNo) {
		this.paperNo = paperNo;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getReportCont() {
		return reportCont;
	}

	public void setReportCont(String reportCont) {
		this.reportCont = reportCont;
	}

	public int getReportTime() {
		return reportTime;
	}

	public void setReportTime(int reportTime) {
		this.reportTime = reportTime;
	}

	public String getTestScore() {
		return testScore;
	}

	public void setTestScore(String testScore) {
		this.testScore = testScore;
	}

}
