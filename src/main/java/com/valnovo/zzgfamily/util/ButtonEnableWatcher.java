/*
 * Enables two buttons once the text of a watched field changes; DictionaryLoader.bindEnableOnText
 * attaches one watcher to each field.
 */
package com.valnovo.zzgfamily.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

final class ButtonEnableWatcher implements TextWatcher {
    private Button firstButton;
    private Button secondButton;

    ButtonEnableWatcher(Button button, Button otherButton) {
        this.firstButton = button;
        this.secondButton = otherButton;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every edit, even one that empties the field, and nothing here disables either
        // button, so both stay enabled after the first change.
        this.firstButton.setEnabled(true);
        this.secondButton.setEnabled(true);
    }
}
