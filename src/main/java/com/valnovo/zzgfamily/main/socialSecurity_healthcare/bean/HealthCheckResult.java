/*
 * Carries one employee health check record as text fields: identifiers, employee and department,
 * the type, date, place and result of the check, follow-up handling and a sign status. The fields
 * are public and also have getters and setters, so reading or writing either way has the same
 * effect. No value is parsed, checked or derived.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean;

import com.valnovo.zzgfamily.bean.BaseProperties;

public class HealthCheckResult extends BaseProperties {

	public String dateId;//主键
	public String verNo;
	public String itmNo;//项目号
	public String facNo;
	public String empNo;//员工号
	public String empName;//员工名字
	public String deptNo;//部门
	public String dptNo;//部门名称
	public String detype;//体检类型
	/**
	 * Held as a String, not a Date, so its format is whatever the source supplied and no date
	 * arithmetic is possible without parsing it first.
	 */
	public String dedate;//体检日期
	public String deorganization;//体检机构
	public String deresult;//体检结果
	public String demanage;//日后管理
	public String deitem;//项目
	/**
	 * Free text; nothing here limits which values it may take.
	 */
	public String signStatus;
	
	public String getSignStatus() {
		return signStatus;
	}

	public void setSignStatus(String signStatus) {
		this.signStatus = signStatus;
	}

	public String getDateId() {
		return dateId;
	}

	public void setDateId(String dateId) {
		this.dateId = dateId;
	}

	public String getVerNo() {
		return verNo;
	}

	public void setVerNo(String verNo) {
		this.verNo = verNo;
	}

	public String getItmNo() {
		return itmNo;
	}

	public void setItmNo(String itmNo) {
		this.itmNo = itmNo;
	}

	public String getFacNo() {
		return facNo;
	}

	public void setFacNo(String facNo) {
		this.facNo = facNo;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getDeptNo() {
		return deptNo;
	}

	public void setDeptNo(String deptNo) {
		this.deptNo = deptNo;
	}

	public String getDptNo() {
		return dptNo;
	}

	public void setDptNo(String dptNo) {
		this.dptNo = dptNo;
	}

	public String getDetype() {
		return detype;
	}

	public void setDetype(String detype) {
		this.detype = detype;
	}

	public String getDedate() {
		return dedate;
	}

	public void setDedate(String dedate) {
		this.dedate = dedate;
	}

	public String getDeorganization() {
		return deorganization;
	}

	public void setDeorganization(String deorganization) {
		this.deorganization = deorganization;
	}

	public String getDeresult() {
		return deresult;
	}

	public void setDeresult(String deresult) {
		this.deresult = deresult;
	}

	public String getDemanage() {
		return demanage;
	}

	public void setDemanage(String demanage) {
		this.demanage = demanage;
	}

	public String getDeitem() {
		return deitem;
	}

	public void setDeitem(String deitem) {
		this.deitem = deitem;
	}

	
	
	
}
