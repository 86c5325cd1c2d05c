/*
 * Closes the adapter's upload-choice popup when its cancel control is tapped, and stops any
 * animation running on the popup's layout.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.LinearLayout;

final class CancelPopupClickListener implements View.OnClickListener {
    private DatingFileAdapter adapter;
    private LinearLayout layout;

    CancelPopupClickListener(DatingFileAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's popupWindow field must already have been set by showPickerPopup.
        adapter.popupWindow.dismiss();
        layout.clearAnimation();
    }
}
