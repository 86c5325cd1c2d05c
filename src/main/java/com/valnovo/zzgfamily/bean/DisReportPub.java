/*
 * Stores one record of report values as plain mutable fields with no logic: type, state, employee
 * number, text fields, an effective-style date, report number, remark and handling result, on top
 * of whatever BaseProperties adds. Every field starts null and only its own setter changes it; no
 * field is derived from another.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class DisReportPub extends BaseProperties{
	private String reportType;
	private String statu;
	private String empNo;
	private String proCutline;
	private String punishOrdain;
	/**
	 * inureDate keeps the caller's Date object itself, so mutating that Date after the call also
	 * changes what getInureDate returns.
	 */
	private Date inureDate;
	private String reportNo;
	private String remark;
	/**
	 * dealResult and dealResultDesc are set independently; changing one never updates the other.
	 */
	private String dealResult;
	private String dealResultDesc;
	
	public String getReportType() {
		return reportType;
	}
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}
	public String getStatu() {
		return statu;
	}
	public void setStatu(String statu) {
		this.statu = statu;
	}
	public String getEmpNo() {
		return empNo;
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public String getProCutline() {
		return proCutline;
	}
	public void setProCutline(String proCutline) {
		this.proCutline = proCutline;
	}
	public String getPunishOrdain() {
		return punishOrdain;
	}
	public void setPunishOrdain(String punishOrdain) {
		this.punishOrdain = punishOrdain;
	}
	public Date getInureDate() {
		return inureDate;
	}
	public void setInureDate(Date inureDate) {
		this.inureDate = inureDate;
	}
	public String getReportNo() {
		return reportNo;
	}
	public void setReportNo(String reportNo) {
		this.reportNo = reportNo;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getDealResult() {
		return dealResult;
	}
	public void setDealResult(String dealResult) {
		this.dealResult = dealResult;
	}
	public String getDealResultDesc() {
		return dealResultDesc;
	}
	public void setDealResultDesc(String dealResultDesc) {
		this.dealResultDesc = dealResultDesc;
	}

}
