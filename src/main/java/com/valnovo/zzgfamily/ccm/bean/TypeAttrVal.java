/*
 * Holds one value of an attribute item. It repeats the item's number and name, and links back to
 * its TypeAttrItem through typeAttrItemId beside its own id and value.
 */
package com.valnovo.zzgfamily.ccm.bean;

public class TypeAttrVal extends BaseProperties {
	/**
	 * Fixed so that serialized instances stay readable after rebuilds, for as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 7002684800613933329L;

	private Integer itemNo;

	private String attrItemName;

	private Long typeAttrValId;

	private Long typeAttrItemId;

	private String attrVal;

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

	public Long getTypeAttrValId() {
		return typeAttrValId;
	}

	public void setTypeAttrValId(Long typeAttrValId) {
		this.typeAttrValId = typeAttrValId;
	}

	public Long getTypeAttrItemId() {
		return typeAttrItemId;
	}

	public void setTypeAttrItemId(Long typeAttrItemId) {
		this.typeAttrItemId = typeAttrItemId;
	}

	public String getAttrVal() {
		return attrVal;
	}

	public void setAttrVal(String attrVal) {
		this.attrVal = attrVal;
	}

}
