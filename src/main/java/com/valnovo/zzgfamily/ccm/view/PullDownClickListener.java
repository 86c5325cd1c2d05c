/*
 * On any click, calls PullDownView.access$2800() and then PullDownView.access$2900(), ignoring the
 * clicked view.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.view.View;

/**
 * 点击事件
 */
final class PullDownClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        PullDownView.access$2800();
        PullDownView.access$2900();
    }
}
