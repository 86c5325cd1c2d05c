/*
 * Pairs a product id with a target person value and a target price, under its own ffGroupTargetId
 * key.
 */
package com.valnovo.zzgfamily.bean;

public class GroupTargetInfo extends BaseProperties{
	private Long ffGroupTargetId;
	private Long groupGoodsId;
	private String targetPerson;
	/**
	 * Primitive float, so it reads 0 when unset and stores most decimals approximately. For
	 * example, 0.1f is held as the nearest binary float, not exactly one tenth.
	 */
	private float targetPrice;
	public Long getFfGroupTargetId() {
		return ffGroupTargetId;
	}
	public void setFfGroupTargetId(Long ffGroupTargetId) {
		this.ffGroupTargetId = ffGroupTargetId;
	}
	public Long getGroupGoodsId() {
		return groupGoodsId;
	}
	public void setGroupGoodsId(Long groupGoodsId) {
		this.groupGoodsId = groupGoodsId;
	}
	public String getTargetPerson() {
		return targetPerson;
	}
	public void setTargetPerson(String targetPerson) {
		this.targetPerson = targetPerson;
	}
	public float getTargetPrice() {
		return targetPrice;
	}
	public void setTargetPrice(float targetPrice) {
		this.targetPrice = targetPrice;
	}
	
}
