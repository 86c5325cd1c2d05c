/*
 * Pull-to-refresh listener for the exception list. Pulling down reloads page 1 and pulling up
 * fetches the next page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ReasonRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private CardExceptionApplyHFragment fragment;

    ReasonRefreshListener(CardExceptionApplyHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.pageNo = 1;
        fragment.loadData();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is raised before loadData, so ExceptionListCallback sees a page above 1 and
        // appends instead of clearing.
        ++fragment.pageNo;
        fragment.loadData();
    }
}
