package com.valnovo.zzgfamily.adapter;

import android.view.View;

/**
 * Opens the adapter's upload-choice popup when the add tile is tapped.
 */
final class ShowPickerClickListener implements View.OnClickListener {
    private DatingFileAdapter adapter;

    ShowPickerClickListener(DatingFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.showPickerPopup();
    }
}
