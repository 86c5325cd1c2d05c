/*
 * Finishes a room application delete. When the request succeeds, the row at the stored data
 * position is removed from the adapter's list and a toast confirms it; a failed request leaves the
 * list unchanged.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class RoomApplyDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private RoomApplyAdapter adapter;

    private int position;

    RoomApplyDeleteCallback(RoomApplyAdapter roomApplyAdapter, int position) {
        this.adapter = roomApplyAdapter;
        this.position = position;
    }

    @Override
    public final void callback(boolean result, String json, HttpJsonAsyncOptions options) {
        if (result) {
            adapter.notifyItemRemoved(position);
            adapter.getData().remove(position);
            Toast.makeText(adapter.mContext, "刪除成功！", Toast.LENGTH_SHORT).show();
        }
    }

}
