/*
 * Switches the fragment's refresh indicator on when run.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class MineRefreshRunnable implements Runnable {
    private DatingMsgFollowerMineFragment fragment;
    MineRefreshRunnable(DatingMsgFollowerMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }
}
