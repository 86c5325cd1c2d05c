/*
 * Holds one room application record with its numbers, dates, state, room and bed, and compares two
 * records on a subset of fields. The comparison in equals looks only at areaType, roomName, bedNo,
 * applyFile and the two special dates; the numbers, state, phone and other fields never affect it.
 * Each of those checks treats null in its own way, so changing one field's check can change which
 * records count as the same.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class RoomApplyInfo {
	private Long specialWroomApplyHId;

	private String formNo;

	private String applyNo;

	private String applyType;

	private String costNo;

	private String mobilePhone;

	private Date applyDate;

	private String empNo;

	private Long age;

	private Date specialBeginDate;

	private Date specialEndDate;

	private String state;

	private String affixGroupNo;
	
	private String rejectReason;

	private String areaType;
	
	private String ownerDept;
	
	private String roomName;
	
	private String bedNo;
	
	private String applyFile;
	
	private Long specialWomanBedId;

	/**
	 * Takes a RoomApplyInfo rather than Object, so it overloads Object.equals instead of
	 * overriding it: collections and any call through an Object-typed reference still compare
	 * identity. The flag b starts true and only ever turns false, so every check runs and a single
	 * mismatch decides the result; a null argument throws NullPointerException at the first
	 * getter.
	 */
	public boolean equals(RoomApplyInfo roomApplyHeadInfo) {
		boolean b = true;
		// areaType is compared only when both sides are non-null, so a null on either side matches
		// anything; for example, an argument of "A" against null here still passes.
		if(
				(roomApplyHeadInfo.getAreaType() != null && this.areaType != null) 
					&& !roomApplyHeadInfo.getAreaType().equals(this.areaType)){
			b = false;
		}
		// roomName: a null on this side is compared as "", and an argument null matches only a
		// null here.
		if(
				roomApplyHeadInfo.getRoomName()!= null 
					&& !roomApplyHeadInfo.getRoomName().equals(this.roomName == null ? "" : this.roomName)) {
			b = false;
		} else if(
				(roomApplyHeadInfo.getRoomName()== null || this.roomName == null) 
					&& this.roomName != null) {
			b = false;
		}
		// bedNo follows the same lenient rule as areaType: it fails only when both values are
		// present and differ.
		if(
                (roomApplyHeadInfo.getBedNo() != null && this.bedNo != null) 
                	&& !roomApplyHeadInfo.getBedNo().equals(this.bedNo)) {
            b = false;
        }
		// applyFile mirrors roomName: a null here is compared as "", so an argument of "" matches
		// a null here, while an argument null matches only a null here.
		if(roomApplyHeadInfo.getApplyFile() != null) {
			if(!roomApplyHeadInfo.getApplyFile().equals(this.applyFile == null ? "" : this.applyFile)){
				b = false;
			}
        } else if(this.applyFile != null){
            b = false;
        }
		// Dates compare by getTime, so two distinct Date objects for the same millisecond match;
		// both null matches, and exactly one null does not.
		if(roomApplyHeadInfo.getSpecialBeginDate() != null) {
			if(this.specialBeginDate == null
					|| roomApplyHeadInfo.getSpecialBeginDate().getTime() != this.specialBeginDate.getTime()){
				b = false;
			}
        } else if(this.specialBeginDate != null){
            b = false;
        }
		// The end date uses the same strict rule, so with both begin dates null but end dates of
		// 1000 and 2000 milliseconds the result is false.
		if(roomApplyHeadInfo.getSpecialEndDate() != null) {
			if(this.specialEndDate == null
					|| roomApplyHeadInfo.getSpecialEndDate().getTime() != this.specialEndDate.getTime()){
				b = false;
			}
        } else if(this.specialEndDate != null){
            b = false;
        }
		return b;
	}
	
	public String getOwnerDept() {
		return ownerDept;
	}

	public void setOwnerDept(String ownerDept) {
		this.ownerDept = ownerDept;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public String getAffixGroupNo() {
		return affixGroupNo;
	}

	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public String getAreaType() {
		return areaType;
	}

	public void setAreaType(String areaType) {
		this.areaType = areaType;
	}

	public Long getSpecialWroomApplyHId() {
		return specialWroomApplyHId;
	}

	public void setSpecialWroomApplyHId(Long specialWroomApplyHId) {
		this.specialWroomApplyHId = specialWroomApplyHId;
	}

	public Long getSpecialWomanBedId() {
        return specialWomanBedId;
    }

    public void setSpecialWomanBedId(Long specialWomanBedId) {
        this.specialWomanBedId = specialWomanBedId;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getCostNo() {
		return costNo;
	}

	public void setCostNo(String costNo) {
		this.costNo = costNo;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public Long getAge() {
		return age;
	}

	public void setAge(Long age) {
		this.age = age;
	}

	public Date getSpecialBeginDate() {
		return specialBeginDate;
	}

	public void setSpecialBeginDate(Date specialBeginDate) {
		this.specialBeginDate = specialBeginDate;
	}

	public Date getSpecialEndDate() {
		return specialEndDate;
	}

	public void setSpecialEndDate(Date specialEndDate) {
		this.specialEndDate = specialEndDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getApplyFile() {
		return applyFile;
	}

	public void setApplyFile(String applyFile) {
		this.applyFile = applyFile;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getBedNo() {
		return bedNo;
	}

	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}

}
