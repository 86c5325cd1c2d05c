/*
 * Holds one skill-training entry attached to a job recruitment record, along with its own audit
 * fields. equals(SkillTraining) decides whether two entries match on start date, end date,
 * department and content only, ignoring ids and audit fields. isKong reports whether the given
 * entry leaves any of those four fields unset.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class SkillTraining {
		private Long skillTrainingId;
		private Long jobRecruitId;
		private Date startDate;
		private Date endDate;
		private String trainingDept;
		private String trainingContent;
		private String isEnable;
		private String creater;
		private Date createDate;
		private String ownerDept;
		private String modifyUser;
		private Date modifyDate;
		/**
		 * Set and read only through isNull and setNull, and separate from the check made by
		 * isKong.
		 */
		private boolean isNull;
		
		/**
		 * Overloads rather than overrides Object.equals, so HashSet, List.contains and similar
		 * calls never reach it. Each field counts as equal when both sides are null or both hold
		 * equal values. A null training argument throws NullPointerException at the first getter.
		 */
		public boolean equals(SkillTraining training) {
			if(training.getStartDate()!=null){
				// When this side is null, the comparison is made against "", which a Date never
				// equals, so a non-null value facing null returns false.
				if(!training.getStartDate().equals(this.startDate == null ? "" : this.startDate))
		           {
			           return false;
		           }
			}else 
			 {
				if(this.startDate!=null)
		           {
			           return false;
		           }
		        }
			// End date, department and content follow the same rule as start date.
			if(training.getEndDate()!=null)
			   {
				if(!training.getEndDate().equals(this.endDate == null ? "" : this.endDate))
			        {
				      return false;
			        }
			   }else
			   {
				if(this.endDate!=null)
				    {
			           return false;
		            }
			   }
			// Department and content are Strings, so here the "" substitute could match a real
			// empty string on the other side. For example, other "" against this null returns true
			// for that field.
			if(training.getTrainingDept()!=null)
			   {
				if(!training.getTrainingDept().equals(this.trainingDept == null ? "" : this.trainingDept))
			        {
				      return false;
			        }
			   }else
			   {
				   if(this.trainingDept!=null)
				    {
			           return false;
		            }
			   }
			if(training.getTrainingContent()!=null)
			   {
				if(!training.getTrainingContent().equals(this.trainingContent == null ? "" : this.trainingContent))
			        {
				      return false;
			        }
			   }else
			   {
				   if(this.trainingContent!=null)
				    {
			           return false;
		            }
			   }
			// Reached only when all four fields matched, for example when both sides have null
			// dates and the same department and content.
			return true;
		}

		public boolean isNull() {
			return isNull;
		}

		public void setNull(boolean aNull) {
			isNull = aNull;
		}

		public Long getSkillTrainingId() {
			return skillTrainingId;
		}

		public void setSkillTrainingId(Long skillTrainingId) {
			this.skillTrainingId = skillTrainingId;
		}

		public Long getJobRecruitId() {
			return jobRecruitId;
		}

		public void setJobRecruitId(Long jobRecruitId) {
			this.jobRecruitId = jobRecruitId;
		}

		public Date getStartDate() {
			return startDate;
		}

		public void setStartDate(Date startDate) {
			this.startDate = startDate;
		}

		public Date getEndDate() {
			return endDate;
		}

		public void setEndDate(Date endDate) {
			this.endDate = endDate;
		}

		public String getTrainingDept() {
			return trainingDept;
		}

		public void setTrainingDept(String trainingDept) {
			this.trainingDept = trainingDept;
		}

		public String getTrainingContent() {
			return trainingContent;
		}

		public void setTrainingContent(String trainingContent) {
			this.trainingContent = trainingContent;
		}

		public String getIsEnable() {
			return isEnable;
		}

		public void setIsEnable(String isEnable) {
			this.isEnable = isEnable;
		}

		public String getCreater() {
			return creater;
		}

		public void setCreater(String creater) {
			this.creater = creater;
		}

		public Date getCreateDate() {
			return createDate;
		}

		public void setCreateDate(Date createDate) {
			this.createDate = createDate;
		}

		public String getOwnerDept() {
			return ownerDept;
		}

		public void setOwnerDept(String ownerDept) {
			this.ownerDept = ownerDept;
		}

		public String getModifyUser() {
			return modifyUser;
		}

		public void setModifyUser(String modifyUser) {
			this.modifyUser = modifyUser;
		}

		public Date getModifyDate() {
			return modifyDate;
		}

		public void setModifyDate(Date modifyDate) {
			this.modifyDate = modifyDate;
		}
		
		/**
		 * Checks the argument, not this object. For the two Date fields the "" test can never be
		 * true, so only null counts. For department and content an empty string also counts, so a
		 * trainingContent of "" returns true.
		 */
		public boolean isKong(SkillTraining bean) {
			return bean.getStartDate() == null || "".equals(bean.getStartDate()) || bean.getEndDate() == null
					|| "".equals(bean.getEndDate()) || bean.getTrainingDept() == null || "".equals(bean.getTrainingDept())
					|| bean.getTrainingContent() == null || "".equals(bean.getTrainingContent());
		}
	}
