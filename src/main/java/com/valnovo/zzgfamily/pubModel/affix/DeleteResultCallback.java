/*
 * Finishes a row deletion once the server answers: on success it toasts, signals the removal at
 * the stored position and drops the row map from the adapter data; on failure nothing changes and
 * the row stays.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.HashMap;

final class DeleteResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private FormListAdapter adapter;
    private int position;
    private HashMap item;

    @Override
    public final void callback(boolean success, String sucMsg, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(adapter.mContext, "刪除成功", Toast.LENGTH_SHORT).show();
            adapter.notifyItemRemoved(position);
            adapter.getData().remove(item);
        }
    }

    DeleteResultCallback(FormListAdapter f, int p, HashMap hm) {
        adapter = f;
        position = p;
        item = hm;
    }
}
