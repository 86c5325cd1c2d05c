/*
 * Text watcher that calls the activity's onFormChanged on every text change, once per keystroke.
 * The before and after hooks are empty.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class RecalcTextWatcher implements TextWatcher {
    private InnerRecruitDetailActivity activity;

    RecalcTextWatcher(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence text, int start,
            int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start,
            int before, int count) {
        activity.onFormChanged();
    }
}
