/*
 * Holds one detail line of a special-women application together with the header values it shares
 * with SpecialWomanApplyH, plus UI-side state in isCheck and index. equalsBean compares this line
 * with another object field by field. It reports the result as the string "true" or "false" rather
 * than a boolean, so callers must compare against those literals. The match rules differ per field
 * and are not symmetric, so a.equalsBean(b) and b.equalsBean(a) can disagree.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class SpecialWomanApplyB extends BaseProperties {

	/**
	 * Only the three location fields, birthTimes, childCount, isDangerousPost, pregnancyDate and
	 * childBirthday take part; names, ids, phone numbers and the other dates are ignored. Every
	 * check runs even after a mismatch, and each check can only turn the flag from "true" to
	 * "false".
	 */
	public String equalsBean(Object Obj) {
		String flag = "true";
		// A null Obj also fails instanceof, so null and objects of other classes both give
		// "false".
		if (Obj instanceof SpecialWomanApplyB) {
			SpecialWomanApplyB bean = (SpecialWomanApplyB) Obj;
			// Skipped when either side is exactly "", which acts as a wildcard. A null areaNo on
			// either side matches only a null on the other side.
			// The same rule holds for loftNo and floorNo.
			if (!"".equals(this.areaNo) && !"".equals(bean.areaNo)) {
				if (this.areaNo == null ? bean.areaNo != null : !this.areaNo.equals(bean.areaNo)) {
					flag = "false";
				}
			}
			if (!"".equals(this.loftNo) && !"".equals(bean.loftNo)) {
				if (this.loftNo == null ? bean.loftNo != null : !this.loftNo.equals(bean.loftNo)) {
					flag = "false";
				}
			}
			if (!"".equals(this.floorNo) && !"".equals(bean.floorNo)) {
				if (this.floorNo == null ? bean.floorNo != null : !this.floorNo.equals(bean.floorNo)) {
					flag = "false";
				}
			}
			// Compared only when this side is set. this.birthTimes "2" against bean.birthTimes
			// null gives "false", while this null against bean "2" is skipped and still matches.
			// childCount, pregnancyDate and childBirthday follow the same one-sided rule.
			if (this.birthTimes != null) {
				if (!this.birthTimes.equals(bean.birthTimes)) {
					flag = "false";
				}
			}
			if (this.childCount != null) {
				if (!this.childCount.equals(bean.childCount)) {
					flag = "false";
				}
			}
			// Unlike the fields around it, isDangerousPost is compared only when both sides are
			// non-null, so a null on either side counts as a match.
			if (this.isDangerousPost != null && bean.isDangerousPost != null) {
				if (!this.isDangerousPost.equals(bean.isDangerousPost)) {
					flag = "false";
				}
			}
			if (this.pregnancyDate != null) {
				if (!this.pregnancyDate.equals(bean.pregnancyDate)) {
					flag = "false";
				}
			}
			if (this.childBirthday != null) {
				if (!this.childBirthday.equals(bean.childBirthday)) {
					flag = "false";
				}
			}
		} else {
			flag = "false";
		}
		// For example, two lines that differ only in empName return "true", since empName is never
		// compared.
		return flag;
	}
	
	private Long specialWomanApplyBId;
	/**
	 * Same type as the id field of SpecialWomanApplyH, so a line can carry the id of a header
	 * record.
	 */
	private Long specialWomanApplyHId;
    private String empNo;
    private String empName;
    private String mobilePhone;
    private String weChatNo;
    private String applyType;
    private String workPosition;
    private String floorNo;
    private String workProperty;
    private String isLateChildbirth;
    private String isBirthControl;
    private String birthTimes;
    private Date pregnancyDate;
    private Date expectedDateOfChildbirth;
    private Date childBirthday;
    private Date lastBreastfeedingDate;
    private String workClassNo;
    private String affixGroupNo;
    private String specialWomanApplyStatus;
    private String applyEmpNo;
    private String applyEmpName;
    private Date validDate;
    private String applyDeptNo;
    private Date applyDate;
    private String rejectReason;
    private String specialWomanFormNo;
    private String remark;
    /**
     * Boxed Long compared with Long.equals, so 2L matches 2L; a null here skips the check in
     * equalsBean.
     */
    private Long childCount;
    private String isDangerousPost;
    /**
     * areaNo, loftNo and floorNo use the "" wildcard rule in equalsBean, so setting one of them to
     * "" makes it match any value on the other line.
     */
    private String areaNo;
    private String loftNo;
    private String workid;
    /**
     * Selection flag that starts false and takes no part in equalsBean.
     */
    private boolean isCheck;
    /**
     * Starts at -1 until setIndex is called; equalsBean ignores it.
     */
    private int index = -1;
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getIsDangerousPost() {
		return isDangerousPost;
	}
	public void setIsDangerousPost(String isDangerousPost) {
		this.isDangerousPost = isDangerousPost;
	}
	public String getWorkid() {
		return workid;
	}
	public void setWorkid(String workid) {
		this.workid = workid;
	}
	public boolean isCheck() {
		return isCheck;
	}
	public void setCheck(boolean check) {
		isCheck = check;
	}
	public String getAreaNo() {
		return areaNo;
	}
	public void setAreaNo(String areaNo) {
		this.areaNo = areaNo;
	}
	public String getLoftNo() {
		return loftNo;
	}
	public void setLoftNo(String loftNo) {
		this.loftNo = loftNo;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public Long getSpecialWomanApplyBId() {
		return specialWomanApplyBId;
	}
	public void setSpecialWomanApplyBId(Long specialWomanApplyBId) {
		this.specialWomanApplyBId = specialWomanApplyBId;
	}
	public Long getSpecialWomanApplyHId() {
		return specialWomanApplyHId;
	}
	public void setSpecialWomanApplyHId(Long specialWomanApplyHId) {
		this.specialWomanApplyHId = specialWomanApplyHId;
	}
	public String getSpecialWomanFormNo() {
		return specialWomanFormNo;
	}
	public void setSpecialWomanFormNo(String specialWomanFormNo) {
		this.specialWomanFormNo = specialWomanFormNo;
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
	public String getMobilePhone() {
		return mobilePhone;
	}
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	public String getWeChatNo() {
		return weChatNo;
	}
	public void setWeChatNo(String weChatNo) {
		this.weChatNo = weChatNo;
	}
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getWorkPosition() {
		return workPosition;
	}
	public void setWorkPosition(String workPosition) {
		this.workPosition = workPosition;
	}
	public String getFloorNo() {
		return floorNo;
	}
	public void setFloorNo(String floorNo) {
		this.floorNo = floorNo;
	}
	public String getWorkProperty() {
		return workProperty;
	}
	public void setWorkProperty(String workProperty) {
		this.workProperty = workProperty;
	}
	public String getIsLateChildbirth() {
		return isLateChildbirth;
	}
	public void setIsLateChildbirth(String isLateChildbirth) {
		this.isLateChildbirth = isLateChildbirth;
	}
	public String getIsBirthControl() {
		return isBirthControl;
	}
	public void setIsBirthControl(String isBirthControl) {
		this.isBirthControl = isBirthControl;
	}
	public String getBirthTimes() {
		return birthTimes;
	}
	public void setBirthTimes(String birthTimes) {
		this.birthTimes = birthTimes;
	}
	public Date getPregnancyDate() {
		return pregnancyDate;
	}
	public void setPregnancyDate(Date pregnancyDate) {
		this.pregnancyDate = pregnancyDate;
	}
	public Date getExpectedDateOfChildbirth() {
		return expectedDateOfChildbirth;
	}
	public void setExpectedDateOfChildbirth(Date expectedDateOfChildbirth) {
		this.expectedDateOfChildbirth = expectedDateOfChildbirth;
	}
	public Date getChildBirthday() {
		return childBirthday;
	}
	public void setChildBirthday(Date childBirthday) {
		this.childBirthday = childBirthday;
	}
	public Date getLastBreastfeedingDate() {
		return lastBreastfeedingDate;
	}
	public void setLastBreastfeedingDate(Date lastBreastfeedingDate) {
		this.lastBreastfeedingDate = lastBreastfeedingDate;
	}
	public String getWorkClassNo() {
		return workClassNo;
	}
	public void setWorkClassNo(String workClassNo) {
		this.workClassNo = workClassNo;
	}
	public String getAffixGroupNo() {
		return affixGroupNo;
	}
	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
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
	public Date getValidDate() {
		return validDate;
	}
	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}
	public String getApplyDeptNo() {
		return applyDeptNo;
	}
	public void setApplyDeptNo(String applyDeptNo) {
		this.applyDeptNo = applyDeptNo;
	}
	public Date getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}
	public String getRejectReason() {
		return rejectReason;
	}
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	public String getSpecialWomanApplyStatus() {
		return specialWomanApplyStatus;
	}
	public void setSpecialWomanApplyStatus(String specialWomanApplyStatus) {
		this.specialWomanApplyStatus = specialWomanApplyStatus;
	}
	public Long getChildCount() {
		return childCount;
	}
	public void setChildCount(Long childCount) {
		this.childCount = childCount;
	}
	
	
	
}
