package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Watches the employee-number field and forces its text to upper case in the default locale.
 */
final class DianziQianheUpperCaseTextWatcher implements TextWatcher {
    private DianziQianheFragment fragment;

    DianziQianheUpperCaseTextWatcher(DianziQianheFragment paramView)
    {
        this.fragment = paramView;
    }

    @Override
    public final void afterTextChanged(Editable paramEditable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        String str = paramCharSequence.toString().toUpperCase(Locale.getDefault());
        // Only rewrites when case differs; setText re-fires this watcher, and the second pass sees
        // equal text and stops.
        if (!paramCharSequence.toString().equals(str))
        {
            this.fragment.empNoEditText.setText(str.trim());
            // Cursor goes to the end of the text as it now stands in the field.
            this.fragment.empNoEditText.setSelection(this.fragment.empNoEditText.getText().length());
        }
    }
}
