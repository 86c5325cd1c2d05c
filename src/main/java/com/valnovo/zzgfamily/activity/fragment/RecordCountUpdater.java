/*
 * Runnable that stores the number of items the record fragment's adapter currently holds in the
 * fragment's loadedCount field.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class RecordCountUpdater implements Runnable {
    private LibraryEbookRecordFragment fragment;

    RecordCountUpdater(LibraryEbookRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadedCount = fragment.adapter.getData().size();
    }
}
