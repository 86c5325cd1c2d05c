/*
 * Holds one question: its id, courseware number, type, class, batch number, description, correct
 * answer and version, plus the list of QsBsBody rows that make up its answers. Items are linked to
 * the head by qsBsHeadId, but only by value, since nothing here sets or checks it.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.List;

public class QsBsHead extends BaseProperties {
	
	private Long qsBsHeadId;
	private String coursewareNo;
	private String qsType;
	private String qsClass;
	private String batchNo;
	private String qsDesc;
	/**
	 * Stored as a String apart from the items' isAnswer flags, and nothing here checks that the
	 * two agree.
	 */
	private String correctAns;
	private String version;

	/**
	 * The list is stored and returned as the same reference, so changes made through the getter
	 * show in this object; each item's qsBsHeadId is not checked against this head's id.
	 */
	private List<QsBsBody> questionItems;

	public List<QsBsBody> getQuestionItems() {
		return questionItems;
	}

	public void setQuestionItems(List<QsBsBody> questionItems) {
		this.questionItems = questionItems;
	}

	public Long getQsBsHeadId() {
		return qsBsHeadId;
	}

	public void setQsBsHeadId(Long qsBsHeadId) {
		this.qsBsHeadId = qsBsHeadId;
	}

	public String getCoursewareNo() {
		return coursewareNo;
	}

	public void setCoursewareNo(String coursewareNo) {
		this.coursewareNo = coursewareNo;
	}

	public String getQsType() {
		return qsType;
	}

	public void setQsType(String qsType) {
		this.qsType = qsType;
	}

	public String getQsClass() {
		return qsClass;
	}

	public void setQsClass(String qsClass) {
		this.qsClass = qsClass;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getCorrectAns() {
		return correctAns;
	}

	public void setCorrectAns(String correctAns) {
		this.correctAns = correctAns;
	}

	public String getQsDesc() {
		return qsDesc;
	}

	public void setQsDesc(String qsDesc) {
		this.qsDesc = qsDesc;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
