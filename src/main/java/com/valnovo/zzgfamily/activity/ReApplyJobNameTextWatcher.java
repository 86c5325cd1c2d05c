/*
 * Gives the activity the start, removed count and inserted count of every edit in its field. The
 * text is not passed, so the activity reads the field to see the content.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards only the position arguments of each edit to the activity; the changed text itself is
 * not passed, so the activity must read the field itself.
 */
final class ReApplyJobNameTextWatcher implements TextWatcher {
    private InReApplyJobActivity activity;

    ReApplyJobNameTextWatcher(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count){
        // Replacing all three characters of a field with two new ones gives start 0, before 3,
        // count 2.
        activity.onTextChanged(start, before, count);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count){}

    @Override
    public final void afterTextChanged(Editable editable){}
}
