/*
 * Holds one reservation on top of BaseProperties, with a string id, the book, the user, an int
 * status and three mutable dates. Its id is a String, while BkLoanrecord uses a Long.
 */
package com.valnovo.zzgfamily.bean.librarybean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;

/**
 * A reservation of a paper book by an employee (userno): status 0 reserved, 1 ready to fetch; preloaddate when made, startdate/enddate the window to fetch it.
 */
public class BkPreloanrecord extends BaseProperties {
	private String id;
	private String code;
	private String name;
	private String userno;
	/**
	 * An unset record reads 0, the same as reserved, so 1 is the only value that marks a book
	 * ready to fetch.
	 */
	private int status;
	private Date preloaddate;
	/**
	 * Dates are kept by reference; startdate and enddate together bound the fetch window.
	 */
	private Date startdate;
	private Date enddate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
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

	public String getUserno() {
		return userno;
	}

	public void setUserno(String userno) {
		this.userno = userno;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getPreloaddate() {
		return preloaddate;
	}

	public void setPreloaddate(Date preloaddate) {
		this.preloaddate = preloaddate;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
}
