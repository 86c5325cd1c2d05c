package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Starts the single-document picker, stops the popup layout's animation and closes the popup.
 */
final class UploadDocumentClickListener implements View.OnClickListener {
    private DatingFileAdapter adapter;
    private LinearLayout layout;

    UploadDocumentClickListener(DatingFileAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        adapter.pickDocuments();
        layout.clearAnimation();
        // This dismisses the popup stored by the most recent showPickerPopup call.
        adapter.popupWindow.dismiss();
    }
}
