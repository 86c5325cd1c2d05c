/*
 * Routes clicks to the fragment's onFuJianClick through Butter Knife's debouncing base, so a rapid
 * second tap is not handled twice.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AttachmentClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    AttachmentClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onFuJianClick();
    }
}
