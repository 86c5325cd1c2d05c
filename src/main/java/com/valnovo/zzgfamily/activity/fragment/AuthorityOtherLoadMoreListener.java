/*
 * Load-more hook for the sent-applications list. It adds one to the fragment's pageNum, then calls
 * loadList, which sees the new value.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AuthorityOtherLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private DatingMsgAuthorityOtherFragment fragment;

    AuthorityOtherLoadMoreListener(DatingMsgAuthorityOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNum += 1;
        fragment.loadList();
    }
}
