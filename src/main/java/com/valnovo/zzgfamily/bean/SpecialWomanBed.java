/*
 * Plain holder for one bed: its id, the room id it carries in specialWomanRoomId, a bed number and
 * a state string. Unlike most beans here, it does not extend BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

public class SpecialWomanBed{
	
	private Long specialWomanBedId;
	private Long specialWomanRoomId;
	private String bedNo;
	private String state;
	
	public Long getSpecialWomanBedId() {
		return specialWomanBedId;
	}
	public void setSpecialWomanBedId(Long specialWomanBedId) {
		this.specialWomanBedId = specialWomanBedId;
	}
	public Long getSpecialWomanRoomId() {
		return specialWomanRoomId;
	}
	public void setSpecialWomanRoomId(Long specialWomanRoomId) {
		this.specialWomanRoomId = specialWomanRoomId;
	}
	public String getBedNo() {
		return bedNo;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	
}
