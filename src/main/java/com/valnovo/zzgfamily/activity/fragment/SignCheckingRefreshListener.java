/*
 * Only pulling down does anything: it reloads all of SignCheckingFragment's data. Pulling up is an
 * empty override, so this list has no paging.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SignCheckingRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private SignCheckingFragment fragment;

	SignCheckingRefreshListener(SignCheckingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}
}
