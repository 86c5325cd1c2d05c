/*
 * Keeps the search box's helpers in step with its text. The history panel reopens while the user
 * types in the focused box, and the clear button follows whether the box is empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 搜索输入监听
 * 
 *
 */
final class PubNoticeSearchTextWatcher implements TextWatcher {

	private SearchPubNoticeFragment fragment;

	PubNoticeSearchTextWatcher(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Typing into the focused box reopens the history panel.
		if (fragment.searchInput.isFocused()
				&& fragment.historyLayout.getVisibility() != View.VISIBLE)
			fragment.historyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Left empty, since all the work happens in the other two callbacks.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// The clear button shows only while the box holds text.
		if (s.length() == 0)
			fragment.clearButton.setVisibility(View.GONE);
		else
			fragment.clearButton.setVisibility(View.VISIBLE);
	}
}
