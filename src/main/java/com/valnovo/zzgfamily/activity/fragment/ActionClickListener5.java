package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Passes action 5 and the second selection to the record fragment.
 */
final class ActionClickListener5 implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    ActionClickListener5(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showOptions(5, this.fragment.secondSelection);
    }
}
