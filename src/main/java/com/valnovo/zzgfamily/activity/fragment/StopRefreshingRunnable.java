/*
 * When run, hides the refresh spinner of the fragment reached through a FollowerOtherListCallback,
 * undoing what StartRefreshingRunnable turned on.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class StopRefreshingRunnable implements Runnable {

    @Override
    public final void run() {
        callback.fragment.swipeRefreshLayout.setRefreshing(false);
    }

    private FollowerOtherListCallback callback;

    StopRefreshingRunnable(FollowerOtherListCallback followerListCallback) {
        callback = followerListCallback;
    }
}
