/*
 * When run, shows the spinner on DatingMsgFollowerOtherFragment's SwipeRefreshLayout; that field
 * must already be set.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class StartRefreshingRunnable implements Runnable {

    @Override
    public final void run() {
        fragment.swipeRefreshLayout.setRefreshing(true);
    }

    private DatingMsgFollowerOtherFragment fragment;

    StartRefreshingRunnable(DatingMsgFollowerOtherFragment otherFragment) {
        fragment = otherFragment;
    }
}
