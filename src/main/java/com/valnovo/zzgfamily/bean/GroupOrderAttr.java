/*
 * Records one attribute chosen for a product on an order. It stores the attribute's name and value
 * as text next to the attribute id, the product id and the order number.
 */
package com.valnovo.zzgfamily.bean;

/**
 * 团购订单商品属性类
 */
public class GroupOrderAttr extends BaseProperties {

	/**
	 * This row's own key, separate from groupAttributeId, which names the attribute definition.
	 */
	private Long groupOrderAttrId;
	private Long groupAttributeId; // 商品属性ID
	private Long groupGoodsId; // 商品ID
	private String orderNo; // 订单编号
	/**
	 * attTypeName and attributeValue are kept as text on this row, so reading them needs no lookup
	 * through groupAttributeId.
	 */
	private String attTypeName; // 商品属性名称
	private String attributeValue; // 商品属性值

	public Long getGroupOrderAttrId() {
		return groupOrderAttrId;
	}

	public void setGroupOrderAttrId(Long groupOrderAttrId) {
		this.groupOrderAttrId = groupOrderAttrId;
	}

	public Long getGroupAttributeId() {
		return groupAttributeId;
	}

	public void setGroupAttributeId(Long groupAttributeId) {
		this.groupAttributeId = groupAttributeId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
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

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

}
