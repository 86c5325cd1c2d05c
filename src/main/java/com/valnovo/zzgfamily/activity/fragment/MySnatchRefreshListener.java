/*
 * Resets or advances pageNum on the fragment and calls loadOrders.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull down reloads from page 1; pull up fetches the next page.
 */
final class MySnatchRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private MySnatchFragment fragment;

    MySnatchRefreshListener(MySnatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.pageNum = 1;
        // Clearing first means the list then holds only the placeholders loadOrders adds, so the
        // callback's removal of the last ten leaves a fresh list.
        fragment.orders.clear();
        fragment.loadOrders();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The existing rows stay, and the next page is appended after them.
        fragment.pageNum++;
        fragment.loadOrders();
    }
}
