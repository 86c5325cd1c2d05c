/*
 * Carries one rating-and-comment record for a courseware: the courseware number, comment text,
 * score and status code, plus the commenter's name, sex and portrait path for display. Every
 * member is a plain getter or setter over BaseProperties.
 */
package com.valnovo.zzgfamily.ccm.bean;

/**
 * T_COURSEWARE_GRADE_LOG对应bean
 *
 */
public class CoursewareGradeLog extends BaseProperties {

	private static final long serialVersionUID = 2521333443212624750L;
	
	private Long courseGradeLogId; //id
	private String coursewareNo; //课件编号
	private String commentContent; //课件评论内容
	/**
	 * Stored as a string code, so compare it with "0", "1" or "2" rather than with numbers.
	 */
	private String status; //0：非热门；1：热门 ;2: 已删除；
	/**
	 * A primitive float, so an unset score reads 0 rather than null, unlike the boxed scores in
	 * CoursewareInfo.
	 */
	private float scoreNum; //评分数
	private String empName;
	private String empSex;
	private String portraitPath;
	public String getEmpName() {
		return empName;
	}
	public void setEmpName(String empName) {
		this.empName = empName;
	}
	public Long getCourseGradeLogId() {
		return courseGradeLogId;
	}
	public void setCourseGradeLogId(Long courseGradeLogId) {
		this.courseGradeLogId = courseGradeLogId;
	}
	public String getCoursewareNo() {
		return coursewareNo;
	}
	public void setCoursewareNo(String coursewareNo) {
		this.coursewareNo = coursewareNo;
	}
	public String getCommentContent() {
		return commentContent;
	}
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public float getScoreNum() {
		return scoreNum;
	}
	public void setScoreNum(float scoreNum) {
		this.scoreNum = scoreNum;
	}
	public String getEmpSex() {
		return empSex;
	}
	public void setEmpSex(String empSex) {
		this.empSex = empSex;
	}
	public String getPortraitPath() {
		return portraitPath;
	}
	public void setPortraitPath(String portraitPath) {
		this.portraitPath = portraitPath;
	} 
	
}
