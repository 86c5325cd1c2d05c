/*
 * Click handler that dismisses the AffixDescribeFragment it was built with, whatever view was
 * clicked.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

final class AffixDescribeCloseListener implements View.OnClickListener {
    private AffixDescribeFragment fragment;
    AffixDescribeCloseListener(AffixDescribeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}
