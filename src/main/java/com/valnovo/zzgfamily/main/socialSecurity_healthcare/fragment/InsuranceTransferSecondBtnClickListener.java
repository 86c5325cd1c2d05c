/*
 * Debounced click listener for another transfer screen button; it also forwards the view to
 * InsuranceTransferFragment.onBtnClick.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class InsuranceTransferSecondBtnClickListener extends DebouncingOnClickListener {
    /**
     * Fragment that receives the clicks; it is set once in the constructor.
     */
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     */
    InsuranceTransferSecondBtnClickListener(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onBtnClick(view);
    }
}
