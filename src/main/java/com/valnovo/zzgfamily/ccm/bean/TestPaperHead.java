/*
 * Header of a test paper, serialisable through BaseProperties and tied to a courseware by
 * coursewareNo. It holds the paper's score, count, length and status values and its list of
 * TestPaperBody lines. Every field is a reference that starts null, and every setter stores its
 * argument as given, with no checks between fields.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.List;

/**
 * Test paper header with its scoring rules and its lines in paperBodys.
 */
public class TestPaperHead extends BaseProperties {

	private Long testPaperHeadId;
	private String coursewareNo;
	private String paperName;
	/**
	 * testType and status are free strings; no allowed values are checked here.
	 */
	private String testType;
	/**
	 * Both scores are boxed Floats and may be null. This class does not require passScore to be at
	 * most totalScore.
	 */
	private Float totalScore;
	private Float passScore;
	/**
	 * Nothing here checks this total against the sum of qsNumber over paperBodys.
	 */
	private Long totalQusNum;
	/**
	 * Boxed Long that may be null; this class gives it no unit.
	 */
	private Long testLength;
	/**
	 * Boxed Long, null when unset. How it is read is not defined in this class.
	 */
	private Long allowRepeatTime;
	private String status;

	/**
	 * Null until set, with no empty-list default.
	 */
	private List<TestPaperBody> paperBodys;

	public Long getTestPaperHeadId() {
		return testPaperHeadId;
	}

	public void setTestPaperHeadId(Long testPaperHeadId) {
		this.testPaperHeadId = testPaperHeadId;
	}

	public String getCoursewareNo() {
		return coursewareNo;
	}

	public void setCoursewareNo(String coursewareNo) {
		this.coursewareNo = coursewareNo;
	}

	public String getPaperName() {
		return paperName;
	}

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public String getTestType() {
		return testType;
	}

	public void setTestType(String testType) {
		this.testType = testType;
	}

	public Float getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(Float totalScore) {
		this.totalScore = totalScore;
	}

	public Float getPassScore() {
		return passScore;
	}

	public void setPassScore(Float passScore) {
		this.passScore = passScore;
	}

	public Long getTotalQusNum() {
		return totalQusNum;
	}

	public void setTotalQusNum(Long totalQusNum) {
		this.totalQusNum = totalQusNum;
	}

	public Long getTestLength() {
		return testLength;
	}

	public void setTestLength(Long testLength) {
		this.testLength = testLength;
	}

	public Long getAllowRepeatTime() {
		return allowRepeatTime;
	}

	public void setAllowRepeatTime(Long allowRepeatTime) {
		this.allowRepeatTime = allowRepeatTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<TestPaperBody> getPaperBodys() {
		return paperBodys;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it show through
	 * getPaperBodys.
	 */
	public void setPaperBodys(List<TestPaperBody> paperBodys) {
		this.paperBodys = paperBodys;
	}

}
