/*
 * Passes each edit of the transfer type field to InsuranceTransferFragment.typeChanged; only
 * onTextChanged does any work.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 保险转移类型监听器
 */
final class InsuranceTransferTypeWatcher implements TextWatcher {
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     */
    InsuranceTransferTypeWatcher(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Programmatic setText also triggers this, so the fragment sees set values as well as
        // typing, always with the full current text.
        fragment.typeChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
