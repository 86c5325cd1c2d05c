/*
 * Dialog button handler that hands one chosen BkEbook back to the search fragment's openEbook,
 * reaching the fragment through the item-click listener that created it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

final class ContinueDownloadListener implements DialogInterface.OnClickListener {
    private LibrarySearchInfoItemClickListener owner;
    private BkEbook ebook;
    ContinueDownloadListener(LibrarySearchInfoItemClickListener librarySearchInfoItemClickListener, BkEbook ebook) {
        this.owner = librarySearchInfoItemClickListener;
        this.ebook = ebook;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Ignores which button fired.
        owner.fragment.openEbook(ebook);
    }
}
