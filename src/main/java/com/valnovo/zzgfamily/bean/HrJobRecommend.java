/*
 * Holds one recommendation or application for a job: the linked jobInfoId and form number, the
 * recommending employee, the applicant's personal, education and contact details, an attachment
 * group, status values, dates and a list of JobExperience entries. Besides plain accessors, it
 * offers equals(HrJobRecommend), which compares the fields describing the applicant and ignores
 * ids, form number, status, remarks, apply date and the experience list. The two Date fields in
 * that comparison are compared by the text DateUtil.formatDashDate returns, not by Date.equals.
 */
package com.valnovo.zzgfamily.bean;

import com.valnovo.zzgfamily.util.DateUtil;

import java.util.Date;
import java.util.List;

public class HrJobRecommend extends BaseProperties {
	private Long jobRecommendId;
	private String formNo;
	/**
	 * Boxed Long with the same name and type as HrJobInfo's key. It is null until set.
	 */
	private Long jobInfoId;
	private String recommendEmpNo;
	private String relationship;
	private String applicantName;
	private String sex;
	private String education;
	private String telephone;
	private String college;
	private String major;
	private String isBaseEmp;
	private String idCardNo;
	/**
	 * Birth date. It is one of two Date fields that equals compares by formatted text.
	 */
	private Date datBir;
	private String address;
	private String speciality;
	private String isWorkedInFox;
	/**
	 * Spelled affixGroupNo here, while FileInfo uses afffixGroupNo. Code copying a value between
	 * the two must call each class's own accessor.
	 */
	private String affixGroupNo;
	private String status;
	private String applicantType;
	private Date applyDate;
	private String remark;
	private String isStartSign;
	/**
	 * valueDesc, statusValueDesc and recommendJobName are extra text fields that equals never
	 * reads.
	 */
	private String valueDesc;
	private String statusValueDesc;
	private String recommendJobName;
	private Date graduateDate;
	/**
	 * Null until set and returned by reference. equals ignores it, so two records with different
	 * experience lists can still compare equal.
	 */
	private List<JobExperience> experienceList;

	/**
	 * The parameter type is HrJobRecommend, so this overloads Object.equals rather than overriding
	 * it. It runs only when the argument's static type is HrJobRecommend, and calls through
	 * equals(Object) do not reach it. Fields are checked in a fixed order and the first mismatch
	 * returns false. A null entity throws NullPointerException at the first getter call.
	 */
	public boolean equals(HrJobRecommend entity) {
		// Each block applies one rule. If entity's value is non-null, it must equal this object's
		// value; if entity's value is null, this object's value must also be null. For example,
		// relationship null on both sides passes, while entity null and this set returns false.
		if (entity.getRelationship() != null) {
			if (!entity.getRelationship().equals(this.relationship != null ? this.relationship : "")) {
				return false;
			}
		} else {
			if (this.relationship != null) {
				return false;
			}
		}
		if ((entity.getApplicantName() != null) && (this.applicantName != null)) {
			if (!entity.getApplicantName().equals(this.applicantName != null ? this.applicantName : "")) {
				return false;
			}
		} else {
			if (this.applicantName != null) {
				return false;
			}
		}
		if (entity.getSex() != null) {
			if (!entity.getSex().equals(this.sex != null ? this.sex : "")) {
				return false;
			}
		} else {
			if (this.sex != null) {
				return false;
			}
		}
		// Both dates are turned into text by DateUtil.formatDashDate before comparing, so any part
		// of a Date the format leaves out cannot change the result. The formatter is called on
		// this.datBir only when it is non-null.
		if (entity.getDatBir() != null) {
			if (!DateUtil.formatDashDate(entity.getDatBir())
					.equals(this.datBir != null ? DateUtil.formatDashDate(this.datBir) : "")) {
				return false;
			}
		} else {
			if (this.datBir != null) {
				return false;
			}
		}
		// graduateDate follows the same formatted-text rule as datBir.
		if (entity.getGraduateDate() != null) {
			if (!DateUtil.formatDashDate(entity.getGraduateDate())
					.equals(this.graduateDate != null ? DateUtil.formatDashDate(this.graduateDate) : "")) {
				return false;
			}
		} else {
			if (this.graduateDate != null) {
				return false;
			}
		}
		// The remaining String fields repeat the relationship pattern one by one. Comparing a new
		// field means adding one more such block before the final return.
		if (entity.getEducation() != null) {
			if (!entity.getEducation().equals(this.education != null ? this.education : "")) {
				return false;
			}
		} else {
			if (this.education != null) {
				return false;
			}
		}
		if (entity.getTelephone() != null) {
			if (!entity.getTelephone().equals(this.telephone != null ? this.telephone : "")) {
				return false;
			}
		} else {
			if (this.telephone != null) {
				return false;
			}
		}
		if (entity.getCollege() != null) {
			if (!entity.getCollege().equals(this.college != null ? this.college : "")) {
				return false;
			}
		} else {
			if (this.college != null) {
				return false;
			}
		}
		if (entity.getMajor() != null) {
			if (!entity.getMajor().equals(this.major != null ? this.major : "")) {
				return false;
			}
		} else {
			if (this.major != null) {
				return false;
			}
		}
		// Compared exactly with String.equals, so a difference in case or in spacing makes two
		// records unequal.
		if (entity.getIdCardNo() != null) {
			if (!entity.getIdCardNo().equals(this.idCardNo != null ? this.idCardNo : "")) {
				return false;
			}
		} else {
			if (this.idCardNo != null) {
				return false;
			}
		}
		if (entity.getAddress() != null) {
			if (!entity.getAddress().equals(this.address != null ? this.address : "")) {
				return false;
			}
		} else {
			if (this.address != null) {
				return false;
			}
		}
		if (entity.getSpeciality() != null) {
			if (!entity.getSpeciality().equals(this.speciality != null ? this.speciality : "")) {
				return false;
			}
		} else {
			if (this.speciality != null) {
				return false;
			}
		}
		if (entity.getIsWorkedInFox() != null) {
			if (!entity.getIsWorkedInFox().equals(this.isWorkedInFox != null ? this.isWorkedInFox : "")) {
				return false;
			}
		} else {
			if (this.isWorkedInFox != null) {
				return false;
			}
		}
		if (entity.getIsBaseEmp() != null) {
			if (!entity.getIsBaseEmp().equals(this.isBaseEmp != null ? this.isBaseEmp : "")) {
				return false;
			}
		} else {
			if (this.isBaseEmp != null) {
				return false;
			}
		}
		// Reached only when all fourteen checked fields matched. Fields outside those blocks never
		// affect the result.
		return true;
	}

