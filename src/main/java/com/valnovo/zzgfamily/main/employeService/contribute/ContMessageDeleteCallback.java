/*
 * On a successful delete request, shows a toast, announces removal at the position fixed when the
 * callback was created, and then drops the message from the adapter's data; a failed request
 * changes nothing.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

final class ContMessageDeleteCallback implements HttpJsonOptionsCallback {

    private ContMessageAdapter adapter;
    private int position;
    private ContMessage message;

    ContMessageDeleteCallback(ContMessageAdapter adapter, int position, ContMessage message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(adapter.mContext, "刪除成功", Toast.LENGTH_SHORT).show();
            // The position is not looked up again, so it must still match the message's index when
            // the response arrives.
            adapter.notifyItemRemoved(position);
            adapter.getData().remove(message);
        }
    }
}
