/*
 * Runnable that turns the sent-applications fragment's refresh indicator on. It changes no data
 * and starts no request.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class AuthorityOtherRefreshStarter implements Runnable {

    private DatingMsgAuthorityOtherFragment fragment;

    AuthorityOtherRefreshStarter(DatingMsgAuthorityOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }
}
