/*
 * Carries one learner's exam record for a courseware: the paper and user, when the study took
 * place, the test's time limit, repeat allowance, question count and pass mark, the scores, and
 * several status strings. Every member is a plain getter or setter; nothing is checked or derived
 * here.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.Date;

public class ExamRecord extends BaseProperties
{
	private String coursewareNo;
	private String coursewareName;
	private String userNo;
	/**
	 * java.util.Date is mutable and the getter returns the held object, so changes made through it
	 * alter this record.
	 */
	private Date stuTime;
	private String paperNo;
	/**
	 * testTime and allowRepeatTime are boxed Integers, null when unset; unboxing either into an
	 * int throws NullPointerException.
	 */
	private Integer testTime;
	private Integer allowRepeatTime;
	private Integer totalQusNum;
	/**
	 * Scores use three types: passScore and testScore are Integer, stuScore is a String and
	 * totalScore is a Float. Comparing them needs conversion first, for example parsing stuScore
	 * "85" before testing it against a passScore of 80.
	 */
	private Integer passScore;
	private Integer testScore;
	private String testType;
	private String status;
	private String stuStatus;
	/**
	 * A string flag rather than a boolean, so a comparison must match the stored code exactly.
	 */
	private String isSubmit;
	private String stuScore;
	private Float totalScore;
	

	public String getCoursewareNo()
	{
		return coursewareNo;
	}

	public void setCoursewareNo(String coursewareNo)
	{
		this.coursewareNo = coursewareNo;
	}

	public String getCoursewareName()
	{
		return coursewareName;
	}

	public void setCoursewareName(String coursewareName)
	{
		this.coursewareName = coursewareName;
	}

	public String getUserNo()
	{
		return userNo;
	}

	public void setUserNo(String userNo)
	{
		this.userNo = userNo;
	}
	
	public Date getStuTime()
	{
		return stuTime;
	}

	public void setStuTime(Date stuTime)
	{
		this.stuTime = stuTime;
	}

	public String getPaperNo()
	{
		return paperNo;
	}

	public void setPaperNo(String paperNo)
	{
		this.paperNo = paperNo;
	}	

	public Integer getTestTime()
	{
		return testTime;
	}

	public void setTestTime(Integer testTime)
	{
		this.testTime = testTime;
	}

	public Integer getAllowRepeatTime()
	{
		return allowRepeatTime;
	}

	public void setAllowRepeatTime(Integer allowRepeatTime)
	{
		this.allowRepeatTime = allowRepeatTime;
	}

	public Integer getTotalQusNum()
	{
		return totalQusNum;
	}
	public void setTotalQusNum(Integer totalQusNum)
	{
		this.totalQusNum = totalQusNum;
	}
	public Integer getPassScore()
	{
		return passScore;
	}

	public void setPassScore(Integer passScore)
	{
		this.passScore = passScore;
	}
	
	public Integer getTestScore()
	{
		return testScore;
	}

	public void setTestScore(Integer testScore)
	{
		this.testScore = testScore;
	}
	
	public String getTestType() {
		return testType;
	}

	public void setTestType(String testType) {
		this.testType = testType;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getStuStatus()
	{
		return stuStatus;
	}

	public void setStuStatus(String stuStatus)
	{
		this.stuStatus = stuStatus;
	}

	public String getIsSubmit()
	{
		return isSubmit;
	}

	public void setIsSubmit(String isSubmit)
	{
		this.isSubmit = isSubmit;
	}
	
	public String getStuScore()
	{
		return stuScore;
	}

	public void setStuScore(String stuScore)
	{
		this.stuScore = stuScore;
	}
	
	public Float getTotalScore()
	{
		return totalScore;
	}

	public void setTotalScore(Float totalScore)
	{
		this.totalScore = totalScore;
	}
}
