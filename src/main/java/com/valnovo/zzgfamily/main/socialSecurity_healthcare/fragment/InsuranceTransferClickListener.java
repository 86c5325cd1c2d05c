/*
 * Forwards each debounced click, with its view, to InsuranceTransferFragment.onBtnClick, as the
 * other transfer button listeners do.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 保险转移按钮的点击监听器
 */
final class InsuranceTransferClickListener extends DebouncingOnClickListener {
    /**
     * Fragment that receives the clicks; it is set once in the constructor.
     */
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     */
    InsuranceTransferClickListener(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onBtnClick(view);
    }
}
