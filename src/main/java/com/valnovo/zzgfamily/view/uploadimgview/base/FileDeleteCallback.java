/*
 * On a successful delete, removes the entry at the stored position from a BaseFileAdapter, using
 * the position directly as the list index, then refreshes its data.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class FileDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BaseFileAdapter adapter;
    private int position;

    FileDeleteCallback(BaseFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            adapter.notifyItemRemoved(position);
            adapter.fileBeans.remove(position);
            adapter.refreshData();
        }
    }
}
