/*
 * Carries one row of sign data for an overtime order, identified by overworkSignHisId and linked
 * to the order through overTimeNo. It also holds the department, site and typNo values, an empNo
 * and a separate signEmpNo, the signResult and the applyDate. It is a plain Serializable bean
 * whose accessors only read and write fields.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.Date;

public class OverworkSignHis implements Serializable {
	/**
	 * The id is a Long wrapper, so it reads null until assigned, unlike the primitive long id in
	 * PaperHead that reads 0.
	 */
	private Long overworkSignHisId;
	private String overTimeNo;
	private String applyDptNo;
	private String applyDptName;
	private String siteNo;
	private String typNo;
	private String empNo;
	private String signEmpNo;
	private Date applyDate;
	private String signResult;
	/**
	 * The property here is spelled sttnoDesc, while OverWorkOrder spells it sttNoDesc. Bean
	 * copiers that match property names exactly will not copy one onto the other.
	 */
	private String sttnoDesc;
	/**
	 * sttNum is a String, as it is in OverWorkOrder, so values copied between the two keep their
	 * text form.
	 */
	private String sttNum;
	public Long getOverworkSignHisId() {
		return overworkSignHisId;
	}

	public void setOverworkSignHisId(Long overworkSignHisId) {
		this.overworkSignHisId = overworkSignHisId;
	}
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
	public String getEmpNo() {
		return empNo;
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public String getSignEmpNo() {
		return signEmpNo;
	}
	public void setSignEmpNo(String signEmpNo) {
		this.signEmpNo = signEmpNo;
	}
	public Date getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}
	public String getSignResult() {
		return signResult;
	}
	public void setSignResult(String signResult) {
		this.signResult = signResult;
	}
	public String getSttnoDesc() {
		return sttnoDesc;
	}
	public void setSttnoDesc(String sttnoDesc) {
		this.sttnoDesc = sttnoDesc;
	}
	public String getSttNum() {
		return sttNum;
	}
	public void setSttNum(String sttNum) {
		this.sttNum = sttNum;
	}

}
