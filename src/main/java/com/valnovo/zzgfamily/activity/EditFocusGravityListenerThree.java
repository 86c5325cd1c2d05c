/*
 * Focus listener that switches the EditText to left gravity while it is focused and back to right
 * gravity when it loses focus, so a resting value sits flush right.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

final class EditFocusGravityListenerThree implements View.OnFocusChangeListener {
    private EditText editText;

    EditFocusGravityListenerThree(EditText editText) {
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
