/*
 * Runnable that copies how many ebook rows the adapter holds at run time into the fragment's
 * loadedEbookCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class EbookCountUpdater  implements Runnable{
    private LibrarySearchInfoFragment fragment;
    EbookCountUpdater(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void run() {
        fragment.loadedEbookCount = fragment.ebookAdapter.getData().size();

    }
}
