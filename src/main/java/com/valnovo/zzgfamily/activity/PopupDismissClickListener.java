/*
 * Dismisses the popup given at construction on any click of a view this listener is set on.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the popup.
 */
final class PopupDismissClickListener implements View.OnClickListener {
    private final PopupWindow popup;

    PopupDismissClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
