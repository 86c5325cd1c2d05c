/*
 * Pairs a stored value with its display text, so a picker can show one and keep the other.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One option of a personal property that a paper asks for: the stored value and the text shown.
 */
public class EmpProperity {
	private String propertyValue;
	private String propertyDesc;

	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	public String getPropertyDesc() {
		return propertyDesc;
	}

	public void setPropertyDesc(String propertyDesc) {
		this.propertyDesc = propertyDesc;
	}
}
