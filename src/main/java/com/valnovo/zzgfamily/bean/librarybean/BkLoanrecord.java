/*
 * Holds one loan on top of BaseProperties, with its id, book code and name, two int flags and four
 * mutable dates. The flags are ints rather than booleans, so test them with == 1.
 */
package com.valnovo.zzgfamily.bean.librarybean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;

/**
 * A loan of a paper book: start, planned return (plandate) and actual return (finishdate), long or short loan (islongloan 1/0), renewed once (isrenew 1).
 */
public class BkLoanrecord extends BaseProperties {
	private Long id;
	private String code;
	private String name;
	/**
	 * An unset record reads 0, the same as a short loan.
	 */
	private int islongloan;
	/**
	 * An unset record reads 0, the same as not renewed.
	 */
	private int isrenew;
	private Date startdate;
	/**
	 * Each Date is kept by reference, so changing the passed object later changes the loan.
	 */
	private Date plandate;
	private Date finishdate;
	private Date createdate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIslongloan() {
		return islongloan;
	}

	public void setIslongloan(int islongloan) {
		this.islongloan = islongloan;
	}

	public int getIsrenew() {
		return isrenew;
	}

	public void setIsrenew(int isrenew) {
		this.isrenew = isrenew;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getPlandate() {
		return plandate;
	}

	public void setPlandate(Date plandate) {
		this.plandate = plandate;
	}

	public Date getFinishdate() {
		return finishdate;
	}

	public void setFinishdate(Date finishdate) {
		this.finishdate = finishdate;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}
}
