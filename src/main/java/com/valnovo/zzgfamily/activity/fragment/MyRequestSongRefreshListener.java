/*
 * Sets pageNum on the fragment and calls loadSongs. MyRequestSongCallback then clears the list
 * when it sees page 1 and appends otherwise.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull down reloads the user's requests from page 1; pull up fetches the next page.
 */
final class MyRequestSongRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private MyRequestSongFragment fragment;

    MyRequestSongRefreshListener(MyRequestSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.pageNum = 1;
        this.fragment.loadSongs();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before loading, so loadSongs must read pageNum as the page to fetch.
        ++this.fragment.pageNum;
        this.fragment.loadSongs();
    }
}
