/*
 * When the view loses focus, trims its text, upper-cases it with Chinese locale rules and writes
 * it back. The view is cast, so it must be an EditText.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.EditText;

import java.util.Locale;

final class UpperCaseOnFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String userNo = ((EditText) v).getText().toString().trim().toUpperCase(Locale.CHINESE);
            ((EditText) v).setText(userNo);
        }
    }
}
