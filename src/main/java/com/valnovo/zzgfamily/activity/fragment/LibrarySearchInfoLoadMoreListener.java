package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next page of ebook results.
 */
final class LibrarySearchInfoLoadMoreListener  implements BaseQuickAdapter.RequestLoadMoreListener {
    private LibrarySearchInfoFragment fragment;
    LibrarySearchInfoLoadMoreListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void onLoadMoreRequested() {
        // The page is advanced even when no search runs because the query is empty.
        fragment.page++;
        if(!("").equals(fragment.editStr))
            fragment.searchEbooks(fragment.editStr);
    }
}