	public Date getGraduateDate() {
		return graduateDate;
	}

	public void setGraduateDate(Date graduateDate) {
		this.graduateDate = graduateDate;
	}

	public String getIsBaseEmp() {
		return isBaseEmp;
	}

	public void setIsBaseEmp(String isBaseEmp) {
		this.isBaseEmp = isBaseEmp;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to it changes this record.
	 */
	public List<JobExperience> getExperienceList() {
		return experienceList;
	}

	public void setExperienceList(List<JobExperience> experienceList) {
		this.experienceList = experienceList;
	}

	public Long getJobRecommendId() {
		return jobRecommendId;
	}

	public void setJobRecommendId(Long jobRecommendId) {
		this.jobRecommendId = jobRecommendId;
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

	public String getRecommendEmpNo() {
		return recommendEmpNo;
	}

	public void setRecommendEmpNo(String recommendEmpNo) {
		this.recommendEmpNo = recommendEmpNo;
	}

	public String getRelationship() {
		return relationship;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getCollege() {
		return college;
	}

	public void setCollege(String college) {
		this.college = college;
	}

	public String getMajor() {
		return major;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public Date getDatBir() {
		return datBir;
	}

	public void setDatBir(Date datBir) {
		this.datBir = datBir;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getSpeciality() {
		return speciality;
	}

	public void setSpeciality(String speciality) {
		this.speciality = speciality;
	}

	public String getIsWorkedInFox() {
		return isWorkedInFox;
	}

	public void setIsWorkedInFox(String isWorkedInFox) {
		this.isWorkedInFox = isWorkedInFox;
	}

	public String getAffixGroupNo() {
		return affixGroupNo;
	}

	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getIsStartSign() {
		return isStartSign;
	}

	public void setIsStartSign(String isStartSign) {
		this.isStartSign = isStartSign;
	}

	/**
	 * Unlike datBir and graduateDate, applyDate plays no part in equals.
	 */
	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public String getValueDesc() {
		return valueDesc;
	}

	public void setValueDesc(String valueDesc) {
		this.valueDesc = valueDesc;
	}

	public String getStatusValueDesc() {
		return statusValueDesc;
	}

	public void setStatusValueDesc(String statusValueDesc) {
		this.statusValueDesc = statusValueDesc;
	}

	public String getRecommendJobName() {
		return recommendJobName;
	}

	public void setRecommendJobName(String recommendJobName) {
		this.recommendJobName = recommendJobName;
	}
}
