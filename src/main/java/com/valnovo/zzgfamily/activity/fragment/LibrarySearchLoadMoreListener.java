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
        // From the book rows already shown, so a failed request asks for the same page again.
        fragment.page = fragment.bookAdapter.getData().size() / fragment.pageSize + 1;
        if(!("").equals(fragment.editStr))
            fragment.searchBooks(fragment.editStr);
    }
}
