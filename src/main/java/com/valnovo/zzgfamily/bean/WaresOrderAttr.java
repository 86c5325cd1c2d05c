/*
 * Holds one attribute chosen for a goods order. orderNo names the order, and waresAttributeValueId
 * points at the chosen attribute value. attTypeName and attributeValue carry that value's type
 * name and text beside the id. It has only plain getters and setters and inherits from
 * BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

/**
* @description 商品订单信息属性实体
*/
public class WaresOrderAttr extends BaseProperties{

	private Long waresOrderAttrId;
	
	private String orderNo;
	
	/**
	 * This is a primitive long, unlike the Long id above, so it can never be null and reads as 0
	 * when no value was set.
	 */
	private long waresAttributeValueId;
	
	private String attTypeName;
	
	private String attributeValue;

	public Long getWaresOrderAttrId() {
		return waresOrderAttrId;
	}

	public void setWaresOrderAttrId(Long waresOrderAttrId) {
		this.waresOrderAttrId = waresOrderAttrId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public long getWaresAttributeValueId() {
		return waresAttributeValueId;
	}

	public void setWaresAttributeValueId(long waresAttributeValueId) {
		this.waresAttributeValueId = waresAttributeValueId;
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
