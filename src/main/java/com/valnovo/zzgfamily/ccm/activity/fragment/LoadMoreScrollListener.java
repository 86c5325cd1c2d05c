/*
 * Requests the next page when the list is scrolled to its last item and the fragment has not yet
 * loaded every page.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    private CoursewareListFragment fragment;

    LoadMoreScrollListener(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {}

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // at the bottom of the list and more pages remain
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
            // Ceiling division gives the page count. Example: a totalCount of 45 with a pageSize
            // of 10 gives (45 + 9) / 10 = 5, so loading continues while pageIndex is below 5.
            if (this.fragment.pageIndex < (this.fragment.totalCount + this.fragment.pageSize - 1) / this.fragment.pageSize) {
                this.fragment.loadNextPage();
            }
        }
    }

}
