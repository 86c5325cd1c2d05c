/*
 * Turns pull gestures on the test list into page loads: pulling down reloads from page 1, pulling
 * up asks for the next page.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class CoursePullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private UserTestFragment fragment;

    CoursePullRefreshListener(UserTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
//            下拉刷新加载第一页数据。
        fragment.testPage = 1;
        // testPage must be set before this call, since CourseListCallback reads it to decide
        // whether to clear the rows.
        fragment.loadTestRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
//            上拉加载下一页。
        fragment.testPage++;
        fragment.loadTestRecords();
    }
}
