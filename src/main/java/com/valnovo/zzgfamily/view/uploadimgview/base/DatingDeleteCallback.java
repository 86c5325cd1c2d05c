/*
 * Completes a delete request for a BaseDatingFileAdapter. On success it removes one file entry,
 * refreshes the adapter and reports the new count and list to the dating listener.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class DatingDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BaseDatingFileAdapter adapter;
    private int position;

    DatingDeleteCallback(BaseDatingFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            try{
                // The list index is position minus one, so position 3 removes fileBeans index 2.
                // The removal is announced before the entry is dropped, and any exception here
                // ends the callback silently.
                adapter.notifyItemRemoved(position - 1);
                adapter.fileBeans.remove(position - 1);
                adapter.refreshData();

                if (adapter.datingListener != null) {
                    adapter.datingListener.onDelete(adapter.fileBeans != null ? adapter.fileBeans.size() : 0, adapter.fileBeans);
                }
            }catch (Exception e){

            }
        }
    }
}
