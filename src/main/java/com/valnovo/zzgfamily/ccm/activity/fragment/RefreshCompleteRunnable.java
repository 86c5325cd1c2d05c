/*
 * Ends the pull-to-refresh state of the given view when run, by calling onRefreshComplete on it.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RefreshCompleteRunnable implements Runnable {
	private PullToRefreshBase base;

	RefreshCompleteRunnable(PullToRefreshBase b) {
		base = b;
	}

	@Override
	public final void run() {
		base.onRefreshComplete();
	}
}
