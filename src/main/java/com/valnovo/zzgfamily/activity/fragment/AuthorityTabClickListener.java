/*
 * Moves DatingMsgAuthorityFragment's pager and its tab highlight together when a tab view is
 * clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * 标签切换单击处理
 */

final class AuthorityTabClickListener implements View.OnClickListener {

    private int index;
    private DatingMsgAuthorityFragment fragment;


    AuthorityTabClickListener(DatingMsgAuthorityFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The stored index is halved, so indexes 2 and 3 both open page 1; the pager scrolls there
        // with animation.
        fragment.pager.setCurrentItem(index / 2, true);
        fragment.selectTab(index / 2);
    }
}
