/*
 * Holds only the event id, so the member sent when applying names the event and nothing more.
 */
package com.valnovo.zzgfamily.bean;

/**
 * The logged-in member's entry in a dating event, as it is sent when applying.
 */
public class DatingActivityMember {
	private Long datingActivityId;

	public Long getDatingActivityId() {
		return datingActivityId;
	}

	public void setDatingActivityId(Long datingActivityId) {
		this.datingActivityId = datingActivityId;
	}
}
