/*
 * Runnable that turns the received-applications fragment's refresh indicator on. It changes no
 * data and starts no request.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class AuthorityMineRefreshStarter implements Runnable {

    private DatingMsgAuthorityMineFragment fragment;

    AuthorityMineRefreshStarter(DatingMsgAuthorityMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }
}
