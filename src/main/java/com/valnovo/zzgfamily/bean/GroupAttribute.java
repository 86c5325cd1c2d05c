/*
 * Ties one named attribute to a product id and to the list of values that attribute offers. Each
 * value is a GroupAttributeValue entry.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

/**
 * 团购商品属性类
 */
public class GroupAttribute extends BaseProperties {

	private Long groupAttributeId; // 商品属性ID
	private Long groupGoodsId; // 商品ID
	private String attTypeName; // 商品属性名称
	/**
	 * The list is stored and returned by reference and is null until set. Changes made through the
	 * returned list show up in this object.
	 */
	private List<GroupAttributeValue> groupAttributeValue;

	public Long getGroupAttributeId() {
		return groupAttributeId;
	}

    public void setGroupAttributeId(Long groupAttributeId) {
		this.groupAttributeId = groupAttributeId;
	}

	public Long getGroupGoodsId() {
		return groupGoodsId;
	}

	public void setGroupGoodsId(Long groupGoodsId) {
		this.groupGoodsId = groupGoodsId;
	}

	public String getAttTypeName() {
		return attTypeName;
	}

	public void setAttTypeName(String attTypeName) {
		this.attTypeName = attTypeName;
	}

	public List<GroupAttributeValue> getGroupAttributeValue() {
		return groupAttributeValue;
	}

	public void setGroupAttributeValue(List<GroupAttributeValue> groupAttributeValue) {
		this.groupAttributeValue = groupAttributeValue;
	}

}
