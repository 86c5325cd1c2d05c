package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * Holds one entry of an applicant's work history (dates, position, employer, duties, achievements)
 * plus a separate isNull flag. Two helpers work on it: equals compares the six descriptive fields
 * of another entry with this one, and isKong reports whether any of those six fields in a given
 * entry is missing. Neither helper looks at the ids, applyType or the isNull flag.
 */
public class JobExperience extends BaseProperties{
	/**
	 * Set only through setNull; nothing in this class derives it from the field values.
	 */
	private boolean isNull;
	/**
	 * Overloads rather than overrides Object.equals, so it runs only when the argument's static
	 * type is JobExperience, and collections calling equals(Object) do not reach it. The argument
	 * must be non-null because its getters are called at once.
	 */
	public boolean equals(JobExperience jobExperience){
		   if(jobExperience.getStartDate() != null){
		    // Putting "" in place of a null field here makes a non-null argument value unequal,
		    // because a Date never equals a String; when the argument side is null, the else
		    // branch requires this side to be null too.
		    if (!jobExperience.getStartDate().equals(startDate==null?"":startDate)) {
		     return false;
		    }
		   }else{
		    if(startDate != null){
		     return false;
		    }
		   }
		   if(jobExperience.getEndDate() != null){
		    if (!jobExperience.getEndDate().equals(endDate==null?"":endDate)) {
		     return false;
		    }
		   }else{
		    if(endDate != null){
		     return false;
		    }
		   }
		   if(jobExperience.getJobName() != null){
		    // For the string fields the substitution has a visible effect: an argument jobName of
		    // "" matches a null jobName here, while an argument of null against "" here returns
		    // false.
		    if (!jobExperience.getJobName().equals(jobName==null?"":jobName)) {
		     return false; 
		    }
		   }else{
		    if(jobName != null){
		     return false;
		    }
		   }
		   if(jobExperience.getCompany() != null){
		    if (!jobExperience.getCompany().equals(company==null?"":company)) {
		     return false; 
		    }
		   }else{
		    if(company != null){
		     return false;
		    }
		   }
		   if(jobExperience.getJobContent() != null){
		    if (!jobExperience.getJobContent().equals(jobContent==null?"":jobContent)) {
		     return false; 
		    }
		   }else{
		    if(jobContent != null){
		     return false;
		    }
		   }
		   if(jobExperience.getJobAchievement() != null){
		    if (!jobExperience.getJobAchievement().equals(jobAchievement==null?"":jobAchievement)) {
		     return false; 
		    } 
		   }else{
		    if(jobAchievement != null){
		     return false;
		    }
		   }  
		  // Reached only when all six fields matched.
		  return true;
		 }
	
	public boolean isNull() {
		return isNull;
	}

	public void setNull(boolean isNull) {
		this.isNull = isNull;
	}

	// 履历表主键ID
	private Long jobExperienceId;
	// 应聘人员ID
	private Long jobApplyId;
	// 申请类别
	private String applyType;
	// 开始时间
	private Date startDate;
	// 结束时间
	private Date endDate;
	// 岗位
	private String jobName;
	// 工作单位
	private String company;
	// 主要工作内容
	private String jobContent;
	// 工作业绩
	private String jobAchievement;

	/**
	 * 获取履历表主键ID
	 * 
	 * @return 履历表主键ID
	 */
	public Long getJobExperienceId() {
		return jobExperienceId;
	}

	/**
	 * 设置履历表主键ID
	 * 
	 * @param jobExperienceId
	 *            履历表主键ID
	 */
	public void setJobExperienceId(Long jobExperienceId) {
		this.jobExperienceId = jobExperienceId;
	}

	/**
	 * 获取应聘人员ID
	 * 
	 * @return 应聘人员ID
	 */
	public Long getJobApplyId() {
		return jobApplyId;
	}

	/**
	 * 设置应聘人员ID
	 * 
	 * @param jobApplyId
	 *            应聘人员ID
	 */
	public void setJobApplyId(Long jobApplyId) {
		this.jobApplyId = jobApplyId;
	}

	/**
	 * 获取申请类别
	 * 
	 * @return 申请类别
	 */
	public String getApplyType() {
		return applyType;
	}

	/**
	 * 设置申请类别
	 * 
	 * @param applyType
	 *            申请类别
	 */
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	/**
	 * 获取开始时间
	 * 
	 * @return 开始时间
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * 设置开始时间
	 * 
	 * @param startDate
	 *            开始时间
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * 获取结束时间
	 * 
	 * @return 结束时间
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * 设置结束时间
	 * 
	 * @param endDate
	 *            结束时间
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * 获取岗位
	 * 
	 * @return 岗位
	 */
	public String getJobName() {
		return jobName;
	}

	/**
	 * 设置岗位
	 * 
	 * @param jobName
	 *            岗位
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	/**
	 * 获取工作单位
	 * 
	 * @return 工作单位
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * 设置工作单位
	 * 
	 * @param company
	 *            工作单位
	 */
	public void setCompany(String company) {
		this.company = company;
	}

	/**
	 * 获取主要工作内容
	 * 
	 * @return 主要工作内容
	 */
	public String getJobContent() {
		return jobContent;
	}

	/**
	 * 设置主要工作内容
	 * 
	 * @param jobContent
	 *            主要工作内容
	 */
	public void setJobContent(String jobContent) {
		this.jobContent = jobContent;
	}

	/**
	 * 获取工作业绩
	 * 
	 * @return 工作业绩
	 */
	public String getJobAchievement() {
		return jobAchievement;
	}

	/**
	 * 设置工作业绩
	 * 
	 * @param jobAchievement
	 *            工作业绩
	 */
	public void setJobAchievement(String jobAchievement) {
		this.jobAchievement = jobAchievement;
	}
	/**
	 * Judges only the argument, never this instance, and returns true as soon as one of the six
	 * fields is missing; the argument must be non-null.
	 */
	public boolean isKong(JobExperience jobExperience){
		// For the Date fields the equals("") test can never be true, so only null counts as
		// missing; for the string fields both null and an empty string count.
		if(jobExperience.getStartDate() == null || jobExperience.getStartDate().equals("")){
		    return true;
		   }
		if(jobExperience.getEndDate() == null || jobExperience.getEndDate().equals("")){
		    return true;
		   }
		if(jobExperience.getJobName() == null || jobExperience.getJobName().equals("")){
		    return true;
		   }
		if(jobExperience.getCompany() == null || jobExperience.getCompany().equals("")){
		    return true;
		   }
		if(jobExperience.getJobContent() == null || jobExperience.getJobContent().equals("")){
		    return true;
		   }
		if(jobExperience.getJobAchievement() == null || jobExperience.getJobAchievement().equals("")){
		    return true;
		   }
		return false;
	}
}
