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
        // The counter is shared, but the ebook list's load-more sets it from its own rows again.
        fragment.page=1;
        if(!("").equals(fragment.editStr))
            fragment.searchBooks(fragment.editStr);
    }
}
