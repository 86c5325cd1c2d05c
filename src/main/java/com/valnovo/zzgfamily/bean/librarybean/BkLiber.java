/*
 * Holds one paper book on top of BaseProperties: text details, a price with its currency, a status
 * string, two loan counters, the cover files and the reservation list. Numbers are primitives, so
 * unset ones read 0. The lists are stored and returned as the same references.
 */
package com.valnovo.zzgfamily.bean.librarybean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;
import java.util.List;

/**
 * A paper book of the library: code, title, author, summary, shelf, price, loan state (status SHORT_LOAN / LONG_LOAN / IN_LIBRARY...), loan counts, cover files and the current reservations.
 */
public class BkLiber extends BaseProperties {
	private String code;
	private String name;
	private String author;
	private String content;
	private String bookrack;
	/**
	 * Primitive double, so an unset price reads 0.0, the same as a free book.
	 */
	private double price;
	/**
	 * Kept apart from price, so showing a price needs both fields.
	 */
	private String moneytype;
	/**
	 * Compare with equals against the status names, e.g. "IN_LIBRARY".equals(getStatus()), which
	 * also copes with null.
	 */
	private String status;
	/**
	 * Both counters are int and read 0 when unset.
	 */
	private int longloanamount;
	private int shortloanamount;
	private Date createdate;
	private List<BkAffixfile> bookFileList;
	/**
	 * BkPreloanrecord entries; null until set.
	 */
	private List<BkPreloanrecord> preloanrecordList;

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

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getBookrack() {
		return bookrack;
	}

	public void setBookrack(String bookrack) {
		this.bookrack = bookrack;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getMoneytype() {
		return moneytype;
	}

	public void setMoneytype(String moneytype) {
		this.moneytype = moneytype;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getLongloanamount() {
		return longloanamount;
	}

	public void setLongloanamount(int longloanamount) {
		this.longloanamount = longloanamount;
	}

	public int getShortloanamount() {
		return shortloanamount;
	}

	public void setShortloanamount(int shortloanamount) {
		this.shortloanamount = shortloanamount;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public List<BkAffixfile> getBookFileList() {
		return bookFileList;
	}

	public void setBookFileList(List<BkAffixfile> bookFileList) {
		this.bookFileList = bookFileList;
	}

	public List<BkPreloanrecord> getPreloanrecordList() {
		return preloanrecordList;
	}

	public void setPreloanrecordList(List<BkPreloanrecord> preloanrecordList) {
		this.preloanrecordList = preloanrecordList;
	}
}
