/*
 * Carries one courseware row: catalog data, study-time and score settings, access and caching
 * flags, and the list of participants it applies to. Every member is a plain getter or setter with
 * no checks, so codes go in and come out exactly as the strings stored, such as the status, source
 * and test-type codes in the field comments. The participant list is held by reference: the setter
 * keeps the caller's list and the getter returns that same list, so an edit made through either
 * one shows in both.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.List;

/**
 * T_COURSEWARE_INFO 课件信息表对应bean类
 *
 */
public class CoursewareInfo extends BaseProperties{

	private static final long serialVersionUID = 846094324074840199L;
	
	  /**
	   * Both this numeric key and the string coursewareNo identify the courseware;
	   * CourseParticipant links by coursewareId, while CoursewareGradeLog and FileInfo carry
	   * coursewareNo.
	   */
	  private Long coursewareId; //主鍵
	  private String coursewareNo; //课件编码
	  private String classNo; //课程分类ID
	  private String coursewareName; //课件名称
	  private String coursewareDesc; //课件描述
	  /**
	   * The three stu fields are boxed, so an unset value reads as null, and unboxing it into an
	   * int or float throws NullPointerException.
	   */
	  private Integer stuLength;
	  private Float stuScore;
	  private Integer stuValidLength;
	  /**
	   * Kept apart from status below; the same digit means different things in each, for example 2
	   * is awaiting review here but review failed in status.
	   */
	  private String coursewareType; //课件的状态：0：无效；1：有效；2：待审核；3：审核未通过
	  private String coursewareSource; //课件类型：0：音频；1：视频；2：网页；3：文档；4：即時測試
	  private String authorName; //作者
	  private String authorIntro; //作者介绍
	  /**
	   * Its numbering differs from FileInfo.juriType: here 1 means group and 2 means role, while
	   * in juriType 1 already means role.
	   */
	  private String juriLevel; //读取权限范围 0：部门；1：群组；2：角色
	  private Float avgGradeNum; //平均评分数
	  private Integer totalClickNum; //课件总浏览量
	  private String isTop; //0：非置顶；1：置顶
	  private String status; //1：正式发布；2：审核不通过；3：申请修改；4：测试
	  private String coverImgUrl;
	  private String className;
	  /**
	   * Both allow flags are "0"/"1" strings, so tests must compare string values, not numbers or
	   * booleans.
	   */
	  private String isAllowClientCache; //是否允許客戶端緩存 0。不允許 1。允許
	  private String isAllowParticipant; //是否允許新員工學習 0。不允許；1。允許
	  /**
	   * Nothing in this class ties this visibility code to the contents of participantList; the
	   * two are set independently.
	   */
	  private String coursewareGrade; //适用对象 1:所有人可见 2:新人专享
	  /**
	   * Another boxed Integer; check it for null before comparing it with a study length.
	   */
	  private Integer minStuLength; //最短需要學習時長
	  private Integer integral;//課程積分
	  private String participantType; //適用對象的類型 0:为人员；1:岗位
	  private String courseSn; //课件SN
	  /**
	   * Null until setParticipantList is called, so check it for null before iterating.
	   */
	  private List<CourseParticipant> participantList; //课件适用对象列表
	  private String modifyFlag; //是否修改
	  /**
	   * Uses the same code set as FileInfo.testType, so the two can be compared string to string.
	   */
	  private String testType;  //試題類型，枚舉值包括： phone:手機傳文件cell:cell自組卷 noPaper:無試卷
	  
	public String getModifyFlag() {
		return modifyFlag;
	}
	public void setModifyFlag(String modifyFlag) {
		this.modifyFlag = modifyFlag;
	}
	public Long getCoursewareId() {
		return coursewareId;
	}
	public void setCoursewareId(Long coursewareId) {
		this.coursewareId = coursewareId;
	}
	public String getCoursewareNo() {
		return coursewareNo;
	}
	public void setCoursewareNo(String coursewareNo) {
		this.coursewareNo = coursewareNo;
	}
	public String getClassNo() {
		return classNo;
	}
	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}
	public String getCoursewareName() {
		return coursewareName;
	}
	public void setCoursewareName(String coursewareName) {
		this.coursewareName = coursewareName;
	}
	public String getCoursewareDesc() {
		return coursewareDesc;
	}
	public void setCoursewareDesc(String coursewareDesc) {
		this.coursewareDesc = coursewareDesc;
	}
	public Integer getStuLength() {
		return stuLength;
	}
	public void setStuLength(Integer stuLength) {
		this.stuLength = stuLength;
	}
	public Float getStuScore() {
		return stuScore;
	}
	public void setStuScore(Float stuScore) {
		this.stuScore = stuScore;
	}
	public Integer getStuValidLength() {
		return stuValidLength;
	}
	public void setStuValidLength(Integer stuValidLength) {
		this.stuValidLength = stuValidLength;
	}
	public String getCoursewareType() {
		return coursewareType;
	}
	public void setCoursewareType(String coursewareType) {
		this.coursewareType = coursewareType;
	}
	public String getCoursewareSource() {
		return coursewareSource;
	}
	public void setCoursewareSource(String coursewareSource) {
		this.coursewareSource = coursewareSource;
	}
	public String getAuthorName() {
		return authorName;
	}
	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}
	public String getAuthorIntro() {
		return authorIntro;
	}
	public void setAuthorIntro(String authorIntro) {
		this.authorIntro = authorIntro;
	}
	public String getJuriLevel() {
		return juriLevel;
	}
	public void setJuriLevel(String juriLevel) {
		this.juriLevel = juriLevel;
	}
	public Float getAvgGradeNum() {
		return avgGradeNum;
	}
	public void setAvgGradeNum(Float avgGradeNum) {
		this.avgGradeNum = avgGradeNum;
	}
	public Integer getTotalClickNum() {
		return totalClickNum;
	}
	public void setTotalClickNum(Integer totalClickNum) {
		this.totalClickNum = totalClickNum;
	}
	public String getIsTop() {
		return isTop;
	}
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCoverImgUrl() {
		return coverImgUrl;
	}
	public void setCoverImgUrl(String coverImgUrl) {
		this.coverImgUrl = coverImgUrl;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getIsAllowClientCache() {
		return isAllowClientCache;
	}
	public void setIsAllowClientCache(String isAllowClientCache) {
		this.isAllowClientCache = isAllowClientCache;
	}
	public String getCoursewareGrade() {
		return coursewareGrade;
	}
	public void setCoursewareGrade(String coursewareGrade) {
		this.coursewareGrade = coursewareGrade;
	}
	public Integer getMinStuLength() {
		return minStuLength;
	}
	public void setMinStuLength(Integer minStuLength) {
		this.minStuLength = minStuLength;
	}
	public Integer getIntegral() {
		return integral;
	}
	public void setIntegral(Integer integral) {
		this.integral = integral;
	}
	public String getParticipantType() {
		return participantType;
	}
	public void setParticipantType(String participantType) {
		this.participantType = participantType;
	}
	public String getCourseSn() {
		return courseSn;
	}
	public void setCourseSn(String courseSn) {
		this.courseSn = courseSn;
	}
	public List<CourseParticipant> getParticipantList() {
		return participantList;
	}
	public void setParticipantList(List<CourseParticipant> participantList) {
		this.participantList = participantList;
	}
	public String getIsAllowParticipant() {
		return isAllowParticipant;
	}
	public void setIsAllowParticipant(String isAllowParticipant) {
		this.isAllowParticipant = isAllowParticipant;
	}
	public String getTestType() {
		return testType;
	}
	public void setTestType(String testType) {
		this.testType = testType;
	}
	  
}
