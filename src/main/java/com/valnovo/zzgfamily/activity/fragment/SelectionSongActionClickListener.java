/*
 * Opens the fragment's date picker through showDatePicker when the bound view is clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SelectionSongActionClickListener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongActionClickListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.showDatePicker();
    }
}
