package com.valnovo.zzgfamily.main.employeService.contribute;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

/**
 * On a successful delete it notifies the listener first, then shows a toast, announces the removal
 * at the message's current position, and drops the message from the data.
 */
final class DeleteCommentCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ContMessageAdapter adapter;
    private ContMessage message;
    private int position;

    DeleteCommentCallback(ContMessageAdapter adapter, ContMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            if (adapter.listener != null) {
                adapter.listener.onDataChanged();
            }
            Toast.makeText(adapter.mContext, "刪除成功", Toast.LENGTH_SHORT).show();
            // notifyItemRemoved comes before remove, so the position must still be valid when it
            // is announced.
            int current = adapter.getData().indexOf(message);
            if (current >= 0) {
                adapter.notifyItemRemoved(current);
                adapter.getData().remove(message);
            }
        }
    }
}
