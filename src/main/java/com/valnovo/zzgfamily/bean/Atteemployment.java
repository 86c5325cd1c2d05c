/*
 * Holds one employee's attendance for a day. It has two sets of work, overtime and leave times,
 * counts and totals, a status, and several remark and note strings, all loaded and read through
 * plain accessors. Only getTimeLeave has logic: it fills a null with zero and stores it. Every
 * numeric field is a wrapper type, so an unset field reads as null, except timeLeave once its
 * getter has run. Date setters keep the caller's reference, so changes made through it show here.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class Atteemployment extends BaseProperties {

	private Date whatDate; // 日期
	private String empNo;// 员工ID
	private Date workStart1; // 上班时间1
	private Date workEnd1; // 下班时间1
	private Date workStart2; // 上班时间2
	private Date workEnd2; // 下班时间2
	private Date overworkStart; // 加班开始时间
	private Date overworkEnd; // 加班结束时间
	private Date lavBegtime;// 请假开始时间
	private Date lavEndtime;// 请假结束时间
	private String workStyle;// 工作方式
	/**
	 * A second set of time fields whose names match the set above with an S suffix; this class
	 * keeps the two sets independent and nothing links or compares them.
	 */
	private Date workStart1S; // 上班时间1
	private Date workEnd1S; // 下班时间1
	private Date workStart2S; // 上班时间2
	private Date workEnd2S; // 下班时间2
	private Date overworkStartS; // 加班开始时间
	private Date overworkEndS; // 加班结束时间
	private String idDiscern;// 工作状态
	private String dptNo;// 部门
	private String explainWork;// 详细工作时间
	private Long dayWeek;// 星期几
	/**
	 * hours, timeOver and subsidy are Float wrappers, so they are null until set, and
	 * auto-unboxing a null into a float throws NullPointerException.
	 */
	private Float hours;// 时数
	private String remk;// 出勤汇总
	private String alt;// 异常注释
	/**
	 * timeDelay and timeLeave are both Long, but only timeLeave's getter replaces null with zero.
	 */
	private Long timeDelay;// 迟到
	private Long timeLeave;// 早退
	private Long onecheck;// 打卡次数
	private String workid;// 工作ID
	private Float timeOver;// 加班时数
	/**
	 * The four clock id strings are separate fields with no array or count linking them to
	 * onecheck.
	 */
	private String clockId1;// 卡号1
	private String clockId2;// 卡号2
	private String clockId3;// 卡号3
	private String clockId4;// 卡号4
	private String empNam;// 姓名
	private String idNoarea;// 区域ID
	private Float subsidy;// 补助时数
	/**
	 * Stored as given; nothing in this class computes or updates it.
	 */
	private Date calcDate;

	/**
	 * Three pairs of remark and note strings with prefixes qj, qq and yc follow the same naming as
	 * remk and alt; each is stored and returned unchanged.
	 */
	private String qjRemk;
	private String qjAlt;
	private String qqRemk;
	private String qqAlt;
	private String ycRemk;
	private String ycAlt;
	private String chuli1;
	private String chuli2;
	private String dptNoTo;
	/**
	 * Kept as a String even though its name suggests a count, so any arithmetic needs the caller
	 * to parse it first.
	 */
	private String exceptionCount;
	private String clsCname;
	private String sumQq;
	private String exceptionDesc;

	public Date getLavBegtime() {
		return lavBegtime;
	}

	public void setLavBegtime(Date lavBegtime) {
		this.lavBegtime = lavBegtime;
	}

	/**
	 * Returns lavDays, which is declared further down; Java allows a method body to use a field
	 * declared later in the class.
	 */
	public Double getLavDays() {
		return lavDays;
	}

	public void setLavDays(Double lavDays) {
		this.lavDays = lavDays;
	}

	public Date getLavEndtime() {
		return lavEndtime;
	}

	public void setLavEndtime(Date lavEndtime) {
		this.lavEndtime = lavEndtime;
	}

	/**
	 * A Double wrapper, so it is null until set; its position after the accessors has no effect on
	 * behaviour.
	 */
	private Double lavDays;// 请假天数

	public Date getWhatDate() {
		return whatDate;
	}

	public void setWhatDate(Date whatDate) {
		this.whatDate = whatDate;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public Date getWorkStart1() {
		return workStart1;
	}

	public void setWorkStart1(Date workStart1) {
		this.workStart1 = workStart1;
	}

	public Date getWorkEnd1() {
		return workEnd1;
	}

	public void setWorkEnd1(Date workEnd1) {
		this.workEnd1 = workEnd1;
	}

	public Date getWorkStart2() {
		return workStart2;
	}

	public void setWorkStart2(Date workStart2) {
		this.workStart2 = workStart2;
	}

	public Date getWorkEnd2() {
		return workEnd2;
	}

	public void setWorkEnd2(Date workEnd2) {
		this.workEnd2 = workEnd2;
	}

	public Date getOverworkStart() {
		return overworkStart;
	}

	public void setOverworkStart(Date overworkStart) {
		this.overworkStart = overworkStart;
	}

	public Date getOverworkEnd() {
		return overworkEnd;
	}

	public void setOverworkEnd(Date overworkEnd) {
		this.overworkEnd = overworkEnd;
	}

	public String getWorkStyle() {
		return workStyle;
	}

	public void setWorkStyle(String workStyle) {
		this.workStyle = workStyle;
	}

	public Date getWorkStart1S() {
		return workStart1S;
	}

	public void setWorkStart1S(Date workStart1S) {
		this.workStart1S = workStart1S;
	}

	public Date getWorkEnd1S() {
		return workEnd1S;
	}

	public void setWorkEnd1S(Date workEnd1S) {
		this.workEnd1S = workEnd1S;
	}

	public Date getWorkStart2S() {
		return workStart2S;
	}

	public void setWorkStart2S(Date workStart2S) {
		this.workStart2S = workStart2S;
	}

	public Date getWorkEnd2S() {
		return workEnd2S;
	}

	public void setWorkEnd2S(Date workEnd2S) {
		this.workEnd2S = workEnd2S;
	}

	public Date getOverworkStartS() {
		return overworkStartS;
	}

	public void setOverworkStartS(Date overworkStartS) {
		this.overworkStartS = overworkStartS;
	}

	public Date getOverworkEndS() {
		return overworkEndS;
	}

	public void setOverworkEndS(Date overworkEndS) {
		this.overworkEndS = overworkEndS;
	}

	public String getIdDiscern() {
		return idDiscern;
	}

	public void setIdDiscern(String idDiscern) {
		this.idDiscern = idDiscern;
	}

	public String getExplainWork() {
		return explainWork;
	}

	public void setExplainWork(String explainWork) {
		this.explainWork = explainWork;
	}

	public String getDptNo() {
		return dptNo;
	}

	public void setDptNo(String dptNo) {
		this.dptNo = dptNo;
	}

	/**
	 * A Long wrapper rather than an int, so a missing weekday is null and needs a check before
	 * unboxing.
	 */
	public Long getDayWeek() {
		return dayWeek;
	}

	public void setDayWeek(Long dayWeek) {
		this.dayWeek = dayWeek;
	}

	public Float getHours() {
		return hours;
	}

	public void setHours(Float hours) {
		this.hours = hours;
	}

	public String getRemk() {
		return remk;
	}

	public void setRemk(String remk) {
		this.remk = remk;
	}

	public String getAlt() {
		return alt;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	/**
	 * Unlike getTimeLeave, this getter can return null.
	 */
	public Long getTimeDelay() {
		return timeDelay;
	}

	public void setTimeDelay(Long timeDelay) {
		this.timeDelay = timeDelay;
	}

	/**
	 * A null timeLeave is replaced by zero and stored, so calling the getter changes the object.
	 * For example, after setTimeLeave(null), getTimeLeave() returns 0 and the field stays 0. new
	 * Long(0) makes a fresh boxed object, so compare it with equals, not ==.
	 */
	public Long getTimeLeave() {
		if (timeLeave == null) {
			timeLeave = new Long(0);
		}
		return timeLeave;
	}

	public void setTimeLeave(Long timeLeave) {
		this.timeLeave = timeLeave;
	}

	public Long getOnecheck() {
		return onecheck;
	}

	public void setOnecheck(Long onecheck) {
		this.onecheck = onecheck;
	}

	public String getWorkid() {
		return workid;
	}

	public void setWorkid(String workid) {
		this.workid = workid;
	}

	public Float getTimeOver() {
		return timeOver;
	}

	public void setTimeOver(Float timeOver) {
		this.timeOver = timeOver;
	}

	public String getClockId1() {
		return clockId1;
	}

	public void setClockId1(String clockId1) {
		this.clockId1 = clockId1;
	}

	public String getClockId2() {
		return clockId2;
	}

	public void setClockId2(String clockId2) {
		this.clockId2 = clockId2;
	}

	public String getClockId3() {
		return clockId3;
	}

	public void setClockId3(String clockId3) {
		this.clockId3 = clockId3;
	}

	public String getClockId4() {
		return clockId4;
	}

	public void setClockId4(String clockId4) {
		this.clockId4 = clockId4;
	}

	public String getEmpNam() {
		return empNam;
	}

	public void setEmpNam(String empNam) {
		this.empNam = empNam;
	}

	public String getIdNoarea() {
		return idNoarea;
	}

	public void setIdNoarea(String idNoarea) {
		this.idNoarea = idNoarea;
	}

	public Float getSubsidy() {
		return subsidy;
	}

	public void setSubsidy(Float subsidy) {
		this.subsidy = subsidy;
	}

	public Date getCalcDate() {
		return calcDate;
	}

	public void setCalcDate(Date calcDate) {
		this.calcDate = calcDate;
	}

	public String getQjRemk() {
		return qjRemk;
	}

	public void setQjRemk(String qjRemk) {
		this.qjRemk = qjRemk;
	}

	public String getQjAlt() {
		return qjAlt;
	}

	public void setQjAlt(String qjAlt) {
		this.qjAlt = qjAlt;
	}

	public String getQqRemk() {
		return qqRemk;
	}

	public void setQqRemk(String qqRemk) {
		this.qqRemk = qqRemk;
	}

	public String getQqAlt() {
		return qqAlt;
	}

	public void setQqAlt(String qqAlt) {
		this.qqAlt = qqAlt;
	}

	public String getYcRemk() {
		return ycRemk;
	}

	public void setYcRemk(String ycRemk) {
		this.ycRemk = ycRemk;
	}

	public String getYcAlt() {
		return ycAlt;
	}

	public void setYcAlt(String ycAlt) {
		this.ycAlt = ycAlt;
	}

	public String getChuli1() {
		return chuli1;
	}

	public void setChuli1(String chuli1) {
		this.chuli1 = chuli1;
	}

	public String getChuli2() {
		return chuli2;
	}

	public void setChuli2(String chuli2) {
		this.chuli2 = chuli2;
	}

	public String getDptNoTo() {
		return dptNoTo;
	}

	public void setDptNoTo(String dptNoTo) {
		this.dptNoTo = dptNoTo;
	}

	public String getExceptionCount() {
		return exceptionCount;
	}

	public void setExceptionCount(String exceptionCount) {
		this.exceptionCount = exceptionCount;
	}

	public String getClsCname() {
		return clsCname;
	}

	public void setClsCname(String clsCname) {
		this.clsCname = clsCname;
	}

	public String getSumQq() {
		return sumQq;
	}

	public void setSumQq(String sumQq) {
		this.sumQq = sumQq;
	}

	public String getExceptionDesc() {
		return exceptionDesc;
	}

	public void setExceptionDesc(String exceptionDesc) {
		this.exceptionDesc = exceptionDesc;
	}
}
