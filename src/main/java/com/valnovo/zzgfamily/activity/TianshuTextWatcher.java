/*
 * Text watcher that calls the activity's onFormChanged on each text change. afterTextChanged and
 * beforeTextChanged are empty, so the only update happens in onTextChanged.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class TianshuTextWatcher implements TextWatcher {
    private InnerRecruitDetailActivity activity;

    TianshuTextWatcher(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable) {

    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count,
            int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before,
            int count) {
        activity.onFormChanged();
    }
}
