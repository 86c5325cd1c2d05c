/*
 * Runnable that turns the sent-applications refresh indicator off, reaching the fragment through
 * the data callback's fragment field. AuthorityOtherDataCallback posts it one second after each
 * reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class AuthorityOtherStopRefreshTask implements Runnable {

    private AuthorityOtherDataCallback dataCallback;

    AuthorityOtherStopRefreshTask(AuthorityOtherDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void run() {
        dataCallback.fragment.refreshLayout.setRefreshing(false);
    }
}
