/*
 * Debounced click listener that routes clicks on transfer screen buttons to
 * InsuranceTransferFragment.onBtnClick.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class InsuranceTransferBtnClickListener extends DebouncingOnClickListener {
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    InsuranceTransferBtnClickListener(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view unchanged, so the fragment's onBtnClick decides what the click
        // does.
        fragment.onBtnClick(view);
    }
}
