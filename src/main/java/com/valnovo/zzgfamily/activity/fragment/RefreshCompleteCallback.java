/*
 * Load-done callback that ends the pull-to-refresh gesture on the view it was built with.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 刷新完成回调
 * 
 *
 */
final class RefreshCompleteCallback implements LoadDoneCallback {
	private PullToRefreshBase refreshBase;
	
	RefreshCompleteCallback(PullToRefreshBase refreshBase){
		this.refreshBase = refreshBase;
	}

	@Override
	public void onLoadDone() {
		refreshBase.onRefreshComplete();
	}

}
