package com.valnovo.zzgfamily.activity;

/**
 * Lets the search list ask for its next page again, once the page just shown has settled.
 */
final class LoadMoreRunnable implements Runnable {
    private SignSearchListActivity activity;

    LoadMoreRunnable(SignSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adapter.notifyDataChangedAfterLoadMore(true);
    }
}
