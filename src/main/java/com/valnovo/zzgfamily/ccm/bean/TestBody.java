/*
 * Holds one answer in a test record. It links to its TestHead through testHeadId, to a paper row
 * through testPaperBodyId, and to a question through qsBsId and qsBsHeadId, and it also keeps the
 * answer text and the score it earned.
 */
package com.valnovo.zzgfamily.ccm.bean;

public class TestBody extends BaseProperties {

	private Long testBodyId;
	private Long testHeadId;
	private Long testPaperBodyId;
	private String testAns;
	/**
	 * A boxed Float, so null stays distinct from a score of 0.
	 */
	private Float ansScore;
	private Long qsBsId;
	private Long qsBsHeadId;

	public Long getTestBodyId() {
		return testBodyId;
	}

	public void setTestBodyId(Long testBodyId) {
		this.testBodyId = testBodyId;
	}

	public Long getTestHeadId() {
		return testHeadId;
	}

	public void setTestHeadId(Long testHeadId) {
		this.testHeadId = testHeadId;
	}

	public Long getTestPaperBodyId() {
		return testPaperBodyId;
	}

	public void setTestPaperBodyId(Long testPaperBodyId) {
		this.testPaperBodyId = testPaperBodyId;
	}

	public String getTestAns() {
		return testAns;
	}

	public void setTestAns(String testAns) {
		this.testAns = testAns;
	}

	public Float getAnsScore() {
		return ansScore;
	}

	public void setAnsScore(Float ansScore) {
		this.ansScore = ansScore;
	}

	public Long getQsBsId() {
		return qsBsId;
	}

	public void setQsBsId(Long qsBsId) {
		this.qsBsId = qsBsId;
	}

	public Long getQsBsHeadId() {
		return qsBsHeadId;
	}

	public void setQsBsHeadId(Long qsBsHeadId) {
		this.qsBsHeadId = qsBsHeadId;
	}

}
