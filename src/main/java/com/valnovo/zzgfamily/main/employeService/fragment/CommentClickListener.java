/*
 * Debounced click listener that hands the clicked view to the comment fragment's onClick, so that
 * method must tell the views apart.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommentClickListener extends DebouncingOnClickListener {
    private ContributeCommentFragment fragment;

    CommentClickListener(ContributeCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
