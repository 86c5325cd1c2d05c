/*
 * Holds one goods package for the shop item named by shopWaresId, with a name, a remark and its
 * line items as WaresSetDetail rows. It has only plain getters and setters.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

/**
* @description 商品套餐
*/
public class WaresSetType extends BaseProperties {

	private Long waresSetTypeId;

	private Long shopWaresId;

	private String setTypeName;

	private String setRemark;

	/**
	 * This starts null until setDetails is called. The setter keeps the very list it is given and
	 * the getter hands it back, so edits made through either reference show up here.
	 */
	private List<WaresSetDetail> details;

	public Long getWaresSetTypeId() {
		return waresSetTypeId;
	}

	public void setWaresSetTypeId(Long waresSetTypeId) {
		this.waresSetTypeId = waresSetTypeId;
	}

	public Long getShopWaresId() {
		return shopWaresId;
	}

	public void setShopWaresId(Long shopWaresId) {
		this.shopWaresId = shopWaresId;
	}

	public String getSetTypeName() {
		return setTypeName;
	}

	public void setSetTypeName(String setTypeName) {
		this.setTypeName = setTypeName;
	}

	public String getSetRemark() {
		return setRemark;
	}

	public void setSetRemark(String setRemark) {
		this.setRemark = setRemark;
	}

	public List<WaresSetDetail> getDetails() {
		return details;
	}

	public void setDetails(List<WaresSetDetail> details) {
		this.details = details;
	}
}
