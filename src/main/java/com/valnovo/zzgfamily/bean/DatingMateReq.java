/*
 * Holds a member's partner requirements as text fields. Each coded field (education, house, car,
 * children, marital status) has a Desc partner holding its shown text, and nothing here keeps the
 * two in step.
 */
package com.valnovo.zzgfamily.bean;

/**
 * What a dating member asks of a partner: ranges of age, height, income and education, home town,
 * and the codes of house, car, children and marital status with the texts they are shown as.
 */
public class DatingMateReq {
	/**
	 * Ranges are plain Strings; this class neither parses them nor checks their bounds, so their
	 * form is whatever the server or the picker writes.
	 */
	private String ageRange;
	private String heightRange;
	private String incomeRange;
	private String eduRange;
	/**
	 * Set together with eduRange; changing the code alone leaves the old text in place.
	 */
	private String eduRangeDesc;
	/**
	 * Province and city are separate Strings; nothing here checks that the city lies in the
	 * province.
	 */
	private String homeProvince;
	private String homeCity;
	private String houseInfo;
	/**
	 * Like the other Desc fields, this is filled by whoever builds the bean, not derived by the
	 * setter.
	 */
	private String houseInfoDesc;
	/**
	 * The car code; carInfoDesc below must be updated along with it.
	 */
	private String carInfo;
	private String carInfoDesc;
	private String childInfo;
	private String childInfoDesc;
	/**
	 * The marital status code; its Desc below must be set beside it whenever the code changes.
	 */
	private String maritalStatus;
	private String maritalStatusDesc;

	public String getAgeRange() {
		return ageRange;
	}

	public void setAgeRange(String ageRange) {
		this.ageRange = ageRange;
	}

	public String getHeightRange() {
		return heightRange;
	}

	public void setHeightRange(String heightRange) {
		this.heightRange = heightRange;
	}

	public String getIncomeRange() {
		return incomeRange;
	}

	public void setIncomeRange(String incomeRange) {
		this.incomeRange = incomeRange;
	}

	public String getEduRange() {
		return eduRange;
	}

	public void setEduRange(String eduRange) {
		this.eduRange = eduRange;
	}

	public String getEduRangeDesc() {
		return eduRangeDesc;
	}

	public void setEduRangeDesc(String eduRangeDesc) {
		this.eduRangeDesc = eduRangeDesc;
	}

	public String getHomeProvince() {
		return homeProvince;
	}

	public void setHomeProvince(String homeProvince) {
		this.homeProvince = homeProvince;
	}

	public String getHomeCity() {
		return homeCity;
	}

	public void setHomeCity(String homeCity) {
		this.homeCity = homeCity;
	}

	public String getHouseInfo() {
		return houseInfo;
	}

	public void setHouseInfo(String houseInfo) {
		this.houseInfo = houseInfo;
	}

	public String getHouseInfoDesc() {
		return houseInfoDesc;
	}

	public void setHouseInfoDesc(String houseInfoDesc) {
		this.houseInfoDesc = houseInfoDesc;
	}

	public String getCarInfo() {
		return carInfo;
	}

	public void setCarInfo(String carInfo) {
		this.carInfo = carInfo;
	}

	public String getCarInfoDesc() {
		return carInfoDesc;
	}

	public void setCarInfoDesc(String carInfoDesc) {
		this.carInfoDesc = carInfoDesc;
	}

	public String getChildInfo() {
		return childInfo;
	}

	public void setChildInfo(String childInfo) {
		this.childInfo = childInfo;
	}

	public String getChildInfoDesc() {
		return childInfoDesc;
	}

	public void setChildInfoDesc(String childInfoDesc) {
		this.childInfoDesc = childInfoDesc;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getMaritalStatusDesc() {
		return maritalStatusDesc;
	}

	public void setMaritalStatusDesc(String maritalStatusDesc) {
		this.maritalStatusDesc = maritalStatusDesc;
	}
}
