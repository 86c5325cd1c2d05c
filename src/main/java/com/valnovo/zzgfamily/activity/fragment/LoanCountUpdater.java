/*
 * When run, stores in the fragment's loadedCount the number of loan records its adapter currently
 * holds.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class LoanCountUpdater implements Runnable{
    private LibraryBookRecordPreFragment fragment;

    LoanCountUpdater(LibraryBookRecordPreFragment libraryBookRecordPreFragment) {
        this.fragment = libraryBookRecordPreFragment;
    }

    @Override
    public final void run() {
        fragment.loadedCount = fragment.adapter.getData().size();
    }
}
