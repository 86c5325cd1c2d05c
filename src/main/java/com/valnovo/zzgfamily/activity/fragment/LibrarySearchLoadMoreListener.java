package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next page of book results.
 */
final class LibrarySearchLoadMoreListener  implements BaseQuickAdapter.RequestLoadMoreListener {
    private LibrarySearchInfoFragment fragment;
    LibrarySearchLoadMoreListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void onLoadMoreRequested() {
        // This shares the page counter with ebook paging, so loading one list advances the other.
        fragment.page++;
        if(!("").equals(fragment.editStr))
            fragment.searchBooks(fragment.editStr);
    }
}
