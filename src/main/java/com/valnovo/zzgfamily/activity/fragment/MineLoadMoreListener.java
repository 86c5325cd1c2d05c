/*
 * Handles the adapter's load-more request by advancing the fragment's page number by one and then
 * calling loadMatches.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MineLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private DatingMsgFollowerMineFragment fragment;
    MineLoadMoreListener(DatingMsgFollowerMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incrementing first means loadMatches runs with the page already advanced, for example
        // from 1 to 2.
        fragment.page += 1;
        fragment.loadMatches();
    }
}
