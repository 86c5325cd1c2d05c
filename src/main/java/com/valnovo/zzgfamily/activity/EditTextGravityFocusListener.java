package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.EditText;

final class EditTextGravityFocusListener implements View.OnFocusChangeListener {
    private EditText editText;

    EditTextGravityFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        if (!focus) {
            // 5 is Gravity.RIGHT when not focused; 3 is Gravity.LEFT while editing.
            this.editText.setGravity(5);
        } else {
            this.editText.setGravity(3);
        }
    }
}
