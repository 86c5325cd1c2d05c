/*
 * Stores one dormitory stay as plain mutable values: stay identifiers and in/out dates, display
 * names for area, facility, building, room, room type and bed, a price breakdown with a total, and
 * monthly price figures with a month count. There is no logic beyond getters and setters, so no
 * value here is computed from the others: totalPrice is not the sum of the parts and monthCount is
 * not derived from inDate and outDate. Whoever fills the object has to keep these figures
 * consistent. All numeric fields are boxed types, so each is null until set.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class Dormitory extends BaseProperties {

	/**
	 * dormId is a Long that stays null until set; unboxing it to a long before then throws
	 * NullPointerException.
	 */
	private Long dormId;
	private String empNo;
	private String isIn;
	private String reasonType;
	/**
	 * inDate and outDate are independent and may each be null; nothing checks that outDate falls
	 * after inDate.
	 */
	private Date inDate;
	private Date outDate;
	
	/**
	 * The name fields hold text copies of names, not links to other objects, so they only change
	 * through their own setters.
	 */
	private String areaName;
	private String facName;
	private String dormBuildName;
	private String dormRoomName;
	private String roomTypeName;
	private String roomTypeDesc;
	private String roomBedName;
	/**
	 * Prices are Float, about seven significant digits, so a value such as 1234.56f is held
	 * approximately and sums of several prices can differ from the exact decimal in the last
	 * digit.
	 */
	private Float stayPrice;
	private Float waterPrice;
	private Float electriPrice;
	private Float managePrice;
	private Float otherPrice;
	/**
	 * totalPrice is only stored: after setStayPrice(300f) the total still returns whatever
	 * setTotalPrice last received, or null if it was never set.
	 */
	private Float totalPrice;
	
	/**
	 * These numbers are kept as Strings, so "02" and "2" are different values.
	 */
	private String roomTypeNo;
	private String bedNum;
	private String roomBedNo;
	
	/**
	 * The three monthly price fields are independent of each other and of monthCount; none is
	 * derived here.
	 */
	private Float firstMonthPri;
	private Float lastMonthPri;
	private Float perMonthPri;
	private Integer monthCount;   //所住院时长(月数)
	
	public Long getDormId() {
		return dormId;
	}
	public void setDormId(Long dormId) {
		this.dormId = dormId;
	}
	public String getEmpNo() {
		return empNo;
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public String getIsIn() {
		return isIn;
	}
	public void setIsIn(String isIn) {
		this.isIn = isIn;
	}
	public String getReasonType() {
		return reasonType;
	}
	public void setReasonType(String reasonType) {
		this.reasonType = reasonType;
	}
	public Date getInDate() {
		return inDate;
	}
	public void setInDate(Date inDate) {
		this.inDate = inDate;
	}
	public Date getOutDate() {
		return outDate;
	}
	public void setOutDate(Date outDate) {
		this.outDate = outDate;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getFacName() {
		return facName;
	}
	public void setFacName(String facName) {
		this.facName = facName;
	}
	public String getDormBuildName() {
		return dormBuildName;
	}
	public void setDormBuildName(String dormBuildName) {
		this.dormBuildName = dormBuildName;
	}
	public String getDormRoomName() {
		return dormRoomName;
	}
	public void setDormRoomName(String dormRoomName) {
		this.dormRoomName = dormRoomName;
	}
	public String getRoomTypeName() {
		return roomTypeName;
	}
	public void setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
	}
	public String getRoomTypeDesc() {
		return roomTypeDesc;
	}
	public void setRoomTypeDesc(String roomTypeDesc) {
		this.roomTypeDesc = roomTypeDesc;
	}
	public String getRoomBedName() {
		return roomBedName;
	}
	public void setRoomBedName(String roomBedName) {
		this.roomBedName = roomBedName;
	}
	public Float getStayPrice() {
		return stayPrice;
	}
	public void setStayPrice(Float stayPrice) {
		this.stayPrice = stayPrice;
	}
	public Float getWaterPrice() {
		return waterPrice;
	}
	public void setWaterPrice(Float waterPrice) {
		this.waterPrice = waterPrice;
	}
	public Float getElectriPrice() {
		return electriPrice;
	}
	public void setElectriPrice(Float electriPrice) {
		this.electriPrice = electriPrice;
	}
	public Float getManagePrice() {
		return managePrice;
	}
	public void setManagePrice(Float managePrice) {
		this.managePrice = managePrice;
	}
	public Float getOtherPrice() {
		return otherPrice;
	}
	public void setOtherPrice(Float otherPrice) {
		this.otherPrice = otherPrice;
	}
	public Float getTotalPrice() {
		return totalPrice;
	}
	public void setTotalPrice(Float totalPrice) {
		this.totalPrice = totalPrice;
	}
	public String getRoomTypeNo() {
		return roomTypeNo;
	}
	public void setRoomTypeNo(String roomTypeNo) {
		this.roomTypeNo = roomTypeNo;
	}
	public String getBedNum() {
		return bedNum;
	}
	public void setBedNum(String bedNum) {
		this.bedNum = bedNum;
	}
	public String getRoomBedNo() {
		return roomBedNo;
	}
	public void setRoomBedNo(String roomBedNo) {
		this.roomBedNo = roomBedNo;
	}
	public Float getFirstMonthPri() {
		return firstMonthPri;
	}
	public void setFirstMonthPri(Float firstMonthPri) {
		this.firstMonthPri = firstMonthPri;
	}
	public Float getLastMonthPri() {
		return lastMonthPri;
	}
	public void setLastMonthPri(Float lastMonthPri) {
		this.lastMonthPri = lastMonthPri;
	}
	public Float getPerMonthPri() {
		return perMonthPri;
	}
	public void setPerMonthPri(Float perMonthPri) {
		this.perMonthPri = perMonthPri;
	}
	public Integer getMonthCount() {
		return monthCount;
	}
	public void setMonthCount(Integer monthCount) {
		this.monthCount = monthCount;
	}
	
}
