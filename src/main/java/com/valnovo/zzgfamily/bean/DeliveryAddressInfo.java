/*
 * Models one node of an address tree, with an id, description, type, parent id, parent reference,
 * depth level, leaf flag and a child list created on first use.
 */
package com.valnovo.zzgfamily.bean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressInfo extends BaseProperties{
	private Long deliveryAddressInfoId;

	private String addrDesc;

	private String addrType;

	private Long parentId;

	/**
	 * leaf starts false and level starts at 0 until set.
	 */
	private boolean leaf = false;

	private int level;

	private DeliveryAddressInfo superAddr;

	private List<DeliveryAddressInfo> subAddrs;

	/**
	 * Creates an empty ArrayList on first access, so this getter never returns null, even after
	 * setSubAddrs(null).
	 */
	public List<DeliveryAddressInfo> getSubAddrs() {
		if (subAddrs == null)
			subAddrs = new ArrayList<>();
		return subAddrs;
	}

	/**
	 * Only appends the child. It sets neither the child's superAddr, parentId or level nor this
	 * node's leaf flag, so callers must set those themselves.
	 */
	public void addSubAddr(DeliveryAddressInfo deliveryAddressInfo) {
		this.getSubAddrs().add(deliveryAddressInfo);
	}

	public Long getDeliveryAddressInfoId() {
		return deliveryAddressInfoId;
	}

	public void setDeliveryAddressInfoId(Long deliveryAddressInfoId) {
		this.deliveryAddressInfoId = deliveryAddressInfoId;
	}

	public String getAddrDesc() {
		return addrDesc;
	}

	public void setAddrDesc(String addrDesc) {
		this.addrDesc = addrDesc;
	}

	public String getAddrType() {
		return addrType;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public DeliveryAddressInfo getSuperAddr() {
		return superAddr;
	}

	public void setSuperAddr(DeliveryAddressInfo superAddr) {
		this.superAddr = superAddr;
	}

	public void setSubAddrs(List<DeliveryAddressInfo> subAddrs) {
		this.subAddrs = subAddrs;
	}

}
