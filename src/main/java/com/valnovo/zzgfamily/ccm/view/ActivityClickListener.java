/*
 * Click listener that always reports position 0 to its OnItemClickListener, and ignores clicks
 * when that callback is null.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.view.View;

/**
 * 点击事件监听，回调位置 0
 */
final class ActivityClickListener implements View.OnClickListener {

    private OnItemClickListener callback;

    ActivityClickListener(final OnItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            callback.onClick(0);
        }
    }
}
