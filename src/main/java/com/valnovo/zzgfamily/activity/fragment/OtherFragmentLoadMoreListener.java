/*
 * When the adapter asks for more rows, this adds one to the fragment's page number and reloads the
 * follower list, so the first load-more after a refresh requests page 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class OtherFragmentLoadMoreListener implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    public final void onLoadMoreRequested() {
        fragment.pageNo = 1 + fragment.pageNo;
        fragment.loadFollowerList();
    }

    private DatingMsgFollowerOtherFragment fragment;

    OtherFragmentLoadMoreListener(DatingMsgFollowerOtherFragment otherFragment) {
        fragment = otherFragment;
    }
}
