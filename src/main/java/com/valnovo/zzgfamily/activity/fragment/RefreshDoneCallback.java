/*
 * When run, ends the refresh animation on the pull-to-refresh view it holds; it is handed to book
 * pull-down loads.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RefreshDoneCallback implements ActionListener {
	private PullToRefreshBase refreshView;

	RefreshDoneCallback(PullToRefreshBase refreshView) {
		this.refreshView = refreshView;
	}

	@Override
	public final void execute() {
		refreshView.onRefreshComplete();
	}
}
