/*
 * Holds one record pairing a card time with a position string, on top of the state inherited from
 * BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class MenJinRecords extends BaseProperties {

	private Date cardtime;
	private String pos;

	public Date getCardtime() {
		return cardtime;
	}

	public void setCardtime(Date cardtime) {
		this.cardtime = cardtime;
	}

	public String getPos() {
		return pos;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}

}
