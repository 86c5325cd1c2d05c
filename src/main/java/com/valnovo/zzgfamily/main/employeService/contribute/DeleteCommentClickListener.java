/*
 * Asks for confirmation before deleting one's own comment. The positive button hands this listener
 * to ConfirmDeleteListener, which reads its three package-visible fields; the negative button does
 * nothing.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

final class DeleteCommentClickListener implements View.OnClickListener {

    final ContMessageAdapter adapter;
    final ContMessage message;
    final BaseViewHolder holder;

    DeleteCommentClickListener(ContMessageAdapter adapter, ContMessage message, BaseViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The holder is kept rather than a position, so the row's layout position is read only
        // when the user confirms.
        new AlertDialog.Builder(adapter.mContext).setTitle("您确定删除此评论吗？")
                .setPositiveButton("确定", new ConfirmDeleteListener(this))
                .setNegativeButton("取消", new CancelDialogListener())
                .show();
    }
}
