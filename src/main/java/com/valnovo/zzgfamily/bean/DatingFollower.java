/*
 * Links two members on the dating pages, the applicant (the applyEmp fields) and the member shown
 * (the emp fields). It also carries the reply status and picture data, so one record is enough to
 * fill a list row. Because the class is Serializable, a record can be passed whole to another
 * screen.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;

/**
 * One member's application to follow another on the dating pages, with the status of the reply
 * ("W" waiting, "Y" accepted, "N" refused, or "X") and the member shown in the lists.
 * totalCount is the size of the whole list when the record comes in a page of one.
 */
public class DatingFollower implements Serializable {
	private Long datingFollowerId;
	/**
	 * Held as a one-letter String code; compare it with equals, because a different String
	 * instance with the same text fails ==.
	 */
	private String status;
	private String applyEmpNo;
	private String applyEmpName;
	private String empNo;
	private String empName;
	/**
	 * Sex is kept as the server's code text; this class does not map it to words.
	 */
	private String empSex;
	private String userImgPath;
	private ImgInfo coverImgInfo;
	/**
	 * Primitive, so a record built on the client reads 0 here.
	 */
	private int totalCount;

	public Long getDatingFollowerId() {
		return datingFollowerId;
	}

	public void setDatingFollowerId(Long datingFollowerId) {
		this.datingFollowerId = datingFollowerId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getApplyEmpNo() {
		return applyEmpNo;
	}

	public void setApplyEmpNo(String applyEmpNo) {
		this.applyEmpNo = applyEmpNo;
	}

	public String getApplyEmpName() {
		return applyEmpName;
	}

	public void setApplyEmpName(String applyEmpName) {
		this.applyEmpName = applyEmpName;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getEmpSex() {
		return empSex;
	}

	public void setEmpSex(String empSex) {
		this.empSex = empSex;
	}

	public String getUserImgPath() {
		return userImgPath;
	}

	public void setUserImgPath(String userImgPath) {
		this.userImgPath = userImgPath;
	}

	public ImgInfo getCoverImgInfo() {
		return coverImgInfo;
	}

	public void setCoverImgInfo(ImgInfo coverImgInfo) {
		this.coverImgInfo = coverImgInfo;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
