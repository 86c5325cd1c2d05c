/*
 * Holds one e-book with two ids, counts, dates and a list of BkAffixfile entries on top of
 * BaseProperties. Which id is filled depends on whether the object came as a book or as a reading
 * record, so readers of a record should look at ebookId and linkName.
 */
package com.valnovo.zzgfamily.bean.librarybean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;
import java.util.List;

/**
 * An e-book of the library: title, author, source, main type, clicks, its PDF files (eBookFileList); in a reading record also the read book's ebookId and linkName.
 */
public class BkEbook extends BaseProperties {
	/**
	 * Both ids are boxed Longs, so the one that is not filled stays null.
	 */
	private Long bkEbookId;
	private Long ebookId;
	private String bookname;
	private String author;
	private String publishcompany;
	private String maintype;
	private String categoryName;
	/**
	 * Primitive int, 0 until set.
	 */
	private int clicknumber;
	private Date createdate;
	private String linkName;
	/**
	 * With a lowercase first letter and an uppercase second one, the accessors become
	 * geteBookFileList and seteBookFileList; renaming the field or the accessors changes the
	 * property name a bean or JSON mapper uses.
	 */
	private List<BkAffixfile> eBookFileList;

	public Long getBkEbookId() {
		return bkEbookId;
	}

	public void setBkEbookId(Long bkEbookId) {
		this.bkEbookId = bkEbookId;
	}

	public Long getEbookId() {
		return ebookId;
	}

	public void setEbookId(Long ebookId) {
		this.ebookId = ebookId;
	}

	public String getBookname() {
		return bookname;
	}

	public void setBookname(String bookname) {
		this.bookname = bookname;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getPublishcompany() {
		return publishcompany;
	}

	public void setPublishcompany(String publishcompany) {
		this.publishcompany = publishcompany;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getMaintype() {
		return maintype;
	}

	public void setMaintype(String maintype) {
		this.maintype = maintype;
	}

	public int getClicknumber() {
		return clicknumber;
	}

	public void setClicknumber(int clicknumber) {
		this.clicknumber = clicknumber;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public String getLinkName() {
		return linkName;
	}

	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}

	/**
	 * Returns the stored list itself, or null when it was never set.
	 */
	public List<BkAffixfile> geteBookFileList() {
		return eBookFileList;
	}

	public void seteBookFileList(List<BkAffixfile> eBookFileList) {
		this.eBookFileList = eBookFileList;
	}
}
