/*
 * Empties the notice search box on click, puts focus back in it and shows the history panel.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * 清除搜索输入
 * 
 *
 */
final class ClearTextClickListener implements View.OnClickListener {
	private SearchPubNoticeFragment fragment;

	ClearTextClickListener(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.searchInput.setText("");

		if (!fragment.searchInput.isFocused()) {
			// requestFocusFromTouch lets the box take focus even while the screen is in touch
			// mode, and the plain request follows it.
			fragment.searchInput.requestFocusFromTouch();
			fragment.searchInput.requestFocus();
		}

		if (fragment.historyLayout.getVisibility() != View.VISIBLE)
			fragment.historyLayout.setVisibility(View.VISIBLE);
	}
}
