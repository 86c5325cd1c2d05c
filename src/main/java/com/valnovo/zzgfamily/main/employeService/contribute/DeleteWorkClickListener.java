/*
 * Asks for confirmation before deleting one of the user's own works. Confirming passes this
 * listener, with its adapter, info and holder fields, to DeleteItemListener; cancelling does
 * nothing.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class DeleteWorkClickListener implements View.OnClickListener {

    final UserContributeAdapter adapter;
    final ContributeUserInfo info;
    final BaseViewHolder holder;

    DeleteWorkClickListener(UserContributeAdapter adapter, ContributeUserInfo info, BaseViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is built on adapter.mContext, so the adapter's context must be able to host a
        // dialog.
        new AlertDialog.Builder(adapter.mContext).setTitle("您确定刪除此作品吗？")
                .setPositiveButton("确定", new DeleteItemListener(this))
                .setNegativeButton("取消", new CancelWorkDialogListener())
                .show();
    }
}
