/*
 * Recomputes the fragment's attachmentFlag on every text change and then refreshes the save
 * button; the other two callbacks are empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class LeaveDaysTextWatcher implements TextWatcher {
    private ApplyLeaveDetailFragment fragment;

    LeaveDaysTextWatcher(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // Lengths 0 and 1 give "0"; two or more characters, such as "ok", give "1".
        if (!(s.length() > 1)) {
            fragment.attachmentFlag = "0";
        } else {
            fragment.attachmentFlag = "1";
        }
        fragment.updateSaveButton();
    }

    public final void afterTextChanged(final Editable s) {
    }
}
