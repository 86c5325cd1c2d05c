package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

/**
 * Groups an employee's insurance enrollment data with provident fund totals (balance, payment
 * base, minimum base, year, month reached, months paid) and a list of yearly payment history rows.
 * Every numeric field is boxed, and every date is a Date, so null means the value was not
 * supplied. The only logic is the optional constructor that presets ceSort.
 */
public class Insurance extends BaseProperties {

	/**
	 * 员工信息
	 */
	private Long insuId; // 险种基本信息主键Id
	private String insNo; // 个人参保编号
	private String empNo; // 员工工号
	private String empName; // 员工姓名
	private Date joinsDat; // 参保日期
	private String inssort; // 参保类型
	private Float codeal; // 单位缴费基数
	private Float inddeal; // 个人缴费基数
	private String insState; // 参保状态（缴费）
	private Date loanDat; // 转出日期
	private String ynAbnor; // 是否有异常
	private String abnorPhen; // 异常现象
	private String isMemo; // 是否有备注
	private Date memoDat; // 备注时间
	// 历史信息集合
	private List<InsPayHistory> payHistory; // 历史缴费

	/**
	 * Reads ceSort, which is declared further down; it stays null unless the one-argument
	 * constructor or setCeSort assigned it.
	 */
	public String getCeSort() {
	    return ceSort;
	}

        public void setCeSort(String ceSort) {
            this.ceSort = ceSort;
        }

    private String ceSort;
	/**
	 * 1.合计公积金
	 */
	private Float balance; // 余额
	private Float basmon; // 公积金缴费基数
	/**
	 * 2.缴存年度
	 */
	private Float insbaseMin; // 最低基数
	private Integer year; // 日期年
	/**
	 * Kept as a String rather than a Date, so its format is whatever the caller supplies, and
	 * nothing here checks it.
	 */
	private String daoMonth;// 到年月

	public String getDaoMonth() {
		return daoMonth;
	}

	public void setDaoMonth(String daoMonth) {
		this.daoMonth = daoMonth;
	}

	/**
	 * 3.累计缴存月数
	 */
	private Integer monthNums; // 累计缴存月数

	public Insurance() {
		super();
	}

	/**
	 * Creates an instance already tagged with a ceSort value; every other field still starts null.
	 */
	public Insurance(String ceSort) {
		super();
		this.ceSort = ceSort;
	}

	public List<InsPayHistory> getPayHistory() {
		return payHistory;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through getPayHistory.
	 */
	public void setPayHistory(List<InsPayHistory> payHistory) {
		this.payHistory = payHistory;
	}

	public Long getInsuId() {
		return insuId;
	}

	public void setInsuId(Long insuId) {
		this.insuId = insuId;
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

	public Date getJoinsDat() {
		return joinsDat;
	}

	public void setJoinsDat(Date joinsDat) {
		this.joinsDat = joinsDat;
	}

	public String getInsNo() {
		return insNo;
	}

	public void setInsNo(String insNo) {
		this.insNo = insNo;
	}

	public String getInssort() {
		return inssort;
	}

	public void setInssort(String inssort) {
		this.inssort = inssort;
	}

	/**
	 * Returns a boxed Float that may be null; assigning it to a float without a null check throws
	 * NullPointerException.
	 */
	public Float getCodeal() {
		return codeal;
	}

	public void setCodeal(Float codeal) {
		this.codeal = codeal;
	}

	public Float getInddeal() {
		return inddeal;
	}

	public void setInddeal(Float inddeal) {
		this.inddeal = inddeal;
	}

	public String getInsState() {
		return insState;
	}

	public void setInsState(String insState) {
		this.insState = insState;
	}

	public Date getLoanDat() {
		return loanDat;
	}

	public void setLoanDat(Date loanDat) {
		this.loanDat = loanDat;
	}

	public String getYnAbnor() {
		return ynAbnor;
	}

	public void setYnAbnor(String ynAbnor) {
		this.ynAbnor = ynAbnor;
	}

	public String getAbnorPhen() {
		return abnorPhen;
	}

	public void setAbnorPhen(String abnorPhen) {
		this.abnorPhen = abnorPhen;
	}

	public String getIsMemo() {
		return isMemo;
	}

	public void setIsMemo(String isMemo) {
		this.isMemo = isMemo;
	}

	public Date getMemoDat() {
		return memoDat;
	}

	public void setMemoDat(Date memoDat) {
		this.memoDat = memoDat;
	}

	/**
	 * May be null when the count was never supplied, which is distinct from a count of 0.
	 */
	public Integer getMonthNums() {
		return monthNums;
	}

	public void setMonthNums(Integer monthNums) {
		this.monthNums = monthNums;
	}

	public Float getBalance() {
		return balance;
	}

	public void setBalance(Float balance) {
		this.balance = balance;
	}

	public Float getBasmon() {
		return basmon;
	}

	public void setBasmon(Float basmon) {
		this.basmon = basmon;
	}

	public Float getInsbaseMin() {
		return insbaseMin;
	}

	public void setInsbaseMin(Float insbaseMin) {
		this.insbaseMin = insbaseMin;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

}
