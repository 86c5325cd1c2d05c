/*
 * Focus listener that left-aligns the EditText while it has focus and right-aligns it once focus
 * leaves, so an unfocused value sits flush right.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

final class EditFocusGravityListener implements View.OnFocusChangeListener {
    private EditText editText;

    EditFocusGravityListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            editText.setGravity(Gravity.RIGHT);
        } else {
            editText.setGravity(Gravity.LEFT);
        }
    }
}
