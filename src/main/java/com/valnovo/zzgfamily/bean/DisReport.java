/*
 * Reads one notice for display. Through BaseProperties it also carries the creator, the enable
 * flag and the paging totals of the list it came in.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * One published reward or discipline notice of the employee: its number, when it took effect, a
 * summary of the term and the result.
 */
public class DisReport extends BaseProperties {
	private String reportNo;
	/**
	 * The getter shares the mutable Date instance with callers, so a caller that changes it
	 * changes the notice.
	 */
	private Date inureDate;
	private String termResume;
	private String dealResultDesc;

	public String getReportNo() {
		return reportNo;
	}
	public void setReportNo(String reportNo) {
		this.reportNo = reportNo;
	}
	public Date getInureDate() {
		return inureDate;
	}
	public void setInureDate(Date inureDate) {
		this.inureDate = inureDate;
	}
	public String getTermResume() {
		return termResume;
	}
	public void setTermResume(String termResume) {
		this.termResume = termResume;
	}
	public String getDealResultDesc() {
		return dealResultDesc;
	}
	public void setDealResultDesc(String dealResultDesc) {
		this.dealResultDesc = dealResultDesc;
	}
}
