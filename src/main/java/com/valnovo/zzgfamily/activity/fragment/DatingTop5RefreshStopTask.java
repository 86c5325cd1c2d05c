/*
 * Turns the refresh spinner off when run. The data callback posts it one second after each
 * response and reaches the fragment through that callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class DatingTop5RefreshStopTask implements Runnable{

    private DatingTop5DataCallback adapterCallback;

    DatingTop5RefreshStopTask(DatingTop5DataCallback adapterCallback){
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final void run() {
        adapterCallback.fragment.refreshLayout.setRefreshing(false);
    }
}
