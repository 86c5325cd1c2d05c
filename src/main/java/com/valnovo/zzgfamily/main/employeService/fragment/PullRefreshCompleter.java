/*
 * Adapts a pull-to-refresh view to VoidCallback: onFinished calls onRefreshComplete, so the pull
 * indicator stops once a load has finished.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.valnovo.zzgfamily.util.VoidCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshCompleter implements VoidCallback {
	private PullToRefreshBase refreshBase;

	PullRefreshCompleter(PullToRefreshBase pullToRefreshBase) {
		this.refreshBase=pullToRefreshBase;
	}

	@Override
	public final void onFinished() {
		refreshBase.onRefreshComplete();
	}
}
