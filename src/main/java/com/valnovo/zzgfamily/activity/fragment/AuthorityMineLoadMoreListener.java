/*
 * Load-more hook for the received-applications list. It adds one to the fragment's pageNum, then
 * calls loadList, which sees the new value.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AuthorityMineLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private DatingMsgAuthorityMineFragment fragment;

    AuthorityMineLoadMoreListener(DatingMsgAuthorityMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNum += 1;
        fragment.loadList();
    }
}
