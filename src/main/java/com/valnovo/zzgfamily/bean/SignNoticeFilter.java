/*
 * Holds one notice setting as a type, a way and a string flag. Each pair of type and way is its
 * own object, so a user whose five types "A" to "E" all use one way holds five of these.
 */
package com.valnovo.zzgfamily.bean;

/**
 * A user's setting for one kind of sign notice (noticeType "A" to "E") on one notice way: whether
 * that notice is filtered out ("Y") or sent ("N").
 */
public class SignNoticeFilter {
	private Long signNoticeFilterId;
	private String noticeType;
	private String noticeWay;
	/**
	 * A string, not a boolean, so an unset value is null rather than "N"; compare it with
	 * "Y".equals(...).
	 */
	private String isFilterNotice;

	public Long getSignNoticeFilterId() {
		return signNoticeFilterId;
	}

	public void setSignNoticeFilterId(Long signNoticeFilterId) {
		this.signNoticeFilterId = signNoticeFilterId;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getNoticeWay() {
		return noticeWay;
	}

	public void setNoticeWay(String noticeWay) {
		this.noticeWay = noticeWay;
	}

	public String getIsFilterNotice() {
		return isFilterNotice;
	}

	public void setIsFilterNotice(String isFilterNotice) {
		this.isFilterNotice = isFilterNotice;
	}
}
