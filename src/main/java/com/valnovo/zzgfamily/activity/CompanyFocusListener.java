/*
 * Switches a company EditText's alignment on focus changes, left-aligned while the user edits it
 * and right-aligned once focus moves away, with no other state kept.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

final class CompanyFocusListener implements View.OnFocusChangeListener {
    private EditText editText;

    CompanyFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            editText.setGravity(Gravity.RIGHT);
        } else {
            editText.setGravity(Gravity.LEFT);
        }
    }
}
