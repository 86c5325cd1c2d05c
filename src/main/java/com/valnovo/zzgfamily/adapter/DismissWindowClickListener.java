/*
 * Closes the given popup when the clicked view is tapped. The image preview uses it to close on a
 * tap.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.PopupWindow;

final class DismissWindowClickListener implements View.OnClickListener {
    private PopupWindow window;

    DismissWindowClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses only while the popup is showing, so repeated taps after it closes do nothing.
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
