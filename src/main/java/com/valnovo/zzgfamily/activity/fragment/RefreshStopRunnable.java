/*
 * Runs after ActiveListCallback's one-second delay to stop the refresh spinner, skipping it if the
 * fragment's refreshLayout is null by then.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class RefreshStopRunnable implements Runnable {
    private ActiveListCallback owner;

    RefreshStopRunnable(ActiveListCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        if (owner.fragment.refreshLayout != null) {
            owner.fragment.refreshLayout.setRefreshing(false);
        }
    }
}
