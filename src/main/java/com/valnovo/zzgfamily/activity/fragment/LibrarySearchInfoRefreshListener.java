/*
 * Pull-to-refresh handler for the ebook list that resets paging to the first page and reruns the
 * ebook search with the stored term.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class LibrarySearchInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private LibrarySearchInfoFragment fragment;
    LibrarySearchInfoRefreshListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.page=1;
        // An empty term skips the search.
        if(!("").equals(fragment.editStr))
            fragment.searchEbooks(fragment.editStr);
    }
}
