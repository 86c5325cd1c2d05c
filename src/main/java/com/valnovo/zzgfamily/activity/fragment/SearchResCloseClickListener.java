/*
 * Closes the search screen on click by finishing the fragment's host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * 关闭搜索页面
 *
 */
final class SearchResCloseClickListener implements View.OnClickListener {
	private SearchResFragment fragment;

	SearchResCloseClickListener(SearchResFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.getActivity().finish();
	}
}
