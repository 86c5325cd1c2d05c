/*
 * Holds one job-application record: who applied (employee number and name, applicant type), which
 * job (id and name), the free-text self-assessment, check-in days, attachment group, remark, apply
 * date, and code/name pairs for last performance and status, along with experience and skill child
 * lists and a totalCount value. Apart from the getters and setters, the only logic is
 * equals(HrJobRecruit). It compares just lastPerformance, selfAssessment and checkInDays, so every
 * other field can differ between two records that still count as equal.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class HrJobRecruit {
    private Long jobRecruitId;
    private String formNo;
    private Long jobInfoId;
    private String jobName;
    private String empNo;
    private String empName;
    private String applicantType;
    private String selfAssessment;
    private long checkInDays;
    private String affixGroupNo;
    private String remark;
    private Date applyDate;
    private String lastPerformance;
    private String lastPerformanceName;
    private String status;
    private String statusName;
    /**
     * Both lists are kept by reference: each getter returns the same list its setter received. A
     * change a caller makes to that list therefore shows up in this record as well.
     */
    private List<JobExperience> experienceList;
    private List<SkillTraining> skillList;
    private int totalCount;
    
    /**
     * The parameter type is HrJobRecruit, so this overloads equals rather than overriding
     * equals(Object). HashMap, List.contains and Objects.equals call equals(Object) and never
     * reach it. It reads vo through its getters, so a null vo throws NullPointerException at the
     * first call. It returns false on the first field that differs and true once all three checks
     * pass.
     */
    public boolean equals(HrJobRecruit vo) {
    	
    	// The rule is asymmetric. When vo's value is non-null and this one is null, vo's value is
    	// compared with "", so vo "" against this null gives equal. When vo is null and this is
    	// "", the else branch returns false.
    	if(vo.getLastPerformance()!=null) {
    		if(!vo.getLastPerformance().equals(this.lastPerformance!=null?this.lastPerformance:"")) {
    			return false;
    		}
    	}
    	else if(this.lastPerformance!=null) {
    		return false;
    	}
    	
    	
    	// selfAssessment follows the same rule as lastPerformance.
    	if(vo.getSelfAssessment()!=null) {
    		if(!vo.getSelfAssessment().equals(this.selfAssessment!=null?this.selfAssessment:"")) {
    			return false;
    		}
    	}
    	else if(this.selfAssessment!=null) {
    		return false;
    	}
    	
    	// checkInDays is a primitive long with default 0. A negative value in vo skips this check
    	// entirely, so vo with -1 matches any checkInDays on this record.
    	if(vo.getCheckInDays()>=0) {
    		if(vo.getCheckInDays()!=this.checkInDays) {
    			return false;
    		}
    	}
    	
    	
    	return true;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public Long getJobRecruitId() {
		return jobRecruitId;
	}

	public void setJobRecruitId(Long jobRecruitId) {
		this.jobRecruitId = jobRecruitId;
	}

	public String getFormNo() {
		return formNo;
	}

	public void setFormNo(String formNo) {
		this.formNo = formNo;
	}

	public Long getJobInfoId() {
		return jobInfoId;
	}

	public void setJobInfoId(Long jobInfoId) {
		this.jobInfoId = jobInfoId;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}


	public String getSelfAssessment() {
		return selfAssessment;
	}

	public void setSelfAssessment(String selfAssessment) {
		this.selfAssessment = selfAssessment;
	}

	public long getCheckInDays() {
		return checkInDays;
	}

	public void setCheckInDays(long checkInDays) {
		this.checkInDays = checkInDays;
	}

	public String getAffixGroupNo() {
		return affixGroupNo;
	}

	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
	}

	public String getApplicantType() {
		return applicantType;
	}

	public void setApplicantType(String applicantType) {
		this.applicantType = applicantType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public String getLastPerformance() {
		return lastPerformance;
	}

	public void setLastPerformance(String lastPerformance) {
		this.lastPerformance = lastPerformance;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public List<JobExperience> getExperienceList() {
		return experienceList;
	}

	public void setExperienceList(List<JobExperience> experienceList) {
		this.experienceList = experienceList;
	}

	public List<SkillTraining> getSkillList() {
		return skillList;
	}

	public void setSkillList(List<SkillTraining> skillList) {
		this.skillList = skillList;
	}

	public String getLastPerformanceName() {
        return lastPerformanceName;
    }

    public void setLastPerformanceName(String lastPerformanceName) {
        this.lastPerformanceName = lastPerformanceName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    
}
