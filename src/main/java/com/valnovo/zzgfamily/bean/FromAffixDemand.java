/*
 * Describes one attachment requirement for a form: the form number and name, the demand text, a
 * necessary flag, a describe type, a maximum attachment count and its own id. All of these pass
 * through accessors that do not check their values.
 */
package com.valnovo.zzgfamily.bean;

public class FromAffixDemand extends BaseProperties{
	private String affixDemand;
	private String formNo;
	private String formName;
	/**
	 * Held as a String, not a boolean, so callers test its text value.
	 */
	private String isNecessary;
	private String describeType;
	/**
	 * maxAffixAmount and formAffixDemandId are boxed Longs that stay null until set. Unboxing them
	 * to long without a null check throws NullPointerException.
	 */
	private Long maxAffixAmount;
	private Long formAffixDemandId;
	public Long getFormAffixDemandId() {
		return formAffixDemandId;
	}
	public void setFormAffixDemandId(Long formAffixDemandId) {
		this.formAffixDemandId = formAffixDemandId;
	}
	public String getFormNo() {
		return formNo;
	}
	public void setFormNo(String formNo) {
		this.formNo = formNo;
	}
	public String getFormName() {
		return formName;
	}
	public void setFormName(String formName) {
		this.formName = formName;
	}
	public String getAffixDemand() {
		return affixDemand;
	}
	public void setAffixDemand(String affixDemand) {
		this.affixDemand = affixDemand;
	}
	public Long getMaxAffixAmount() {
		return maxAffixAmount;
	}
	public void setMaxAffixAmount(Long maxAffixAmount) {
		this.maxAffixAmount = maxAffixAmount;
	}
	public String getIsNecessary() {
		return isNecessary;
	}
	public void setIsNecessary(String isNecessary) {
		this.isNecessary = isNecessary;
	}
	public String getDescribeType() {
		return describeType;
	}
	public void setDescribeType(String describeType) {
		this.describeType = describeType;
	}
	
}
