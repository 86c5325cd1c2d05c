/*
 * Holds one test attempt: the paper and user numbers, edition, time, score, pass and submit flags
 * kept as Strings, courseware number and remaining time, together with the TestBody answers that
 * belong to it. Each TestBody points back through testHeadId, but that link is not enforced here.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.List;

public class TestHead extends BaseProperties {

	private Long testHeadId;
	private String paperNo;
	private String userNo;
	private String testEdition;
	private Integer testTime;
	private Float testScore;
	private String isPass;
	private String coursewareNo;
	/**
	 * Kept as a String, while testTime is an Integer, so code that compares the two has to convert
	 * one of them.
	 */
	private String restTime;
	private String isSubmit;

	private List<TestBody> bodys;// 某一个课件对应的答案体

	public Long getTestHeadId() {
		return testHeadId;
	}

	public void setTestHeadId(Long testHeadId) {
		this.testHeadId = testHeadId;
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

	public String getTestEdition() {
		return testEdition;
	}

	public void setTestEdition(String testEdition) {
		this.testEdition = testEdition;
	}

	/**
	 * Unboxes the Integer field, so call it only after testTime has been set; when the field is
	 * null it throws NullPointerException.
	 */
	public int getTestTime() {
		return testTime;
	}

	public void setTestTime(int testTime) {
		this.testTime = testTime;
	}

	public Float getTestScore() {
		return testScore;
	}

	public void setTestScore(Float testScore) {
		this.testScore = testScore;
	}

	public String getIsPass() {
		return isPass;
	}

	public void setIsPass(String isPass) {
		this.isPass = isPass;
	}

	public String getCoursewareNo() {
		return coursewareNo;
	}

	public void setCoursewareNo(String coursewareNo) {
		this.coursewareNo = coursewareNo;
	}

	/**
	 * An overload of the int setter; a plain int argument picks the int version, while null or an
	 * Integer picks this one, and both write the same field.
	 */
	public void setTestTime(Integer testTime) {
		this.testTime = testTime;
	}

	public String getRestTime() {
		return restTime;
	}

	public void setRestTime(String restTime) {
		this.restTime = restTime;
	}

	public String getIsSubmit() {
		return isSubmit;
	}

	public void setIsSubmit(String isSubmit) {
		this.isSubmit = isSubmit;
	}

	public List<TestBody> getBodys() {
		return bodys;
	}

	public void setBodys(List<TestBody> bodys) {
		this.bodys = bodys;
	}

}
