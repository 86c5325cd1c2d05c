/*
 * Opens the detail of a tapped search result. Its creation date is formatted as a Chinese
 * year-month-day label, and the label goes with the notice fields to openNotice.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnovo.zzgfamily.bean.PubNotice;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class SearchPubNoticeItemClickListener implements
		AdapterView.OnItemClickListener {
	/**
	 * Its notices list and refreshList must describe the same rows, or the index will not line up.
	 */
	private SearchPubNoticeFragment fragment;

	SearchPubNoticeItemClickListener(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Example: with one header view, position 3 maps to notices.get(2).
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Subtracts header views so the tapped row maps to the right notice.
		PubNotice pn = fragment.notices.get(position
				- fragment.refreshList.getRefreshableView().getHeaderViewsCount());
		// Stays null if formatting throws, since the error is only logged.
		String dateStr = null;
		SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日",
				Locale.CHINESE);
		// Notices without a creation date open with a null date string.
		if (pn.getCreateDate() != null)
			try {
				dateStr = inputFormat.format(pn.getCreateDate());
			} catch (Exception e) {
				Log.e("SearchPubNoticeFragment", "转换日期出错", e);
			}
		SearchPubNoticeFragment.openNotice(fragment,pn.getHtmlDocId(), pn.getHtmlTitle(), pn.getSource(), dateStr,
				pn.getHtmlContentUrl(),pn.getImgUrl());
	}
}
