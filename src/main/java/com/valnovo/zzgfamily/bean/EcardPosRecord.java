/*
 * Stores one record of a date, money as text, employee number, device name, exempt flag, a second
 * date and a Double amount, with nothing but getters and setters. Unlike the other beans it does
 * not extend BaseProperties, so these seven fields are all it has.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class EcardPosRecord {
	private Date date;
	/**
	 * money is a String while xfusemoney is a Double; the class never converts one to the other or
	 * keeps them in step.
	 */
	private String money;
	private String empno;
	private String devName;
	private String isExempt;
	private Date xfposday;
	private Double xfusemoney;
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public Date getXfposday() {
		return xfposday;
	}
	public void setXfposday(Date xfposday) {
		this.xfposday = xfposday;
	}
	public String getEmpno() {
		return empno;
	}
	public void setEmpno(String empno) {
		this.empno = empno;
	}
	public Double getXfusemoney() {
		return xfusemoney;
	}
	public void setXfusemoney(Double xfusemoney) {
		this.xfusemoney = xfusemoney;
	}
	public String getDevName() {
		return devName;
	}
	public void setDevName(String devName) {
		this.devName = devName;
	}
	public String getIsExempt() {
		return isExempt;
	}
	public void setIsExempt(String isExempt) {
		this.isExempt = isExempt;
	}
	
}
