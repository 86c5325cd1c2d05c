/*
 * Runnable that copies the current size of the fragment's book adapter data into loadedBookCount
 * when it runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class LiberCountUpdater implements Runnable {
    private LibrarySearchInfoFragment fragment;
    LiberCountUpdater(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void run() {
        fragment.loadedBookCount = fragment.bookAdapter.getData().size();
    }
}
