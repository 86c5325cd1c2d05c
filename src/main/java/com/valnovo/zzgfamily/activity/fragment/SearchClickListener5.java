package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SearchClickListener5 implements
        View.OnClickListener {
    private DatingHandInHandFragment fragment;

    SearchClickListener5(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateMatchState("");
    }
}
