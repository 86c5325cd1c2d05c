/*
 * Holds one attribute item of a class: its id, class number, item number, name, a single attrVal
 * string and a list of TypeAttrVal entries. Each TypeAttrVal carries a typeAttrItemId that refers
 * back to an item like this one.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.List;

public class TypeAttrItem extends BaseProperties {
	/**
	 * A fixed serialVersionUID keeps the serialized form compatible across rebuilds; changing it
	 * makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -2053466332589797916L;

	private Long typeAttrItemId;

	private String classNo;

	private Integer itemNo;

	private String attrItemName;

	/**
	 * A single value held next to typeAttrValList; nothing here keeps it in step with that list.
	 */
	private String attrVal;

	private List<TypeAttrVal> typeAttrValList;

	public Long getTypeAttrItemId() {
		return typeAttrItemId;
	}

	public void setTypeAttrItemId(Long typeAttrItemId) {
		this.typeAttrItemId = typeAttrItemId;
	}

	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	public Integer getItemNo() {
		return itemNo;
	}

	public void setItemNo(Integer itemNo) {
		this.itemNo = itemNo;
	}

	public String getAttrItemName() {
		return attrItemName;
	}

	public void setAttrItemName(String attrItemName) {
		this.attrItemName = attrItemName;
	}

	public String getAttrVal() {
		return attrVal;
	}

	public void setAttrVal(String attrVal) {
		this.attrVal = attrVal;
	}

	public List<TypeAttrVal> getTypeAttrValList() {
		return typeAttrValList;
	}

	public void setTypeAttrValList(List<TypeAttrVal> typeAttrValList) {
		this.typeAttrValList = typeAttrValList;
	}

}
