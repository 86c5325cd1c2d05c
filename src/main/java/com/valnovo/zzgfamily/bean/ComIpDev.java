/*
 * Stores one networked device record: MAC, IP and port, name and description, owner and user ids,
 * flags for use and online state, a location, remarks, a program id, several type-name strings,
 * and creation and maintenance timestamps with the users who set them. It has no behaviour beyond
 * accessors: no field is validated, defaulted or derived from another, and any setter accepts
 * null.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class ComIpDev extends BaseProperties{

	/**
	 * Numeric device key; a Long, so it reads null until set.
	 */
	private Long devid;
	private String devmac;
	private String devip;
	/**
	 * Port is kept as a Long rather than an int, with no range check, so null or negative values
	 * are stored as given.
	 */
	private Long devport;
	private String devname;
	private String devdesp;
	private String devowner;
	private Long devusgid;
	/**
	 * devisused and devisonline are flag-like values held as Strings, not booleans; nothing here
	 * enforces which values are allowed.
	 */
	private String devisused;
	private String devisonline;
	private String address;
	private Date createdate;
	private Date maintdate;
	private String remark;
	private Long programid;
	private String ownerid;
	private String userid;
	/**
	 * typenameB, typenameL, typenameS, typenameN and typenameAdd are independent strings; nothing
	 * in this class ties them together.
	 */
	private String typenameB;
	private String typenameL;
	private String typenameS;
	private String typenameN;
	private String createuser;
	private String maintuser;
	private String typenameAdd;

	public Long getDevid() {
		return devid;
	}

	public void setDevid(Long devid) {
		this.devid = devid;
	}

	public String getDevmac() {
		return devmac;
	}

	public void setDevmac(String devmac) {
		this.devmac = devmac;
	}

	public String getDevip() {
		return devip;
	}

	public void setDevip(String devip) {
		this.devip = devip;
	}

	public Long getDevport() {
		return devport;
	}

	public void setDevport(Long devport) {
		this.devport = devport;
	}

	public String getDevname() {
		return devname;
	}

	public void setDevname(String devname) {
		this.devname = devname;
	}

	public String getDevdesp() {
		return devdesp;
	}

	public void setDevdesp(String devdesp) {
		this.devdesp = devdesp;
	}

	public String getDevowner() {
		return devowner;
	}

	public void setDevowner(String devowner) {
		this.devowner = devowner;
	}

	public Long getDevusgid() {
		return devusgid;
	}

	public void setDevusgid(Long devusgid) {
		this.devusgid = devusgid;
	}

	public String getDevisused() {
		return devisused;
	}

	public void setDevisused(String devisused) {
		this.devisused = devisused;
	}

	public String getDevisonline() {
		return devisonline;
	}

	public void setDevisonline(String devisonline) {
		this.devisonline = devisonline;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Date getCreatedate() {
		return createdate;
	}

	/**
	 * Stores the caller's Date reference itself, so later changes to that Date object show through
	 * this bean; setMaintdate works the same way.
	 */
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public Date getMaintdate() {
		return maintdate;
	}

	public void setMaintdate(Date maintdate) {
		this.maintdate = maintdate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getProgramid() {
		return programid;
	}

	public void setProgramid(Long programid) {
		this.programid = programid;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getTypenameB() {
		return typenameB;
	}

	public void setTypenameB(String typenameB) {
		this.typenameB = typenameB;
	}

	public String getTypenameL() {
		return typenameL;
	}

	public void setTypenameL(String typenameL) {
		this.typenameL = typenameL;
	}

	public String getTypenameS() {
		return typenameS;
	}

	public void setTypenameS(String typenameS) {
		this.typenameS = typenameS;
	}

	public String getTypenameN() {
		return typenameN;
	}

	public void setTypenameN(String typenameN) {
		this.typenameN = typenameN;
	}

	public String getCreateuser() {
		return createuser;
	}

	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}

	public String getMaintuser() {
		return maintuser;
	}

	public void setMaintuser(String maintuser) {
		this.maintuser = maintuser;
	}

	public String getTypenameAdd() {
		return typenameAdd;
	}

	public void setTypenameAdd(String typenameAdd) {
		this.typenameAdd = typenameAdd;
	}
}
