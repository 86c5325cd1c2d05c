/*
 * When run, ends the refresh animation on the pull-to-refresh view it holds; it is handed to book
 * pull-up loads as their done action.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class LoadMoreDoneCallback implements ActionListener {
	private PullToRefreshBase refreshView;

	LoadMoreDoneCallback(PullToRefreshBase refreshView) {
		this.refreshView = refreshView;
	}

	@Override
	public final void execute() {
		refreshView.onRefreshComplete();
	}
}
