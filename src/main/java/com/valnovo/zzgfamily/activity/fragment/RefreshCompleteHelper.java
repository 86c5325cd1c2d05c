/*
 * Passed to loadLatestPubs so that code can end the list's refresh animation through the owning
 * listener's fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class RefreshCompleteHelper {
    private PullRefreshListener owner;
    public final void refreshComplete() {
        owner.fragment.pullToRefreshList.onRefreshComplete();
    }
    RefreshCompleteHelper(PullRefreshListener refreshListener){
        this.owner=refreshListener;
    }

}
