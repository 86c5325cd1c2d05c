/*
 * Loads the fragment's options with 3 on every tap, without checking any label as the other fetch
 * listeners do.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FetusCountFetchOneClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    FetusCountFetchOneClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.loadOptions(3);
    }
}
