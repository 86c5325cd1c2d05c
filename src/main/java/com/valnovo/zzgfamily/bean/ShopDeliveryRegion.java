/*
 * Carries one delivery-region row for a shop as plain fields with getters and setters. It is keyed
 * by its own id and linked to a shop through shopInfoId, and it adds no behaviour to
 * BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

public class ShopDeliveryRegion extends BaseProperties{

	private Long shopDeliveryRegionId;
	private Long shopInfoId;
	private String areaNo;
	/**
	 * Both money values are boxed Long, so either may be null, and callers must check before
	 * unboxing.
	 */
	private Long deliveryMoney;
	private Long freeOrderPrice;
	private String areaName;

	public Long getShopDeliveryRegionId() {
		return shopDeliveryRegionId;
	}
	public void setShopDeliveryRegionId(Long shopDeliveryRegionId) {
		this.shopDeliveryRegionId = shopDeliveryRegionId;
	}
	public Long getShopInfoId() {
		return shopInfoId;
	}
	public void setShopInfoId(Long shopInfoId) {
		this.shopInfoId = shopInfoId;
	}
	public String getAreaNo() {
		return areaNo;
	}
	public void setAreaNo(String areaNo) {
		this.areaNo = areaNo;
	}
	public Long getDeliveryMoney() {
		return deliveryMoney;
	}
	public void setDeliveryMoney(Long deliveryMoney) {
		this.deliveryMoney = deliveryMoney;
	}
	public Long getFreeOrderPrice() {
		return freeOrderPrice;
	}
	public void setFreeOrderPrice(Long freeOrderPrice) {
		this.freeOrderPrice = freeOrderPrice;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
}
