/*
 * Holds one line item of a goods package: a name, quantity, unit and price. waresSetTypeId ties
 * the item to its package, and WaresSetType holds the same id for the package whose details list
 * carries these rows. It has only plain getters and setters.
 */
package com.valnovo.zzgfamily.bean;

/**
* @description 商品套餐明细表
*/
public class WaresSetDetail extends BaseProperties{

	private Long waresSetDetailId;
	
	private Long waresSetTypeId;
	
	private String setDetailsName;
	
	/**
	 * quantity and waresPrice are primitives, so an unset row reads as 0 and 0.0 rather than null.
	 */
	private int quantity;
	
	private String unit;
	
	private float waresPrice;
	

	public Long getWaresSetDetailId() {
		return waresSetDetailId;
	}

	public void setWaresSetDetailId(Long waresSetDetailId) {
		this.waresSetDetailId = waresSetDetailId;
	}
    
	public Long getWaresSetTypeId() {
		return waresSetTypeId;
	}

	public void setWaresSetTypeId(Long waresSetTypeId) {
		this.waresSetTypeId = waresSetTypeId;
	}

	public String getSetDetailsName() {
		return setDetailsName;
	}

	public void setSetDetailsName(String setDetailsName) {
		this.setDetailsName = setDetailsName;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public float getWaresPrice() {
		return waresPrice;
	}

	public void setWaresPrice(float waresPrice) {
		this.waresPrice = waresPrice;
	}

}
