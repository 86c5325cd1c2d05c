/*
 * Pull-to-refresh listener for MyCheckFragment's list. Each direction first sets the fragment's
 * pageNum and only then calls reloadOrders, so the page number is already in place when the reload
 * starts.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class MyCheckRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    private MyCheckFragment fragment;

    MyCheckRefreshListener(MyCheckFragment myCheckFragment)
    {
        this.fragment = myCheckFragment;
    }

    // pull down: reload from the first page
    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        this.fragment.pageNum = 1;
        this.fragment.reloadOrders();
    }

    // pull up: load the next page
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // Repeated pull-ups keep incrementing, e.g. pageNum 3 becomes 4 before the next reload.
        this.fragment.pageNum += 1;
        this.fragment.reloadOrders();
    }
}
