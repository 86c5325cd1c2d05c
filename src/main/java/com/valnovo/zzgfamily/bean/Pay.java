/*
 * Describes one pay item by its type, number, name, status and status description. An instance is
 * built either with the no-argument constructor and setters, or in one step with the five-argument
 * constructor.
 */
package com.valnovo.zzgfamily.bean;

public class Pay extends BaseProperties{
	/**
	 * A fixed serialVersionUID stops Java serialization from computing one from the class shape,
	 * so adding a field does not by itself change the stream identifier.
	 */
	private static final long serialVersionUID = 6022745351871837979L;
	private String payType;
	private String payItemName;
	private String payStatus;
	private String payItemNo;
	private String payStatusDesc;

	public Pay() {
	}

	/**
	 * The argument order is payType, payItemNo, payItemName, payStatus, payStatusDesc, which
	 * differs from the field order. Because all five are Strings, swapping two of them still
	 * compiles; for example, passing the name before the number stores the name in payItemNo.
	 */
	public Pay(String payType, String payItemNo, String payItemName, String payStatus, String payStatusDesc) {
		this.payType = payType;
		this.payItemName = payItemName;
		this.payStatus = payStatus;
		this.payItemNo = payItemNo;
		this.payStatusDesc = payStatusDesc;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayItemName() {
		return payItemName;
	}

	public void setPayItemName(String payItemName) {
		this.payItemName = payItemName;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getPayItemNo() {
		return payItemNo;
	}

	public void setPayItemNo(String payItemNo) {
		this.payItemNo = payItemNo;
	}

	public String getPayStatusDesc() {
		return payStatusDesc;
	}

	public void setPayStatusDesc(String payStatusDesc) {
		this.payStatusDesc = payStatusDesc;
	}

}
