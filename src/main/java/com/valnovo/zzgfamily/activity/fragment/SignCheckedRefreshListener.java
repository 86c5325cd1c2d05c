/*
 * Drives paging for SignCheckedFragment. Pulling down resets pageNo to 1 and reloads. Pulling up
 * advances pageNo by one before loadData, so loadData must read pageNo to fetch the next page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SignCheckedRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private SignCheckedFragment fragment;

	SignCheckedRefreshListener(SignCheckedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.pageNo = 1;
		fragment.loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.pageNo++;
		fragment.loadData();
	}
}
