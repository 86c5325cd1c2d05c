package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads book results from the first page.
 */
final class LibrarySearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private LibrarySearchInfoFragment fragment;
    LibrarySearchRefreshListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }

    @Override
    public final void onRefresh() {
        // Resetting here also resets ebook paging, since the counter is shared.
        fragment.page=1;
        if(!("").equals(fragment.editStr))
            fragment.searchBooks(fragment.editStr);
    }
}
