/*
 * Debounced click listener that sends each accepted click, with its view, to
 * ReimburseArchiveFragment.saveOrSubmit.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReimburseArchiveSaveOrSubmitClickListener extends DebouncingOnClickListener {
    private ReimburseArchiveFragment fragment;

    /**
     * 类的构造方法
     * @param fragment
     */
    ReimburseArchiveSaveOrSubmitClickListener(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This class adds only debouncing; all click handling happens in saveOrSubmit.
        fragment.saveOrSubmit(view);
    }
}
