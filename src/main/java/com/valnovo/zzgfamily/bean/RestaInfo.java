/*
 * Carries one record with an area number and name, a type, an enable flag and owner fields, plus
 * two optional lists: nested RestaInfo records in children, which lets records form a tree, and
 * DishInfo entries in dishes. Every field is a plain pass-through property with no validation, and
 * toString reports only the area name.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class RestaInfo {
	private String restaType;
	
	private String creater;
	
	private String isEnable;
	
	private String modifyUser;
	
	private String ownerDept;
	
	private Long restaInfoId;

	private String areaNo;

	private String areaName;

	/**
	 * Kept as text beside areaNo; nothing in this class links it to another record or to children,
	 * so the two are set independently.
	 */
	private String areaNoUp;
	
	/**
	 * Null until setChildren is called; the getter hands back the stored list itself, so edits
	 * made through it change this record.
	 */
	private List<RestaInfo> children;
	
	private List<DishInfo> dishes;

	public List<DishInfo> getDishes() {
		return dishes;
	}

	public void setDishes(List<DishInfo> dishes) {
		this.dishes = dishes;
	}

	public String getRestaType() {
		return restaType;
	}

	public void setRestaType(String restaType) {
		this.restaType = restaType;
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

	public Long getRestaInfoId() {
		return restaInfoId;
	}

	public void setRestaInfoId(Long restaInfoId) {
		this.restaInfoId = restaInfoId;
	}

	public String getAreaNo() {
		return areaNo;
	}

	public void setAreaNo(String areaNo) {
		this.areaNo = areaNo;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getAreaNoUp() {
		return areaNoUp;
	}

	public void setAreaNoUp(String areaNoUp) {
		this.areaNoUp = areaNoUp;
	}


	/**
	 * Returns areaName alone, which may be null; anything that lists these records through
	 * toString shows only that name.
	 */
	@Override
	public String toString() {
		return this.areaName;
	}

    public List<RestaInfo> getChildren() {
        return children;
    }

    public void setChildren(List<RestaInfo> children) {
        this.children = children;
    }
}
