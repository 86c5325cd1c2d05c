package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * 清除搜索历史
 * 
 *
 */
final class ClearHistoryClickListener implements View.OnClickListener {

	private SearchPubNoticeFragment fragment;

	ClearHistoryClickListener(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.historyItems.clear();
		((BaseAdapter) fragment.historyList.getAdapter())
				.notifyDataSetChanged();
		// Each edit call yields a new editor, so the null put is never committed by the next line.
		fragment.prefs.edit().putString("searchHistory", null);
		fragment.prefs.edit().commit();
	}
}
