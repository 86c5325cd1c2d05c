/*
 * Aligns a job-achievement EditText according to focus. Text sits left while the field is focused
 * and right once focus leaves, and the listener keeps no other state.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

final class JobAchievementFocusListener implements View.OnFocusChangeListener {
    private EditText editText;

    JobAchievementFocusListener(EditText editText) {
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
