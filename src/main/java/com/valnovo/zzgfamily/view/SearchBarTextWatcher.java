/*
 * Keeps the search bar's hint and clear button in step with the typed text. Only onTextChanged
 * does any work.
 */
package com.valnovo.zzgfamily.view;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchBarTextWatcher implements TextWatcher {

    private SearchBarLayout layout;

    SearchBarTextWatcher(SearchBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int lengthBefore,
                              int lengthAfter) {
        // The hint shows only while the field is empty and is blanked once any character is
        // present. manageClearButton() then runs on every change.
        if (sequence.length() <= 0) {
            layout.hintView.setHint(layout.hintText);
        } else {
            layout.hintView.setHint("");
        }
        layout.manageClearButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count,
                                  int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
