/*
 * Plain data holder tying one bonusNo to an order through bonusOrderId; it adds only field
 * accessors on top of BaseProperties, and BonusGoodsInfo groups these records in a list.
 */
package com.valnovo.zzgfamily.bean;

public class BonusNoInfo extends BaseProperties {

	private Long bonusNoInfoId;
	private Long bonusOrderId;
	private Long bonusNo;

	public Long getBonusNoInfoId() {
		return bonusNoInfoId;
	}

	public void setBonusNoInfoId(Long bonusNoInfoId) {
		this.bonusNoInfoId = bonusNoInfoId;
	}

	public Long getBonusOrderId() {
		return bonusOrderId;
	}

	public void setBonusOrderId(Long bonusOrderId) {
		this.bonusOrderId = bonusOrderId;
	}

	public Long getBonusNo() {
		return bonusNo;
	}

	public void setBonusNo(Long bonusNo) {
		this.bonusNo = bonusNo;
	}

}
