/*
 * Opens the first e-book in the fragment's ebooks list when the view is tapped. EbookOnlyCallback
 * or LibraryInfoCallback fills that list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

final class EbookClickListener implements View.OnClickListener {
    //用户的电子书
    private LibraryPersonInfoFragment fragment;

    EbookClickListener(LibraryPersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // If the list is null or empty, as before any reply has arrived, the tap does nothing.
        if (this.fragment.ebooks != null && this.fragment.ebooks.size() > 0) {
            final LibraryPersonInfoFragment fragment = this.fragment;
            final BkEbook ebook = fragment.ebooks.get(0);
            fragment.openEbook(ebook);
        }
    }
}
