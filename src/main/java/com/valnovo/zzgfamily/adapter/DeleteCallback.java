/*
 * Handles the server's reply to a movie-record delete request. On success it drops the row at the
 * stored position from the adapter and its data and shows a toast. In both outcomes it re-enables
 * the adapter's action view.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class DeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private int position;
    private UserMovieAdapter adapter;

    DeleteCallback(UserMovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }
    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The row is announced as removed before the entry is taken out of the data list. Both
            // steps use the index captured when the request was sent.
            adapter.notifyItemRemoved(position);
            adapter.getData().remove(position);
            adapter.actionView.setEnabled(true);
            Toast.makeText(adapter.mContext, "刪除成功！", Toast.LENGTH_SHORT).show();

        } else {
            // Re-enabling on failure lets the user tap delete again, because the click listener
            // disabled this view.
            adapter.actionView.setEnabled(true);
        }
    }
}
