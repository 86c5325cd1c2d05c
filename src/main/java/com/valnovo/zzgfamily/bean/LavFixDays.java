/*
 * Holds a fixed leave day count for a site and leave type, keyed by lavFixDaysId, through plain
 * getters and setters.
 */
package com.valnovo.zzgfamily.bean;

public class LavFixDays extends BaseProperties {

	/**
	 * If instances go through Java serialization, this stamp must match when reading, so changing
	 * it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -1038594758020468464L;

	private Long       lavFixDaysId;
	private String 	 siteNo;
	/**
	 * A primitive float, so an unset value reads 0 and fractional days such as 0.5 fit.
	 */
	private float     fixDays;
	private String     lavType;
	
	public Long getLavFixDaysId() {
		return lavFixDaysId;
	}
	public void setLavFixDaysId(Long lavFixDaysId) {
		this.lavFixDaysId = lavFixDaysId;
	}
	public String getSiteNo() {
		return siteNo;
	}
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}
	public float getFixDays() {
		return fixDays;
	}
	public void setFixDays(float fixDays) {
		this.fixDays = fixDays;
	}
	public String getLavType() {
		return lavType;
	}
	public void setLavType(String lavType) {
		this.lavType = lavType;
	}
	 
}
