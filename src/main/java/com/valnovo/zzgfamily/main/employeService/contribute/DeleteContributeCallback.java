package com.valnovo.zzgfamily.main.employeService.contribute;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

/**
 * 删除投稿信息的回调
 */
final class DeleteContributeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private UserContributeAdapter adapter;
    private int position;
    private ContributeUserInfo info;

    /**
     * The position is fixed when the request is sent, so it refers to the row as it was at that
     * moment.
     */
    DeleteContributeCallback(UserContributeAdapter adapter, int position, ContributeUserInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // On failure nothing is shown and the row stays in the list.
        if (success) {
            Toast.makeText(adapter.mContext, "刪除成功", Toast.LENGTH_SHORT).show();
            // The row is looked up by object at reply time, so the right item goes
            // even if the indices have shifted.
            int index = adapter.getData().indexOf(info);
            if (index >= 0) {
                adapter.getData().remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
    }
}
