/*
 * Text watcher that enables InsuReimburseFragment's save button after every text change. setText
 * calls made in code also trigger it, since a TextWatcher cannot tell them apart from user edits.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 保障理赔申请   保存Edit监听，编辑后保存按钮生效
 */
final class SaveEnabledWatcher implements TextWatcher {
    private InsuReimburseFragment fragment;

    SaveEnabledWatcher(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable editable) {
        this.fragment.mSaveBtn.setEnabled(true);
    }
}
