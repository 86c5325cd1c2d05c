/*
 * Hands debounced clicks and the clicked view to the second-comment fragment's onClick.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SecondCommentClickListener extends DebouncingOnClickListener {
    private ContributeSecondCommentFragment fragment;

    SecondCommentClickListener(ContributeSecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
