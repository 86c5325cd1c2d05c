/*
 * Carries one dating event from the server with the member's own entry nested inside, so one
 * object says both what the event is and whether the member has joined.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * A dating event: its theme, dates and page (activityHtml), and the logged-in member's entry in
 * it, if any.
 */
public class DatingActivity {
	private Long datingActivityId;
	private String activityTheme;
	private Date startDate;
	private Date endDate;
	/**
	 * Holds the event's page as one HTML string; nothing here parses or checks it.
	 */
	private String activityHtml;
	/**
	 * Null when the member has no entry, so callers must check it before reading the status.
	 */
	private ActivityMemberInfo activityMemberInfo;

	/** A member's entry in the event; status "1" applied, "2" received. */
	public static class ActivityMemberInfo {
		/**
		 * Compared as text; codes other than "1" and "2" are not mapped here.
		 */
		private String status;

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}

	public Long getDatingActivityId() {
		return datingActivityId;
	}

	public void setDatingActivityId(Long datingActivityId) {
		this.datingActivityId = datingActivityId;
	}

	public String getActivityTheme() {
		return activityTheme;
	}

	public void setActivityTheme(String activityTheme) {
		this.activityTheme = activityTheme;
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

	public String getActivityHtml() {
		return activityHtml;
	}

	public void setActivityHtml(String activityHtml) {
		this.activityHtml = activityHtml;
	}

	public ActivityMemberInfo getActivityMemberInfo() {
		return activityMemberInfo;
	}

	public void setActivityMemberInfo(ActivityMemberInfo activityMemberInfo) {
		this.activityMemberInfo = activityMemberInfo;
	}
}
