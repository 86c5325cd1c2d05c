/*
 * Maps focus changes onto the SearchBarLayout. Losing focus calls cancelFocus(), gaining focus
 * calls focused(), and manageClearButton() runs afterward in both cases.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class SearchBarFocusListener implements View.OnFocusChangeListener {

    private SearchBarLayout layout;

    SearchBarFocusListener(SearchBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            layout.cancelFocus();
        } else {
            layout.focused();
        }
        layout.manageClearButton();
    }

}
