/*
 * Stores one record of ids, two dates, an employee number, amounts, text codes and a remark, on
 * top of whatever BaseProperties adds. It also holds a ComIpDev object next to the devid and
 * devName values, all set separately. Only getters and setters are present, so every field is null
 * until set and nothing relates one field to another.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class EcardPosXfdata extends BaseProperties {
	/**
	 * The id-like fields are Long and start null; unboxing one to long before it is set throws
	 * NullPointerException.
	 */
	private Long recid;
	
	private Date xfposday;
	
	private Long devid;
	
	private String empno;
	
	private String computer;
	
	/**
	 * xfusemoney is a Double but xfposmoney and xfcardmoney are Long, so arithmetic mixing them
	 * unboxes both and widens the Long to double, and a null operand throws NullPointerException.
	 */
	private Double xfusemoney;
	
	private String mealtypeid;
	
	private Long cardid;
	
	/**
	 * xfgetday and xfposday are independent Date fields; each setter keeps the caller's Date
	 * object itself rather than a copy.
	 */
	private Date xfgetday;
	
	private String remark;
	
	private Long xfposmoney;
	
	private Long xfcardmoney;
	
	private String xfcode;
	
	private Long softno;
	
	private String emptype;

	/**
	 * comDev, devid and devName are set through separate setters, so setting comDev leaves devid
	 * and devName unchanged and nothing checks that they agree.
	 */
	private ComIpDev comDev;
	
	private String devName;
	
	public Long getRecid() {
		return recid;
	}

	public void setRecid(Long recid) {
		this.recid = recid;
	}

	public Date getXfposday() {
		return xfposday;
	}

	public void setXfposday(Date xfposday) {
		this.xfposday = xfposday;
	}

	public Long getDevid() {
		return devid;
	}

	public void setDevid(Long devid) {
		this.devid = devid;
	}

	public String getEmpno() {
		return empno;
	}

	public void setEmpno(String empno) {
		this.empno = empno;
	}

	public String getComputer() {
		return computer;
	}

	public void setComputer(String computer) {
		this.computer = computer;
	}

	public Double getXfusemoney() {
		return xfusemoney;
	}

	public void setXfusemoney(Double xfusemoney) {
		this.xfusemoney = xfusemoney;
	}

	public String getMealtypeid() {
		return mealtypeid;
	}

	public void setMealtypeid(String mealtypeid) {
		this.mealtypeid = mealtypeid;
	}

	public Long getCardid() {
		return cardid;
	}

	public void setCardid(Long cardid) {
		this.cardid = cardid;
	}

	public Date getXfgetday() {
		return xfgetday;
	}

	public void setXfgetday(Date xfgetday) {
		this.xfgetday = xfgetday;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getXfposmoney() {
		return xfposmoney;
	}

	public void setXfposmoney(Long xfposmoney) {
		this.xfposmoney = xfposmoney;
	}

	public Long getXfcardmoney() {
		return xfcardmoney;
	}

	public void setXfcardmoney(Long xfcardmoney) {
		this.xfcardmoney = xfcardmoney;
	}

	public String getXfcode() {
		return xfcode;
	}

	public void setXfcode(String xfcode) {
		this.xfcode = xfcode;
	}

	public Long getSoftno() {
		return softno;
	}

	public void setSoftno(Long softno) {
		this.softno = softno;
	}

	public String getEmptype() {
		return emptype;
	}

	public void setEmptype(String emptype) {
		this.emptype = emptype;
	}

	public ComIpDev getComDev() {
		return comDev;
	}

	public void setComDev(ComIpDev comDev) {
		this.comDev = comDev;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}
	
}
