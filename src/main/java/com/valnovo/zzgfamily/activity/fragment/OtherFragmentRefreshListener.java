/*
 * On a pull to refresh, this sets the fragment back to page 1 and reloads the follower list,
 * discarding any pages that load-more had advanced.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class OtherFragmentRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    @Override
    public final void onRefresh() {
        fragment.pageNo = 1;
        fragment.loadFollowerList();
    }

    private DatingMsgFollowerOtherFragment fragment;

    OtherFragmentRefreshListener(DatingMsgFollowerOtherFragment otherFragment) {
        fragment = otherFragment;
    }
}
