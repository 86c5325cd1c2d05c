/*
 * Reacts to focus changes on the fragment's reasonEdit: it sets that field's alignment, and on
 * leaving the field it may set attachmentFlag, then refreshes the save button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class LeaveDaysFocusListener implements View.OnFocusChangeListener {
    private ApplyLeaveDetailFragment fragment;
    LeaveDaysFocusListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.reasonEdit.setGravity(Gravity.RIGHT);
            // Only text longer than two characters sets the flag: "abc" (length 3) sets "1", while
            // "ab" leaves the previous value untouched.
            if (fragment.reasonEdit.getText().toString().length() > 2) {
                fragment.attachmentFlag = "1";
                fragment.updateSaveButton();
            }
            fragment.updateSaveButton();
        } else {
            if (fragment.reasonEdit.getText().toString().trim() == null
                    || "".equals(fragment.reasonEdit.getText().toString()
                    .trim())) {
                fragment.reasonEdit.setGravity(Gravity.LEFT);
            } else {
                fragment.reasonEdit.setGravity(Gravity.RIGHT);
                fragment.updateSaveButton();
            }
        }
    }
}
