/*
 * Text watcher that copies mYuanYin's text into leaveApply's leave reason while the user types;
 * the before and after hooks do nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ReasonTextWatcher implements TextWatcher {
    private ApplyLeaveDetailFragmentNew fragment;

    ReasonTextWatcher(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int j, int k, int count) {
        // Only text longer than one character is copied, so deleting down to one character or to
        // empty leaves the last longer reason in leaveApply.
        if (s.length() > 1) {
            fragment.leaveApply.setLeaveReason(fragment.mYuanYin.getText().toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
