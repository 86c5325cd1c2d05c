/*
 * Parses the field's text into the picker's shared number after each edit.
 */
package com.valnovo.zzgfamily.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Takes a typed number into HorizontalNumberPicker when it lies within the bounds that are set;
 * other text leaves the stored number as it was.
 */
final class NumberTextWatcher implements TextWatcher {

    private HorizontalNumberPicker picker;

    NumberTextWatcher(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int value;
        try {
            // Empty text, a lone minus sign or a value beyond int range throws here and leaves the
            // number unchanged.
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        // A null bound means no limit on that side. With minValue 1 and maxValue 10, "7" is taken,
        // while "0" or "12" is ignored; the text itself is not rewritten.
        if ((picker.maxValue == null || value <= picker.maxValue) && (picker.minValue == null || value >= picker.minValue)) {
            picker.number = value;
        }
    }
}
