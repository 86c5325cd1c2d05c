/*
 * Holds one overtime order as a mutable bean. Header fields cover the applying department, the
 * site, typNo, overworkdate and the sttNo, sttNum and sttNoDesc values, and the OverWorkEmp rows
 * are attached through setOverTimeEmps. Every accessor reads or writes its field directly with no
 * checks, so nulls pass through unchanged.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization of a whole order works only if the list held in overTimeEmps and each
 * OverWorkEmp in it are serializable too. No serialVersionUID is declared, so one is computed from
 * the class shape and changes whenever a field is added.
 */
public class OverWorkOrder implements Serializable {
	private String overTimeNo;
	private String applyDptNo;
	private String applyDptName;
	private String siteNo;
	private String typNo;
	/**
	 * overworkdate is kept as a String, unlike createDate and lastModify, so its format is
	 * whatever the caller stores; nothing here parses or checks it.
	 */
	private String overworkdate;
	private String sttNum;
	private String sttNo;
	private String sttNoDesc;
	private String memo;
	private Date createDate;
	private Date lastModify;
	/**
	 * The getter returns this same list reference, not a copy, so a caller that adds or removes
	 * entries changes the order itself; the field is null until set.
	 */
	private List<OverWorkEmp> overTimeEmps;
	public String getOverTimeNo() {
		return overTimeNo;
	}
	public void setOverTimeNo(String overTimeNo) {
		this.overTimeNo = overTimeNo;
	}
	public String getApplyDptNo() {
		return applyDptNo;
	}
	public void setApplyDptNo(String applyDptNo) {
		this.applyDptNo = applyDptNo;
	}
	public String getApplyDptName() {
		return applyDptName;
	}
	public void setApplyDptName(String applyDptName) {
		this.applyDptName = applyDptName;
	}
	public String getSiteNo() {
		return siteNo;
	}
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}
	public String getTypNo() {
		return typNo;
	}
	public void setTypNo(String typNo) {
		this.typNo = typNo;
	}
	public String getOverworkdate() {
		return overworkdate;
	}
	public void setOverworkdate(String overworkdate) {
		this.overworkdate = overworkdate;
	}
	public String getSttNum() {
		return sttNum;
	}
	public void setSttNum(String sttNum) {
		this.sttNum = sttNum;
	}
	public String getSttNo() {
		return sttNo;
	}
	public void setSttNo(String sttNo) {
		this.sttNo = sttNo;
	}
	public String getSttNoDesc() {
		return sttNoDesc;
	}
	public void setSttNoDesc(String sttNoDesc) {
		this.sttNoDesc = sttNoDesc;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Date getLastModify() {
		return lastModify;
	}
	public void setLastModify(Date lastModify) {
		this.lastModify = lastModify;
	}
	public List<OverWorkEmp> getOverTimeEmps() {
		return overTimeEmps;
	}
	public void setOverTimeEmps(List<OverWorkEmp> overTimeEmps) {
		this.overTimeEmps = overTimeEmps;
	}

}
