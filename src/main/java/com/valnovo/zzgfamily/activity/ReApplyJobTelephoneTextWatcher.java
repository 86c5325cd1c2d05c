/*
 * Reports the start, removed count and inserted count of each edit in its field to the activity;
 * the number itself is never passed along.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards edit positions to the activity; the text content is not passed along.
 */
final class ReApplyJobTelephoneTextWatcher implements TextWatcher {
    private InReApplyJobActivity activity;

    ReApplyJobTelephoneTextWatcher(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count){
        // Typing an eleventh digit after ten gives start 10, before 0, count 1.
        activity.onTextChanged(start, before, count);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count){}

    @Override
    public final void afterTextChanged(Editable editable){}
}
