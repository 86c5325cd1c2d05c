/*
 * Completes a delete request for a BaseDefaultFileAdapter. On success it removes one entry,
 * refreshes the adapter, reports the new count and list to the listener, and then signals that the
 * affix group changed.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class DefaultDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BaseDefaultFileAdapter adapter;
    private int position;

    DefaultDeleteCallback(BaseDefaultFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            try {
                // The list index is position minus one, so position 1 removes the first entry. Any
                // exception, such as an index out of range, skips every later step silently.
                adapter.notifyItemRemoved(position - 1);
                adapter.fileBeans.remove(position - 1);
                adapter.refreshData();
                if (adapter.listener != null) {
                    adapter.listener.onDelete(adapter.fileBeans != null ? adapter.fileBeans.size() : 0, adapter.fileBeans);
                }
                if (adapter.affixNoListener != null) {
                    adapter.affixNoListener.onAffixNoChanged();
                }
            } catch (Exception e) {

            }
        }
    }
}
