/*
 * Turns the fragment's swipe refresh spinner on when run, as a Runnable that can be posted to a
 * view.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class DatingTop5RefreshStartTask implements Runnable{

    private DatingTop5Fragment fragment;

    DatingTop5RefreshStartTask(DatingTop5Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refreshLayout.setRefreshing(true);
    }
}
