/*
 * Requests a member's private info through DatingMemberFragment.requestSecretInfo, but only while
 * contactVisible is 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * 申请查看相亲者私密信息的单击处理
 */

final class ViewDetailClickListener implements View.OnClickListener {
    private DatingMemberFragment fragment;

    ViewDetailClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any non-zero value blocks a repeat, such as the 1 set after a successful request.
        if (fragment.contactVisible != 0) {
            return;
        }

        fragment.requestSecretInfo();
    }
}
