/*
 * Turns pull gestures on the employee list into page requests: pulling down resets pageNo to 1, so
 * the result callback replaces the list, and pulling up raises pageNo by one, so the callback
 * appends.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class EmployeeListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PersonSerchFragment fragment;

    EmployeeListRefreshListener(PersonSerchFragment fragment) {
        this.fragment = fragment;
    }

    // Pull down: reload from the first page
    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullBase) {
        this.fragment.pageNo = 1;
        this.fragment.searchEmployees();
    }

    // Pull up: load the next page
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullBase) {
        PersonSerchFragment personSerchFragment = this.fragment;
        // Raised before the search so that EmployeeListCallback sees a page other than 1 and
        // appends instead of clearing.
        personSerchFragment.pageNo = 1 + personSerchFragment.pageNo;
        this.fragment.searchEmployees();
    }
}
