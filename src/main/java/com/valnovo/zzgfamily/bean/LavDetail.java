package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * Bean for a leave detail record. All fields are nullable and the accessors only store and return
 * them.
 */
public class LavDetail extends BaseProperties {

	private String empBran; // 所属分公司
	private String lavEmp; // 休假人员
	private String lavHld; // 休假类别
	/**
	 * lavHour is held as a String, while lavDays and lavCount are Doubles. No conversion between
	 * hours and days happens in this class.
	 */
	private String lavHour;
	private Date lavBegtime; // 开始时间
	private Date lavEndtime; // 结束时间
	/**
	 * lavDays is a boxed Double, so absent data is null and must be checked before unboxing.
	 */
	private Double lavDays; // 休假天数
	private String lavCause; // 休假原因
	/**
	 * The banned-leave start and end dates are stored separately from the leave dates. This class
	 * does not check their order or overlap.
	 */
	private Date lavBanbegdate; // 禁假开始时间
	private Date lavBanenddate; // 禁假结束时间
	private String lavPlace; // 员工当前所在地
	private String lavHldDesc;

	private Double lavCount;

	public String getLavHldDesc() {
		return lavHldDesc;
	}

	public void setLavHldDesc(String lavHldDesc) {
		this.lavHldDesc = lavHldDesc;
	}

	public Double getLavCount() {
		return lavCount;
	}

	public void setLavCount(Double lavCount) {
		this.lavCount = lavCount;
	}

	/**
	 * 获取休假人员
	 * 
	 * @return 休假人员
	 */
	public String getLavEmp() {
		return lavEmp;
	}

	/**
	 * 设置休假人员
	 * 
	 * @param lavEmp
	 *            休假人员
	 */
	public void setLavEmp(String lavEmp) {
		this.lavEmp = lavEmp;
	}

	/**
	 * 获取休假类别
	 * 
	 * @return 休假类别
	 */
	public String getLavHld() {
		return lavHld;
	}

	/**
	 * 设置休假类别
	 * 
	 * @param lavHld
	 *            休假类别
	 */
	public void setLavHld(String lavHld) {
		this.lavHld = lavHld;
	}

	/**
	 * 获取休假天数
	 * 
	 * @return 休假天数
	 */
	public Double getLavDays() {
		return lavDays;
	}

	/**
	 * 设置休假天数
	 * 
	 * @param lavDays
	 *            休假天数
	 */
	public void setLavDays(Double lavDays) {
		this.lavDays = lavDays;
	}

	/**
	 * 获取开始时间
	 * 
	 * @return 开始时间
	 */
	public Date getLavBegtime() {
		return lavBegtime;
	}

	/**
	 * 设置开始时间
	 * 
	 * @param lavBegtime
	 *            开始时间
	 */
	public void setLavBegtime(Date lavBegtime) {
		this.lavBegtime = lavBegtime;
	}

	/**
	 * 获取结束时间
	 * 
	 * @return 结束时间
	 */
	public Date getLavEndtime() {
		return lavEndtime;
	}

	/**
	 * 设置结束时间
	 * 
	 * @param lavEndtime
	 *            结束时间
	 */
	public void setLavEndtime(Date lavEndtime) {
		this.lavEndtime = lavEndtime;
	}

	/**
	 * 获取休假原因
	 * 
	 * @return 休假原因
	 */
	public String getLavCause() {
		return lavCause;
	}

	/**
	 * 设置休假原因
	 * 
	 * @param lavCause
	 *            休假原因
	 */
	public void setLavCause(String lavCause) {
		this.lavCause = lavCause;
	}

	/**
	 * 获取禁假开始时间
	 * 
	 * @return 禁假开始时间
	 */
	public Date getLavBanbegdate() {
		return lavBanbegdate;
	}

	/**
	 * 设置禁假开始时间
	 * 
	 * @param lavBanbegdate
	 *            禁假开始时间
	 */
	public void setLavBanbegdate(Date lavBanbegdate) {
		this.lavBanbegdate = lavBanbegdate;
	}

	/**
	 * 获取禁假结束时间
	 * 
	 * @return 禁假结束时间
	 */
	public Date getLavBanenddate() {
		return lavBanenddate;
	}

	/**
	 * 设置禁假结束时间
	 * 
	 * @param lavBanenddate
	 *            禁假结束时间
	 */
	public void setLavBanenddate(Date lavBanenddate) {
		this.lavBanenddate = lavBanenddate;
	}

	/**
	 * 获取员工当前所在地
	 * 
	 * @return 员工当前所在地
	 */
	public String getLavPlace() {
		return lavPlace;
	}

	/**
	 * 设置员工当前所在地
	 * 
	 * @param lavPlace
	 *            员工当前所在地
	 */
	public void setLavPlace(String lavPlace) {
		this.lavPlace = lavPlace;
	}

	/**
	 * 获取所属分公司
	 * 
	 * @return 所属分公司
	 */
	public String getEmpBran() {
		return empBran;
	}

	/**
	 * 设置所属分公司
	 * 
	 * @param empBran
	 *            所属分公司
	 */
	public void setEmpBran(String empBran) {
		this.empBran = empBran;
	}

	/**
	 * eclsDate is a single Date even though the comment says start and end.
	 */
	private Date eclsDate; // 起止日期(eclsDate)

	/**
	 * 获取起止日期
	 * 
	 * @return 起止日期
	 */
	public Date getEclsDate() {
		return eclsDate;
	}

	/**
	 * 设置起止日期
	 * 
	 * @param eclsDate
	 *            起止日期
	 */
	public void setEclsDate(Date eclsDate) {
		this.eclsDate = eclsDate;
	}
	public String getLavHour() {
		return lavHour;
	}
	public void setLavHour(String lavHour) {
		this.lavHour = lavHour;
	}

}
