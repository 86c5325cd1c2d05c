/*
 * Heads one paper. It holds paperNo, the title, the class, the type, the status and a
 * startDate/endDate window, with the questions in paperBodies, the per-question count rows in
 * paperAnsReports and the target employees in targetEmpProps. The flag strings hasAns, isUserVoted
 * and isJoined sit beside these paper fields. All methods are direct accessors with no logic.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class PaperHead extends BaseProperties {
	/**
	 * paperHeadId is a primitive long, so an unset id reads 0, not null, unlike the Long ids of
	 * PaperBody and OverworkSignHis.
	 */
	private long paperHeadId;
	private String paperNo;
	private String paperTitle;
	private String target;
	private String paperClass;
	private String isRealName;
	private String status;
	/**
	 * startDate and endDate are mutable java.util.Date objects, and the getters return the same
	 * reference. Changing a returned Date therefore changes this head.
	 */
	private Date startDate;
	private Date endDate;
	private String imageUrl;
	/**
	 * attendance starts as the string "0" rather than null, so a head built with the no-argument
	 * constructor reports "0" until a setter runs. Calling setAttendance(null) replaces that
	 * default with null.
	 */
	private String attendance = "0";
	private String hasAns;
	/**
	 * paperBodies holds plain question rows, while paperAnsReports holds PaperAnsReport rows that
	 * carry the same question fields plus the per-letter counts; the two lists are filled
	 * independently.
	 */
	private List<PaperBody> paperBodies;
	private List<TargetEmpProp> targetEmpProps;
	private List<PaperAnsReport> paperAnsReports;
	private String valueDesc;
	private String deptforsh;
	private String deptdesc;
	private String paperType;
	/**
	 * maxVoteNum is an Integer, so an unset limit reads null rather than 0. Code that compares a
	 * vote total against it must handle null before unboxing.
	 */
	private Integer maxVoteNum;
	private String isUserVoted;
	private String isJoined;

	public Integer getMaxVoteNum() {
		return maxVoteNum;
	}

	public void setMaxVoteNum(Integer maxVoteNum) {
		this.maxVoteNum = maxVoteNum;
	}

	public long getPaperHeadId() {
		return paperHeadId;
	}

	public void setPaperHeadId(long paperHeadId) {
		this.paperHeadId = paperHeadId;
	}

	public String getPaperNo() {
		return paperNo;
	}

	public void setPaperNo(String paperNo) {
		this.paperNo = paperNo;
	}

	public String getPaperTitle() {
		return paperTitle;
	}

	public void setPaperTitle(String paperTitle) {
		this.paperTitle = paperTitle;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getPaperClass() {
		return paperClass;
	}

	public void setPaperClass(String paperClass) {
		this.paperClass = paperClass;
	}

	public String getIsRealName() {
		return isRealName;
	}

	public void setIsRealName(String isRealName) {
		this.isRealName = isRealName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getAttendance() {
		return attendance;
	}

	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}

	public String getHasAns() {
		return hasAns;
	}

	public void setHasAns(String hasAns) {
		this.hasAns = hasAns;
	}

	public List<PaperBody> getPaperBodies() {
		return paperBodies;
	}

	public void setPaperBodies(List<PaperBody> paperBodies) {
		this.paperBodies = paperBodies;
	}

	public List<TargetEmpProp> getTargetEmpProps() {
		return targetEmpProps;
	}

	public void setTargetEmpProps(List<TargetEmpProp> targetEmpProps) {
		this.targetEmpProps = targetEmpProps;
	}

	public List<PaperAnsReport> getPaperAnsReports() {
		return paperAnsReports;
	}

	public void setPaperAnsReports(List<PaperAnsReport> paperAnsReports) {
		this.paperAnsReports = paperAnsReports;
	}

	public String getValueDesc() {
		return valueDesc;
	}

	public void setValueDesc(String valueDesc) {
		this.valueDesc = valueDesc;
	}

	public String getDeptforsh() {
		return deptforsh;
	}

	public void setDeptforsh(String deptforsh) {
		this.deptforsh = deptforsh;
	}

	public String getDeptdesc() {
		return deptdesc;
	}

	public void setDeptdesc(String deptdesc) {
		this.deptdesc = deptdesc;
	}

	public String getPaperType() {
		return paperType;
	}

	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}

	public String getIsUserVoted() {
		return isUserVoted;
	}

	public void setIsUserVoted(String isUserVoted) {
		this.isUserVoted = isUserVoted;
	}

	public String getIsJoined() {
		return isJoined;
	}

	public void setIsJoined(String isJoined) {
		this.isJoined = isJoined;
	}

}
