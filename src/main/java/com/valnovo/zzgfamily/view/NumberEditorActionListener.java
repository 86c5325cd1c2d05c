/*
 * Rewrites the field from the stored number when the keyboard's action key is pressed.
 */
package com.valnovo.zzgfamily.view;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action on HorizontalNumberPicker's field writes the stored number back, so text
 * that was not taken is replaced.
 */
final class NumberEditorActionListener implements TextView.OnEditorActionListener {

    private HorizontalNumberPicker picker;

    NumberEditorActionListener(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // With maxValue 10 and 25 typed, the stored number stays as it was and the text goes back
        // to it; returning false lets the default action still run.
        picker.setText();
        return false;
    }
}
