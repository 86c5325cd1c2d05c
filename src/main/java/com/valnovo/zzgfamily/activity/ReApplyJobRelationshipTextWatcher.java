/*
 * Forwards each edit of its field as start, before and count, leaving the text out; the activity
 * must read the field for the content.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Same forwarding as the first watcher; only onTextChanged reports, before and after edits are
 * ignored.
 */
final class ReApplyJobRelationshipTextWatcher implements TextWatcher {
    private InReApplyJobActivity activity;

    ReApplyJobRelationshipTextWatcher(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count){
        // Inserting one character at index 2 of a six-character text gives start 2, before 0,
        // count 1.
        activity.onTextChanged(start, before, count);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count){}

    @Override
    public final void afterTextChanged(Editable editable){}
}
