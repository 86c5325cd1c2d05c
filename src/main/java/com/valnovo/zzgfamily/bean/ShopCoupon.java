/*
 * Holds one coupon record for a shop and lets Android pass it between components as a Parcel. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must walk the fields
 * in the same sequence. That sequence differs from declaration order: couponName is written before
 * shopInfoId. Nullable Long ids travel through writeValue and readValue, while the two Date fields
 * are flattened to epoch milliseconds, with -1 standing for null. The platform looks up the
 * CREATOR field to rebuild instances.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ShopCoupon extends BaseProperties implements Parcelable{

	/**
	 * Boxed Long, so a coupon can hold null here, and the parcel code keeps that null through
	 * writeValue.
	 */
	private Long shopCouponId;
	private Long shopInfoId;
	private String couponName;
	private String couponType;
	/**
	 * The primitive float and long fields default to 0 and cannot be null, so they use the
	 * fixed-width Parcel calls with no null marker.
	 */
	private float moneyLimit;
	private Date validDateStart;
	private Date validDateEnd;
	private float faceValue;
	private int distributeAmount;
	private String remark;
	private String state;
	private long singleAmountLimit;
	private long haveSendAmount;
	
	public Long getShopCouponId() {
		return shopCouponId;
	}
	public void setShopCouponId(Long shopCouponId) {
		this.shopCouponId = shopCouponId;
	}
	public Long getShopInfoId() {
		return shopInfoId;
	}
	public void setShopInfoId(Long shopInfoId) {
		this.shopInfoId = shopInfoId;
	}
	public String getCouponName() {
		return couponName;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public String getCouponType() {
		return couponType;
	}
	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}
	public float getMoneyLimit() {
		return moneyLimit;
	}
	public void setMoneyLimit(float moneyLimit) {
		this.moneyLimit = moneyLimit;
	}
	public Date getValidDateStart() {
		return validDateStart;
	}
	public void setValidDateStart(Date validDateStart) {
		this.validDateStart = validDateStart;
	}
	public Date getValidDateEnd() {
		return validDateEnd;
	}
	public void setValidDateEnd(Date validDateEnd) {
		this.validDateEnd = validDateEnd;
	}
	public float getFaceValue() {
		return faceValue;
	}
	public void setFaceValue(float faceValue) {
		this.faceValue = faceValue;
	}
	public int getDistributeAmount() {
		return distributeAmount;
	}
	public void setDistributeAmount(int distributeAmount) {
		this.distributeAmount = distributeAmount;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public long getSingleAmountLimit() {
		return singleAmountLimit;
	}
	public void setSingleAmountLimit(long singleAmountLimit) {
		this.singleAmountLimit = singleAmountLimit;
	}
	public long getHaveSendAmount() {
		return haveSendAmount;
	}
	public void setHaveSendAmount(long haveSendAmount) {
		this.haveSendAmount = haveSendAmount;
	}

	/**
	 * Leaves every field at its default, null for objects and 0 for primitives, for callers to
	 * fill through the setters.
	 */
	public ShopCoupon(){
		
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order here is a contract with the Parcel constructor below. Inserting, removing or
		// reordering a line on one side without the other shifts every later read onto the wrong
		// bytes.
		dest.writeValue(this.shopCouponId);
		dest.writeString(this.couponName);
		dest.writeValue(this.shopInfoId);
		dest.writeString(this.couponType);
		dest.writeFloat(this.moneyLimit);
		// A null date is sent as -1 so the reader can restore null. For example, new Date(1000) is
		// written as 1000 and read back as new Date(1000).
		dest.writeLong(this.validDateStart != null ? this.validDateStart.getTime() : -1);
		dest.writeLong(this.validDateEnd != null ? this.validDateEnd.getTime() : -1);
		dest.writeFloat(this.faceValue);
		dest.writeInt(this.distributeAmount);
		dest.writeString(this.remark);
		dest.writeString(this.state);
		dest.writeLong(this.singleAmountLimit);
		dest.writeLong(this.haveSendAmount);
	}

	protected ShopCoupon(Parcel in) {
		// Reads must follow the exact sequence of writeToParcel. readValue takes a class loader
		// and returns null where null was written.
		this.shopCouponId = (Long) in.readValue(Long.class.getClassLoader());
		this.couponName = in.readString();
		this.shopInfoId = (Long) in.readValue(Long.class.getClassLoader());
		this.couponType = in.readString();
		this.moneyLimit = in.readFloat();
		long tmpValidDateStart = in.readLong();
		// Maps -1 back to null, reversing the marker used when writing.
		this.validDateStart = tmpValidDateStart == -1 ? null : new Date(tmpValidDateStart);
		long tmpValidDateEnd = in.readLong();
		this.validDateEnd = tmpValidDateEnd == -1 ? null : new Date(tmpValidDateEnd);
		this.faceValue = in.readFloat();
		this.distributeAmount = in.readInt();
		this.remark = in.readString();
		this.state = in.readString();
		this.singleAmountLimit = in.readLong();
		this.haveSendAmount = in.readLong();
	}

	/**
	 * The platform finds this static field by name to create instances from a Parcel, so it must
	 * stay public static final and be named CREATOR.
	 */
	public static final Creator<ShopCoupon> CREATOR = new ShopCouponCreator();
}
