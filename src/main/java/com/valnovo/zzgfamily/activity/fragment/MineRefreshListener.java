/*
 * On pull-to-refresh, resets the fragment to page 1 and reloads matches, so a refresh always
 * starts from the first page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private DatingMsgFollowerMineFragment fragment;
    MineRefreshListener(DatingMsgFollowerMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadMatches();
    }
}
