package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

final class DismissClickListener3 implements View.OnClickListener {
    private AffixDescribeFragment fragment;
    DismissClickListener3(AffixDescribeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}
