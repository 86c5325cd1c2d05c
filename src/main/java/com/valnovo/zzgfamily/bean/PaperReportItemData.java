/*
 * Holds one report line as a text and a boxed count.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One option's line in a paper's result report: its text and how many chose it.
 */
public class PaperReportItemData {
	private String text;
	/**
	 * Boxed, so null when unset; unboxing it for sums throws NullPointerException.
	 */
	private Integer count;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
