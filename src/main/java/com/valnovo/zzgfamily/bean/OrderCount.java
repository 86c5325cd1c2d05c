/*
 * Holds a user's order count and points for one month beside the running totals. Every value is
 * stored exactly as given.
 */
package com.valnovo.zzgfamily.bean;

/**
 * 绩效
 */
public class OrderCount extends BaseProperties {

	/**
	 * Kept as a String rather than a date, so its format is whatever callers store and any
	 * comparison is textual.
	 */
	private String sdate;					//  年月
	
	private String userNo;       			   //工号
	
	/**
	 * These Long wrappers may be null. The totals are separate fields and are not updated when the
	 * monthly values change.
	 */
	private Long orderNum;    			//当月单量
	
	private Long benefit;    				//当月积分
	
	private Long totalOrderNum;    			//总单量
	
	private Long totalBenefit;    			//总积分
	
	

	public Long getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Long orderNum) {
		this.orderNum = orderNum;
	}

	public Long getBenefit() {
		return benefit;
	}

	public void setBenefit(Long benefit) {
		this.benefit = benefit;
	}

	public Long getTotalOrderNum() {
		return totalOrderNum;
	}

	public void setTotalOrderNum(Long totalOrderNum) {
		this.totalOrderNum = totalOrderNum;
	}

	public Long getTotalBenefit() {
		return totalBenefit;
	}

	public void setTotalBenefit(Long totalBenefit) {
		this.totalBenefit = totalBenefit;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getSdate() {
		return sdate;
	}

	public void setSdate(String sdate) {
		this.sdate = sdate;
	}
	
	
	
}
