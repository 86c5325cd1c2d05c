/*
 * firstSelection is read when the click happens, not when the listener is built, so any later
 * change to it is what gets passed to showOptions.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Passes action 4 and the first selection to the record fragment.
 */
final class LactationCountClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    LactationCountClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showOptions(4, this.fragment.firstSelection);
    }
}
