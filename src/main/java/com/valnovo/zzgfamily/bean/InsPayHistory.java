/*
 * Holds one year of an employee's insurance payment history: the employee number, the year, an
 * insurance sort code and float amounts such as the payment base and a year balance, all through
 * plain getters and setters.
 */
package com.valnovo.zzgfamily.bean;

/**
 * 个人历史缴费实体类
 */
public class InsPayHistory extends BaseProperties {

	private String empNo;
	
	private int basYear;

	private String inssort;

	/**
	 * 缴费基数
	 */
	private float basmon;

	private float codeal;

	private float inddeal;
	
	/**
	 * Like the other numeric fields here this is a primitive, so a record whose value was never
	 * set reads 0 rather than null.
	 */
	private float yearBalance;
	
	public float getYearBalance() {
		return yearBalance;
	}

	public void setYearBalance(float yearBalance) {
		this.yearBalance = yearBalance;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public int getBasYear() {
		return basYear;
	}

	public void setBasYear(int basYear) {
		this.basYear = basYear;
	}

	public String getInssort() {
		return inssort;
	}

	public void setInssort(String inssort) {
		this.inssort = inssort;
	}

	/**
	 * 获取缴费基数
	 * 
	 * @return 缴费基数
	 */
	public float getBasmon() {
		return basmon;
	}

	/**
	 * 设置缴费基数
	 * 
	 * @param basmon
	 *            缴费基数
	 */
	public void setBasmon(float basmon) {
		this.basmon = basmon;
	}

	public float getCodeal() {
		return codeal;
	}

	public void setCodeal(float codeal) {
		this.codeal = codeal;
	}

	public float getInddeal() {
		return inddeal;
	}

	public void setInddeal(float inddeal) {
		this.inddeal = inddeal;
	}

}
