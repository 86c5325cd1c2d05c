/*
 * Keeps the search box in upper case. On every change it upper-cases the trimmed text and, if that
 * differs, writes it back and puts the cursor at the end.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

final class HandInHandUpperCaseTextWatcher implements TextWatcher {
    private DatingHandInHandFragment fragment;

    HandInHandUpperCaseTextWatcher(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        String text = s.toString().trim();
        String upperCase = text.toUpperCase(Locale.CHINESE);
        // This check stops an endless loop. setText fires onTextChanged again, but the second time
        // the text already matches and nothing is written. Spaces at the ends are dropped only
        // when a rewrite happens: " abc" becomes "ABC", while " ABC" is left as it is.
        if (!text.equals(upperCase)) {
            fragment.searchEdit.setText(upperCase);
            fragment.searchEdit.setSelection(upperCase.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
