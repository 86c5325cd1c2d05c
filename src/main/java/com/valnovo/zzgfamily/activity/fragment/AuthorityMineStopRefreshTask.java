/*
 * Runnable that turns the received-applications refresh indicator off, reaching the fragment
 * through the data callback's fragment field. AuthorityMineDataCallback posts it one second after
 * each reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class AuthorityMineStopRefreshTask implements Runnable {

    private AuthorityMineDataCallback dataCallback;

    AuthorityMineStopRefreshTask(AuthorityMineDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void run() {
        dataCallback.fragment.refreshLayout.setRefreshing(false);
    }
}
