/*
 * Handles pull gestures on the list: pulling down calls prepare, and pulling up either loads
 * another page or just ends the refresh.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Handler;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private CcmMainFragment fragment;

	RefreshListener(CcmMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.prepare();
	}

	/**
	 * The page count is totalCount/pageSize rounded up, so (25+9)/10 = 3, and a pull on page 3
	 * ends without loading.
	 */
	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// load the next page while pages remain, otherwise just end the refresh
		if(fragment.currentPage < (fragment.totalCount+fragment.pageSize-1)/fragment.pageSize){
			fragment.loadNext();
		}else{
			new Handler().post(new RefreshCompleteRunnable(refreshView));		
		}
	}
}
