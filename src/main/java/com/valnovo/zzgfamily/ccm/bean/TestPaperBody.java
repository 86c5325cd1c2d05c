/*
 * Sits in TestPaperHead's paperBodys list. Besides the creator fields inherited from
 * BaseProperties, it holds only strings and boxed numbers. All start null, and no setter validates
 * its input.
 */
package com.valnovo.zzgfamily.ccm.bean;

/**
 * One line of a test paper: which question type it uses, how many questions, and the score for
 * each item.
 */
public class TestPaperBody extends BaseProperties {
	
	/**
	 * Boxed, so it stays null until the row is given an id.
	 */
	private Long testPaperBodyId;
	private String paperNo;
	private String itemNo;
	/**
	 * Kept as a free string; this class checks no allowed values.
	 */
	private String qsType;
	/**
	 * Count of questions for this line, kept as a Long that may be null.
	 */
	private Long qsNumber;
	/**
	 * Boxed Float, so it may be null when no score is set.
	 */
	private Float itemScore;

	public Long getTestPaperBodyId() {
		return testPaperBodyId;
	}

	public void setTestPaperBodyId(Long testPaperBodyId) {
		this.testPaperBodyId = testPaperBodyId;
	}

	public String getPaperNo() {
		return paperNo;
	}

	public void setPaperNo(String paperNo) {
		this.paperNo = paperNo;
	}

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getQsType() {
		return qsType;
	}

	public void setQsType(String qsType) {
		this.qsType = qsType;
	}

	public Long getQsNumber() {
		return qsNumber;
	}

	public void setQsNumber(Long qsNumber) {
		this.qsNumber = qsNumber;
	}

	public Float getItemScore() {
		return itemScore;
	}

	public void setItemScore(Float itemScore) {
		this.itemScore = itemScore;
	}

	
}
