package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.k;

/**
 * Pull-down reloads everything; pull-up does nothing because this list has no paging.
 */
final class SignCheckingRefreshListener implements k<ListView> {
	private SignCheckingFragment fragment;

	SignCheckingRefreshListener(SignCheckingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(PullToRefreshBase<ListView> refreshView) {
		// Reloads the full list; no page counter is involved.
		fragment.loadData();
	}

	@Override
	public void b(PullToRefreshBase<ListView> refreshView) {
	}
}
