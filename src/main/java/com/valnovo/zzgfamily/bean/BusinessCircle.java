/*
 * Node of a business circle tree: each node names its parent through circleNoUp and may hold its
 * child nodes in circles, so callers can build nested structures from flat rows. Only field
 * accessors are defined, with no checks on the tree shape.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class BusinessCircle extends BaseProperties {

	private Long businessCircleId;
	private String circleNo; // 流水号
	private String circleName; // 名称
	private String circleNoUp; // 上一节点的CIRCLE_NO
	private Long itemNo; // 序号
	/**
	 * A String rather than a boolean, so leaf checks compare text; it is not derived from whether
	 * circles is empty or null.
	 */
	private String isLeaf; // 是否是叶子节点

	private List<BusinessCircle> circles;
	/**
	 * Bean introspection sees this as property "selected" through isSelected and setSelected; it
	 * starts false.
	 */
	private boolean isSelected;

	public Long getBusinessCircleId() {
		return businessCircleId;
	}

	public void setBusinessCircleId(Long businessCircleId) {
		this.businessCircleId = businessCircleId;
	}

	public String getCircleNo() {
		return circleNo;
	}

	public void setCircleNo(String circleNo) {
		this.circleNo = circleNo;
	}

	public String getCircleName() {
		return circleName;
	}

	public void setCircleName(String circleName) {
		this.circleName = circleName;
	}

	public String getCircleNoUp() {
		return circleNoUp;
	}

	public void setCircleNoUp(String circleNoUp) {
		this.circleNoUp = circleNoUp;
	}

	public Long getItemNo() {
		return itemNo;
	}

	public void setItemNo(Long itemNo) {
		this.itemNo = itemNo;
	}

	public String getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(String isLeaf) {
		this.isLeaf = isLeaf;
	}

	public List<BusinessCircle> getCircles() {
		return circles;
	}

	public void setCircles(List<BusinessCircle> circles) {
		this.circles = circles;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
