/*
 * Carries one job posting as a plain bean: the requiring department, headcount, major, education,
 * graduation type, qualification bounds, salary range, content and demands, contact, validity
 * dates, status and job type. Several codes sit beside a separate display-name field: department,
 * education, graduation type, both qualification bounds and status. No code here links a code to
 * its name, so each of the pair must be filled on its own. Two further fields, isApplyJob and
 * applyPeopleNum, sit beside the posting data, and every accessor stores and returns its value
 * without checks.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class HrJobInfo extends BaseProperties {
	/**
	 * Boxed Long key, null until assigned. HrJobRecommend holds a field of the same name and type.
	 */
	private Long jobInfoId;
	private String jobName; // 职位名称
	private String requireDeptNo; // 用人部门
	private String requireDeptName; // 用人部门名称
	/**
	 * requireNum is a nullable Long, while applyPeopleNum below is a primitive int that reads 0
	 * when unset. Unboxing requireNum without a null check throws NullPointerException.
	 */
	private Long requireNum; // 人数
	private String majorDemand; // 专业要求
	private String eduDemand; // 学历要求
	private String eduDemandName; // 学历要求链名
	private String gradeDemand; // 毕业类型
	private String gradeDemandName; // 毕业类型名称
	/**
	 * Both qualification bounds are Strings, so this class neither checks nor computes any
	 * ordering between the minimum and the maximum.
	 */
	private String qualificationMin; // 专业资格起始
	private String qualificationMinName; // 专业资格起始名
	private String qualificationMax; // 专业资格截止
	private String qualificationMaxName; // 专业资格截止名
	/**
	 * salaryMin and salaryMax are nullable Doubles. Nothing here keeps the minimum at or below the
	 * maximum, so a pair such as 8000.0 and 5000.0 is stored as given.
	 */
	private Double salaryMin; // 薪水起始
	private Double salaryMax; // 薪水截止
	private String jobContent; // 工作内容
	private String jobDemand; // 任职要求
	private String contectEmpName; // 联系人姓名
	private String contectPhone; // 联系人电话
	private String remark; // 备注
	/**
	 * validDate and expireDate are stored as passed in. No method here compares them with each
	 * other or with the current time.
	 */
	private Date validDate; // 有效日期
	private Date expireDate; // 失效日期
	/**
	 * setStatus changes only the code. statusName keeps its old text until setStatusName is called
	 * as well.
	 */
	private String status; // 状态
	private String statusName; // 状态链名
	/**
	 * A String flag rather than a boolean, read through getIsApplyJob.
	 */
	private String isApplyJob;
	/**
	 * Primitive int, so it reads 0 until a count is set.
	 */
	private int applyPeopleNum;
	private String jobType;//职位类别
	/**
	 * A String flag. HrJobRecommend has a field of the same name and type, and its equals method
	 * compares that field.
	 */
	private String isBaseEmp;//是否基地人员

	public Long getJobInfoId() {
		return jobInfoId;
	}

	public void setJobInfoId(Long jobInfoId) {
		this.jobInfoId = jobInfoId;
	}

	public String getJobName() {
		return jobName;
	}

	/**
	 * Accessors do not follow field order; for example, setJobName sits below the isApplyJob pair.
	 * Find an accessor by its name when editing.
	 */
	public int getApplyPeopleNum() {
		return applyPeopleNum;
	}

	public void setApplyPeopleNum(int applyPeopleNum) {
		this.applyPeopleNum = applyPeopleNum;
	}

	
	public String getIsApplyJob() {
		return isApplyJob;
	}

	public void setIsApplyJob(String isApplyJob) {
		this.isApplyJob = isApplyJob;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public Long getRequireNum() {
		return requireNum;
	}

	public void setRequireNum(Long requireNum) {
		this.requireNum = requireNum;
	}

	public String getRequireDeptNo() {
		return requireDeptNo;
	}

	public void setRequireDeptNo(String requireDeptNo) {
		this.requireDeptNo = requireDeptNo;
	}

	public String getMajorDemand() {
		return majorDemand;
	}

	public void setMajorDemand(String majorDemand) {
		this.majorDemand = majorDemand;
	}

	public String getEduDemand() {
		return eduDemand;
	}

	public void setEduDemand(String eduDemand) {
		this.eduDemand = eduDemand;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public String getGradeDemand() {
		return gradeDemand;
	}

	public void setGradeDemand(String gradeDemand) {
		this.gradeDemand = gradeDemand;
	}

	public String getQualificationMin() {
		return qualificationMin;
	}

	public void setQualificationMin(String qualificationMin) {
		this.qualificationMin = qualificationMin;
	}

	public String getQualificationMax() {
		return qualificationMax;
	}

	public void setQualificationMax(String qualificationMax) {
		this.qualificationMax = qualificationMax;
	}

	public Double getSalaryMin() {
		return salaryMin;
	}

	public void setSalaryMin(Double salaryMin) {
		this.salaryMin = salaryMin;
	}

	public Double getSalaryMax() {
		return salaryMax;
	}

	public void setSalaryMax(Double salaryMax) {
		this.salaryMax = salaryMax;
	}

	public String getJobContent() {
		return jobContent;
	}

	public void setJobContent(String jobContent) {
		this.jobContent = jobContent;
	}

	public String getJobDemand() {
		return jobDemand;
	}

	public void setJobDemand(String jobDemand) {
		this.jobDemand = jobDemand;
	}

	public String getContectEmpName() {
		return contectEmpName;
	}

	public void setContectEmpName(String contectEmpName) {
		this.contectEmpName = contectEmpName;
	}

	public String getContectPhone() {
		return contectPhone;
	}

	public void setContectPhone(String contectPhone) {
		this.contectPhone = contectPhone;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	public String getRequireDeptName() {
		return requireDeptName;
	}

	public void setRequireDeptName(String requireDeptName) {
		this.requireDeptName = requireDeptName;
	}

	public String getEduDemandName() {
		return eduDemandName;
	}

	public void setEduDemandName(String eduDemandName) {
		this.eduDemandName = eduDemandName;
	}

	public String getGradeDemandName() {
		return gradeDemandName;
	}

	public void setGradeDemandName(String gradeDemandName) {
		this.gradeDemandName = gradeDemandName;
	}

	public String getQualificationMinName() {
		return qualificationMinName;
	}

	public void setQualificationMinName(String qualificationMinName) {
		this.qualificationMinName = qualificationMinName;
	}

	public String getQualificationMaxName() {
		return qualificationMaxName;
	}

	public void setQualificationMaxName(String qualificationMaxName) {
		this.qualificationMaxName = qualificationMaxName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getIsBaseEmp() {
		return isBaseEmp;
	}

	public void setIsBaseEmp(String isBaseEmp) {
		this.isBaseEmp = isBaseEmp;
	}
}
