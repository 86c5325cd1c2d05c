/*
 * Stops the follower list's refresh spinner when run, reaching the fragment through the callback
 * that posted it.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class FollowerListRefreshRunnable implements Runnable {
    private FollowerListCallback callback;

    FollowerListRefreshRunnable(FollowerListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.refreshLayout.setRefreshing(false);
    }
}
