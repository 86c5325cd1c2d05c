/*
 * Describes a category node: its own number and name, a parent-level number and name, an optional
 * list of child categories, a selection flag and inherited BaseProperties.
 */
package com.valnovo.zzgfamily.bean.librarybean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.List;

public class BkCategory extends BaseProperties {
	private Long categoryId;
	private String bookType;
	private String categoryNo;
	private String categoryName;
	/**
	 * Stored as given; nothing here links it to another BkCategory object or checks that it
	 * matches that object's categoryNo.
	 */
	private String categoryNoUp;
	private String categoryNoUpName;
	private Long itemNo;
	/**
	 * Child categories of the same type; null until setSecondCategory is called, so callers must
	 * check before iterating.
	 */
	private List<BkCategory> secondCategory;
	/**
	 * Exposed through isSelected and setSelected; starts false.
	 */
	private boolean isSelected;
	
	/**
	 * Sets only the four number and name fields; categoryId, bookType, itemNo and secondCategory
	 * stay null and isSelected stays false until their setters run.
	 */
	public BkCategory(String categoryNo, String categoryName, String categoryNoUp,
			String categoryNoUpName) {
		super();
		this.categoryNo = categoryNo;
		this.categoryName = categoryName;
		this.categoryNoUp = categoryNoUp;
		this.categoryNoUpName = categoryNoUpName;
	}

	public String getCategoryNoUpName() {
		return categoryNoUpName;
	}

	public void setCategoryNoUpName(String categoryNoUpName) {
		this.categoryNoUpName = categoryNoUpName;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getBookType() {
		return bookType;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
	}

	public String getCategoryNo() {
		return categoryNo;
	}

	public void setCategoryNo(String categoryNo) {
		this.categoryNo = categoryNo;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryNoUp() {
		return categoryNoUp;
	}

	public void setCategoryNoUp(String categoryNoUp) {
		this.categoryNoUp = categoryNoUp;
	}

	public Long getItemNo() {
		return itemNo;
	}

	public void setItemNo(Long itemNo) {
		this.itemNo = itemNo;
	}

	public List<BkCategory> getSecondCategory() {
		return secondCategory;
	}

	public void setSecondCategory(List<BkCategory> secondCategory) {
		this.secondCategory = secondCategory;
	}
}
