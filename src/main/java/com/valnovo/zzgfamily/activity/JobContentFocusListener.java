/*
 * Changes a job-content EditText's gravity with focus. It is left while the field is being typed
 * in and right after focus moves elsewhere.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

final class JobContentFocusListener implements View.OnFocusChangeListener {
    private EditText editText;

    JobContentFocusListener(EditText editText) {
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
