/*
 * Plain data holder for one bonus goods listing: ids, prices, sale counters, lottery and winner
 * fields, state, attached images, bonus number records and one order. It extends BaseProperties
 * and adds no logic. Every method reads or replaces exactly one field, with no checks and no
 * derived values. The nested lists and the order object stay null until whoever builds the bean
 * sets them.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class BonusGoodsInfo extends BaseProperties {

	private Long bonusGoodsId;
	private Long shopInfoId;
	private Long bonusGoodsNo;
	private String bonusGoodsName;
	private String imgGroupNo;
	/**
	 * Prices are held as float, so a value such as 0.1 is stored only approximately. Primitive
	 * fields default to 0 rather than null when never set, so an unset price reads as zero.
	 */
	private float sellingPrice;
	private float purchasePrice;
	/**
	 * Both counters are plain ints that start at 0. Nothing in this class keeps haveSell at or
	 * below totalNeedSell, so any such rule must be kept by the callers that set them.
	 */
	private int totalNeedSell;
	private int haveSell;
	private String tags;
	private String remark;
	/**
	 * Held as a String, not a boolean, so checks on it compare text values, and null means it was
	 * never set.
	 */
	private String isRunALottery;
	private Date runTime;
	private String winNo;
	private String winUserNo;
	private String state;
	private List<ImgInfo> imgInfo;
	private List<BonusNoInfo> bonusNoInfo;
	/**
	 * This is a single order object, not a list. BonusOrderInfo can point back to a goods object
	 * through two of its own fields, so the two types can form a reference cycle.
	 */
	private BonusOrderInfo bonusOrderInfo;

	public Long getBonusGoodsId() {
		return bonusGoodsId;
	}

	public void setBonusGoodsId(Long bonusGoodsId) {
		this.bonusGoodsId = bonusGoodsId;
	}

	public Long getShopInfoId() {
		return shopInfoId;
	}

	public void setShopInfoId(Long shopInfoId) {
		this.shopInfoId = shopInfoId;
	}

	public Long getBonusGoodsNo() {
		return bonusGoodsNo;
	}

	public void setBonusGoodsNo(Long bonusGoodsNo) {
		this.bonusGoodsNo = bonusGoodsNo;
	}

	public String getBonusGoodsName() {
		return bonusGoodsName;
	}

	public void setBonusGoodsName(String bonusGoodsName) {
		this.bonusGoodsName = bonusGoodsName;
	}

	public String getImgGroupNo() {
		return imgGroupNo;
	}

	public void setImgGroupNo(String imgGroupNo) {
		this.imgGroupNo = imgGroupNo;
	}

	public float getSellingPrice() {
		return sellingPrice;
	}

	public void setSellingPrice(float sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	public float getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(float purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public int getTotalNeedSell() {
		return totalNeedSell;
	}

	public void setTotalNeedSell(int totalNeedSell) {
		this.totalNeedSell = totalNeedSell;
	}

	public int getHaveSell() {
		return haveSell;
	}

	public void setHaveSell(int haveSell) {
		this.haveSell = haveSell;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getIsRunALottery() {
		return isRunALottery;
	}

	public void setIsRunALottery(String isRunALottery) {
		this.isRunALottery = isRunALottery;
	}

	public Date getRunTime() {
		return runTime;
	}

	public void setRunTime(Date runTime) {
		this.runTime = runTime;
	}

	public String getWinNo() {
		return winNo;
	}

	public void setWinNo(String winNo) {
		this.winNo = winNo;
	}

	public String getWinUserNo() {
		return winUserNo;
	}

	public void setWinUserNo(String winUserNo) {
		this.winUserNo = winUserNo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public List<ImgInfo> getImgInfo() {
		return imgInfo;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getImgInfo.
	 */
	public void setImgInfo(List<ImgInfo> imgInfo) {
		this.imgInfo = imgInfo;
	}

	public List<BonusNoInfo> getBonusNoInfo() {
		return bonusNoInfo;
	}

	public void setBonusNoInfo(List<BonusNoInfo> bonusNoInfo) {
		this.bonusNoInfo = bonusNoInfo;
	}

	public BonusOrderInfo getBonusOrderInfo() {
		return bonusOrderInfo;
	}

	public void setBonusOrderInfo(BonusOrderInfo bonusOrderInfo) {
		this.bonusOrderInfo = bonusOrderInfo;
	}
}
