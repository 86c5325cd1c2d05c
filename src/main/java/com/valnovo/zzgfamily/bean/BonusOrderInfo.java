/*
 * Plain data holder for one bonus order, with its ids, buyer fields, pay date, quantity and
 * portrait path. It keeps the goods both as an id and as two separate BonusGoodsInfo references,
 * bonusGoodsInfo and goods, each with its own accessors. Setting one of those leaves the other and
 * bonusGoodsId unchanged, so callers must keep them consistent themselves.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class BonusOrderInfo extends BaseProperties {

	private Long bonusOrderId;
	private Long bonusGoodsId;
	private String bonusOrderNo;
	private String userNo;
	private String empName;
	private Date payDate;
	/**
	 * Primitive ints default to 0 when unset, so a zero quantity or payNo cannot be told apart
	 * from a missing value.
	 */
	private int quantity;
	private String portraitPath;
	private BonusGoodsInfo bonusGoodsInfo;
	private BonusGoodsInfo goods;
	/**
	 * payNo is an int separate from the String bonusOrderNo; nothing here derives one from the
	 * other.
	 */
	private int payNo;

	public int getPayNo() {
		return payNo;
	}

	public void setPayNo(int payNo) {
		this.payNo = payNo;
	}

	public Long getBonusOrderId() {
		return bonusOrderId;
	}

	public BonusGoodsInfo getGoods() {
		return goods;
	}

	public void setGoods(BonusGoodsInfo goods) {
		this.goods = goods;
	}

	public void setBonusOrderId(Long bonusOrderId) {
		this.bonusOrderId = bonusOrderId;
	}

	public String getBonusOrderNo() {
		return bonusOrderNo;
	}

	public void setBonusOrderNo(String bonusOrderNo) {
		this.bonusOrderNo = bonusOrderNo;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public Date getPayDate() {
		return payDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public BonusGoodsInfo getBonusGoodsInfo() {
		return bonusGoodsInfo;
	}

	public void setBonusGoodsInfo(BonusGoodsInfo bonusGoodsInfo) {
		this.bonusGoodsInfo = bonusGoodsInfo;
	}

	public Long getBonusGoodsId() {
		return bonusGoodsId;
	}

	public void setBonusGoodsId(Long bonusGoodsId) {
		this.bonusGoodsId = bonusGoodsId;
	}

	public String getPortraitPath() {
		return portraitPath;
	}

	public void setPortraitPath(String portraitPath) {
		this.portraitPath = portraitPath;
	}

}
