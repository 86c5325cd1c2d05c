/*
 * secondSelection is read when the click happens, not when the listener is built, so any later
 * change to it is what gets passed to showOptions.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Passes action 5 and the second selection to the record fragment.
 */
final class LactationModeClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    LactationModeClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showOptions(5, this.fragment.secondSelection);
    }
}
