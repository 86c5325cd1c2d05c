/*
 * Callback for the delete request from ContributeRowAdapter.removeContribute. On success, it
 * removes the item from the adapter, refreshes the list and shows a toast; on failure, it does
 * nothing, so the row stays.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

/**
 * Drops the deleted contribution from the list once the server has deleted it.
 */
final class ContributeRemoveListener implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeRowAdapter adapter;
    private ContributeUserInfo info;

    ContributeRemoveListener(ContributeRowAdapter adapter, ContributeUserInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // ArrayAdapter.remove drops the first item equal to info.
            adapter.remove(info);
            adapter.notifyDataSetChanged();
            Toast.makeText(adapter.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
        }
    }
}
