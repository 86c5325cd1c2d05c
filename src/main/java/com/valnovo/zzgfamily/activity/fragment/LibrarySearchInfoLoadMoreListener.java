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
        // From the ebook rows already shown, so a failed request asks for the same page again.
        fragment.page = fragment.ebookAdapter.getData().size() / fragment.pageSize + 1;
        if(!("").equals(fragment.editStr))
            fragment.searchEbooks(fragment.editStr);
    }
}
