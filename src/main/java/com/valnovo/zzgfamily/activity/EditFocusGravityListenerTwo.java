/*
 * Focus listener that left-aligns the EditText while the user is editing it and right-aligns it
 * after focus moves away, so an idle value shows flush right.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

final class EditFocusGravityListenerTwo implements View.OnFocusChangeListener {
    private EditText editText;

    EditFocusGravityListenerTwo(EditText editText) {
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
