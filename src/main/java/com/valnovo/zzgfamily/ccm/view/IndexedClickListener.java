/*
 * Click listener that passes the index fixed at construction to its OnItemClickListener, so one
 * built with 3 reports onClick(3); a null callback ignores clicks.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.view.View;

/**
 * 带位置的
 * 点击事件监听
 */
final class IndexedClickListener implements View.OnClickListener {

    private OnItemClickListener callback;
    private int index;

    IndexedClickListener(final OnItemClickListener callback, final int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            callback.onClick(index);
        }
    }
}
