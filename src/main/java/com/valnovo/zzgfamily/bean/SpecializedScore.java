/*
 * Holds one credit as a number, a description and a boxed Float value.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One special training credit of an EducationScore: what it was for, its number and its hours.
 */
public class SpecializedScore {
	/**
	 * Text, not a number, so leading zeros or letters are kept.
	 */
	private String creditNo;
	private String creditInfo;
	/**
	 * Boxed Float; adding up several credits needs a null check, since unboxing null throws.
	 */
	private Float specialScore;

	public String getCreditNo() {
		return creditNo;
	}
	public void setCreditNo(String creditNo) {
		this.creditNo = creditNo;
	}
	public String getCreditInfo() {
		return creditInfo;
	}
	public void setCreditInfo(String creditInfo) {
		this.creditInfo = creditInfo;
	}
	public Float getSpecialScore() {
		return specialScore;
	}
	public void setSpecialScore(Float specialScore) {
		this.specialScore = specialScore;
	}
}
