/*
 * Drives paging of the song list. Pulling down resets the fragment's page to 1 and reloads.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private AllRequestSongFragment fragment;

    PullToRefreshListener(AllRequestSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.page = 1;
        this.fragment.loadSongs();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is raised before loadSongs so the load asks for the next page, for example 2
        // after 1.
        ++this.fragment.page;
        this.fragment.loadSongs();
    }
}
