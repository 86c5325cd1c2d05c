/*
 * Focus handler for one edit field: its text is left-aligned while the field has focus and
 * right-aligned once focus leaves.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

final class EditTextGravityFocusListener implements View.OnFocusChangeListener {
    private EditText editText;

    EditTextGravityFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        // focus is false when the field has just lost focus, so that case takes right alignment.
        if (!focus) {
            this.editText.setGravity(Gravity.RIGHT);
        } else {
            this.editText.setGravity(Gravity.LEFT);
        }
    }
}
