/*
 * Swipe-to-refresh hook for the sent-applications list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class AuthorityOtherRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private DatingMsgAuthorityOtherFragment fragment;

    AuthorityOtherRefreshListener(DatingMsgAuthorityOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Setting pageNum back to 1 before loadList makes a pull fetch the first page, even after
        // earlier load-more calls.
        fragment.pageNum = 1;
        fragment.loadList();
    }
}
