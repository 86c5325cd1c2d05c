/*
 * Holds one hospital-visit entry linked through succourApplyId, with its own audit fields and an
 * optional nested HospitalVisitRecord. It is a plain holder with getters and setters and does not
 * extend BaseProperties. Its audit fields are therefore declared here directly and match the set
 * in SkillTraining, so a change to that set must be made in both classes.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class StaffHospitalVisit{
		private Long staffHospitalVisitId;
		private Long succourApplyId;
		private String visitReason;
		/**
		 * Kept beside visitReason as a separate string; nothing here links the two, so any pairing
		 * between them is up to callers.
		 */
		private String visitReasonOther;
		private String inHospitalReason;
		private Date inHospitalDate;
		private String hospital;
		/**
		 * isEnable is a String, not a boolean, so its accepted values are whatever callers store,
		 * and nothing here checks them.
		 */
		private String isEnable;
		private String creater;
		private Date createDate;
		private String ownerDept;
		private String modifyUser;
		private Date modifyDate;
		/**
		 * Held by reference and null until set. The getter returns the same object the setter
		 * received, so a change made through either holder is seen by both.
		 */
		private HospitalVisitRecord hospitalVisitRecord;
		
		public Long getStaffHospitalVisitId() {
			return staffHospitalVisitId;
		}

		public void setStaffHospitalVisitId(Long staffHospitalVisitId) {
			this.staffHospitalVisitId = staffHospitalVisitId;
		}

		public Long getSuccourApplyId() {
			return succourApplyId;
		}

		public void setSuccourApplyId(Long succourApplyId) {
			this.succourApplyId = succourApplyId;
		}

		public String getVisitReason() {
			return visitReason;
		}

		public void setVisitReason(String visitReason) {
			this.visitReason = visitReason;
		}

		public String getVisitReasonOther() {
			return visitReasonOther;
		}

		public void setVisitReasonOther(String visitReasonOther) {
			this.visitReasonOther = visitReasonOther;
		}

		public String getInHospitalReason() {
			return inHospitalReason;
		}

		public void setInHospitalReason(String inHospitalReason) {
			this.inHospitalReason = inHospitalReason;
		}

		public Date getInHospitalDate() {
			return inHospitalDate;
		}

		public void setInHospitalDate(Date inHospitalDate) {
			this.inHospitalDate = inHospitalDate;
		}

		public String getHospital() {
			return hospital;
		}

		public void setHospital(String hospital) {
			this.hospital = hospital;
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

		public HospitalVisitRecord getHospitalVisitRecord() {
			return hospitalVisitRecord;
		}

		public void setHospitalVisitRecord(HospitalVisitRecord hospitalVisitRecord) {
			this.hospitalVisitRecord = hospitalVisitRecord;
		}
		
		
}
