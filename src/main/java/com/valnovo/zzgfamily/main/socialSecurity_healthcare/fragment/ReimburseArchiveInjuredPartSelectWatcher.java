/*
 * Forwards each text change of the injured part selection field to
 * ReimburseArchiveFragment.selectInjuredPartTextChange; the other TextWatcher hooks are empty.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ReimburseArchiveInjuredPartSelectWatcher implements TextWatcher {
    private ReimburseArchiveFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    ReimburseArchiveInjuredPartSelectWatcher(ReimburseArchiveFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs during each change with the full new text, including changes made by setText.
        fragment.selectInjuredPartTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
