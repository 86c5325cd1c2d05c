/*
 * Keeps the employee-number field of a DianziQianheFragment in upper case by rewriting the text
 * from onTextChanged; the other two callbacks do nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Watches the employee-number field and forces its text to upper case in the default locale.
 */
final class DianziQianheUpperCaseTextWatcher implements TextWatcher {
    private DianziQianheFragment fragment;

    DianziQianheUpperCaseTextWatcher(DianziQianheFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Upper-casing uses the default locale, so the result follows the device's language rules.
        String str = s.toString().toUpperCase(Locale.getDefault());
        // Only rewrites when case differs; setText re-fires this watcher, and the second pass sees
        // equal text and stops.
        if (!s.toString().equals(str))
        {
            // Trimming happens only on a pass that changes case: "ab " becomes "AB", but "AB "
            // typed in capitals keeps its space.
            this.fragment.empNoEditText.setText(str.trim());
            // Cursor goes to the end of the text as it now stands in the field.
            this.fragment.empNoEditText.setSelection(this.fragment.empNoEditText.getText().length());
        }
    }
}
