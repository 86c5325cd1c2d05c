/*
 * Reports the picker's number to the NumChangedCallback after every change to the text.
 */
package com.valnovo.zzgfamily.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands HorizontalNumberPicker's number to its NumChangedCallback after each change of the text.
 */
final class NumberChangedWatcher implements TextWatcher {

    private HorizontalNumberPicker picker;
    private HorizontalNumberPicker.NumChangedCallback callback;

    NumberChangedWatcher(HorizontalNumberPicker picker, HorizontalNumberPicker.NumChangedCallback callback) {
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reports picker.number rather than the text. Text watchers run in the order they were
        // added, so this listener sees a typed value only if NumberTextWatcher was added first,
        // and rejected text reports the unchanged number. The callback must be non-null.
        callback.onNumChanged(picker.number);
    }
}
