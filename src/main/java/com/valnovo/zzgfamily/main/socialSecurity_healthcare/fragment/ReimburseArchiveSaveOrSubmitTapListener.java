/*
 * Another debounced click listener that sends the clicked view to
 * ReimburseArchiveFragment.saveOrSubmit.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReimburseArchiveSaveOrSubmitTapListener extends DebouncingOnClickListener {
    private ReimburseArchiveFragment fragment;

    /**
     * 类的构造方法
     * @param fragment
     */
    ReimburseArchiveSaveOrSubmitTapListener(ReimburseArchiveFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are dropped by the base class before this runs.
        fragment.saveOrSubmit(view);
    }
}
